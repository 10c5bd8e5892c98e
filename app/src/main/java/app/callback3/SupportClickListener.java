/*
 * Dispatches taps on the support screen by mode: dial a phone number, open a chat link, compose an
 * email, go back, submit a support ticket, or toggle the side drawer. Only the submit path
 * contacts the server. It checks that name, phone and message are filled, then shows a blocking
 * progress dialog stored on the activity. It builds a SupportTicketRequest whose handlers are tied
 * to that activity and dialog, and adds it to the queue from RequestQueueProvider. Every branch
 * except the drawer toggle fades the tapped view first.
 */
package app.callback3;

import androidx.core.view.GravityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import app.dispatch.ActionHandler;
import app.network.RequestQueueProvider;
import app.ui.ViewUtils;
import com.valvaza.activity.Support;

import java.util.concurrent.TimeUnit;

public final class SupportClickListener implements View.OnClickListener {
    public final int mode;
    public final Support activity;

    public SupportClickListener(Support support, int mode) {
        this.mode = mode;
        this.activity = support;
    }

    @Override
    public final void onClick(View view) {
        // Read once before the switch, since every branch acts on this same activity.
        Support support = this.activity;
        switch (this.mode) {
            case 0: {
                view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent = new Intent("android.intent.action.DIAL");
                // A DIAL intent only fills the number into the dialer; the user still has to place
                // the call.
                intent.setData(Uri.parse("tel:+910000000000"));
                support.startActivity(intent);
                return;
            }
            case 1:
                ViewUtils.animateAlpha(view, 1.0f, 0.2f);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Limiting the intent to one package makes startActivity throw when that app
                    // is not installed, and the catch turns that into a toast.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+910000000000&text=Hey! I need some help"));
                    support.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(support.getApplicationContext(), support.getString(2131886437), 0).show();
                    return;
                }
            case 2: {
                view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/html");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@store.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Query");
                intent.putExtra("android.intent.extra.TEXT", "");
                // The chooser lets the user pick any app that handles SEND with this MIME type.
                support.startActivity(Intent.createChooser(intent, "Send Email"));
                return;
            }
            case 3:
                ViewUtils.animateAlpha(view, 1.0f, 0.2f);
                support.onBackPressed();
                return;
            case 4:
                ViewUtils.animateAlpha(view, 1.0f, 0.2f);
                // Fields are checked in the order name, phone, message. The first empty one gets
                // the error and focus, and no request is built.
                if (ViewUtils.isEmpty(support.nameField)) {
                    support.nameField.setError("Enter Name");
                    support.nameField.requestFocus();
                    return;
                } else if (ViewUtils.isEmpty(support.phoneField)) {
                    support.phoneField.setError("Enter Contact Number");
                    support.phoneField.requestFocus();
                    return;
                } else if (ViewUtils.isEmpty(support.messageField)) {
                    support.messageField.setError("Enter Your message");
                    support.messageField.requestFocus();
                    return;
                } else {
                    ProgressDialog progressDialog = new ProgressDialog(support);
                    // The dialog is kept on the activity and is also handed to the error handler
                    // below. It is made non-cancelable so a back press cannot close it while the
                    // request runs.
                    support.progressDialog = progressDialog;
                    progressDialog.setMessage("Submitting request, Please Wait...");
                    support.progressDialog.setCancelable(false);
                    support.progressDialog.show();
                    String apiKey = AppConfig.apiKey;
                    SupportTicketRequest supportTicketRequest = new SupportTicketRequest(support, new ActionHandler(28, support), new CityErrorHandler(19, support.progressDialog));
                    RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(support);
                    // The timeout is 60 seconds, which is 60000 ms, with 0 retries, so a timeout
                    // goes straight to the error handler.
                    supportTicketRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(supportTicketRequest);
                    return;
                }
            default:
                // Any mode outside 0 to 4 toggles the END drawer.
                if (support.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    support.drawerLayout.closeDrawer(8388613);
                    return;
                } else {
                    support.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                }
        }
    }
}
