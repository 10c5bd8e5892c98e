// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener under its shrunk name (n.o_2).
package n;

public interface o_2 {
}
