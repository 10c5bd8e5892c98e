/*
 * Runs the notification, push, support, FAQ, policy, share, rating and WhatsApp help screens
 * against the test server, one numbered job per test. Screens are chained by taking each one's
 * next started intent and starting the following activity with it, so the navigation the app
 * itself builds is what gets exercised. Outcomes are read from views, toasts, the clipboard,
 * posted notifications and the server's store, which records what the app sent. Network loads and
 * dialog dismissal finish later, so await polls for them before each check.
 */
package com.valvaza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valvaza.R;
import com.valvaza.ShopTest;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.FAQActivity;
import com.valvaza.activity.NotificationActivity;
import com.valvaza.activity.NotificationDetails;
import com.valvaza.activity.PoliciesActivity;
import com.valvaza.activity.PoliciesList;
import com.valvaza.activity.ShareActivity;
import com.valvaza.activity.Support;
import com.valvaza.activity.YouActivity;
import com.valvaza.fcm.MyFirebaseMessagingService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppState;

public class NotificationsAndHelpTest extends ShopTest {

    /** Job 71: the list, a notification's details (marked read at the backend), then clearing it. */
    @Test
    public void listsReadsAndClearsNotifications() throws Exception {
        logIn("9800000001", "asha123");
        NotificationActivity list = start(NotificationActivity.class, new Intent());
        // The logged-in user has two notifications in the fixture data, and the list fills
        // asynchronously.
        await(() -> list.notificationList.getChildCount() == 2);
        String shown = texts(list.notificationList);
        // texts joins each row's words with newlines, so the first row reads title, message, then
        // date.
        assertTrue(shown, shown.startsWith("Order delivered\nYour order 1001 was delivered.\n2025-12-07 14:15:00"));

        list.notificationList.getChildAt(0).findViewById(R.id.notification_card).performClick();
        // The card's click starts the details screen. The details activity is then started with
        // that same intent, so it shows what the list passed along.
        Intent details = shadowOf(list).getNextStartedActivity();
        NotificationDetails detail = start(NotificationDetails.class, details);
        assertEquals("Order delivered", detail.titleText.getText().toString());
        assertEquals("2025-12-07 14:15:00", detail.dateText.getText().toString());
        // The details screen clears its loading dialog once the read call returns. Waiting for
        // null orders the store check after the request.
        await(() -> detail.loadingDialog == null);
        // noti_id 2 is the notification in the first row, which was just opened.
        assertEquals("Y", server.store().find("notifications", "noti_id", "2").getString("read"));

        list.notificationList.getChildAt(0).findViewById(R.id.notification_action_icon).performClick();
        // The delete call is asynchronous, and when it ends the list starts itself again. So the
        // test waits for a started activity, checks that it is the list, and checks that the row
        // is gone from the store.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(NotificationActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.store().find("notifications", "noti_id", "2"));
    }

    /** Job 72: a push message becomes a notification whose tap opens the list. */
    @Test
    public void turnsAPushMessageIntoANotification() throws Exception {
        logIn("9800000001", "asha123");
        // The app reads its push payload as a JSON string under the single "data" key. The image
        // is left empty.
        String data = new JSONObject().put("title", "Big sale").put("message", "Half price today").put("image", "").toString();
        RemoteMessage message = new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("data", data).build();
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering a message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Big sale", shadowOf(posted).getContentTitle().toString());
        // The notification is posted on the "notify" channel.
        assertEquals("notify", posted.getChannelId());
        // The content intent is a PendingIntent. Its shadow gives back the saved Intent, which is
        // started directly to stand for the user's tap.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        NotificationActivity list = start(NotificationActivity.class, tap);
        await(() -> list.notificationList.getChildCount() == 2);
    }

    /** Job 73: a ticket from the form the profile prefills, a form left short, and the contacts. */
    @Test
    public void sendsASupportTicketAndOpensTheContacts() throws Exception {
        logIn("9800000001", "asha123");
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.support_layout).performClick();
        Support support = start(Support.class, shadowOf(you).getNextStartedActivity());
        // The form's name and phone are filled from the profile once an asynchronous load returns,
        // so the test waits on the name before reading the phone.
        await(() -> "Asha Rao".equals(support.nameField.getText().toString()));
        assertEquals("9800000001", support.phoneField.getText().toString());

        // With the message empty, the send button only sets an error on the field.
        support.findViewById(R.id.add_button).performClick();
        assertEquals("Enter Your message", support.messageField.getError().toString());
        support.messageField.setText("My parcel is late");
        support.findViewById(R.id.add_button).performClick();
        // The toast marks the server's reply. By then the ticket is in the store and the message
        // field has been cleared.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("My parcel is late", server.store().list("tickets").getJSONObject(0).getString("message"));
        assertEquals("", support.messageField.getText().toString());

