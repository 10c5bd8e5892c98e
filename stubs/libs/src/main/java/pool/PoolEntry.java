// Stand-in for a pooled key entry (internal), under the name the code uses (pool.PoolEntry).
package pool;

public class PoolEntry {
    public Object key;

    public Object value;
}
