// Stand-in for RecyclerView's ViewBoundsCheck.Callback (internal), under the name the code uses (recycler.BoundsCallback).
package recycler;

public interface BoundsCallback {
    default int getCount() {
        return 0;
    }

    default int getParentEnd() {
        return 0;
    }

    default int getDecoratedRight(android.view.View view) {
        return 0;
    }

    default int getDecoratedLeft(android.view.View view) {
        return 0;
    }

    default android.view.View findViewById(int index) {
        return null;
    }
}
