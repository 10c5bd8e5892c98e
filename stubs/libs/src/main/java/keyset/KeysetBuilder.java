// Stand-in for Tink's Keyset proto builder, under the name the code uses (keyset.KeysetBuilder).
package keyset;

public class KeysetBuilder extends com.google.crypto.tink.shaded.protobuf.w_2 {
}
