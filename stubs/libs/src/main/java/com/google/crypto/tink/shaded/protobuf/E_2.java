// Stand-in for Tink's shaded InvalidProtocolBufferException under its shrunk name (E_2).
package com.google.crypto.tink.shaded.protobuf;

public class E_2 extends java.io.IOException {
    public E_2(String message) {
        super(message);
    }
}
