/*
 * Handles server answers for a seller list screen by filling the activity's shared items list and
 * switching the recycler adapter and the progress, empty and subtitle views. Type 0 keeps only the
 * sellers the user follows and shows them in a one-column grid through MixedListAdapter in mode 3.
 * Any other type lists every seller from sellerList through CategoryAdapter. Both treat only
 * response.status "1" as success.
 */
package app.callback3;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.CategoryAdapter;
import adapter.MixedListAdapter;

import com.valvaza.activity.GlobalListActivity;

import model.CartItem2;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SellerListHandler implements Response.Listener {
   public final int type;
   public final GlobalListActivity activity;

   public SellerListHandler(GlobalListActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onResponse(Object response) {
      switch(this.type) {
         case 0: {
            String body = (String)response;
            JSONObject object;
            boolean success;
            try {
               // items is cleared before parsing, so even a malformed answer leaves the list
               // empty.
               this.activity.items.clear();
               object = new JSONObject(body);
               success = object.getJSONObject("response").getString("status").equals("1");
            } catch (Exception e) {
               this.activity.progressBar.setVisibility(8);
               this.activity.emptyLayout.setVisibility(0);
               e.printStackTrace();
               return;
            }

            ArrayList entries = this.activity.items;
            try {
               // When the status is not "1", no sellers are added and the code falls through to
               // the empty case below.
               if (success) {
                  JSONArray sellers = object.getJSONObject("response").getJSONObject("data").getJSONArray("seller");

                  for(int i = 0; i < sellers.length(); ++i) {
                     JSONObject seller = sellers.getJSONObject(i);
                     String seller_id = seller.getString("seller_id");
                     String seller_name = seller.getString("seller_name");
                     String seller_image = seller.getString("seller_logo");
                     String seller_market = seller.getString("market");
                     String total_prdt = seller.getString("totalProducts");
                     String seller_follow = seller.getString("follow");
                     // Only sellers the user follows are listed
                     if (seller.getString("user_follow").equalsIgnoreCase("Y")) {
                        CartItem2 item = new CartItem2();
                        item.id = seller_id;
                        item.imagePath = seller_image;
                        item.name = seller_name;
                        item.productCount = total_prdt;
                        item.followers = seller_follow;
                        item.location = seller_market;
                        entries.add(item);
                     }
                  }
               }

               // The activity's own items list becomes the adapter's items. The fresh ArrayList
               // assigned just before it is replaced at once.
               if (entries.size() > 0) {
                  GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 1);
                  this.activity.recyclerView.setLayoutManager(layoutManager);
                  MixedListAdapter prdtAdapt = new MixedListAdapter(3);
                  prdtAdapt.items = new ArrayList();
                  prdtAdapt.context = this.activity;
                  prdtAdapt.items = entries;
                  this.activity.recyclerView.setAdapter(prdtAdapt);
                  this.activity.progressBar.setVisibility(8);
                  this.activity.emptyLayout.setVisibility(0);
                  return;
               }

               // When there are no followed sellers, progress and emptyLayout are both hidden and
               // subTitleText is shown instead.
               this.activity.progressBar.setVisibility(8);
               this.activity.emptyLayout.setVisibility(8);
               this.activity.subTitleText.setVisibility(0);
               return;
            } catch (Exception e) {
               this.activity.progressBar.setVisibility(8);
               this.activity.emptyLayout.setVisibility(0);
               e.printStackTrace();
               return;
            }
         }
         // Lists every seller and keeps only id, logo and name. A status other than "1" shows
         // subTitleText, as an empty type 0 list does.
         default: {
            String body = (String)response;
            JSONArray sellers;
            try {
               JSONObject object = new JSONObject(body);
               if (!object.getJSONObject("response").getString("status").equals("1")) {
                  this.activity.progressBar.setVisibility(8);
                  this.activity.emptyLayout.setVisibility(8);
                  this.activity.subTitleText.setVisibility(0);
                  return;
               }

               sellers = object.getJSONObject("response").getJSONObject("data").getJSONArray("sellerList");
               // The old list is cleared only after sellerList parses, so a bad answer keeps the
               // previous items.
               this.activity.items.clear();
            } catch (Exception e) {
               this.activity.progressBar.setVisibility(8);
               this.activity.emptyLayout.setVisibility(0);
               e.printStackTrace();
               return;
            }

            // A failure part way through keeps the items added before it, but no new adapter is
            // set.
            try {
               for(int i = 0; i < sellers.length(); ++i) {
                  JSONObject json = sellers.getJSONObject(i);
                  String sellerId = json.getString("seller_id");
                  String sellerName = json.getString("seller_name");
                  String sellerLogo = json.getString("seller_logo");
                  CartItem2 item = new CartItem2();
                  item.id = sellerId;
                  item.image = sellerLogo;
                  item.name = sellerName;
                  this.activity.items.add(item);
               }

               CategoryAdapter adapterCat = new CategoryAdapter(this.activity, this.activity.items, "F");
               this.activity.recyclerView.setAdapter(adapterCat);
               this.activity.progressBar.setVisibility(8);
               this.activity.emptyLayout.setVisibility(0);
            } catch (Exception e) {
               this.activity.progressBar.setVisibility(8);
               this.activity.emptyLayout.setVisibility(0);
               e.printStackTrace();
            }
            return;
         }
      }
   }
}
