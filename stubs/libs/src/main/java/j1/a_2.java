// Stand-in for Google Play services: base/auth/maps's merged class. (1) setResult(j1.a_2) in CallbackDispatcher is DeferredLifecycleHelper's OnDelegateCreatedListener.onDelegateCreated(LifecycleDelegate), so here j1.a_2 is the LifecycleDelegate of SupportMapFragment. (2) new j1.a_2(api, completionSource, 4, false) is firebase-auth's result forwarder tying the API call to a TaskCompletionSource, under its shrunk name j1.a_2 (internals as used here).
package j1;

public class a_2 {
    public final Object call;
    public final Object completionSource;
    public final int kind;

    public a_2(Object call, Object completionSource, int kind, boolean flag) {
        this.call = call;
        this.completionSource = completionSource;
        this.kind = kind;
    }
}
