// Stand-in for Play services' GmsClient under its shrunk name (a_2): u gets the remote service.
package com.google.android.gms.common.internal;

public class a_2 {
    public Object u() {
        return null;
    }
}
