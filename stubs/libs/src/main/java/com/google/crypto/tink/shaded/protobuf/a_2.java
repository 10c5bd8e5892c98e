// Stand-in for Tink's shaded AbstractMessageLite under its shrunk name (a_2): a is the serialized size, d writes to an output, b names a failure.
package com.google.crypto.tink.shaded.protobuf;

public class a_2 {
    public int a() {
        return 0;
    }

    public void d(l_2 output) throws java.io.IOException {
    }

    public String b(String type) {
        return type;
    }
}
