// Stand-in for the Play services listener that app.transport.ListenerPair pairs with its StateListener, under the name the code uses (app.transport.ErrorListener).
package app.transport;

public interface ErrorListener {
}
