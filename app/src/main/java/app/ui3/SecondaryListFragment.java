/*
 * Follows the same flow as the main list on the secondary list layout. When online it shows a
 * progress bar and sends an ApiRequest with a ResponseDispatcher listener and a CityErrorHandler.
 * The request has a 60-second timeout and makes one attempt. Offline, it shows the offline layout
 * and a toast. Either way it gives the recycler view a vertical linear layout manager.
 */
package app.ui3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import com.valvaza.R;
import app.callback3.ResponseDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.api.ApiRequest;
import app.util.AppUtils;
import app.config.AppConfig;
import app.network.RequestQueueProvider;

import app.callbacks.CityErrorHandler;

public class SecondaryListFragment extends Fragment {

    /**
     * Starts empty on every call to onCreateView.
     */
    public ArrayList items;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView messageView;
    public LinearLayout offlineLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_secondary, container, false);
        recyclerView = (RecyclerView)v.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar)v.findViewById(R.id.progress_bar);
        messageView = (TextView)v.findViewById(R.id.message_view);
        offlineLayout = (LinearLayout)v.findViewById(R.id.offline_layout);
        // Network availability is checked once, when the view is created; it is not checked again
        // later.
        if(AppUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            progressBar.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
            String baseUrl = AppConfig.baseUrl;
            final ResponseDispatcher responseListener = new ResponseDispatcher(12, this);
            final CityErrorHandler errorListener = new CityErrorHandler(29);
            // Differs from the main list only in its listener and in the value 28 given to
            // ApiRequest.
            ApiRequest request = new ApiRequest(this, responseListener, errorListener, 28);
            RequestQueue queue = RequestQueueProvider.getRequestQueue(getActivity().getApplicationContext());
            // The timeout is 60000 ms, and with 0 retries it is the only attempt made.
            int socketTimeout = (int)TimeUnit.SECONDS.toMillis(60);
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // The request is added to the shared application queue, so the queue outlives this
            // view.
            queue.add(request);
        } else {
            // In the offline state the progress bar is hidden and no request is sent.
            progressBar.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity().getApplicationContext(), "No Network!", Toast.LENGTH_LONG).show();
        }
        items = new ArrayList<>();
        items.clear();
        getActivity().getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A LinearLayoutManager from getContext is installed before returning the view; no adapter
        // is attached here.
        recyclerView.setLayoutManager(layoutManager);
        return v ;
    }
}
