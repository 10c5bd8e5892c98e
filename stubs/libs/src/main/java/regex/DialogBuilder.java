// Stand-in for an internal of Glide, under the name regex.DialogBuilder the code uses.
package regex;

public class DialogBuilder {
    public Object put(java.lang.String p0, java.util.regex.Pattern p1) {
        return null;
    }
}
