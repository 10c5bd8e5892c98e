/*
 * Runs the wallet, earnings, network and membership screens for a logged-in customer and checks
 * both the screens and the balances in the backend store. Most screens are reached through
 * fromDrawer, which fires a drawer item from the wallet history tabs and starts the Intent that
 * item recorded. Several tests first open the balance screen from You through balanceScreen and
 * require it to show 1500. After each action, swallet and pwallet read the customer's two wallet
 * fields from the backend, and the tests check them against worked sums.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.valvaza.R;
import com.valvaza.ShopTest;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.EarningActivity;
import com.valvaza.activity.MembershipActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.PayoutRequest;
import com.valvaza.activity.TransferShopWallet;
import com.valvaza.activity.TypesEarningActivity;
import com.valvaza.activity.WalletActivity;
import com.valvaza.activity.WalletBalanceActivity;
import com.valvaza.activity.WalletTabLayout;
import com.valvaza.activity.Wallet_Wallet_Transfer;
import com.valvaza.activity.YouActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletNetworkTest extends ShopTest {

    /** Opens the screen of a drawer item as the drawer of the given screen does. */
    private <T extends Activity> T fromDrawer(Activity drawerScreen, int item, Class<T> type) {
        // The drawer is looked up on the given screen, so that screen must contain
        // navigation_view. The item's action runs without opening the drawer.
        NavigationView drawer = drawerScreen.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        Intent next = shadowOf(drawerScreen).getNextStartedActivity();
        // Fails if the item opened a different screen, and otherwise starts the expected type from
        // that same Intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private String swallet(String mobile) throws Exception {
        // Reads the backend record's swallet field as text; these flows show it as the 1500
        // balance before any spending.
        return server.store().customerByLogin(mobile).getString("swallet");
    }

    private String pwallet(String mobile) throws Exception {
        // Reads the pwallet field that the transfer and payout tests check after each request.
        return server.store().customerByLogin(mobile).getString("pwallet");
    }

    /** The wallet balance screen from You, showing the backend's balance. */
    private WalletBalanceActivity balanceScreen(String shown) {
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.wallet_layout).performClick();
        WalletBalanceActivity balance = start(WalletBalanceActivity.class, shadowOf(you).getNextStartedActivity());
        // Returns only once the screen text equals the expected balance, so callers know the
        // backend value has loaded.
        await(() -> balance.walletBalance.getText().toString().equals(shown));
        return balance;
    }

    /** Jobs 58 and 59: the balance from You; a failed payment adds nothing, one Razorpay captured is added. */
    @Test
    public void showsTheBalanceAndAddsMoneyAfterThePayment() throws Exception {
        logIn("9800000001", "asha123");
        WalletBalanceActivity balance = balanceScreen("1500");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        WalletActivity wallet = fromDrawer(history, R.id.nav_wallet, WalletActivity.class);
        // The wallet screen, reached from the history tabs' drawer, shows the same 1500.
        assertEquals("1500", wallet.balanceText.getText().toString());
        wallet.amountInput.setText("12.5");
        wallet.rechargeButton.performClick();
        // A fractional 12.5 is refused, while a whole 250 goes on to checkout.
        assertEquals("Please enter valid amount", wallet.amountInput.getError().toString());
        wallet.amountInput.setText("250");
        wallet.rechargeButton.performClick();
        await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        // Checkout is started as an activity, and its outcome is fed back by calling
        // onPaymentError and onPaymentSuccess directly.
        Intent checkout = shadowOf(wallet).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        wallet.onPaymentError(0, "Payment cancelled by user");
        await(() -> "Payment not received".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the shown balance at 1500.
        assertEquals("1500", wallet.balanceText.getText().toString());

        wallet.amountInput.setText("250");
        wallet.rechargeButton.performClick();
        await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        // What Razorpay's servers record for the payment the checkout took.
        server.store().list("razorpay_payments").put(new JSONObject().put("payment_id", "pay_test1").put("cus_id", "1").put("amount", "250"));
        // The payment record must be in the store before onPaymentSuccess is called, because that
        // call passes only the payment ID.
        wallet.onPaymentSuccess("pay_test1");
        await(() -> "Amount added in your wallet".equals(ShadowToast.getTextOfLatestToast()));
        // Worked sum: 1500 plus 250 shows as "1750.0" on this screen, while the balance screen,
        // refreshed below, must read "1750".
        assertEquals("1750.0", wallet.balanceText.getText().toString());

        balance.refreshButton.performClick();
        await(() -> balance.walletBalance.getText().toString().equals("1750"));
    }

    /** Job 60: the wallet history tabs. */
    @Test
    public void listsTheWalletHistory() throws Exception {
        logIn("9800000001", "asha123");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        // The history has exactly two tabs and must show the add-fund entry with its 1500 amount.
        assertEquals(2, history.tabLayout.getTabCount());
        await(() -> texts(history.viewPager).contains("Add Fund"));
        assertTrue(texts(history.viewPager), texts(history.viewPager).contains("1500"));
        // No entry may show the word "null" in place of a missing value.
        assertFalse(texts(history.viewPager), texts(history.viewPager).contains("null"));
    }

    /** Job 61: earnings moved to the shopping wallet at the backend's rate. */
    @Test
    public void transfersEarningsToTheShoppingWallet() throws Exception {
        logIn("9800000001", "asha123");
        balanceScreen("1500");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        TransferShopWallet transfer = fromDrawer(history, R.id.nav_shop_wallet, TransferShopWallet.class);
        // The screen must load its transfer figure of 90.0 before any amount is entered.
        await(() -> transfer.transferAmount == 90.0);
        transfer.amountInput.setText("2000");
        transfer.walletPaymentSubmitButton.performClick();
        // 2000 is over the 1500 balance, and "." is not a number; both are refused at the field.
        assertEquals("Entered amount exceeded wallet balance", transfer.amountInput.getError().toString());
        transfer.amountInput.setText(".");
        transfer.walletPaymentSubmitButton.performClick();
        assertEquals("Enter valid amount", transfer.amountInput.getError().toString());
        transfer.amountInput.setText("100");
        // Entering 100 shows that 90 will be added, so the shopping wallet goes from 1500 to 1590
        // after the transfer.
        assertTrue(transfer.availableBalanceText.getText().toString().contains("₹ 90 will be added"));
        transfer.walletPaymentSubmitButton.performClick();
        await(() -> "Transferred to your shopping wallet".equals(ShadowToast.getTextOfLatestToast()));
        // The screen's balance (the wallet screen's 1500) less the amount transferred.
        assertEquals("1400.0", transfer.walletBalance.getText().toString());
        // The earnings field reads 700 after the 100 is moved out of it.
        assertEquals("700", pwallet("9800000001"));
        assertEquals("1590", swallet("9800000001"));
    }

    /** Job 62: a transfer to another customer by mobile; the name shows as the number is typed. */
    @Test
    public void transfersToAnotherCustomerByMobile() throws Exception {
        logIn("9800000001", "asha123");
        balanceScreen("1500");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        Wallet_Wallet_Transfer transfer = fromDrawer(history, R.id.nav_wallet_transfer, Wallet_Wallet_Transfer.class);
        // On this screen amountInput takes the recipient's mobile, and an unknown number hides
        // balanceText.
        transfer.amountInput.setText("9800000009");
        await(() -> transfer.balanceText.getVisibility() == android.view.View.GONE);
        transfer.amountInput.setText("9800000002");
        // A known number shows the recipient's name in balanceText.
        await(() -> transfer.balanceText.getText().toString().equals("Vikram Shah"));
        // addressInput takes the amount, and "." is refused.
        transfer.addressInput.setText(".");
        transfer.submitButton.performClick();
        assertEquals("Please enter valid amount", transfer.addressInput.getError().toString());
        transfer.addressInput.setText("200");
        transfer.submitButton.performClick();
        await(() -> "Amount Successfully transfer to Vikram Shah".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(transfer.isFinishing());
        // Worked sum: the sender's 1500 less 200 leaves 1300, and the recipient's wallet reads
        // 500.
        assertEquals("1300", swallet("9800000001"));
        assertEquals("500", swallet("9800000002"));
    }

    /** Job 63: a payout request, not more than the balance. */
    @Test
    public void requestsAPayoutWithinTheBalance() throws Exception {
        logIn("9800000001", "asha123");
        balanceScreen("1500");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        PayoutRequest payout = fromDrawer(history, R.id.nav_payout, PayoutRequest.class);
        // 5000 is more than the balance, so the request is refused at the amount field.
        payout.amountInput.setText("5000");
        payout.accountInput.setText("to my bank");
        payout.submitButton.performClick();
        assertEquals("Entered amount exceeded wallet balance", payout.amountInput.getError().toString());
        payout.amountInput.setText("300");
        payout.submitButton.performClick();
        await(() -> "Request placed".equals(ShadowToast.getTextOfLatestToast()));
        // After the 300 request, the earnings field reads 500 and exactly one payout row exists.
        assertEquals("500", pwallet("9800000001"));
        assertEquals(1, server.store().list("payouts").length());
    }

    /** Job 64: earnings by income type, and the rules of an income. */
    @Test
    public void listsEarningsByIncomeType() throws Exception {
        logIn("9800000001", "asha123");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        EarningActivity earning = fromDrawer(history, R.id.nav_earning, EarningActivity.class);
        // The three buttons open the same list screen with different contents: earningButton shows
        // all incomes, withdrawButton the shopping wallet entries, and bankAccountButton the level
        // income alone.
        earning.earningButton.performClick();
        TypesEarningActivity all = start(TypesEarningActivity.class, shadowOf(earning).getNextStartedActivity());
        await(() -> texts(all.earningList).contains("Level Income"));
        assertTrue(texts(all.earningList).contains("Direct Income"));

        earning.withdrawButton.performClick();
        TypesEarningActivity shopping = start(TypesEarningActivity.class, shadowOf(earning).getNextStartedActivity());
        await(() -> texts(shopping.earningList).contains("Received From Asha Rao"));
        assertTrue(texts(shopping.earningList).contains("Add Fund"));

        earning.bankAccountButton.performClick();
        TypesEarningActivity level = start(TypesEarningActivity.class, shadowOf(earning).getNextStartedActivity());
        await(() -> texts(level.earningList).contains("Level Income"));
        assertTrue(!texts(level.earningList).contains("Direct Income"));
        // FiletrButton opens a dialog listing an income's rules, and the dialog's own window holds
        // that text.
        level.FiletrButton.performClick();
        assertTrue(texts(level.dialog.getWindow().getDecorView()).contains("Customer Referral Income:-"));
    }

    /** Job 65: the network, its downline levels (a level opens to its members) and direct members. */
    @Test
    public void showsTheNetwork() throws Exception {
        logIn("9800000001", "asha123");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        NetworkActivity network = fromDrawer(history, R.id.nav_network, NetworkActivity.class);
        // The list opens on levels, with the network owner in the title and each level's member
        // count, but not its members.
        await(() -> texts(network.networkList).contains("Level: 2"));
        assertEquals("ASHA RAO (VZ1001)", network.titleText.getText().toString());
        assertTrue(texts(network.networkList).contains("Members: 1"));
        assertTrue(!texts(network.networkList).contains("VIKRAM SHAH (VZ1002)"));
        // Tapping the first level's front_image expands it to show its members, one level deep
        // only.
        network.networkList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.front_image).performClick();
        await(() -> texts(network.networkList).contains("VIKRAM SHAH (VZ1002)"));
        assertTrue(!texts(network.networkList).contains("MEERA IYER"));
        // Spinner position 1 switches to direct members, whose names appear in mixed case with
        // their package and no level rows.
        network.typeSpinner.setSelection(1);
        await(() -> texts(network.networkList).contains("Vikram Shah (VZ1002)"));
        assertTrue(texts(network.networkList).contains("Silver"));
        assertTrue(!texts(network.networkList).contains("Level"));
    }

    /** Job 66: the membership packages and a plan's description; an upgrade the wallet cannot pay is refused, one it can is made. */
    @Test
    public void upgradesTheMembership() throws Exception {
        logIn("9800000001", "asha123");
        balanceScreen("1500");
        WalletTabLayout history = start(WalletTabLayout.class, new Intent());
        MembershipActivity membership = fromDrawer(history, R.id.nav_membership, MembershipActivity.class);
        await(() -> texts(membership.plans_recycler).contains("Platinum"));
        // A plan's description stays hidden until its row's front_image is tapped.
        assertTrue(!texts(membership.plans_recycler).contains("Earn on 10 levels"));
        membership.plans_recycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.front_image).performClick();
        assertTrue(texts(membership.plans_recycler).contains("Earn on 10 levels"));
        membership.subscribe_btn.performClick();
        // Subscribing with no plan chosen only shows a toast, and it shows at once, with no wait.
        assertEquals("Choose any membership", ShadowToast.getTextOfLatestToast());
        plan(membership, 2).performClick();
        membership.subscribe_btn.performClick();
        // The plan at position 2 costs more than the wallet holds and is refused without waiting.
        assertEquals("Insufficient wallet balance. Kindly recharge your wallet first", ShadowToast.getTextOfLatestToast());
        plan(membership, 0).performClick();
        membership.subscribe_btn.performClick();
        await(() -> "Package upgraded successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Worked sum: plan 0 sets package_id to "1" and takes the shopping wallet from 1500 to
        // 1000, a cost of 500. The screen then goes on to the dashboard.
        assertEquals("1", server.store().customerByLogin("9800000001").getString("package_id"));
        assertEquals("1000", swallet("9800000001"));
        assertEquals(DashboardActivity.class.getName(), shadowOf(membership).getNextStartedActivity().getComponent().getClassName());
    }

    private static android.view.View plan(MembershipActivity membership, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // helper only works for rows on screen.
        return membership.plans_recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.plan_radio);
    }
}
