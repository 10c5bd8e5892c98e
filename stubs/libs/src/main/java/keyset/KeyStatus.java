// Stand-in for Tink's KeyStatusType proto enum, under the name the code uses (keyset.KeyStatus).
package keyset;

public enum KeyStatus {
    ENABLED, UNKNOWN_STATUS
}
