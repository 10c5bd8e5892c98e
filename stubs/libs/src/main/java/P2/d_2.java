// Stand-in for a datatransport runtime config (internal), under its shrunk name P2.d_2.
package P2;

public class d_2 {
}
