// Stand-in for Glide's load.engine.cache.DiskCacheWriteLocker.WriteLock, under its shrunk name M0.b_2 (internals as used here).
package M0;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
