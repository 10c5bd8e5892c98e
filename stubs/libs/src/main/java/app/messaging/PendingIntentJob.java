// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name app.messaging.PendingIntentJob the code uses.
package app.messaging;

public class PendingIntentJob {
    public Object intent;
    public Object result;
}
