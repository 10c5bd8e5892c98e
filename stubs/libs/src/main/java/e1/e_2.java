// Stand-in for Glide's util.ExceptionPassthroughInputStream, under its shrunk name e1.e_2 (internals as used here).
package e1;

import java.io.IOException;

public class e_2 {
    public IOException d;
}
