// Stand-in for Glide's load.data.DataFetcher, under its shrunk name I0.e_2 (internals as used here).
package I0;

public class e_2 {
    public int c() {
        return 0;
    }
}
