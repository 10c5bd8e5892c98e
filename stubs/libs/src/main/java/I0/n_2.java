// Stand-in for Glide's StreamLocalUriFetcher (merged LocalUriFetcher, kind 1), under its shrunk name I0.n_2 (internals as used here).
package I0;

public class n_2 {
    public n_2(int p0, android.net.Uri p1, android.content.ContentResolver p2) {
    }
}
