// Stand-in for a Glide request-manager fragment under its shrunk name (X0.g_2); only printed.
package X0;

public class g_2 {
}
