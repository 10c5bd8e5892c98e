// Stand-in for Cashfree payment SDK's Cashfree drop-checkout config response listener (captures the service, the enabled modes and a J1.a_2 callback), under its shrunk name p2.k_2 (internals as used here).
package p2;

public class k_2 {
    public k_2(Object p0, java.util.LinkedHashSet p1, J1.a_2 p2) {
    }
}
