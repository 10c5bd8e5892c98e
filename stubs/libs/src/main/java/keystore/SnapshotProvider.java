// Stand-in for a key-store snapshot provider (internal), under the name the code uses (keystore.SnapshotProvider).
package keystore;

public interface SnapshotProvider {
    default Object getSnapshot() {
        return null;
    }
}
