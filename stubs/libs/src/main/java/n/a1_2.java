// Stand-in for appcompat's Toolbar.OnMenuItemClickListener under its shrunk name (n.a1_2).
package n;

public interface a1_2 {
}
