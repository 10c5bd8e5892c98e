// Stand-in for Glide's load.Key, under its shrunk name H0.e_2 (internals as used here).
package H0;

import java.security.MessageDigest;

public class e_2 {
    public void a(MessageDigest digest) {
    }
}
