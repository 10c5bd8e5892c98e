/*
 * Callback interface through which a queued status event is handed to a listener.
 */
package app.tasks;

import app.callback2.StatusCallback;

public interface EventListener {
    void onEvent(StatusCallback statusCallback);
}
