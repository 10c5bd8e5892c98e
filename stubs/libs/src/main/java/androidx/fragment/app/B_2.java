// Stand-in for the fragment manager's menu provider under its shrunk name (androidx.fragment.app.B_2): a is the manager, whose s() invalidates the menu.
package androidx.fragment.app;

public class B_2 implements menuhost.MenuHook {
    public Host a = new Host();

    public static class Host {
        public void s() {
        }
    }
}
