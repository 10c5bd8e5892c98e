/*
 * Shows a wishlist as a two-column grid. onCreateView binds the views, opens a progress dialog
 * that cannot be cancelled, and queues a request to the wishlist endpoint. loadWishlist takes a
 * response string, parses it into ProductItem entries and switches between the grid and an
 * empty-state layout. It always ends by dismissing the dialog, so the dialog from onCreateView
 * must exist before loadWishlist runs.
 */
package app.payment;

import app.callback3.CallbackDispatcher2;
import app.callback3.ResponseHandler;
import app.api.ApiRequest;
import app.config.AppConfig;
import model.ProductItem;
import app.network.RequestQueueProvider;
import app.util.AppUtils;
import adapter.DealAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class WishlistFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView emptyText;
    /**
     * Null until loadWishlist runs. Each call replaces it with a new list rather than adding to
     * the old one.
     */
    public ArrayList wishlistItems;
    public ImageView emptyImage;
    public LinearLayout emptyLayout;
    /**
     * Set only when the network check passes. loadWishlist dereferences it in its finally block.
     */
    public ProgressDialog progressDialog = null;

    public WishlistFragment() {
        new ArrayList<>();
    }

    public WishlistFragment(int i) {}

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Fills the grid from the wishlist response, or shows the empty state when nothing came back.
    public static void loadWishlist(WishlistFragment wishlistFragment, String result) {

        try {
            wishlistFragment.wishlistItems = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            // Any status other than the string "1" leaves the list empty. That leads to the "not
            // wishlisted" state, not the error message.
            if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                JSONObject response = jsonObject.getJSONObject("response");
                JSONObject dataObj = response.getJSONObject("data");
                JSONArray merchantsArray = dataObj.getJSONArray("wishlist");

                // A missing key makes getString throw, which skips the display step below; the
                // empty state then shows an error message.
                for (int i = 0; i < merchantsArray.length(); i = i + 1) {
                    jsonObject = merchantsArray.getJSONObject(i);
                    ProductItem productItem = new ProductItem();
                    productItem.id = jsonObject.getString("product_id");
                    productItem.name = jsonObject.getString("product_name");
                    productItem.price = jsonObject.getString("retail_price");
                    productItem.mrp = jsonObject.getString("mrp");
                    productItem.image = jsonObject.getString("featured_image");
                    // The id is read and dropped. The call only requires the key to be present.
                    jsonObject.getString("wishlist_id");
                    // Every parsed item is marked as wishlisted and not in the cart.
                    productItem.wishlisted = "Y";
                    productItem.inCart = "N";
                    wishlistFragment.wishlistItems.add(productItem);
                }
            }

            // For example, two entries fill one row of the two-column grid, and zero entries show
            // the empty layout with the favourites image.
            if (wishlistFragment.wishlistItems.size() > 0) {
                wishlistFragment.recyclerView.setVisibility(View.VISIBLE);
                wishlistFragment.emptyText.setVisibility(View.GONE);
                wishlistFragment.emptyLayout.setVisibility(View.GONE);
                final GridLayoutManager layoutManager = new GridLayoutManager(wishlistFragment.getActivity(), 2);
                wishlistFragment.recyclerView.setLayoutManager(layoutManager);
                final DealAdapter productAdapter = new DealAdapter(wishlistFragment.getActivity(), wishlistFragment.wishlistItems, "T", 2);
                wishlistFragment.recyclerView.setAdapter(productAdapter);
            } else {
                wishlistFragment.emptyLayout.setVisibility(View.VISIBLE);
                wishlistFragment.emptyText.setText("Seems like you haven't wishlisted any items yet. \nStart wishlisting now!");
                wishlistFragment.emptyImage.setBackgroundResource(R.drawable.favourites);
                wishlistFragment.recyclerView.setVisibility(View.GONE);
                wishlistFragment.emptyText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Invalid JSON, or a missing response, data or wishlist object, also ends here. The
            // grid is hidden and the error text replaces the empty-state text.
            wishlistFragment.recyclerView.setVisibility(View.GONE);
            wishlistFragment.emptyLayout.setVisibility(View.VISIBLE);
            wishlistFragment.emptyText.setText("Could not load your wishlist. Please try again later.");
            wishlistFragment.emptyText.setVisibility(View.VISIBLE);
        } finally {
            // Runs on every outcome, so the dialog closes whether the list loaded, was empty or
            // failed.
            if (wishlistFragment.progressDialog.isShowing()) {
                wishlistFragment.progressDialog.dismiss();
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wishlist, parent, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyText = rootView.findViewById(R.id.empty_text);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyImage = rootView.findViewById(R.id.empty_photo);

        // Without a network, no dialog is created and nothing is queued. Only a toast shows, and
        // the views keep the visibility set in the layout.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Getting records, Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The fragment itself is passed to the request and to both handler objects.
            final Request wishlistRequest = new ApiRequest(this, AppConfig.wishlistEndpoint, new CallbackDispatcher2(14, this), new ResponseHandler(5, this), 24);
            final RequestQueue wishlistRequestQueue = RequestQueueProvider.getRequestQueue(getActivity());
            // A single attempt with a 60 second timeout. The request is not sent again after a
            // failure.
            wishlistRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            wishlistRequestQueue.add(wishlistRequest);
        } else {
            Toast.makeText(getActivity(), "No Network!", Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

}
