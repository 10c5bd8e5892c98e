// Stand-in for an internal of Google Play services, under the name utility.Hashes the code uses.
package utility;

import java.security.MessageDigest;

public class Hashes {
    public static String hash(byte[] data, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
