// Stand-in for a key-store snapshot state (internal), under the name the code uses (snapshot.SnapshotState).
package snapshot;

public class SnapshotState {
}
