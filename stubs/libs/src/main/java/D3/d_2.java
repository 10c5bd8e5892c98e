// Stand-in for Google Play services: Maps's maps internal IOnMapReadyCallback stub wrapper (zzat/zzap), under its shrunk name D3.d_2 (internals as used here).
package D3;

public class d_2 {
    public d_2(D3.b_2 p0) {
    }
}
