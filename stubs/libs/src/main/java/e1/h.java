// Stand-in for Glide's com.bumptech.glide.util.LruCache, under its shrunk name e1.h (internals as used here).
package e1;

import java.util.LinkedHashMap;

public class h {
    public final long maxSize;
    private final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);

    public h(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object a(Object key) {
        return map.get(key);
    }

    public void d(Object key, Object value) {
        map.put(key, value);
    }
}
