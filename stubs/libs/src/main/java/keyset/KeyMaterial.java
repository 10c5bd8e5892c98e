// Stand-in for Tink's KeyData proto, under the name the code uses (keyset.KeyMaterial).
package keyset;

public class KeyMaterial {

    public MaterialType getKeyMaterialType() {
        return null;
    }

    public String getTypeUrl() {
        return "";
    }

    public Object getValue() {
        return null;
    }
}
