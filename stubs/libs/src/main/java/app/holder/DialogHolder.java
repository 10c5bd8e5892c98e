// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener, under the name the code uses (app.holder.DialogHolder).
package app.holder;

import android.os.Bundle;

public interface DialogHolder {
    /** Takes committed rich content (the wrapped content info, or null); true when consumed. */
    boolean onCommitContent(Object contentInfo, int flags, Bundle opts);
}
