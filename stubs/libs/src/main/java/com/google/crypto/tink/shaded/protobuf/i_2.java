// Stand-in for Tink's shaded ByteString under its shrunk name (i_2).
package com.google.crypto.tink.shaded.protobuf;

public class i_2 {
}
