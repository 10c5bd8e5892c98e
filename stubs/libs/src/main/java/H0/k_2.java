// Stand-in for Glide's load.ResourceEncoder, under its shrunk name H0.k_2 (internals as used here).
package H0;

import java.io.File;

public interface k_2 {
    int b(h options);

    boolean e(Object data, File file, h options);
}
