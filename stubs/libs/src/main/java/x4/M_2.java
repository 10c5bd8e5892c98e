// Stand-in for Tink's KeyData.KeyMaterialType proto enum under its shrunk name (x4.M_2).
package x4;

public class M_2 {
}
