// Stand-in for an appcompat/RecyclerView callback interface under its shrunk name (n.j0_2); no member is called through it.
package n;

public interface j0_2 {
}
