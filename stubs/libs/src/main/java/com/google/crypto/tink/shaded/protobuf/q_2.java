// Stand-in for Tink's shaded ExtensionRegistryLite under its shrunk name (q_2): a gives the empty registry.
package com.google.crypto.tink.shaded.protobuf;

public class q_2 {
    public static q_2 a() {
        return new q_2();
    }
}
