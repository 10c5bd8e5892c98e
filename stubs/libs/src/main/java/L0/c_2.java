// Stand-in for Glide's GroupedLinkedMap.LinkedEntry, under its shrunk name L0.c_2 (internals as used here).
package L0;

public class c_2 {
    public c_2(L0.g_2 p0) {
    }
    public c_2(Object p0) {
    }
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
