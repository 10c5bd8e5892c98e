// Stand-in for appcompat's MenuBuilder.Callback under its shrunk name (m.j_2): g is onMenuItemSelected, w onMenuModeChange.
package m;

public interface j_2 {
    boolean g(l_2 menu, android.view.MenuItem item);

    void w(l_2 menu);
}
