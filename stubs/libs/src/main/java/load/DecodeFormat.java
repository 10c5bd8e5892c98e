// Stand-in for an internal of Glide, under the name load.DecodeFormat the code uses.
package load;

public class DecodeFormat {
    public static Object e;
}
