// Stand-in for Tink's CryptoFormat, under the name the code uses (primitives.PrefixFormat).
package primitives;

public class PrefixFormat {
    public static byte[] rawPrefix = new byte[0];
}
