// Stand-in for Tink's shaded CodedOutputStream array encoder under its shrunk name (l_2): c is the limit, d the position.
package com.google.crypto.tink.shaded.protobuf;

public class l_2 {
    public int c;

    public int d;

    public l_2(byte[] buffer, int length) {
        this.c = length;
        this.d = length;
    }
}
