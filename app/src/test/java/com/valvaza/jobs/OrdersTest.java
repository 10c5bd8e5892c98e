/*
 * Drives the order screens against the test server: the history list reached from the You screen,
 * an order's details, shipment tracking, cancelling with a note, the invoice download and a
 * digital product's PDF. Robolectric only records the activities a click starts, so each test
 * starts the next screen itself from the recorded intent. Tests change the order 1001 in the
 * server's store before or between steps, so the next request a screen makes sees the new status,
 * owner or items. Downloads are completed by the test: the file is copied into place and then the
 * completion broadcast is sent by hand.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.material.navigation.NavigationView;
import com.valvaza.R;
import com.valvaza.ShopTest;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.valvaza.activity.TrackingActivity;
import com.valvaza.activity.Web_View;
import com.valvaza.activity.YouActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.cart.db.CartDbHelper;
import app.network.RequestQueueProvider;

public class OrdersTest extends ShopTest {

    private static String shown(Activity activity) {
        // Runs everything posted to the main looper first, so text set by callbacks is included in
        // what is read.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    /** The details screen of an order, opened with the intent the history row's listener builds. */
    private static MyOrderHistoryDetailsActivity details(String order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderHistoryDetailsActivity.class);
        intent.putExtra("order", order);
        MyOrderHistoryDetailsActivity details = start(MyOrderHistoryDetailsActivity.class, intent);
        // Both parts are needed: the order id shows the intent extra was read, and the Mobile:
        // label is what the tests take as the sign that the order's details are on screen.
        await(() -> details.orderId.equals(order) && shown(details).contains("Mobile:"));
        return details;
    }

    /** The system's DownloadManager: fetches the request's URL, at shop.server as the app's queue reaches it, into its destination. */
    private static File fetch(DownloadManager.Request request) throws Exception {
        // The destination is the path the app set on the request; its folders may not exist on the
        // test machine, hence mkdirs before the copy.
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        // The URL goes through the same rewrite as the app's own requests, so the file comes from
        // wherever those requests would reach.
        try (InputStream in = new URL(RequestQueueProvider.rewrite(shadowOf(request).getUri().toString())).openStream()) {
            // REPLACE_EXISTING lets a second fetch to the same destination overwrite the earlier
            // file instead of failing.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Marked successful only after the bytes are in place, so a status query made when the
        // completion broadcast arrives finds a finished download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return file;
    }

    /**
     * Tests put fields on the record found here, such as status or cus_id, before a screen next
     * asks the server for that order.
     */
    private JSONObject order(String id) {
        return server.store().find("orders", "order_id", id);
    }

    /** Jobs 46, 47 and 50: the history from You, the two-seller order's details from its row, then its shipment's timeline. */
    @Test
    public void listsTheOrdersShowsAnOrderAndTracksItsShipment() throws Exception {
        logIn("9800000001", "asha123");
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.orders_layout).performClick();
        // The click only recorded the intent, so the history screen is started from it here.
        MyOrdersHistoryActivity history = start(MyOrdersHistoryActivity.class, shadowOf(you).getNextStartedActivity());
        await(() -> shown(history).contains("CASH ON DELIVERY"));
        String rows = texts(history.ordersList);
        // The rows' text is the assertion message, so a failure shows what the list held.
        assertTrue(rows, rows.contains("1001") && rows.contains("₹ 1937.00") && rows.contains("Delivered")
                && rows.contains("EST. Delivery on 12/12/2025"));

        // findViewById returns the first matching view, which is the first row's details link.
        history.findViewById(R.id.order_details_text).performClick();
        MyOrderHistoryDetailsActivity details = start(MyOrderHistoryDetailsActivity.class, shadowOf(history).getNextStartedActivity());
        await(() -> shown(details).contains("Mobile:"));
        String shown = shown(details);
        assertTrue(shown, shown.contains("Classic Cotton T-Shirt") && shown.contains("Units: 2") && shown.contains("Size: L , Color: Black")
                && shown.contains("AWB NO : AWB5550001") && shown.contains("Courier : Standard Delivery")
                && shown.contains("Leave at the door") && shown.contains("12 Hill Road, Bandra, Mumbai, Maharashtra, India, 400050")
                && shown.contains("Non-stick Fry Pan 24 cm") && shown.contains("AWB NO : AWB5550002")
                && shown.contains("₹ 1897.00") && shown.contains("₹ 1937.00"));
        // A delivered order offers no cancel.
        assertEquals(View.GONE, details.id_cancel_order_layout.getVisibility());

        // Tracking starts from the first seller's shipment, so the intent must carry that
        // shipment's AWB and not the second seller's AWB5550002.
        details.findViewById(R.id.cf_action_button).performClick();
        Intent track = shadowOf(details).getNextStartedActivity();
        assertEquals("AWB5550001", track.getStringExtra("awb"));
        TrackingActivity tracking = start(TrackingActivity.class, track);
        await(() -> shown(tracking).contains("Picked up"));
        // Newest first: the courier's two scans, then the shop's "Order Placed".
        shown = shown(tracking);
        // Delivered must come before Picked up in the screen's text; that position is how the
        // newest-first order shows.
        assertTrue(shown, shown.indexOf("Delivered") < shown.indexOf("Picked up") && shown.contains("Package arrived at Mumbai Hub on 2025-12-06 09:00"));
        assertEquals(3, tracking.recyclerView.getAdapter().getItemCount());
    }

    /** Job 46, seller-downline orders: the downline's order, without the details link. */
    @Test
    public void listsTheDownlinesOrders() throws Exception {
        // With the order moved to customer 2, it leaves the logged-in customer's own history and
        // should turn up only in the downline list.
        order("1001").put("cus_id", "2");
        logIn("9800000001", "asha123");
        MyOrdersHistoryActivity own = start(MyOrdersHistoryActivity.class, new Intent());
        // The header turning visible is taken as the end of the load, so the absence of 1001 is
        // checked on a loaded list.
        await(() -> own.headerTitle.getVisibility() == View.VISIBLE);
        assertFalse(texts(own.ordersList).contains("1001"));

        // The drawer item's action, as the navigation view runs it when the item is tapped.
        ((NavigationView) own.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_downline_orders, 0);
        MyOrdersHistoryActivity downline = start(MyOrdersHistoryActivity.class, shadowOf(own).getNextStartedActivity());
        await(() -> shown(downline).contains("1001"));
        // Downline rows hide the details link, so the first row's link is found gone.
        assertEquals(View.GONE, downline.findViewById(R.id.order_details_text).getVisibility());
    }

    /** Job 48: a placed order's cancel button, the note, the backend's answer (a refusal, then the cancel). */
    @Test
    public void cancelsAnOrderWithANote() throws Exception {
        // Placed is a status for which the details screen offers cancelling, as the next assertion
        // checks.
        order("1001").put("status", "Placed");
        logIn("9800000001", "asha123");
        MyOrderHistoryDetailsActivity details = details("1001");
        assertEquals(View.VISIBLE, details.id_cancel_order_layout.getVisibility());

        // Shipped meanwhile: the backend refuses and the screen stays.
        order("1001").put("status", "Shipped");
        // The click opens the dialog whose change_button sends the cancel request.
        details.id_cancel_order_layout.performClick();
        details.dialog.findViewById(R.id.change_button).performClick();
        await(() -> "This order can not be cancelled now (Shipped)".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal shows only the toast; the activity does not finish.
        assertFalse(details.isFinishing());

        order("1001").put("status", "Placed");
        details.id_cancel_order_layout.performClick();
        // The note typed in the dialog is what the server must store as cancel_remarks.
        details.noteInput.setText("Ordered twice");
        details.dialog.findViewById(R.id.change_button).performClick();
        await(() -> "Order cancelled successfully".equals(ShadowToast.getTextOfLatestToast()));
        // On success the screen finishes itself; the order is then reopened to see its new state.
        assertTrue(details.isFinishing());
        assertEquals("Ordered twice", order("1001").getString("cancel_remarks"));
        // Opened again, the order shows as cancelled and offers no invoice.
        MyOrderHistoryDetailsActivity cancelled = details("1001");
        assertTrue(shown(cancelled).contains("This order is cancelled"));
        assertEquals(View.GONE, cancelled.cancel_action_layout.getVisibility());
    }

    /**
     * Job 49: the invoice through the DownloadManager, with no storage permission asked from API 33 (below it, a
     * denied permission stops it); its receiver reports the end.
     */
    @Test
    public void downloadsTheInvoice() throws Exception {
        logIn("9800000001", "asha123");
        MyOrderHistoryDetailsActivity details = details("1001");
        // The permission result is delivered by hand with a denied read permission, so the toast
        // is reached without a system prompt.
        details.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Please Grant all permission", ShadowToast.getTextOfLatestToast());

        details.cancel_action_layout.performClick();
        // Clicking the invoice action records no permission request at the API level these tests
        // run at.
        assertEquals(null, shadowOf(details).getLastRequestedPermission());
        DownloadManager manager = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // The request is queued after a server answer, so the test waits until exactly one request
        // reaches the shadow.
        await(() -> downloads.getRequestCount() == 1);
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("https://shop.example/invoice/INV1001.pdf", shadowOf(request).getUri().toString());
        assertEquals("Invoice - 1001", shadowOf(request).getTitle().toString());

        // ISO-8859-1 maps each byte to one char, so the binary PDF survives as text for the
        // startsWith and contains checks.
        String invoice = new String(Files.readAllBytes(fetch(request).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(invoice, invoice.startsWith("%PDF-") && invoice.contains("INV1001") && invoice.contains("Non-stick Fry Pan 24 cm"));
        // The broadcast is sent only after fetch, so the file already exists when the receiver
        // runs.
        details.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        await(() -> "Invoice downloaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 51: a digital product's PDF, viewed online, then downloaded, recorded and viewed offline. */
    @Test
    public void viewsAndDownloadsADigitalProductsPdf() throws Exception {
        // Parsing the text of order 1001 yields a separate object, so the edits that follow build
        // a new order 1002 and leave 1001 as it was.
        JSONObject ebookOrder = new JSONObject(order("1001").toString()).put("order_id", "1002").put("status", "Placed");
        // Its first item becomes a single virtual e-book from seller 3, with the file path from
        // which the viewing and download URLs are built.
        JSONObject ebook = ebookOrder.getJSONArray("items").getJSONObject(0).put("product_id", "6").put("product_name", "Habits That Stick (e-book)")
                .put("product_type", "VIRTUAL").put("virtual_file_path", "ebooks/habits.pdf").put("seller_id", "3")
                .put("seller_order_id", "1002-1").put("product_qty", "1");
        // The order keeps only the e-book item and is added to the store's orders list.
        server.store().list("orders").put(ebookOrder.put("items", new JSONArray().put(ebook)));
        logIn("9800000001", "asha123");
        MyOrderHistoryDetailsActivity details = details("1002");
        assertTrue(shown(details).contains("VIRTUAL Product"));
        // Though the order is Placed, its virtual item offers no cancel.
        assertEquals(View.GONE, details.id_cancel_order_layout.getVisibility());

        // For a virtual item the reorder button opens the PDF online in Web_View with flag U.
        details.findViewById(R.id.reorder_button).performClick();
        Intent online = shadowOf(details).getNextStartedActivity();
        assertEquals(Web_View.class.getName(), online.getComponent().getClassName());
        assertEquals("U", online.getStringExtra("flag"));
        assertEquals("https://shop.example/ebooks/habits.pdf", online.getStringExtra("url"));
        Web_View reader = start(Web_View.class, online);
        // Three pages show that the online PDF was fetched and rendered.
        await(() -> reader.pdfView.getPageCount() == 3);

        Button download = details.findViewById(R.id.trackButton);
        assertEquals("Download", download.getText().toString());
        download.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        DownloadManager.Request request = downloads.getRequest(0);
        // The download comes from a different host than the online view, though the path
        // ebooks/habits.pdf is the same.
        assertEquals("https://files.example/ebooks/habits.pdf", shadowOf(request).getUri().toString());
        File file = fetch(request);
        details.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        await(() -> "File Successfully downloaded".equals(ShadowToast.getTextOfLatestToast()));
        // After the broadcast, the local database holds the downloaded file's path for product 6
        // in order 1002.
        assertEquals(file.getPath(), new CartDbHelper(details, 0).getPdfPath("6", "1002"));


        // Rebinding the rows lets the item read the recorded path and relabel its button View
        // Offline.
        details.cart_recyclar_view.getAdapter().notifyDataSetChanged();
        await(() -> shown(details).contains("View Offline"));
        ((Button) details.findViewById(R.id.trackButton)).performClick();
        Intent offline = shadowOf(details).getNextStartedActivity();
        // Flag D opens the downloaded file instead of the URL.
        assertEquals("D", offline.getStringExtra("flag"));
        Web_View viewer = start(Web_View.class, offline);
        // There is no wait here: the local file's pages are expected as soon as the viewer starts.
        assertEquals(3, viewer.pdfView.getPageCount());
    }
}
