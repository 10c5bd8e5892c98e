// Stand-in for appcompat's ActionMenuView as its own menu callback sees it: the package-private listener fields under their shrunk names (C, x).
package appcompat;

public class ActionMenuView {
    public n.o_2 C;

    public m.j_2 x;
}
