// Stand-in for a Play services binder proxy base (internal), under the name the code uses (binder.BinderProxy).
package binder;

public class BinderProxy {
    public String descriptor;

    public android.os.IBinder remote;
}
