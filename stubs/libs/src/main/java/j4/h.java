// Stand-in for Material's BaseTransientBottomBar under its shrunk name (j4.h): m/n/o are the extra bottom/left/right margins, e updates the margins.
package j4;

public class h {
    public int m;

    public int n;

    public int o;

    public void e() {
    }
}
