// Stand-in for an internal of Glide, under the name flags.Flags the code uses.
package flags;

public class Flags {
    public static Object flag;
}
