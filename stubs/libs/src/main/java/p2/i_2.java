// Stand-in for the Facebook SDK's Validate under its shrunk name (p2.i_2): h checks the SDK is initialized.
package p2;

public class i_2 {
    public static void h() {
    }
}
