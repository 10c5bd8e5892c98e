/*
 * Reacts to a completed download by recording where the file was saved for one order item, then
 * dismissing the owner's progress dialog. onReceive queries DownloadManager for the download id
 * carried in the broadcast. On a successful status it writes filePath into the pdfstore table,
 * updating the row for the item and order pair if CartDbHelper reports one and inserting a row
 * otherwise. Any other status shows an error toast instead. The cursor is closed and the dialog
 * dismissed on every completion broadcast, whatever the status.
 */
package adapter;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import app.checkout.MultiTypeAdapter;

import app.cart.db.CartDbHelper;

public final class PdfDownloadReceiver extends BroadcastReceiver {

    /**
     * Its extra field must hold a ProgressDialog, since onReceive casts and dismisses it after
     * each completion broadcast.
     */
    public final MultiTypeAdapter owner;

    public final DownloadManager downloadManager;

    /**
     * Saved as the path column of the pdfstore row.
     */
    public final String filePath;

    /**
     * Together with orderId, this identifies the pdfstore row to update or insert.
     */
    public final String itemId;

    public final String orderId;

    public PdfDownloadReceiver(MultiTypeAdapter ctx, DownloadManager m, String path, String id, String order) {
        super();
        this.owner = ctx;
        this.downloadManager = m;
        this.filePath = path;
        this.itemId = id;
        this.orderId = order;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored and leaves the dialog showing; a null action would throw.
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

            Bundle extras = intent.getExtras();
            DownloadManager.Query q = new DownloadManager.Query();
            // The query filters on the id that the broadcast carries.
            q.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
            Cursor c = downloadManager.query(q);

            // An empty result skips the toast and the table write but still reaches the close and
            // dismiss below.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Toast.makeText(context, "File Successfully downloaded", Toast.LENGTH_LONG).show();

                    // store the downloaded file path for this order item
                    CartDbHelper cartDbHelper = new CartDbHelper(context, 0);
                    // hasPdf and both writes below use this database field, so it must be set
                    // before them.
                    cartDbHelper.database = cartDbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", itemId);
                    values.put("orderid", orderId);
                    values.put("path", filePath);

                    // Updating an existing row means a repeated download rewrites the path rather
                    // than adding a second row for the same item and order.
                    boolean isexist = cartDbHelper.hasPdf(itemId, orderId);
                    if (isexist) {
                        cartDbHelper.database.execSQL("UPDATE pdfstore SET path = ? WHERE orderid = ? and id = ?",
                                new Object[]{filePath, orderId, itemId});
                    } else {
                        cartDbHelper.database.insert("pdfstore", null, values);
                    }
                    cartDbHelper.close();

                    if (c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE)).equalsIgnoreCase("View")) {

                    } else if (c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE)).equalsIgnoreCase("Share")) {

                    }
                } else {
                    // Any status other than successful lands here.
                    Toast.makeText(context, "error_creating_pdf_file", Toast.LENGTH_SHORT).show();
                }
            }

            // Runs whether or not a row was found, so the dialog is dismissed for every completion
            // broadcast.
            c.close();
            ((ProgressDialog) owner.extra).dismiss();
        }
    }

}
