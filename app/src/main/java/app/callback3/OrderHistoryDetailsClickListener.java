/*
 * Click handling for the order details screen. Variant 0 builds and shows a cancel-order dialog.
 * The dialog's note field is stored on the activity so OrderRequest can read it as the
 * cancellation remarks, and its change button gets app.checkout.ActionClickListener 6. Variant 1
 * makes sure storage permissions are granted, then starts the invoice download behind a
 * non-cancelable progress dialog. Any other variant returns to MyOrdersHistoryActivity.
 */
package app.callback3;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.valvaza.R;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.checkout.ActionClickListener;

public final class OrderHistoryDetailsClickListener implements View.OnClickListener {
    // selects which click action this instance runs
    public final int variant;
    public final MyOrderHistoryDetailsActivity activity;

    public OrderHistoryDetailsClickListener(MyOrderHistoryDetailsActivity myOrderHistoryDetailsActivity, int i) {
        this.variant = i;
        this.activity = myOrderHistoryDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyOrderHistoryDetailsActivity myOrderHistoryDetailsActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = MyOrderHistoryDetailsActivity.DEFAULT_FLAG;
                try {
                    // The new dialog is stored on the activity, replacing any earlier one, so
                    // other handlers reach this dialog through that field.
                    Window window = (myOrderHistoryDetailsActivity.dialog = new MaterialAlertDialogBuilder(myOrderHistoryDetailsActivity).create()).getWindow();
                    // Gravity 17 centres the window. The fixed 375 by 350 size set next is then
                    // replaced by -1, -1, so the window ends up match-parent in both directions.
                    window.setGravity(17);
                    myOrderHistoryDetailsActivity.dialog.getWindow().setLayout(375, 350);
                    window.setLayout(-1, -1);
                    View inflate = myOrderHistoryDetailsActivity.getLayoutInflater().inflate(R.layout.dialog_address, null);
                    // If inflation yields null, nothing is shown and noteInput keeps its earlier
                    // value.
                    if (inflate != null) {
                        // OrderRequest variant 0 reads this field for the remarks, so this dialog
                        // must have been opened before that request is built.
                        myOrderHistoryDetailsActivity.noteInput = (TextInputEditText) inflate.findViewById(R.id.note_input);
                        ((RelativeLayout) inflate.findViewById(R.id.change_button)).setOnClickListener(new ActionClickListener(6, myOrderHistoryDetailsActivity));
                        myOrderHistoryDetailsActivity.dialog.setView(inflate);
                        myOrderHistoryDetailsActivity.dialog.setTitle("Cancel Order");
                        myOrderHistoryDetailsActivity.dialog.setIcon(android.R.drawable.ic_dialog_alert);
                        myOrderHistoryDetailsActivity.dialog.setCancelable(true);
                        myOrderHistoryDetailsActivity.dialog.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // From API 33 no storage permission is requested; below that, both read and
                // write are requested.
                if (Build.VERSION.SDK_INT >= 33) {
                    myOrderHistoryDetailsActivity.requestedPermissions = new String[0];
                } else {
                    myOrderHistoryDetailsActivity.requestedPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                String[] permissions = myOrderHistoryDetailsActivity.requestedPermissions;
                if (myOrderHistoryDetailsActivity != null && permissions != null) {
                    for (String permission : permissions) {
                        // A result other than 0 (PERMISSION_GRANTED) for any one permission
                        // requests the whole array with request code 0 and returns, so the
                        // download waits for another click. On API 33 and up the array is empty,
                        // the loop does not run and the download starts at once.
                        if (ContextCompat.checkSelfPermission(myOrderHistoryDetailsActivity, permission) != 0) {
                            ActivityCompat.requestPermissions(myOrderHistoryDetailsActivity, myOrderHistoryDetailsActivity.requestedPermissions, 0);
                            return;
                        }
                    }
                }
                // A fresh non-cancelable dialog is created for each download, so the user cannot
                // back out while downloadInvoice runs.
                myOrderHistoryDetailsActivity.progressDialog = new ProgressDialog(myOrderHistoryDetailsActivity);
                myOrderHistoryDetailsActivity.progressDialog.setMessage("Downloading Invoice, Please Wait...");
                myOrderHistoryDetailsActivity.progressDialog.setCancelable(false);
                myOrderHistoryDetailsActivity.progressDialog.show();
                myOrderHistoryDetailsActivity.downloadInvoice();
                return;
            default:
                Intent intent = new Intent(myOrderHistoryDetailsActivity, MyOrdersHistoryActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. If an order history screen is already in
                // the task, it is brought back and the activities above it are finished.
                intent.addFlags(67108864);
                myOrderHistoryDetailsActivity.startActivity(intent);
                return;
        }
    }
}
