// Stand-in for a Play services internal connection under its shrunk name (f3.L_2): g is isConnected.
package f3;

public class L_2 {
    public boolean g() {
        return false;
    }
}
