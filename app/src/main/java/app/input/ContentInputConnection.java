/*
 * Input connection wrapper that offers content committed by the keyboard to a DialogHolder first.
 * The wrapped connection receives the content only when the holder declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callback.MultiCallback;

import app.holder.DialogHolder;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final DialogHolder listener;

    public ContentInputConnection(InputConnection inputConnection, DialogHolder listener) {
        // false makes the wrapper immutable, so setTarget can't swap the wrapped connection later.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The content info is only wrapped on API 25+, where InputContentInfo exists
        MultiCallback multiCallback = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            multiCallback = new MultiCallback(17, new InputContentInfoWrapper(inputContentInfo));
        }
        // A true return consumes the content. Otherwise the wrapped connection gets the raw info;
        // below API 25 or for null info, the holder was passed null.
        if (this.listener.onCommitContent(multiCallback, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
