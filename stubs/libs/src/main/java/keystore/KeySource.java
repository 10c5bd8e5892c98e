// Stand-in for a key-store snapshot source (internal), under the name the code uses (keystore.KeySource).
package keystore;

public interface KeySource {
    Object getSnapshot();
}
