// Stand-in for Glide's load.Option.CacheKeyUpdater, under its shrunk name H0.f_2 (internals as used here).
package H0;

public interface f_2 {
}
