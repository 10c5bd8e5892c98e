// Stand-in for a Glide manager interface under its shrunk name (X0.i_2, probably RequestManagerTreeNode); no member is called.
package X0;

public interface i_2 {
}
