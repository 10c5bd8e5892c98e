// Stand-in for Google Play services: Maps's maps internal IOnMapReadyCallback stub wrapper (zzat/zzap), under its shrunk name D3.d_2 (internals as used here).
package D3;

public class d_2 {
    public final b_2 callback;

    public d_2(b_2 callback) {
        this.callback = callback;
    }
}
