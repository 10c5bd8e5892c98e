// Stand-in for AndroidX Core's provider.FontRequestWorker.TypefaceResult, under its shrunk name L.f_2 (internals as used here).
package L;

public class f_2 {
    public Object a;
    public int b;
}
