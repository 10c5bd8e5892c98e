// Stand-in for Firebase Auth's gms common.logging.Logger, under its shrunk name F.d_2 (internals as used here).
package F;

public class d_2 {
    public String d;
}
