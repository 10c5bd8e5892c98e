// Stand-in for Glide's Downsampler.DecodeCallbacks, under its shrunk name R0.l_2 (internals as used here).
package R0;

public interface l_2 {
}
