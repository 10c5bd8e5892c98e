// Stand-in for the Facebook SDK's install-referrer callback under its shrunk name (W.a_2); not used.
package W;

public class a_2 {
}
