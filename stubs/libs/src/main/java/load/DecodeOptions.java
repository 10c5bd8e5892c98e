// Stand-in for an internal of Glide, under the name load.DecodeOptions the code uses.
package load;

public class DecodeOptions {
    public Object get(load.Option p0) {
        return null;
    }
}
