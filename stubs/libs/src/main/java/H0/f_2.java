// Stand-in for Glide's load.Option.CacheKeyUpdater, under its shrunk name H0.f_2 (internals as used here).
package H0;

import java.security.MessageDigest;

public interface f_2 {
    void j(byte[] keyBytes, Object value, MessageDigest digest);
}
