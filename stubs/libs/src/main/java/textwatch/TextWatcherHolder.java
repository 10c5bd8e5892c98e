// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name textwatch.TextWatcherHolder the code uses.
package textwatch;

import android.view.View;

public class TextWatcherHolder {
    public void attach(View view) {
    }
}
