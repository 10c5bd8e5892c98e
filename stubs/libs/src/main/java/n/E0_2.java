// Stand-in for appcompat's ListPopupWindow under its shrunk name (n.E0_2): only its drop-down list field (e).
package n;

public class E0_2 {
    public v0 e;
}
