// Stand-in for Glide's GroupedLinkedMap.LinkedEntry, under its shrunk name L0.c_2 (internals as used here).
package L0;

import java.util.ArrayList;

public class c_2 {
    public final g_2 a;
    public ArrayList b;
    public c_2 c;
    public c_2 d;

    public c_2(g_2 key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
