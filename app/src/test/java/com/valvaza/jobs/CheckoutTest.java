/*
 * Runs the checkout jobs from a filled cart through the address list and the payment screen to a
 * placed order, then checks the store's orders, addresses and wallet. addToCart writes cart rows
 * directly, toPayment drives the cart and address screens and returns the intent for the payment
 * screen, and payment() waits for that screen's charges to load. The test gateway keeps a static
 * paid or not-paid answer. The @After method resets it to unpaid so that every test starts from
 * the same answer. The tests also cover address add, edit and swipe-delete, coupons, repaying a
 * failed order, and the billing form.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.ShopTest;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.NewCoupon;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.valvaza.activity.MyOrdersHistoryActivity;
import com.valvaza.activity.WalletBalanceActivity;
import com.valvaza.activity.Add_address;
import com.valvaza.activity.shoppingactivitites.RePayment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import com.valvaza.activity.Edit_address;
import com.google.android.material.navigation.NavigationView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;
import com.valvaza.activity.shoppingactivitites.CoupounCartActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;
import java.util.Map;

import app.cart.db.CartDbHelper;

/** Jobs 32-45: checkout, payment and order placing. */
public class CheckoutTest extends ShopTest {

    /** A cart row as ProductDetailsActivity's add-to-cart stores it. */
    private static void addToCart(String id, String name, String price, String mrp, String qty, String cod) {
        // Each call opens its own helper and inserts one row. Calling it twice adds two rows, even
        // for the same id.
        CartDbHelper cart = new CartDbHelper(RuntimeEnvironment.getApplication(), 0);
        cart.database = cart.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("product_type", "P");
        values.put("name", name);
        // price and pricenew hold the selling price, while new_price and mrp hold the list price.
        // The cod argument is the item's cash-on-delivery flag, "Y" or "N".
        values.put("price", price);
        values.put("new_price", mrp);
        values.put("image", "https://shop.example/img/" + id + ".png");
        values.put("quant_id", "0");
        values.put("quantity", qty);
        values.put("size_id", "0");
        values.put("size", "");
        values.put("rank_id", "0");
        values.put("rank", "");
        values.put("colorid", "0");
        values.put("unit", "1 pc");
        values.put("delivery", "0");
        values.put("seller_id", "1");
        values.put("color", "");
        values.put("cod", cod);
        values.put("catid", "1");
        values.put("subcatid", "1");
        values.put("express", "yes");
        values.put("pricenew", price);
        values.put("mrp", mrp);
        cart.database.insert("cart", null, values);
    }

    /** Cart checkout → address list → the chosen address's charges → the payment screen's intent. */
    private Intent toPayment() {
        CartActivity cart = start(CartActivity.class, new Intent());
        // The checkout button text gains a space only once the cart totals are filled in, and the
        // button is not used before then.
        await(() -> cart.checkoutButton.getText().toString().contains(" "));
        cart.applyButton.performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(DeleveryAddressActivity.class.getName(), next.getComponent().getClassName());
        DeleveryAddressActivity addresses = start(DeleveryAddressActivity.class, next);
        RecyclerView list = addresses.addressRecycler;
        await(() -> list.getChildCount() > 0);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Asha Rao") && shown.contains("PinCode: 400050"));
        // Choosing the first address's radio is what moves on to payment. The test waits for that
        // intent because the charges for the chosen address are fetched first.
        list.getChildAt(0).findViewById(com.valvaza.R.id.address_radio).performClick();
        await(() -> shadowOf(addresses).peekNextStartedActivity() != null);
        Intent payment = shadowOf(addresses).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        return payment;
    }

    /** The payment screen once its COD charges and couriers have loaded. */
    private PaymentActivity payment(Intent intent) {
        PaymentActivity pay = start(PaymentActivity.class, intent);
        // courierButtons is created when the couriers load, and paymentMode starts as "ONLINE".
        // The test waits for both before any payment choice is made.
        await(() -> pay.courierButtons != null && pay.paymentMode.equals("ONLINE"));
        return pay;
    }

