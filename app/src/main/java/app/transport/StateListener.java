/*
 * Callback that receives the new boolean state each time that state changes.
 */
package app.transport;

public interface StateListener {
  void onStateChanged(boolean currentCallState);
}
