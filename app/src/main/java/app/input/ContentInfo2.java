/*
 * Describes keyboard-committed content: URIs, description, permission request and the raw info.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo2 {
    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    Object getInfo();

    Uri getContentUri();
}
