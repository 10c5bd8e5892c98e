/*
 * Callbacks the activity base publishes, one constant per overridden callback.
 */
package lifecycle;

public enum LifecycleEvent {
    onCreate,
    onAttachedToWindow,
    onRestart,
    onStart,
    onResume,
    onPause,
    onDetachedFromWindow,
    onStop,
    onDestroy
}
