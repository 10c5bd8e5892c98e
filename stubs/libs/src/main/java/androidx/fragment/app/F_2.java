// Stand-in for the fragment manager's launched-fragment record under its shrunk name (androidx.fragment.app.F_2): c is the fragment id, d the request code.
package androidx.fragment.app;

public class F_2 {
    public String c;

    public int d;
}
