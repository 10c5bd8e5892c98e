// Stand-in for the view-binding helper that finds a child view, under the name the code uses (binding.ViewFinder).
package binding;

import android.view.View;

public class ViewFinder {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