    @Test
    public void cashOnDeliveryOrder() throws Exception {
        logIn("9800000001", "asha123");
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "1", "Y");
        PaymentActivity pay = payment(toPayment());
        String shown = texts(pay.getWindow().getDecorView());
        // The COD button and the courier option each show a charge of 40.
        assertTrue(shown, shown.contains("Cash On Delivery \u20b9 40.0") && shown.contains("Standard Delivery (\u20b9 40)"));
        pay.codPaymentButton.performClick();
        pay.placeOrderButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty cart marks a placed order, and the confirmation dialog is the latest one shown.
        await(() -> new CartDbHelper(pay, 0).getCartCount() == 0);
        Dialog done = ShadowDialog.getLatestDialog();
        String confirm = texts(done.getWindow().getDecorView());
        JSONObject order = server.store().list("orders").getJSONObject(server.store().list("orders").length() - 1);
        assertTrue(confirm, confirm.contains("Your order no : " + order.getString("order_id")) && confirm.contains("order mode : COD"));
        assertEquals("COD", order.getString("payment_mode"));
        // With both a courier and a COD charge, the screen counts the COD charge alone, and so does the order.
        assertTrue(confirm, confirm.contains("order total : \u20b9539.00"));
        // 499 plus the 40 COD charge is 539. The courier's 40 is not added again.
        assertEquals("539", order.getString("total_price"));
    }

    /** A cart total equal to a COD band's end takes that band's charge, as the order does. */
    @Test
    public void cashOnDeliveryChargeAtABandsEnd() throws Exception {
        // The first band now ends at 499 and the next one starts at 500.
        server.store().list("cod_charges").getJSONObject(0).put("end_amount", "499");
        server.store().list("cod_charges").getJSONObject(1).put("start_amount", "500");
        logIn("9800000001", "asha123");
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "1", "Y");
        PaymentActivity pay = payment(toPayment());
        // A cart of exactly 499 takes the first band's 40, so a band's end amount is inclusive.
        assertEquals("Cash On Delivery \u20b9 40.0", pay.codPaymentButton.getText().toString());
        pay.codPaymentButton.performClick();
        pay.placeOrderButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> new CartDbHelper(pay, 0).getCartCount() == 0);
        assertEquals("40", lastOrder().getString("cod_charge"));
    }

    /** More than the stock holds stops checkout; once the quantity is brought down to the stock, checkout goes on. */
    @Test
    public void checkoutAfterTheQuantityIsBroughtDownToTheStock() throws Exception {
        logIn("9800000001", "asha123");
        // Nine pans at 899 come to 8091, which is more than the stock and blocks checkout with a
        // toast.
        addToCart("4", "Non-stick Fry Pan 24 cm", "899", "1299", "9", "N");
        CartActivity cart = start(CartActivity.class, new Intent());
        await(() -> cart.subtotalText.getText().toString().equals("₹ 8091.0"));
        cart.applyButton.performClick();
        assertEquals("Few item(s) on your vessel is out of stock, Please update your vessel & proceed", ShadowToast.getTextOfLatestToast());
        // After the refusal, no screen has been started.
        assertEquals(null, shadowOf(cart).getNextStartedActivity());
        Labels.tap(cart.cartList.getChildAt(0), "Decrease quantity");
        // One step down gives eight × 899 = 7192, and checkout then reaches the address list.
        await(() -> cart.subtotalText.getText().toString().equals("₹ 7192.0"));
        cart.applyButton.performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(DeleveryAddressActivity.class.getName(), next.getComponent().getClassName());
    }

    @After
    public void unpaid() {
        // The gateway's answer is static, so each test resets it to "not paid". Otherwise a paid
        // answer would carry over into the next test.
        CFCorePaymentGatewayService.answerPaidForTest(false);
    }

    private JSONObject lastOrder() throws Exception {
        // The order placed last is the final entry in the store's orders list.
        return server.store().list("orders").getJSONObject(server.store().list("orders").length() - 1);
    }

    /** Job 42: the gateway's "not paid", then "paid" with no payment captured, then a captured payment of the amount shown. */
    @Test
    public void onlineOrderUnpaidThenPaid() throws Exception {
        logIn("9800000001", "asha123");
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "1", "Y");
        PaymentActivity pay = payment(toPayment());
        // Online is the default mode, so Place Order goes straight to the gateway, which reports
        // the payment as not completed.
        pay.placeOrderButton.performClick();
        await(() -> "Payment was not completed".equals(ShadowToast.getTextOfLatestToast()));

        CFCorePaymentGatewayService.answerPaidForTest(true);
        pay.placeOrderButton.performClick();
        await(() -> "Payment not received".equals(ShadowToast.getTextOfLatestToast()));
        // A "paid" answer without a matching payment record on the server still fails, and the
        // cart keeps its item.
        assertEquals(1, new CartDbHelper(pay, 0).getCartCount());

        // What the gateway records for the payment its checkout took.
        server.store().list("razorpay_payments").put(new JSONObject().put("payment_id", "pay_cf1").put("cus_id", "1")
                .put("amount", pay.txnamount.getText().toString()));
        pay.placeOrderButton.performClick();
        await(() -> new CartDbHelper(pay, 0).getCartCount() == 0);
        String thanks = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(thanks, thanks.contains("order mode : Paid online") && thanks.contains("Your order no : " + pay.orderId));
    }

    @Test
    public void walletOrder() throws Exception {
        logIn("9800000001", "asha123");
        WalletBalanceActivity wallet = start(WalletBalanceActivity.class, new Intent());
        // Opening the wallet screen first shows a balance of 1500 before it is spent.
        await(() -> wallet.walletBalance.getText().toString().equals("1500"));
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "1", "Y");
        PaymentActivity pay = payment(toPayment());
        pay.radioButtonExc.performClick();
        pay.placeOrderButton.performClick();
        await(() -> new CartDbHelper(pay, 0).getCartCount() == 0);
        String confirm = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(confirm, confirm.contains("order mode : WLT"));
        assertEquals("Paid", lastOrder().getString("payment_status"));
        // Paying 539 from the wallet leaves 1500 − 539 = 961 in swallet, and the order is stored
        // as paid.
        assertEquals("961", server.store().customerByLogin("9800000001").getString("swallet"));
    }

    @Test
    public void addAddressFromTheAddressList() throws Exception {
        logIn("9800000001", "asha123");
        DeleveryAddressActivity addresses = start(DeleveryAddressActivity.class, new Intent());
        addresses.addAddressLayout.performClick();
        Intent next = shadowOf(addresses).getNextStartedActivity();
        assertEquals(Add_address.class.getName(), next.getComponent().getClassName());
        Add_address add = start(Add_address.class, next);
        // The state spinner has a placeholder in its first position, so more than one entry means
        // the real states have loaded.
        await(() -> add.stateSpinner.getCount() > 1);
        View form = add.getWindow().getDecorView();
        Labels.field(form, "Full name").setText("Ravi Rao");
        Labels.tap(form, "Save address");
        // With only a name filled in, saving is refused with a toast.
        assertEquals("Shipping details should not be blank", ShadowToast.getTextOfLatestToast());

        // Position 1 is the first real state after the placeholder.
        add.stateSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        Labels.field(form, "Mobile number").setText("9800000011");
        Labels.field(form, "Address").setText("4 Lake View, Andheri");
        Labels.field(form, "City").setText("Mumbai");
        Labels.field(form, "Pincode").setText("400053");
        Labels.tap(form, "Save address");
        await(() -> add.isFinishing());
        assertEquals("Address added successfully", ShadowToast.getTextOfLatestToast());
        // The new address is looked up by its pincode, which no other stored address uses.
        JSONObject saved = server.store().find("addresses", "ship_pincode", "400053");
        assertEquals("Ravi Rao|9800000011|4 Lake View, Andheri|Mumbai", saved.getString("ship_name") + "|"
                + saved.getString("ship_mobile") + "|" + saved.getString("ship_address") + "|" + saved.getString("city"));
    }

    @Test
    public void deleteAddressBySwipe() throws Exception {
        logIn("9800000001", "asha123");
        DeleveryAddressActivity addresses = start(DeleveryAddressActivity.class, new Intent());
        RecyclerView list = addresses.addressRecycler;
        await(() -> list.getChildCount() > 0);
        // The touch helper's own callback, as a sideways swipe of the first row reaches it.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ((ItemTouchHelper.Callback) field.get(helper)).onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Address Successfully deleted".equals(ShadowToast.getTextOfLatestToast()));
        // The swiped first row is the address with tabship_id 1, and it is gone from the store
        // once the deletion is confirmed.
        assertEquals(null, server.store().find("addresses", "tabship_id", "1"));
    }

    @Test
    public void couponAtPaymentThenCashOnDelivery() throws Exception {
        logIn("9800000001", "asha123");
        // Two shirts come to 998, one short of FLAT100's 999 minimum, so that code is refused.
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "2", "Y");
        PaymentActivity pay = payment(toPayment());
        pay.codPaymentButton.performClick();
        pay.promoCodeInput.setText("FLAT100");
        pay.couponLayout.performClick();
        await(() -> "Order amount must be at least 999 for this promo code".equals(ShadowToast.getTextOfLatestToast()));

        // The coupon list, then Apply on WELCOME10's row.
        Labels.tap(pay.getWindow().getDecorView(), "View coupons");
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(NewCoupon.class.getName(), opened.getComponent().getClassName());
        NewCoupon list = start(NewCoupon.class, opened);
        // Apply on the WELCOME10 row closes the list with a result. That result is handed back to
        // the payment screen by hand, as the platform would return it.
        ScreenTest.row(list.couponList, "Coupon Code : WELCOME10").findViewById(com.valvaza.R.id.apply).performClick();
        assertTrue(list.isFinishing());
        shadowOf(pay).receiveResult(opened, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        await(() -> pay.couponMessage.getText().toString().equals("Coupon Applied Successfully"));
        // Ten percent of 998 is 99.8, and 998 − 99.8 + 40 COD = 938.20.
        assertEquals("938.20", pay.txnamount.getText().toString());
        pay.placeOrderButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> new CartDbHelper(pay, 0).getCartCount() == 0);
        JSONObject order = lastOrder();
        assertEquals("WELCOME10", order.getString("coupon_code"));
        // The order stores the coupon's code and its discount of 99.8.
        assertEquals(99.8, Double.parseDouble(order.getString("coupon_amount")), 0.001);
    }

    /** Job 45: an online order whose payment did not go through offers re-pay in the order list. */
    @Test
    public void repayAnOnlineOrderWhosePaymentFailed() throws Exception {
        logIn("9800000001", "asha123");
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "1", "Y");
        PaymentActivity pay = payment(toPayment());
        pay.placeOrderButton.performClick();
        await(() -> "Payment was not completed".equals(ShadowToast.getTextOfLatestToast()));

        MyOrdersHistoryActivity history = start(MyOrdersHistoryActivity.class, new Intent());
        // The failed online payment leaves the order in the history list with a failed status and
        // a repay icon.
        await(() -> texts(history.ordersList).contains("PAID ONLINE (Failed)"));
        history.findViewById(com.valvaza.R.id.repay_icon).performClick();
        Intent repay = shadowOf(history).getNextStartedActivity();
        assertEquals(RePayment.class.getName(), repay.getComponent().getClassName());
        // The repay intent carries the id of the same order as its "order" extra.
        assertEquals(pay.orderId, repay.getStringExtra("order"));
        // The earlier toast is cleared so that the next wait can only succeed on RePayment's own
        // toast.
        ShadowToast.reset();
        start(RePayment.class, repay);
        await(() -> "Payment was not completed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editAddress() throws Exception {
        logIn("9800000001", "asha123");
        // The controller is kept so the address screen can be paused and resumed later to reload
        // its list.
        ActivityController<DeleveryAddressActivity> shown = Robolectric.buildActivity(DeleveryAddressActivity.class, new Intent()).setup();
        RecyclerView list = shown.get().addressRecycler;
        await(() -> list.getChildCount() > 0);
        // A long press on the address row opens it for editing.
        list.getChildAt(0).performLongClick();
        Edit_address edit = start(Edit_address.class, shadowOf(shown.get()).getNextStartedActivity());
        await(() -> edit.stateSpinner.getCount() > 1);
        assertEquals("Asha Rao|9800000001|400050", edit.nameInput.getText() + "|" + edit.phoneInput.getText() + "|" + edit.pinInput.getText());
        // The edit form opens with the stored state already chosen in the spinner.
        assertEquals("Maharashtra", ((Map) edit.stateSpinner.getSelectedItem()).get("name"));
        // Passing false for animate changes the selection without animation. Position 2 saves as
        // state id "2", the same id the profile edit uses for Karnataka.
        edit.stateSpinner.setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        edit.addressInput.setText("7 MG Road");
        edit.cityInput.setText("Bengaluru");
        edit.pinInput.setText("560001");
        edit.updateButton.performClick();
        await(edit::isFinishing);
        assertEquals("Address updated successfully", ShadowToast.getTextOfLatestToast());
        JSONObject saved = server.store().find("addresses", "tabship_id", "1");
        assertEquals("7 MG Road|Bengaluru|2|560001|Asha Rao", saved.getString("ship_address") + "|" + saved.getString("city") + "|"
                + saved.getString("state") + "|" + saved.getString("ship_pincode") + "|" + saved.getString("ship_name"));
        // Pausing and resuming makes the list fetch again, and it then shows the new address with
        // the state's name.
        shown.pause().resume();
        await(() -> texts(list).contains("Address: 7 MG Road, Bengaluru, Karnataka, India"));
    }

    @Test
    public void couponProductsThenCouponCart() throws Exception {
        logIn("9800000001", "asha123");
        MyOrdersHistoryActivity orders = start(MyOrdersHistoryActivity.class, new Intent());
        // The drawer item's action, as the navigation view runs it when the item is tapped.
        ((NavigationView) orders.findViewById(com.valvaza.R.id.navigation_view)).getMenu().performIdentifierAction(com.valvaza.R.id.nav_coupon_products, 0);
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(CopunProductsActivity.class.getName(), opened.getComponent().getClassName());
        CopunProductsActivity products = start(CopunProductsActivity.class, opened);
        await(() -> products.productList.getChildCount() > 1);
        String shown = texts(products.productList);
        assertTrue(shown, shown.contains("Classic Cotton T-Shirt") && shown.contains("Non-stick Fry Pan 24 cm"));
        products.cartFrame.performClick();
        Intent next = shadowOf(products).getNextStartedActivity();
        assertEquals(CoupounCartActivity.class.getName(), next.getComponent().getClassName());
        CoupounCartActivity cart = start(CoupounCartActivity.class, next);
        // The coupon cart starts out empty. Continue still goes on to place the order with type
        // "2".
        assertTrue(cart.emptyText.isShown());
        cart.continueButton.performClick();
        next = shadowOf(cart).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void billingFormWithStateAndCityThenPayment() throws Exception {
        logIn("9800000001", "asha123");
        // The cart's total as the cart screen leaves it and the wallet balance as its screen reads it.
        addToCart("1", "Classic Cotton T-Shirt", "499", "799", "4", "Y");
        CartActivity cart = start(CartActivity.class, new Intent());
        await(() -> cart.checkoutButton.getText().toString().contains(" "));
        WalletBalanceActivity wallet = start(WalletBalanceActivity.class, new Intent());
        await(() -> wallet.walletBalance.getText().toString().equals("1500"));
        // The order form is opened directly with type "2", which is the extra the coupon cart
        // sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class).putExtra("type", "2");
        PlaceOrderActivity place = start(PlaceOrderActivity.class, intent);
        await(() -> place.shipStateSpinner.getCount() > 1 && place.stateSpinner.getCount() > 1);
        assertEquals("Select State", place.shipStateSpinner.getItemAtPosition(0));
        // Four shirts at 499 come to 1996.
        assertEquals(" 1996.0", place.payButton.getText().toString());
        place.redeemView.performClick();
        assertFalse(place.redeemView.isEnabled());
        // Redeeming takes the whole 1500 balance once and disables the control, leaving 1996 −
        // 1500 = 496.
        assertEquals("-1500", place.redeemInfoView.getText().toString());
        assertEquals(" 496.0", place.payButton.getText().toString());
        place.billingNameInput.setText("Asha");
        place.billingLastNameInput.setText("Rao");
        place.billingEmailInput.setText("asha@mail.example");
        place.billingMobileInput.setText("9800000001");
        place.billingAddressInput.setText("12 Hill Road, Bandra");
        place.billingPincodeInput.setText("400050");
        place.saveBillingButton.performClick();
        // Without a state and a city, saving the billing details is refused.
        assertEquals("Billing details should not be blank", ShadowToast.getTextOfLatestToast());

        place.shipStateSpinner.setSelection(2, false);
        // Choosing a state loads its cities. Bengaluru is the first entry after the placeholder.
        await(() -> place.shipCitySpinner.getCount() > 1);
        assertEquals("Bengaluru", place.shipCitySpinner.getItemAtPosition(1));
        place.shipCitySpinner.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        place.saveBillingButton.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        place.agreeCheckBox.performClick();
        place.placeOrderButton.performClick();
        Intent payment = shadowOf(place).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        JSONObject bill = new JSONObject(payment.getStringExtra("BILLINGRESPONSE")).getJSONObject("billaddress");
        JSONObject ship = new JSONObject(payment.getStringExtra("SHIPPINGRESPONSE")).getJSONObject("shipaddress");
        // The state and city are sent as ids, and the shipping address comes out equal to the
        // billing address.
        assertEquals("2|3|400050", bill.getString("state") + "|" + bill.getString("city") + "|" + bill.getString("pincode"));
        assertEquals(bill.toString(), ship.toString());
        assertEquals("true", payment.getStringExtra("reedem"));
        PaymentActivity pay = start(PaymentActivity.class, payment);
        // The payment screen shows the amount left after redeeming, 496.00.
        assertEquals("496.00", pay.txnamount.getText().toString());
        pay.codPaymentButton.performClick();
        assertEquals("Place Order", pay.placeOrderButton.getText().toString());
        pay.placeOrderButton.performClick();
        // With COD chosen, Place Order first asks for confirmation in a dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please Confirm Your Order"));
    }
}
