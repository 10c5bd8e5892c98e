// Stand-in for an internal of AndroidX core / activity / loader internals, under the name view.ContentInfoWrapper the code uses.
package view;

import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ContentInfo getContentInfo();
}
