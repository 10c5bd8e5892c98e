// Stand-in for Glide's merged class; kind 10 = SafeKeyGenerator's FactoryPools.Factory (SHA-256 PoolableDigestContainer), under its shrunk name h4.e_2 (internals as used here).
package h4;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
