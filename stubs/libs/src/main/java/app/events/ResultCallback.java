// Stand-in for a Cashfree checkout UI result callback, under the name the code uses (app.events.ResultCallback).
package app.events;

public interface ResultCallback {
    void onResult(Object value);
}
