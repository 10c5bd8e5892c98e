/*
 * A StatusCallback that fails on every message and every error by executing throw null, which
 * raises a NullPointerException. On a result it throws only when result.value is non-null; a null
 * value returns normally.
 */
package app.callback3;

import app.callback2.CallbackResult;
import app.callback2.StatusCallback;
import app.errors.ResponseException;

public final class ThrowingTaskCallback extends StatusCallback {
    @Override
    public final void onMessage(final String string) {
        throw null;
    }

    @Override
    public final void onResult(final CallbackResult result) {
        if (result.value != null) {
            throw null;
        }
    }

    @Override
    public final void onError(final ResponseException ex) {
        ex.getMessage();
        throw null;
    }
}
