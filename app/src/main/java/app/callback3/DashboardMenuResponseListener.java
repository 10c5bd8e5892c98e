/*
 * Parses string responses for DashboardActivity, expecting JSON with response.status and
 * response.data. Mode 0 turns data.menu into category items for the category list and then starts
 * the banner fetch. Any other mode copies settingData values into the "eMariners" shared
 * preferences and onto the activity. Each mode catches every exception and only prints it, so a
 * malformed response stops that mode where it failed without telling the user.
 */
package app.callback3;

import com.android.volley.Response;

import android.content.SharedPreferences;

import com.valvaza.activity.DashboardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppConfig;
import app.util.AppUtils;
import model.CartItem2;
import adapter.CategoryAdapter;

public final class DashboardMenuResponseListener implements Response.Listener {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardMenuResponseListener(final DashboardActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object response) {
        final DashboardActivity activity = this.activity;
        final String s = (String) response;
        switch (mode) {
            case 0:
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    // Only a status of exactly the string "1" counts as success. With any other
                    // status no categories are added, but the banner fetch below still runs.
                    if (jsonObject.getJSONObject("response").getString("status").equals("1")) {
                        final JSONObject jsonObject2 = jsonObject.getJSONObject("response").getJSONObject("data");
                        final JSONArray jsonArray = jsonObject2.getJSONArray("menu");
                        // Items are appended to activity.categories rather than replacing it, so a
                        // second menu response adds its entries after the first. If one entry
                        // lacks id, name or image, the loop stops there with the earlier entries
                        // already added and no adapter set.
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject jsonObject3 = jsonArray.getJSONObject(i);
                            final String string = jsonObject3.getString("id");
                            final String string2 = jsonObject3.getString("name");
                            final String string3 = jsonObject3.getString("image");
                            final CartItem2 cartItem2 = new CartItem2();
                            cartItem2.id = string;
                            cartItem2.image = string3;
                            cartItem2.name = string2;
                            activity.categories.add(cartItem2);
                        }
                        final ArrayList<CartItem2> categories = activity.categories;
                        // The adapter holds the same list object as activity.categories, and its
                        // gender is fixed to "S".
                        final CategoryAdapter categoryAdapter = new CategoryAdapter();
                        new ArrayList<CartItem2>();
                        categoryAdapter.context = activity;
                        categoryAdapter.items = categories;
                        categoryAdapter.gender = "S";
                        activity.categoryRecycler.setAdapter(categoryAdapter);
                    }
                    final StringBuilder sb = new StringBuilder();
                    final String baseUrl = AppConfig.baseUrl;
                    sb.append("https://shop-backend.example/app/").append("get_banner");
                    // The banner request is chained here, after the menu. It is skipped only when
                    // an exception reached the catch below.
                    DashboardActivity.fetchProducts(activity, sb.toString());
                    break;
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                    break;
                }
            default:
                try {
                    final JSONObject jsonObject4 = new JSONObject(s);
                    if (jsonObject4.getJSONObject("response").getString("status").equals("1")) {
                        final JSONObject jsonObject5 = jsonObject4.getJSONObject("response").getJSONObject("data");
                        // All three stored settingData values are read before the editor opens. A
                        // missing menu_id or discount key therefore throws before anything is
                        // saved.
                        final String string4 = jsonObject5.getJSONObject("settingData").getString("menu_id");
                        final JSONObject jsonObject6 = jsonObject4.getJSONObject("response").getJSONObject("data");
                        final String string5 = jsonObject6.getJSONObject("settingData").getString("without_menu_discount");
                        final JSONObject jsonObject7 = jsonObject4.getJSONObject("response").getJSONObject("data");
                        final String string6 = jsonObject7.getJSONObject("settingData").getString("with_menu_discount");
                        // The preferences object is also kept in the static AppUtils.preferences,
                        // and apply() writes the edits asynchronously.
                        AppUtils.preferences = activity.getSharedPreferences("eMariners", 0);
                        final SharedPreferences.Editor edit = AppUtils.preferences.edit();
                        edit.putString("ctid", string4);
                        edit.putString("minval", string5);
                        edit.putString("maxval", string6);
                        edit.apply();
                        // whatsapp_link is read after apply(). If only that key is missing, the
                        // preferences are still saved while selectedFilter keeps its old value.
                        final JSONObject jsonObject8 = jsonObject4.getJSONObject("response").getJSONObject("data");
                        activity.selectedFilter = jsonObject8.getJSONObject("settingData").getString("whatsapp_link");
                        break;
                    }
                    break;
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                    break;
                }
        }
    }
}
