// Stand-in for Tink's OutputPrefixType proto enum, under the name the code uses (keyset.PrefixType).
package keyset;

public enum PrefixType {
    UNKNOWN_PREFIX, TINK
}
