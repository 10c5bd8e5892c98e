// Stand-in for Google Play services: base/auth/maps's merged class. (1) setResult(j1.a_2) in CallbackDispatcher is DeferredLifecycleHelper's OnDelegateCreatedListener.onDelegateCreated(LifecycleDelegate), so here j1.a_2 is the LifecycleDelegate of SupportMapFragment. (2) new j1.a_2(api, completionSource, 4, false) is firebase-auth's result forwarder tying the API call to a TaskCompletionSource, under its shrunk name j1.a_2 (internals as used here).
package j1;

public class a_2 {
    public a_2(C4.e_2 p0, J3.i_2 p1, int p2, boolean p3) {
    }
    public a_2(C4.i_2 p0, J3.i_2 p1, int p2, boolean p3) {
    }
    public a_2(C4.j_2 p0, J3.i_2 p1, int p2, boolean p3) {
    }
}