        support.invoiceButton.performClick();
        // This button starts a dial intent for the support number.
        assertEquals("tel:+910000000000", shadowOf(support).getNextStartedActivity().getDataString());
        support.chatButton.performClick();
        // This button starts an intent aimed at the WhatsApp package.
        assertEquals("com.whatsapp", shadowOf(support).getNextStartedActivity().getPackage());
        support.callButton.performClick();
        // This button starts a chooser that wraps the email intent in EXTRA_INTENT, so the address
        // is read from the inner intent.
        Intent mail = shadowOf(support).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@store.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With the server gone, the failed ticket and the failed load each close their waiting dialog.
        server.stop();
        support.messageField.setText("Still late");
        support.findViewById(R.id.add_button).performClick();
        await(() -> !support.progressDialog.isShowing());
        // A second Support screen is started while the server is down, so its profile load fails
        // and its dialog must still close.
        Support offline = start(Support.class, new Intent());
        await(() -> !offline.progressDialog.isShowing());
    }

    /** Job 74: the FAQ. */
    @Test
    public void showsTheFaq() {
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.faq_layout).performClick();
        FAQActivity faq = start(FAQActivity.class, shadowOf(you).getNextStartedActivity());
        // The fixture holds three FAQ entries.
        await(() -> faq.recyclerView.getChildCount() == 3);
        assertTrue(texts(faq.recyclerView).contains("How do I track my order?"));
    }

    /** Job 75: each policy page from the list, and About from You. */
    @Test
    public void showsThePolicyPagesAndAbout() {
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.policies_layout).performClick();
        PoliciesList policies = start(PoliciesList.class, shadowOf(you).getNextStartedActivity());
        // links and texts are parallel arrays: policy link i should lead to a page containing
        // texts[i].
        int[] links = {R.id.termsOfServiceView, R.id.privacyPolicyView, R.id.shippingPolicyView, R.id.cancellationPolicyView};
        String[] texts = {"By using the app", "never sell it", "within 2 working days", "until they are shipped"};
        for (int i = 0; i < links.length; i++) {
            policies.findViewById(links[i]).performClick();
            PoliciesActivity page = start(PoliciesActivity.class, shadowOf(policies).getNextStartedActivity());
            // The loop index is copied into an effectively final local because a lambda cannot
            // capture i, which changes.
            String text = texts[i];
            await(() -> page.subtitleText.getText().toString().contains(text));
        }
        // About Us reuses the policy page activity, so the header is checked to tell the two
        // apart.
        you.findViewById(R.id.about_us_layout).performClick();
        PoliciesActivity about = start(PoliciesActivity.class, shadowOf(you).getNextStartedActivity());
        await(() -> about.subtitleText.getText().toString().contains("A marketplace of local sellers."));
        assertEquals("About Us", about.headerText.getText().toString());
    }

    /** Job 76: sharing the app from You, and the referral link and code from the share screen. */
    @Test
    public void sharesTheAppAndTheReferralLink() throws Exception {
        logIn("9800000001", "asha123");
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.share_layout).performClick();
        Intent chooser = shadowOf(you).getNextStartedActivity();
        // Sharing goes through a chooser, and the send intent sits inside its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.valvaza", send.getStringExtra(Intent.EXTRA_TEXT));

        // Starting the dashboard loads the user's referral code into AppState. The share screen
        // reads it from there, so the test waits for it first.
        DashboardActivity dashboard = start(DashboardActivity.class, new Intent());
        await(() -> "VZ1001".equals(AppState.referralCode));
        ShareActivity share = start(ShareActivity.class, new Intent());
        share.shareButton.performClick();
        send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("referrer=VZ1001"));
        // Tapping the code copies it to the system clipboard.
        share.referralCodeView.performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VZ1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Job 77: rating the app and WhatsApp help, with and without WhatsApp installed. */
    @Test
    public void ratesTheAppAndAsksForHelpOnWhatsApp() {
        YouActivity you = start(YouActivity.class, new Intent());
        you.findViewById(R.id.rate_app_layout).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.valvaza", shadowOf(you).getNextStartedActivity().getDataString());
        you.findViewById(R.id.section_three_layout).performClick();
        // Help is a WhatsApp send link addressed to the WhatsApp package.
        Intent help = shadowOf(you).getNextStartedActivity();
        assertEquals("com.whatsapp", help.getPackage());
        assertTrue(help.getDataString().startsWith("https://api.whatsapp.com/send"));

        // With checkActivities on, Robolectric throws ActivityNotFoundException when no installed
        // activity resolves an intent. The WhatsApp intent then fails, and the screen shows its
        // install toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        you.findViewById(R.id.section_three_layout).performClick();
        assertEquals("Please install WhatsApp.", ShadowToast.getTextOfLatestToast());
    }
}
