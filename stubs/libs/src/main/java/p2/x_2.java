// Stand-in for the Facebook SDK's InstallReferrerUtil under its shrunk name (p2.x_2): a records that the referrer was read.
package p2;

public class x_2 {
    public static void a() {
    }
}
