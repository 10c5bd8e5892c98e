// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name app.callback2.RequestConfig the code uses.
package app.callback2;

public class RequestConfig {
    public Object config;
    public boolean ready;
}
