// Stand-in for a key-store snapshot wrapper (internal), under the name the code uses (snapshot.SnapshotWrapper).
package snapshot;

public class SnapshotWrapper {
    public final SnapshotState state;

    public SnapshotWrapper(SnapshotState state) {
        this.state = state;
    }
}
