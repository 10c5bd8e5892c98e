// Stand-in for a Play services binder callback written into a request parcel (internal).
package tasks;

public class RemoteCallback {
}
