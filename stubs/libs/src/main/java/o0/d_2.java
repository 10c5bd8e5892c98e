// Stand-in for a payment SDK's key-value store interface under its shrunk name (o0.d_2): d removes keys, g reads a string, putString writes one, j removes the transaction id.
package o0;

public interface d_2 {
    void d(String[] keys);

    String g(String key);

    void putString(String key, String value);

    void j();
}
