// Stand-in for Tink's KeyTypeManager under its shrunk name (c4.k_2): o gives the key factory, l the type URL, p the material type, b the supported primitives.
package c4;

public class k_2 {
    public Object b = new java.util.HashMap();

    public D.t_2 o() {
        return new D.t_2();
    }

    public String l() {
        return "";
    }

    public x4.M_2 p() {
        return null;
    }
}
