// Stand-in for Glide's ModelLoaderFactory, under its shrunk name O0.r_2 (internals as used here).
package O0;

public interface r_2 {
    q_2 c(w_2 registry);
}
