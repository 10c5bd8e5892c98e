/*
 * Handles a click on one notification row of a MixedListAdapter, reading the Notification2 at the
 * stored position from the adapter's items. Mode 0 opens NotificationDetails with that
 * notification's fields as extras; any other mode fades the view and queues a network request
 * carrying the notification id.
 */
package adapter;

import app.callback3.ApiRequest;
import app.callback3.ResponseHandler;
import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import model.Notification2;
import app.network.RequestQueueProvider;
import app.ui.ViewUtils;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.valvaza.activity.NotificationDetails;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final MixedListAdapter owner;
    /**
     * Captured when the listener is built, so a click reads whatever item sits at this index at
     * click time.
     */
    public final int position;


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Fades from full to 0.2 opacity before the details screen starts.
                view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent = new Intent(this.owner.context, NotificationDetails.class);
                intent.putExtra("title", ((Notification2) this.owner.items.get(this.position)).title);
                intent.putExtra("msg", ((Notification2) this.owner.items.get(this.position)).message);
                intent.putExtra("date", ((Notification2) this.owner.items.get(this.position)).date);
                intent.putExtra("id", ((Notification2) this.owner.items.get(this.position)).id);
                intent.putExtra("image", ((Notification2) this.owner.items.get(this.position)).image);
                this.owner.context.startActivity(intent);
                return;
            default:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                String userToken = ((Notification2) this.owner.items.get(this.position)).id;
                // The id, read into userToken above, is handed to ApiRequest with mode 11;
                // responses go to a ResponseHandler with mode 7 on the owning adapter and errors
                // to a CityErrorHandler with mode 1.
                RequestQueueProvider.getInstance(this.owner.context).addToRequestQueue(new ApiRequest(this.owner, "https://shop.example/app/" + AppConfig.notificationPath, new ResponseHandler(7, this.owner), new CityErrorHandler(1), userToken, 11));
                return;
        }
    }

    public NotificationClickListener(MixedListAdapter mixedListAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = mixedListAdapter;
        this.position = position;
    }
}
