// Stand-in for appcompat's AlertController under its shrunk name (g.g_2): i/l/o the positive/negative/neutral buttons with their messages k/n/q, F the dialog handler, b the dialog interface.
package g;

public class g_2 {
    public android.view.View i;

    public android.os.Message k;

    public android.view.View l;

    public android.os.Message n;

    public android.view.View o;

    public android.os.Message q;

    public android.os.Handler F = new android.os.Handler(android.os.Looper.getMainLooper());

    public Object b;
}
