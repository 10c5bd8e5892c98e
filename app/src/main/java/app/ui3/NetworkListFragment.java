/*
 * Inflates the main list layout and, when a network is available, shows a progress bar and queues
 * an ApiRequest with a 60-second timeout and no retries. The request is bound to this fragment, a
 * MultiCallback response listener and a CityErrorHandler. Without a network it hides the progress
 * bar, shows the offline layout and a "No Network!" toast. The recycler view receives a linear
 * layout manager either way.
 */
package app.ui3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import com.valvaza.R;
import app.callback3.MultiCallback;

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

import app.callbacks.CityErrorHandler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.api.ApiRequest;
import app.util.AppUtils;
import app.config.AppConfig;
import app.network.RequestQueueProvider;

public class NetworkListFragment  extends Fragment {

    /**
     * Recreated as an empty list each time the view is created.
     */
    public ArrayList items;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView messageView;
    public LinearLayout offlineLayout;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_main, container, false);
        recyclerView = (RecyclerView)v.findViewById(R.id.recycler_view);
        progressBar = (ProgressBar)v.findViewById(R.id.progress_bar);
        messageView = (TextView)v.findViewById(R.id.message_view);
        offlineLayout = (LinearLayout)v.findViewById(R.id.offline_layout);
        // Decides between loading and offline state before any request is built.
        if(AppUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            progressBar.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
            String baseUrl = AppConfig.baseUrl;
            final MultiCallback responseListener = new MultiCallback(9, this);
            final CityErrorHandler errorListener = new CityErrorHandler(29);
            ApiRequest request = new ApiRequest(this, responseListener, errorListener, 27);
            RequestQueue queue = RequestQueueProvider.getRequestQueue(getActivity().getApplicationContext());
            // 60 seconds converts to 60000 ms.
            int socketTimeout = (int)TimeUnit.SECONDS.toMillis(60);
            // A retry count of 0 means a single attempt, so the backoff multiplier has no effect.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            // The request goes onto the shared app-wide queue from RequestQueueProvider, not a
            // queue owned by this fragment.
            queue.add(request);
        } else {
            progressBar.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity().getApplicationContext(), "No Network!", Toast.LENGTH_LONG).show();
        }

        items = new ArrayList<>();
        items.clear();
        getActivity().getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Set in both branches, so the list is ready whatever the network state; no adapter is
        // attached here.
        recyclerView.setLayoutManager(layoutManager);

        return v ;
    }
}
