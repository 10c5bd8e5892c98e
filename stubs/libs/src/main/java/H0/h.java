// Stand-in for Glide's load.Options, under its shrunk name H0.h (internals as used here).
package H0;

public class h {
}
