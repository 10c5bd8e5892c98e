// Stand-in for the Install Referrer client implementation under its shrunk name (B0.b_2): a reads the referrer details.
package B0;

public class b_2 {
    public com.android.installreferrer.api.ReferrerDetails a() throws android.os.RemoteException {
        throw new android.os.RemoteException();
    }
}
