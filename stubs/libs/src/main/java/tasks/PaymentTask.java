// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.PaymentTask the code uses.
package tasks;

public class PaymentTask {
    public Object app;
    public Object callback;
    public Object legacyMode;
    public Object request;
    public Object resultHolder;
}
