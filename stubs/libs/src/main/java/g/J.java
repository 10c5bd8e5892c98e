// Stand-in for appcompat's ToolbarActionBar menu clicker under its shrunk name (g.J): b is the action bar, whose c is the window callback.
package g;

public class J {
    public Bar b;

    public static class Bar {
        public android.view.Window.Callback c;
    }
}
