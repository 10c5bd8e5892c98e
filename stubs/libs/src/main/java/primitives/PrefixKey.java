// Stand-in for Tink's PrimitiveSet prefix key, under the name the code uses (primitives.PrefixKey).
package primitives;

public class PrefixKey {
    public PrefixKey(byte[] prefix) {
    }
}
