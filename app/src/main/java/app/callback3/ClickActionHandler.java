/*
 * Routes a row tap from any of several list adapters to one action, chosen by an integer fixed at
 * construction and applied to the row position captured with it. Each branch casts the stored
 * owner to the adapter type it expects and reads the tapped entry from that adapter's items list.
 * It then does one of four things: moves the adapter's highlighted row, copies values into the
 * host activity or global state, starts another screen, or opens a media dialog. Several branches
 * hand ids to the next screen through shared preferences instead of intent extras. The branch
 * number and owner type must match, or the cast throws ClassCastException on the click.
 */
package app.callback3;

import model.TrackingItem;

import app.input.CodePicker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.valvaza.R;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import com.valvaza.activity.shoppingactivitites.SellerProductsActivity;
import com.valvaza.activity.shoppingactivitites.ShopCategoryActivity;
import com.valvaza.activity.shoppingactivitites.ShopProductActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import adapter.CategoryAdapter;
import adapter.DealAdapter;
import adapter.MediaNavListener;
import adapter.MixedListAdapter;
import adapter.ProductAdapter;
import adapter.RecordAdapter;
import adapter.YouTubeSliderAdapter;
import app.callback2.WrappedCallback;
import app.callback4.MultiCallback;
import app.checkout.OptionsAdapter;
import app.config.AppConfig;
import app.input.CountryItem;
import app.input.TextInputHolder;
import app.payment.ShopSubCategoryAdapter;
import app.ui.ViewUtils;
import app.util.AppState;
import app.util.AppUtils;
import model.CartItem2;
import model.ListItem;
import model.Option;
import model.ProductItem;
import model.StoreItem;
import model.VideoItem;

// Click listener shared by several list adapters; kind selects the action, holder is the adapter.
public final class ClickActionHandler implements View.OnClickListener {

   /**
    * Selects the switch branch in onClick; values 0 to 17 have their own branches and every other
    * value falls to the country-picker branch.
    */
   public final int kind;
   /**
    * Owner object, cast in each branch to the adapter or holder type that branch expects; pairing
    * it with the wrong kind throws ClassCastException when the row is tapped.
    */
   public final Object holder;
   /**
    * Index into the owner's items list, fixed when the listener is made; if the list changes
    * before the tap, it may name a different entry or be out of range.
    */
   public final int position;

