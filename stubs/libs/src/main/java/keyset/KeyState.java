// Stand-in for Tink's KeyStatusType proto enum, under the name the code uses (keyset.KeyState).
package keyset;

public enum KeyState {
    ENABLED
}
