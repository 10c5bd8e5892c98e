// Stand-in for Tink's shaded literal ByteString under its shrunk name (h).
package com.google.crypto.tink.shaded.protobuf;

public class h {
    public h(byte[] bytes) {
    }
}
