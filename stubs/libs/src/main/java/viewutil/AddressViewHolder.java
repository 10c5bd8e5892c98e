// Stand-in for an internal of AndroidX widget internals, under the name viewutil.AddressViewHolder the code uses.
package viewutil;

public class AddressViewHolder {
    public static Object impl;
}
