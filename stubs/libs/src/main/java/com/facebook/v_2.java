// Stand-in for the Facebook SDK's GraphRequest key-value serializer under its shrunk name (com.facebook.v_2).
package com.facebook;

public interface v_2 {
    void j(String key, String value);
}
