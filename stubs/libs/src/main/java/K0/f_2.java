// Stand-in for Glide's load.engine.DataCacheKey, under its shrunk name K0.f_2 (internals as used here).
package K0;

public class f_2 {
}
