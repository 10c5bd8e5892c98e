// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.RemoteTask the code uses.
package tasks;

import parcel.PayloadHolder;

public class RemoteTask {
    public RemoteCallback callback;
    public boolean legacyMode;
    public PayloadHolder request;
    public Object resultHolder;
}
