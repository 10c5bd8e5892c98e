// Stand-in for Glide's load.ResourceEncoder, under its shrunk name H0.k_2 (internals as used here).
package H0;

public interface k_2 {
}
