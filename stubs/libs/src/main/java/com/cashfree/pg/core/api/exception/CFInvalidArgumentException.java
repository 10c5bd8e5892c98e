// Stand-in for the Cashfree payment SDK's CFInvalidArgumentException (a builder was given too little).
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends Exception {
    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
