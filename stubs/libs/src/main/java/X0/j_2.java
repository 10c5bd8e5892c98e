// Stand-in for a Glide request-manager fragment under its shrunk name (X0.j_2); only printed.
package X0;

public class j_2 {
}
