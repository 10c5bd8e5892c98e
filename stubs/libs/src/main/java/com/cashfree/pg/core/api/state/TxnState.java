// Stand-in for the Cashfree payment SDK's TxnState (where a transaction stands).
package com.cashfree.pg.core.api.state;

public enum TxnState {
    STARTED, PENDING, SUCCESS, FAILED
}
