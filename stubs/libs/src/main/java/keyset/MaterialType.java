// Stand-in for Tink's KeyData.KeyMaterialType proto enum, under the name the code uses (keyset.MaterialType).
package keyset;

public enum MaterialType {
    ASYMMETRIC_PUBLIC
}
