// Stand-in for a Glide utility (internal), under the name the code uses (imageutil.BitmapUtil).
package imageutil;

public class BitmapUtil {
    public static char[] charTable = new char[0];
}
