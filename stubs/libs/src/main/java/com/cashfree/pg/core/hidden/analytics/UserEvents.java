// Stand-in for the Cashfree payment SDK's internal UserEvents (the names of the analytics events it records).
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents {
    cfevent_payment_initiation_error,
    cfevent_payment_method_select,
    cfevent_saved_card_delete_error,
    cfevent_saved_card_fetch_error
}
