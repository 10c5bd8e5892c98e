// Stand-in for the Cashfree payment SDK's own checkout screen (CashfreeNativeCheckoutActivity), members by the shrunk names the code uses.
package com.cashfree.pg.ui.hidden.checkout;

import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.CoreBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.SavedCardActionListener;
import presenter.CheckoutPresenter;

/**
 * d is the screen's presenter, r the EMI sheet it shows (or null); o(mode) marks the section of a
 * payment mode open, m() closes it, and r(adapter) keeps the NFC adapter a card can be read with.
 */
public class CashfreeNativeCheckoutActivity extends CoreBaseActivity implements SavedCardActionListener {
    /** The request code of the NFC card read. */
    public static int D = 1001;

    public CheckoutPresenter d;
    /** The theme the screen is drawn in. */
    public com.cashfree.pg.core.api.CFTheme o;
    public BottomSheetDialogFragment r;

    private PaymentMode openMode;
    private NfcAdapter nfcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = new CheckoutPresenter(this);
    }

    public void o(PaymentMode mode) {
        openMode = mode;
    }

    /** Closes whatever sheet is open before another one shows. */
    public void k() {
    }

    public void m() {
        openMode = null;
    }

    public void r(NfcAdapter adapter) {
        nfcAdapter = adapter;
    }
}
