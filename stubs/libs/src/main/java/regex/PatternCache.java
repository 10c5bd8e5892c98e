// Stand-in for an internal of Glide, under the name regex.PatternCache the code uses.
package regex;

public class PatternCache {
    public Object get(java.lang.String p0) {
        return null;
    }
}
