// Stand-in for Tink's shaded protobuf message builder under its shrunk name (w_2): c copies on write, d is the message being built, a builds it.
package com.google.crypto.tink.shaded.protobuf;

public class w_2 {
    public Object d;

    public void c() {
    }

    public Object a() {
        return d;
    }
}
