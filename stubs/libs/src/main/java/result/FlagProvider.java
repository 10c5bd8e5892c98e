// Stand-in for an internal of AndroidX core / activity / loader internals, under the name result.FlagProvider the code uses.
package result;

import java.security.MessageDigest;

public interface FlagProvider {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
