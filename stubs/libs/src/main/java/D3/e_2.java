// Stand-in for SupportMapFragment's delegate helper under its shrunk name (D3.e_2): a the created delegate, c the pending operations, b the saved state.
package D3;

public class e_2 {
    public j1.a_2 a;

    public java.util.List c = new java.util.ArrayList();

    public Object b;
}
