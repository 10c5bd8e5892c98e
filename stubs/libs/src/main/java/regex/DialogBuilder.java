// Stand-in for an internal of Glide, under the name regex.DialogBuilder the code uses.
package regex;

public class DialogBuilder {
    public Object cache;
    public int capacity;

    public void put(String key, Object value) {
        synchronized (this) {
            ((PatternCache) cache).put(key, value);
        }
    }
}