   public ClickActionHandler(int position, int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {

      int i = this.position;
      Object owner = this.holder;
      switch (this.kind) {
         case 0:

            ViewUtils.animateAlpha(v, 1.0F, 0.2F);
            MarketListAdapter holder = (MarketListAdapter) owner;

            // Keeps the old selected index before overwriting it, then notifyDataSetChanged
            // rebinds every row so the highlight can move; the same steps recur in branches 1 to
            // 5.
            holder.previousPosition = holder.selectedPosition;
            holder.selectedPosition = i;
            holder.notifyDataSetChanged();
            MarketActivity activity2 = holder.activity;
            int mode = holder.mode;

            // In mode 2 the row's min_prc value goes to sortOrder and its max_prc value to
            // priceFilter; modes other than 1 and 2 only move the highlight.
            if (mode == 1) {
               String s = (String) ((HashMap) holder.items.get(i)).get("id");
               activity2.getClass();
            } else if (mode == 2) {
               activity2.sortOrder = (String) ((HashMap) holder.items.get(i)).get("min_prc");
               activity2.priceFilter = (String) ((HashMap) holder.items.get(i)).get("max_prc");
            }

            return;



         case 1:

            ViewUtils.animateAlpha(v, 1.0F, 0.2F);
            BannerAdapter holder6 = (BannerAdapter) owner;
            holder6.previousPosition = holder6.selectedPosition;
            holder6.selectedPosition = i;
            holder6.notifyDataSetChanged();
            boolean isPriceMenu;
            // A row whose name is "price", ignoring case, toggles the price menu; a failed lookup,
            // such as a null name, returns after the highlight has already moved.
            try {
               isPriceMenu = ((ProductItem) holder6.items.get(i)).name.equalsIgnoreCase("price");
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }

            MarketActivity activity6 = (MarketActivity) holder6.host;
            try {
               // The two lists swap visibility: the price row shows the menu list, and any other
               // row shows the search list filled with that row's categories.
               if (isPriceMenu) {
                  activity6.menu_recycler_view.setVisibility(View.VISIBLE);
                  activity6.search_recyler_view.setVisibility(View.GONE);
               } else {
                  activity6.menu_recycler_view.setVisibility(View.GONE);
                  activity6.search_recyler_view.setVisibility(View.VISIBLE);

                  // Stored before the JSON walk, so the activity keeps the chosen id even if
                  // parsing below throws.
                  activity6.selectedCategoryId = ((ProductItem) holder6.items.get(i)).id;

                  // Walks the cached dashboard JSON at response.data.menu and uses every entry
                  // whose menu_id matches the selected id, ignoring case; if none matches,
                  // categoryItems is not reassigned and the adapter built below shows the list
                  // left from earlier.
                  JSONArray Jarray6 = DashboardActivity.dashboardJson.getJSONObject("response").getJSONObject("data").getJSONArray("menu");
                  for (int k = 0; k < Jarray6.length(); k++) {

                     JSONObject Jobject6 = Jarray6.getJSONObject(k);

                     if (Jobject6.getString("menu_id").equalsIgnoreCase(activity6.selectedCategoryId)) {

                        JSONArray subCatSet6 = Jobject6.getJSONArray("category");

                        // Reset for each matching menu entry, so when more than one entry matches,
                        // only the last one's categories remain.
                        activity6.categoryItems = new ArrayList<>();

                        for (int ii = 0; ii < subCatSet6.length(); ii++) {

                           JSONObject subCatJson6 = subCatSet6.getJSONObject(ii);

                           // Categories named "other" or "others" in any case are skipped, and a
                           // header is only added when its subcat array is non-empty.
                           if (!subCatJson6.getString("category_name").equalsIgnoreCase("other")) {

                              if (!subCatJson6.getString("category_name").equalsIgnoreCase("others")) {

                                 JSONArray itemset6 = subCatJson6.getJSONArray("subcat");

                                 if (itemset6.length() > 0) {

                                    // Each kept category is added as a header with isSubCategory
                                    // "N", followed by its subcategories marked "Y"; Shoes with
                                    // subcats Boots and Others gives [Shoes N, Boots Y].
                                    // selectedMenu ends up holding the last entry added.
                                    activity6.selectedMenu = new ProductItem();

                                    activity6.selectedMenu.id = subCatJson6.getString("category_id");

                                    activity6.selectedMenu.name = subCatJson6.getString("category_name");

                                    activity6.selectedMenu.isSubCategory = "N";

                                    activity6.categoryItems.add(activity6.selectedMenu);


                                    for (int l = 0; l < itemset6.length(); l++) {

                                       JSONObject subCatItemset = itemset6.getJSONObject(l);

                                       // Subcategory names "other" and "others" are filtered the
                                       // same way as category names.
                                       if (!subCatItemset.getString("category_name").equalsIgnoreCase("other")) {

                                          if (!subCatItemset.getString("category_name").equalsIgnoreCase("others")) {

                                             activity6.selectedMenu = new ProductItem();

                                             activity6.selectedMenu.id = subCatItemset.getString("category_id");

                                             activity6.selectedMenu.name = subCatItemset.getString("category_name");

                                             activity6.selectedMenu.isSubCategory = "Y";

                                             activity6.categoryItems.add(activity6.selectedMenu);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }


                  // The new adapter uses mode 1 and is only attached if the whole walk succeeds; a
                  // JSONException midway leaves the old adapter in place with a partly built
                  // categoryItems.
                  BannerAdapter mAdapter = new BannerAdapter(activity6, activity6.categoryItems, 1);
                  activity6.search_recyler_view.setAdapter(mAdapter);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;



         case 2:

            ViewUtils.animateAlpha(v, 1.0F, 0.2F);

            // Records the chosen row's id as the host's selectedMenuId before the rebind; the host
            // must be a MarketActivity.
            BannerAdapter holder7 = (BannerAdapter) owner;

            holder7.previousPosition = holder7.selectedPosition;
            holder7.selectedPosition = i;
            ((MarketActivity) holder7.host).selectedMenuId = ((ProductItem) holder7.items.get(i)).id;

            holder7.notifyDataSetChanged();
            return;



         case 3:
            // Copies the row's max_prc and min_prc strings into the ShopCategoryActivity host; a
            // row lacking either key stores null for it.
            BannerAdapter holder3 = (BannerAdapter) owner;

            holder3.previousPosition = holder3.selectedPosition;
            holder3.selectedPosition = i;
            holder3.notifyDataSetChanged();
            ((ShopCategoryActivity) holder3.host).maxPrice = (String) ((HashMap) holder3.items.get(i)).get("max_prc");
            ((ShopCategoryActivity) holder3.host).minPrice = (String) ((HashMap) holder3.items.get(i)).get("min_prc");
            return;



         case 4:
            // Same price-bound copy as branch 3, but the target comes from the adapter's own
            // activity field.
            ShopSubCategoryAdapter holder4 = (ShopSubCategoryAdapter) owner;

            holder4.previousPosition = holder4.selectedPosition;
            holder4.selectedPosition = i;
            holder4.notifyDataSetChanged();

            holder4.activity.maxPrice = (String) ((HashMap) holder4.items.get(i)).get("max_prc");
            holder4.activity.minPrice = (String) ((HashMap) holder4.items.get(i)).get("min_prc");
            return;



         case 5:

            ShopSubCategoryAdapter holder5 = (ShopSubCategoryAdapter) owner;
            holder5.previousPosition = holder5.selectedPosition;
            holder5.selectedPosition = i;

            // Stores the row's marketId, not its id, as the activity's selectedId.
            holder5.activity.selectedId = ((ProductItem) holder5.items.get(i)).marketId;


            holder5.notifyDataSetChanged();
            return;



         case 6:

            // Opens product details with the tapped product's id as the productId extra;
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing details instance in
            // the task instead of stacking another. Branches 14 and 15 do exactly the same.
            ProductAdapter holder8 = (ProductAdapter) owner;

            Intent intent = new Intent(holder8.context, ProductDetailsActivity.class);

            intent.putExtra("productId", ((ProductItem) holder8.items.get(i)).id);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            holder8.context.startActivity(intent);


            return;
         case 7:

            ProductAdapter holder9 = (ProductAdapter) owner;

            // Style 1 saves the row's id and name as catId and catName and opens the subcategory
            // screen; style 2 saves them as catSubId and catSubName and opens the product list;
            // any other style does nothing. The values are passed only through preferences, never
            // as extras.
            if (holder9.listStyle == 1) {
               String catId = ((ProductItem) holder9.items.get(i)).id;
               // Each write also reassigns the shared AppUtils.preferences field; apply() updates
               // the in-memory preferences at once and writes to disk later, so the next screen
               // can read the values immediately.
               SharedPreferences.Editor editor = (AppUtils.preferences = holder9.context.getSharedPreferences("eMariners", 0)).edit();
               editor.putString("catId", catId);
               editor.apply();
               String catName = ((ProductItem) holder9.items.get(i)).name;
               SharedPreferences.Editor editor2 = (AppUtils.preferences = holder9.context.getSharedPreferences("eMariners", 0)).edit();
               editor2.putString("catName", catName);
               editor2.apply();
               Intent intent2 = new Intent(holder9.context, ShopSubCategoryActivity.class);
               intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               holder9.context.startActivity(intent2);

            } else if (holder9.listStyle == 2) {
               String catSubId = ((ProductItem) holder9.items.get(i)).id;
               SharedPreferences.Editor editor = (AppUtils.preferences = holder9.context.getSharedPreferences("eMariners", 0)).edit();
               editor.putString("catSubId", catSubId);
               editor.apply();
               String catSubName = ((ProductItem) holder9.items.get(i)).name;
               SharedPreferences.Editor editor2 = (AppUtils.preferences = holder9.context.getSharedPreferences("eMariners", 0)).edit();
               editor2.putString("catSubName", catSubName);
               editor2.apply();
               Intent intent2 = new Intent(holder9.context, ShopProductActivity.class);
               intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               holder9.context.startActivity(intent2);
            }

            return;



         case 8:

            DealAdapter holder14 = (DealAdapter) owner;


            MultiCallback callback10 = (MultiCallback) holder14.callback;
            CartItem2 cart2 = (CartItem2) holder14.items.get(i);
            callback10.getClass();
            // The item id is an action code compared ignoring case: "E" opens url in a viewer app,
            // "A" first sets loginState to "1" and shows a progress dialog, "T" opens the tag
            // list, and anything else opens url appended to a fixed site prefix. The callback's
            // target must be a DashboardActivity.
            boolean isExternal = cart2.id.equalsIgnoreCase("E");
            DashboardActivity dashboard = (DashboardActivity) callback10.target;

            if (isExternal) {

               Intent intent2 = new Intent(Intent.ACTION_VIEW);
               intent2.setData(Uri.parse(cart2.url.toString()));
               dashboard.startActivity(intent2);
            } else if (cart2.id.equalsIgnoreCase("A")) {

               dashboard.loginState = "1";
               dashboard.progressDialog = new ProgressDialog(dashboard);
               dashboard.progressDialog.setMessage("Wait a minute...");
               // With setCancelable(false) the back key does not close the dialog, so it stays up
               // while the external view opens.
               dashboard.progressDialog.setCancelable(false);
               dashboard.progressDialog.show();
               dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cart2.url.toString())));
            } else if (cart2.id.equalsIgnoreCase("T")) {
               dashboard.startActivity(new Intent(dashboard, TagListActivity.class));
            } else {
               Intent intent3 = new Intent();
               intent3.setAction(Intent.ACTION_VIEW);
               String baseUrl = AppConfig.baseUrl;
               intent3.setData(Uri.parse("https://shop.example/".concat(cart2.url)));
               dashboard.startActivity(intent3);
            }

            return;


         case 9:


            CategoryAdapter holder10 = (CategoryAdapter) owner;


            ViewUtils.animateAlpha(v, 1.0F, 0.2F);

            try {
               // Saves the row's id and name as menuId and menuName, then picks a screen from the
               // adapter's gender field: "S" opens the shop category screen, and "M" or "P" opens
               // the market screen with that letter as the flag extra; other values save the prefs
               // but start nothing.
               String menuId = ((CartItem2) holder10.items.get(i)).id;
               SharedPreferences.Editor editor = (AppUtils.preferences = holder10.context.getSharedPreferences("eMariners", 0)).edit();
               editor.putString("menuId", menuId);
               editor.apply();

               String menuName = ((CartItem2) holder10.items.get(i)).name;
               SharedPreferences.Editor editor2 = (AppUtils.preferences = holder10.context.getSharedPreferences("eMariners", 0)).edit();
               editor2.putString("menuName", menuName);
               editor2.apply();

               if (holder10.gender.equalsIgnoreCase("S")) {
                  holder10.intent = new Intent(holder10.context, ShopCategoryActivity.class);
                  holder10.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  holder10.context.startActivity(holder10.intent);

               } else if (holder10.gender.equalsIgnoreCase("M")) {

                  holder10.intent = new Intent(holder10.context, MarketActivity.class);
                  holder10.intent.putExtra("flag", "M");
                  holder10.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  holder10.context.startActivity(holder10.intent);

               } else if (holder10.gender.equalsIgnoreCase("P")) {

                  holder10.intent = new Intent(holder10.context, MarketActivity.class);
                  holder10.intent.putExtra("flag", "P");
                  holder10.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  holder10.context.startActivity(holder10.intent);

               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;

         case 10:
            CategoryAdapter holder15 = (CategoryAdapter) owner;
            // Same as branch 9, but it accepts "M" and "F" and has no "S" route; any exception,
            // such as a null gender, is caught and printed.
            try {
               v.startAnimation(new AlphaAnimation(1.0F, 0.2F));
               String menuId = ((CartItem2) holder15.items.get(i)).id;
               SharedPreferences.Editor editor = (AppUtils.preferences = holder15.context.getSharedPreferences("eMariners", 0)).edit();
               editor.putString("menuId", menuId);
               editor.apply();
               String menuName = ((CartItem2) holder15.items.get(i)).name;
               SharedPreferences.Editor editor2 = (AppUtils.preferences = holder15.context.getSharedPreferences("eMariners", 0)).edit();
               editor2.putString("menuName", menuName);
               editor2.apply();

               if (holder15.gender.equalsIgnoreCase("M")) {
                  holder15.intent = new Intent(holder15.context, MarketActivity.class);
                  holder15.intent.putExtra("flag", "M");
                  holder15.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  holder15.context.startActivity(holder15.intent);

               } else if (holder15.gender.equalsIgnoreCase("F")) {
                  holder15.intent = new Intent(holder15.context, MarketActivity.class);
                  holder15.intent.putExtra("flag", "F");
                  holder15.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  holder15.context.startActivity(holder15.intent);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;


         case 11:

            v.startAnimation(new AlphaAnimation(1.0F, 0.2F));
            MixedListAdapter holder11 = (MixedListAdapter) owner;

            // Opens the seller's product list, passing the store's zoneSeller value as the sid
            // extra.
            Intent intent4 = new Intent(holder11.context, SellerProductsActivity.class);
            intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent4.putExtra("sid", ((StoreItem) holder11.items.get(i)).zoneSeller);
            holder11.context.startActivity(intent4);

            return;



         case 12:

            // Hands the tapped TrackingItem to the adapter's listener, which must be a
            // WrappedCallback.
            OptionsAdapter holder12 = (OptionsAdapter) owner;
            ((WrappedCallback) holder12.listener).openTracking((TrackingItem) holder12.items.get(i));
            return;


         case 13:

            ViewUtils.animateAlpha(v, 1.0F, 0.2F);
            RecordAdapter holder17 = (RecordAdapter) owner;

            // Only records the chosen package id and amount in static AppState fields; no screen
            // is opened and nothing is rebound.
            AppState.packageId = ((Option) holder17.items.get(i)).packageId;
            AppState.packagePrice = ((Option) holder17.items.get(i)).packageAmount;
            return;



         case 14:

            ProductAdapter holder19 = (ProductAdapter) owner;

            Intent intent6 = new Intent(holder19.context, ProductDetailsActivity.class);

            intent6.putExtra("productId", ((ProductItem) holder19.items.get(i)).id);

            intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            holder19.context.startActivity(intent6);
            return;



         case 15:

            ProductAdapter holder60 = (ProductAdapter) owner;

            Intent intent5 = new Intent(holder60.context, ProductDetailsActivity.class);

            intent5.putExtra("productId", ((ProductItem) holder60.items.get(i)).id);

            intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            holder60.context.startActivity(intent5);


            return;


         // The viewer opens on the tapped item. An empty items list throws
         // IndexOutOfBoundsException at the first get.
         case 16:


            YouTubeSliderAdapter holder18 = (YouTubeSliderAdapter) owner;
            Context dialogContext = holder18.context;
            String url = ((VideoItem) holder18.items.get(i)).url;

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);

            LayoutInflater inflater = LayoutInflater.from(dialogContext);

            final View dialogView = inflater.inflate(R.layout.productdialogview, null);
            dialogBuilder.setView(dialogView);

            // The adapter's view fields are overwritten with this dialog's views on every tap, so
            // they always point at the most recently built dialog.
            holder18.zoomImageView = dialogView.findViewById(R.id.full_screen_image_view_dialog);
            holder18.nextButton = dialogView.findViewById(R.id.img_next_dialog);
            holder18.prevButton = dialogView.findViewById(R.id.img_prev_dialog);
            holder18.webView = dialogView.findViewById(R.id.full_screen_web_view_dialog);
            // A reminder popup view is inflated separately and its switches reset: hour_switch on,
            // and the eight_am, eight_pm, sunday and monday switches off.
            holder18.rootView = LayoutInflater.from(holder18.context).inflate(R.layout.product_reminder_popup, null);


            holder18.setSwitchChecked(R.id.hour_switch, true);

            holder18.setSwitchChecked(R.id.eight_am_switch, false);

            holder18.setSwitchChecked(R.id.eight_pm_switch, false);

            holder18.setSwitchChecked(R.id.sunday_switch, false);

            holder18.setSwitchChecked(R.id.monday_switch, false);
            holder18.currentIndex = i;
            // nextButton (back) is hidden on the first item, prevButton (forward) on the last.
            holder18.nextButton.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);

            // Hides prevButton when i is the last index; with 4 items and i = 3, 4 <= 4 holds.
            if (holder18.items.size() <= i + 1) {
               holder18.prevButton.setVisibility(View.INVISIBLE);
            }
            // Each arrow gets its own MediaNavListener, with 0 for prevButton and 1 for
            // nextButton.
            holder18.prevButton.setOnClickListener(new MediaNavListener(holder18, dialogContext, 0));
            holder18.nextButton.setOnClickListener(new MediaNavListener(holder18, dialogContext, 1));

            // URLs containing "youtu" in any case go to loadYoutubeVideo; all others are treated
            // as images and loaded by Glide into the image view, with the web view hidden.
            if (((VideoItem) holder18.items.get(holder18.currentIndex)).url.toString().toLowerCase().contains("youtu")) {
               holder18.loadYoutubeVideo(((VideoItem) holder18.items.get(holder18.currentIndex)).url.toString());
            } else {
               holder18.zoomImageView.setVisibility(View.VISIBLE);
               holder18.webView.setVisibility(View.GONE);
               Glide.with(dialogContext).load(((VideoItem) holder18.items.get(holder18.currentIndex)).url).into(holder18.zoomImageView);
            }
            // After the current item is shown, currentIndex moves one ahead, clamped to the last
            // index: with 3 items, i = 0 gives 1, and i = 2 stays at 2.
            holder18.currentIndex = Math.min(i + 1, holder18.items.size() - 1);
            // Cancelable, so the back key closes the dialog.
            dialogBuilder.setCancelable(true);
            dialogBuilder.create().show();


            return;


         case 17:

            v.startAnimation(new AlphaAnimation(1.0F, 0.2F));
            MixedListAdapter holder100 = (MixedListAdapter) owner;

            // Opens seller details with the row's id turned into a string extra named id.
            Intent intent7 = new Intent(holder100.context, SellerDetail.class);
            intent7.putExtra("id", String.valueOf(((CartItem2) holder100.items.get(i)).id));
            holder100.context.startActivity(intent7);


            return;


         default:

            // The owner must be a TextInputHolder; a null countries list or a position beyond it
            // skips the selection entirely.
            TextInputHolder holder16 = (TextInputHolder) owner;
            if (holder16.countries != null && holder16.countries.size() > i) {
               CodePicker countryCodePicker = holder16.codePicker;
               CountryItem selectedCountry = (CountryItem) holder16.countries.get(i);

               CodePicker picker = countryCodePicker.t;
               // When the picker's K flag is true, the chosen country's code is saved to shared
               // preferences before the selection is applied, using the file name d, context g and
               // key S read from the picker.
               if (picker.K) {
                  String countryCode = selectedCountry.code;

                  String prefFile = picker.d;
                  Context context = picker.g;
                  String prefKey = picker.S;


                  SharedPreferences.Editor edit = context.getSharedPreferences(prefFile, 0).edit();

                  edit.putString(prefKey, countryCode);
                  edit.apply();
               }

               // setSelectedCountry runs on the outer picker, while the saving above reads its t
               // field.
               countryCodePicker.setSelectedCountry(selectedCountry);
            }
            // The keyboard is hidden and the dialog dismissed only when the view is non-null and
            // the list holds a non-null entry at the position, so a bad position leaves the dialog
            // open.
            if (v != null && holder16.countries != null && holder16.countries.size() > i && holder16.countries.get(i) != null) {
               ((InputMethodManager) holder16.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);


               holder16.dialog.dismiss();
            }

            return;

      }


   }

}
