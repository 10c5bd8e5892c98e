/*
 * Handles three kinds of broadcast, and mode fixes how owner and target are cast. In mode 0, owner
 * is a TaggedDispatcher whose target is the order details screen, and target is the
 * DownloadManager used to look up the finished download. In mode 1, owner is a Cashfree checkout
 * activity, and target is an NfcAdapter passed to its r method. The AppState constructor leaves
 * target null and sets mode 2, which refreshes the owner and unregisters once a broadcast's data
 * names the Play services package.
 */
package app.callback3;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.BaseBundle;
import android.widget.Toast;

import app.callbacks.TaggedDispatcher;
import app.util.AppState;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;

// Mode 0 handles download completion, 1 forwards to the checkout screen, 2 waits for the Play services package.
public final class MultiPurposeReceiver extends BroadcastReceiver {

    public final Object owner;
    /**
     * Not final because unregister clears it.
     */
    public Object target;
    public final int mode;

    public MultiPurposeReceiver(Object host, int mode, Object target) {
        this.mode = mode;
        this.owner = host;
        this.target = target;
    }

    public MultiPurposeReceiver(AppState host) {
        this.mode = 2;
        this.owner = host;
    }

    /**
     * Synchronized so that two concurrent calls cannot both unregister. The first call nulls
     * target, so later calls do nothing instead of having unregisterReceiver throw for a receiver
     * that is no longer registered.
     */
    public synchronized void unregister() {
        if (target != null) {
            ((Context) target).unregisterReceiver(this);
        }
        this.target = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object ownerObj = owner;
        switch (mode) {
            case 0 -> {
                String action = intent.getAction();
                // Broadcasts with any other action are ignored; a null action would throw
                // NullPointerException here.
                if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                    BaseBundle extras3 = intent.getExtras();
                    DownloadManager.Query query1 = new DownloadManager.Query();
                    // The download id from the broadcast filters the query down to one row. If no
                    // row matches, the cursor is only closed.
                    long id = extras3.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                    query1.setFilterById(id);
                    Cursor cursor = ((DownloadManager) target).query(query1);
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        // Only STATUS_SUCCESSFUL counts as success and reports "S" to cancelOrder.
                        // Any other status, such as failed or paused, reports "F" and shows a
                        // toast.
                        if (cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL) {
                            // The dialog is dismissed and nulled before cancelOrder runs, so a
                            // later check of progressDialog finds nothing to dismiss twice.
                            if (((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog != null && ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog.isShowing()) {
                                ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog.dismiss();
                                ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog = null;
                            }

                            ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).cancelOrder(((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).order_no, "S");

                            if (!cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)).equalsIgnoreCase("View")) {
                                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)).equalsIgnoreCase("Share");
                            }
                        } else {
                            if (((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog != null && ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog.isShowing()) {
                                ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog.dismiss();
                                ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).progressDialog = null;
                            }

                            ((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).cancelOrder(((MyOrderHistoryDetailsActivity) ((TaggedDispatcher) ownerObj).target).order_no, "F");
                            Toast.makeText(context, "Download error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
            case 1 -> {
                int i = CashfreeNativeCheckoutActivity.D;
                ((CashfreeNativeCheckoutActivity) ownerObj).r((NfcAdapter) target);
            }

            default -> {
                Uri data5 = intent.getData();
                String str1 = null;
                // A broadcast without data leaves str1 null and falls through without effect.
                if (data5 != null) {
                    str1 = data5.getSchemeSpecificPart();
                }

                // Putting the constant first makes a null str1 compare false rather than throw.
                if ("com.google.android.gms".equals(str1)) {
                    ((AppState) ownerObj).refresh();
                    // Unregistering after the first match means the refresh runs once per
                    // registration.
                    this.unregister();
                }

            }
        }

    }
}
