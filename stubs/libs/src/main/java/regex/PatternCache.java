// Stand-in for an internal of Glide, under the name regex.PatternCache the code uses.
package regex;

public class PatternCache extends java.util.LinkedHashMap<Object, Object> {
    public final DialogBuilder owner;

    public PatternCache(DialogBuilder owner, int size) {
        super(size, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
        return size() > owner.capacity;
    }
}
