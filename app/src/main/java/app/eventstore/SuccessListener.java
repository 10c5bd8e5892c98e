package app.eventstore;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import adapter.ProductAdapter;
import adapter.ProductCardHolder;
import adapter.ProductLayoutHolder;
import adapter.ProductSimpleHolder;
import app.checkout.emi.CheckoutListAdapter;

/**
 * Answer to a wish-list add. kind says who sent it: 4 a cart row (CheckoutListAdapter), 5, 6 and 7
 * the product cards of ProductAdapter with a layout, card or simple holder. The server's message
 * is shown as a toast; on status "1" a product card swaps its empty heart for the filled one. The
 * boolean is ignored.
 */
public final class SuccessListener implements Response.Listener {
    public final int kind;
    public final Object adapter;
    public final Object holder;

    public SuccessListener(Object adapter, Object holder, int kind, boolean flag) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onResponse(Object body) {
        Context context = this.kind == 4 ? (Context) ((CheckoutListAdapter) this.adapter).context : ((ProductAdapter) this.adapter).context;
        try {
            JSONObject response = new JSONObject((String) body).getJSONObject("response");
            Toast.makeText(context, response.getString("message"), Toast.LENGTH_SHORT).show();
            if (!response.getString("status").equals("1")) {
                return;
            }
            switch (this.kind) {
                case 5:
                    ((ProductLayoutHolder) this.holder).plusImage.setVisibility(View.VISIBLE);
                    ((ProductLayoutHolder) this.holder).minusImage.setVisibility(View.GONE);
                    return;
                case 6:
                    ((ProductCardHolder) this.holder).plusImage.setVisibility(View.VISIBLE);
                    ((ProductCardHolder) this.holder).minusImage.setVisibility(View.INVISIBLE);
                    return;
                case 7:
                    ((ProductSimpleHolder) this.holder).plusImage.setVisibility(View.VISIBLE);
                    ((ProductSimpleHolder) this.holder).minusImage.setVisibility(View.INVISIBLE);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
