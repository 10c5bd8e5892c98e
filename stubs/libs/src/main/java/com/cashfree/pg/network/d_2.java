// Stand-in for the Cashfree payment SDK's network-state check, under the shrunk name com.cashfree.pg.network.d_2 the code uses.
package com.cashfree.pg.network;

public interface d_2 {
    boolean isNetworkConnected();
}
