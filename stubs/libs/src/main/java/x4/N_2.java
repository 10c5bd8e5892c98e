// Stand-in for Tink's KeyData proto under its shrunk name (x4.N_2): t is newBuilder, m/n/o set the type URL, value and material type.
package x4;

public class N_2 {
    public static com.google.crypto.tink.shaded.protobuf.w_2 t() {
        return new com.google.crypto.tink.shaded.protobuf.w_2();
    }

    public static void m(N_2 data, String typeUrl) {
    }

    public static void n(N_2 data, com.google.crypto.tink.shaded.protobuf.h value) {
    }

    public static void o(N_2 data, M_2 type) {
    }
}
