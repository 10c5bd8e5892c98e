/*
 * Builds POST parameters for two support-screen calls, chosen by constructor. The constructor
 * taking a CallbackDispatcher2 sets mode 0 and the profile URL, and sends only the token. The one
 * taking an ActionHandler sets mode 1 and the ticket URL, and sends the form fields. Both read the
 * Support activity only when Volley asks for the parameters, so the values are those on screen at
 * send time.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import app.callbacks.CityErrorHandler;
import app.dispatch.ActionHandler;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.valvaza.activity.Support;

import java.util.HashMap;

public final class SupportTicketRequest extends StringRequest {
    public final int mode;
    public final Support support;

    public SupportTicketRequest(Support support, CallbackDispatcher2 listener, CityErrorHandler cityErrorHandler) {
        super(1, "https://store.example/app/customer_profile", listener, cityErrorHandler);
        this.mode = 0;
        this.support = support;
    }

    public SupportTicketRequest(Support support, ActionHandler actionHandler, CityErrorHandler listenerE) {
        super(1, "https://store.example/app/support_ticket", actionHandler, listenerE);
        this.mode = 1;
        this.support = support;
    }

    @Override
    public final HashMap getParams() {
        switch (this.mode) {
            // Rechecks the fields in the order message, name, phone. If one is blank it only sets
            // an error on that field and returns a map holding just the token, so the request is
            // still sent without the form fields.
            case 1: {
                HashMap params = new HashMap();
                Support support = this.support;
                params.put("token", AppUtils.getToken(support));
                if (support.messageField.getText().toString().trim().isEmpty()) {
                    support.messageField.setError("Please give a message!");
                } else if (support.nameField.getText().toString().trim().isEmpty()) {
                    support.nameField.setError("Please enter name!");
                } else if (support.phoneField.getText().toString().trim().isEmpty()) {
                    support.phoneField.setError("Please enter Mobile number!");
                } else {
                    ViewUtils.putText(support.emailInput, params, "email");
                    ViewUtils.putText(support.messageField, params, "message");
                    ViewUtils.putText(support.nameField, params, "name");
                    ViewUtils.putText(support.phoneField, params, "mobile");
                }
                return params;
            }
            // Mode 0, and any other value, sends just the token.
            default: {
                HashMap params = new HashMap();
                params.put("token", AppUtils.getToken(this.support));
                return params;
            }
        }
    }
}
