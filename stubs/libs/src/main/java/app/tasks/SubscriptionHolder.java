// Stand-in for a Play services listener subscription (internal).
package app.tasks;

public class SubscriptionHolder {
    public Object state;
}
