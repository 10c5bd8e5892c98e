// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer, under its shrunk name M0.f_2 (internals as used here).
package M0;

import java.security.MessageDigest;

public class f_2 {
    public MessageDigest c;
}
