// Stand-in for Glide's load.data.DataFetcher.DataCallback, under its shrunk name I0.d_2 (internals as used here).
package I0;

public interface d_2 {
    void f(Object data);

    void d(Exception exception);
}
