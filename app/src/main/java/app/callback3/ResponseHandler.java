/*
 * One callback object whose behaviour is picked by the integer type set at construction, with
 * target holding whatever that behaviour works on. Volley answers and errors update wallet,
 * checkout, search, cart, wishlist and shop screens. Other callbacks change a client's connection
 * state under its lock, apply fonts, route permission results, prepare toolbar menus and finish a
 * dialog's host activity. A keyset path decrypts a keyset into a type 23 instance, and
 * getPrimitive then builds a primitive set from its enabled keys and hands it to a registered
 * wrapper. Each callback casts target, so it must only be called on an instance built for it.
 */
package app.callback3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import appcompat.Toolbar;
import androidx.fragment.app.B_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.I_2;
import androidx.fragment.app.J;

import adapter.MixedListAdapter;
import adapter.ProductAdapter;

import aead.AeadCipher;

import apiclient.ClientCallbacks;
import apiclient.ClientState;

import app.eventstore.SuccessListener;
import app.payment.WishlistFragment;
import app.transport.DialogCompleteListener;
import app.transport.DialogHost;
import app.transport.ResultIntents;
import app.transport.SdkValidator;
import app.util.AppUtils;

import com.valvaza.activity.NotificationActivity;
import com.valvaza.activity.WalletActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.ShopProductActivity;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.q_2;

import app.config.AppConfig;

import connection.ConnectionStatus;

import crypto.PrimitiveCollection;

import font.FontCallback;

import imageutil.BitmapUtil;

import keyset.EncryptedKeysetData;
import keyset.KeyEntry;
import keyset.KeyStatus;
import keyset.KeysetData;
import keyset.MaterialType;
import keyset.PrefixType;

import keysetio.KeysetSource;

import menu.MenuCallback;
import menu.MenuContainer;

import menuhost.MenuHook;

import model.ProductItem;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response;

import pool.PoolEntry;

import primitives.KeysetUtil;
import primitives.PrefixFormat;
import primitives.PrefixKey;
import primitives.PrimitiveEntry;
import primitives.Wrapper;
import primitives.WrapperRegistry;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import result.ResultCallback;

import textstyle.FontTextHelper;

import widget.MenuItemHandler;
import widget.OverflowPresenter;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Response.Listener, ErrorListener, SwipeRefreshLayout.OnRefreshListener, FontCallback, ResultCallback, ClientCallbacks, MenuItemHandler, MenuCallback, DialogCompleteListener {
   /**
    * Chooses the branch in onResponse, onErrorResponse and toString. For example, 0 is the wallet
    * answer, 1 the cart error and 23 a decrypted keyset.
    */
   public final int type;
   /**
    * The object the active callback casts and acts on. If it has the wrong type, the first call
    * fails with ClassCastException.
    */
   public Object target;

   /**
    * Type 11 wraps the field in an EditTextHelper, which is kept as target.
    */
   public ResponseHandler(EditText editText) {
      this.type = 11;
      this.target = new textcompat.EditTextHelper(editText);
   }

   /**
    * Leaves target null, so such an instance suits only callbacks that never read target.
    */
   public ResponseHandler(int type, boolean flag) {
      this.type = type;
   }

   public ResponseHandler(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Builds its own target. Type 12 gets a shared preferences file after
    * SdkValidator.ensureInitialized runs, and type 13 gets a set whose members are held weakly
    * through a WeakHashMap. Any other type gets an empty ArrayDeque, which serves as the pool that
    * recycle refills.
    */
   public ResponseHandler(int type) {
      this.type = type;
      switch (type) {
         case 12:
            HashSet behaviors = com.facebook.q_2.a;
            SdkValidator.ensureInitialized();
            // Mode 0 is Context.MODE_PRIVATE.
            this.target = com.facebook.q_2.h.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
            break;
         case 13:
            this.target = Collections.newSetFromMap(new WeakHashMap());
            break;
         default:
            char[] chars = BitmapUtil.charTable;
            this.target = new ArrayDeque(0);
      }
   }

   /**
    * Reads the encrypted keyset from source, decrypts its ciphertext with cipher and parses the
    * plaintext into a keyset, which is returned as target of a type 23 instance. An empty
    * ciphertext or a keyset with no keys throws "empty keyset". An E_2 thrown while decrypting or
    * parsing inside the try becomes "invalid keyset", while one from parsing the outer record
    * propagates as is.
    */
   public static final ResponseHandler createFromKeyset(KeysetSource source, AeadCipher cipher) throws E_2, CharConversionException, FileNotFoundException, GeneralSecurityException {
      EncryptedKeysetData encrypted = EncryptedKeysetData.parseFrom(source.read(), q_2.a());
      if (encrypted.getCiphertext().size() != 0) {
         try {
            // The associated data is an empty array, so decryption only succeeds if the ciphertext
            // was sealed with empty associated data too.
            KeysetData keyset = KeysetData.parseFrom(cipher.decrypt(encrypted.getCiphertext().k(), new byte[0]), q_2.a());
            if (keyset.getKeyCount() <= 0) {
               throw new GeneralSecurityException("empty keyset");
            } else {
               return new ResponseHandler(23, keyset);
            }
         } catch (E_2 e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
         }
      } else {
         throw new GeneralSecurityException("empty keyset");
      }
   }

   /**
    * Needs target to be a KeysetData, so call it only on type 23 instances. The wrapper registered
    * for primitiveType supplies the input class, and every enabled key is validated before any
    * primitive is built. Each enabled key then becomes a primitive tagged with its output prefix,
    * and the collected set is passed to wrapper.wrap. Any missing wrapper or failed check throws
    * GeneralSecurityException.
    */
   public Object getPrimitive(Class<?> primitiveType) throws GeneralSecurityException {
      Wrapper wrapper = (Wrapper)WrapperRegistry.wrappers.get(primitiveType);
      Class inputClass;
      if (wrapper == null) {
         inputClass = null;
      } else {
         inputClass = wrapper.getInputClass();
      }

      if (inputClass != null) {
         int defaultValue = KeysetUtil.defaultValue;
         KeysetData keyset = (KeysetData)this.target;
         int r = keyset.getPrimaryKeyId();
         Iterator iter = keyset.getKeyList().iterator();
         boolean foundPrimary = false;
         // Stays true only while every enabled key's material is ASYMMETRIC_PUBLIC; such a keyset
         // is allowed to have no primary.
         boolean containsOnlyPublicKeys = true;
         // Becomes true once any enabled key has been seen.
         boolean hasOnePrimary = false;

         // Validates every enabled key before any primitive is built
         while (iter.hasNext()) {
            KeyEntry key = (KeyEntry)iter.next();
            // Keys in any status other than ENABLED are skipped entirely, both in this check and
            // when the set is built.
            if (key.getStatus() == KeyStatus.ENABLED) {
               if (!key.hasKeyData()) {
                  throw new GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()));
               }

               if (key.getOutputPrefixType() == PrefixType.UNKNOWN_PREFIX) {
                  throw new GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()));
               }

               if (key.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                  throw new GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()));
               }

               // A second enabled key carrying the primary id is rejected. Disabled keys with that
               // id are not counted.
               if (key.getKeyId() == r) {
                  if (foundPrimary) {
                     throw new GeneralSecurityException("keyset contains multiple primary keys");
                  }

                  foundPrimary = true;
               }

               if (key.getKeyData().getKeyMaterialType() != MaterialType.ASYMMETRIC_PUBLIC) {
                  containsOnlyPublicKeys = false;
               }

               hasOnePrimary = true;
            }
         }

         // A keyset without an enabled key is rejected. A keyset with enabled keys but no enabled
         // primary passes only when all its enabled keys are public.
         if (!hasOnePrimary) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
         } else if (!foundPrimary && !containsOnlyPublicKeys) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
         } else {
            // entries maps a prefix key to the list of primitives sharing it. primitiveClass
            // records the input class for the wrapper check at the end.
            PrimitiveCollection primitiveSet = new PrimitiveCollection();
            primitiveSet.entries = new ConcurrentHashMap();
            primitiveSet.primitiveClass = inputClass;
            Iterator it_keys = keyset.getKeyList().iterator();

            while (it_keys.hasNext()) {
               KeyEntry key = (KeyEntry)it_keys.next();
               if (key.getStatus() == KeyStatus.ENABLED) {
                  // Turns the key's type URL and serialized value into a primitive of inputClass.
                  Object keyPrimitive = WrapperRegistry.getPrimitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), inputClass);
                  if (key.getStatus() != KeyStatus.ENABLED) {
                     throw new GeneralSecurityException("only ENABLED key is allowed");
                  }

                  // Output prefix depends on the key's prefix type
                  byte[] prefix;
                  // Ordinal 1 writes byte 1 and then the key id as four big-endian bytes. Ordinals
                  // 2 and 4 write byte 0 and then the id, and ordinal 3 uses rawPrefix. Any other
                  // ordinal, including 0, throws. Example: ordinal 1 with key id 258 gives the
                  // bytes 01 00 00 01 02.
                  switch (key.getOutputPrefixType().ordinal()) {
                     case 1:
                        prefix = ByteBuffer.allocate(5).put((byte)1).putInt(key.getKeyId()).array();
                        break;
                     case 2:
                        prefix = ByteBuffer.allocate(5).put((byte)0).putInt(key.getKeyId()).array();
                        break;
                     case 3:
                        prefix = PrefixFormat.rawPrefix;
                        break;
                     case 4:
                        prefix = ByteBuffer.allocate(5).put((byte)0).putInt(key.getKeyId()).array();
                        break;
                     default:
                        throw new GeneralSecurityException("unknown output prefix type");
                  }

                  PrimitiveEntry primitive = new PrimitiveEntry(keyPrimitive, prefix, key.getStatus(), key.getOutputPrefixType());
                  ArrayList list = new ArrayList();
                  list.add(primitive);
                  PrefixKey key_id = new PrefixKey(primitive.getIdentifier());
                  ConcurrentHashMap entries = (ConcurrentHashMap)primitiveSet.entries;
                  // put returns the previous list, if any. In that case the new primitive is
                  // appended to a copy of it, so earlier keys with the same identifier are kept:
                  // two keys whose identifiers match end up in one list of two entries. The lists
                  // are unmodifiable, so each update replaces the list rather than adding to it.
                  List itup = (List)entries.put(key_id, Collections.unmodifiableList(list));
                  if (itup != null) {
                     ArrayList merged = new ArrayList();
                     merged.addAll(itup);
                     merged.add(primitive);
                     entries.put(key_id, Collections.unmodifiableList(merged));
                  }

                  // The primary is recorded only after its entry is in the map, which is why the
                  // lookup by its identifier below finds it.
                  if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                     if (primitive.status != KeyStatus.ENABLED) {
                        throw new IllegalArgumentException("the primary entry has to be ENABLED");
                     }

                     if (primitiveSet.getByPrefix(primitive.getIdentifier()).isEmpty()) {
                        throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                     }

                     primitiveSet.primary = primitive;
                  }
               }
            }

            // The wrapper is looked up again, and its input class must equal the one stored in the
            // set before wrap is reached.
            wrapper = (Wrapper)WrapperRegistry.wrappers.get(primitiveType);
            inputClass = (Class)primitiveSet.primitiveClass;
            if (wrapper == null) {
               throw new GeneralSecurityException("No wrapper found for " + inputClass.getName());
            } else if (!wrapper.getInputClass().equals(inputClass)) {
               throw new GeneralSecurityException("Wrong input primitive class, expected " + wrapper.getInputClass() + ", got " + inputClass);
            } else {
               return wrapper.wrap(primitiveSet);
            }
         }
      } else {
         throw new GeneralSecurityException("No wrapper found for " + primitiveType.getName());
      }
   }

   /**
    * Sets the client's result to SUCCESS and runs ClientState.handleResult while holding the
    * client's lock, so both steps happen together for other holders of that lock. Both locals name
    * the same lock, so the unlock in finally releases the lock taken above.
    */
   @Override
   public void onCreate(Bundle bundle) {
      ReentrantLock r2 = ((ClientState)this.target).lock;
      ReentrantLock r1 = ((ClientState)this.target).lock;
      r2.lock();

      try {
         ((ClientState)this.target).connectionResult = ConnectionStatus.SUCCESS;
         ClientState.handleResult((ClientState)this.target);
      } finally {
         r1.unlock();
      }

   }

   /**
    * Clears the entry's key and value so a pooled entry keeps no references, then puts it back on
    * the deque made by the default constructor branch. The method is synchronized because
    * ArrayDeque does no locking of its own.
    */
   public synchronized void recycle(PoolEntry entry) {
      entry.key = null;
      entry.value = null;
      ((ArrayDeque)this.target).offer(entry);
   }

   /**
    * Uses the same locking as onCreate but stores the given status.
    */
   @Override
   public void setState(ConnectionStatus status) {
      ReentrantLock r2 = ((ClientState)this.target).lock;
      ReentrantLock r1 = ((ClientState)this.target).lock;
      r2.lock();

      try {
         ((ClientState)this.target).connectionResult = status;
         ClientState.handleResult((ClientState)this.target);
      } finally {
         r1.unlock();
      }

   }

   /**
    * recalculate(false) runs only when applyTypeface reports that it changed something.
    */
   @Override
   public void onFontRetrieved(Typeface typeface) {
      FontTextHelper helper = (FontTextHelper)this.target;
      boolean changed = helper.applyTypeface(typeface);
      if (changed) {
         helper.recalculate(false);
      }

   }

   @Override
   public boolean onMenuItemClick(MenuContainer menu, MenuItem item) {
      MenuCallback callback = ((Toolbar)this.target).Q;
      return false;
   }

   /**
    * Turns the map of permission to granted flag into parallel arrays: true becomes 0
    * (PERMISSION_GRANTED) and false becomes -1 (PERMISSION_DENIED). Example: two entries, the
    * first granted and the second refused, give grantRes {0, -1} beside their two names, in the
    * map's iteration order.
    */
   @Override
   public void onRequestPermissionsResult(Object result) {
      Map resultMap = (Map)result;
      String[] permissions = (String[])resultMap.keySet().toArray(new String[0]);
      ArrayList values = new ArrayList(resultMap.values());
      int[] grantRes = new int[values.size()];

      for(int i = 0; i < values.size(); ++i) {
         grantRes[i] = (Boolean)values.get(i) ? 0 : -1;
      }

      // The first entry of manager.C is taken. When there is none, or no fragment is found for its
      // c, the result is only logged as a warning.
      I_2 manager = (J)this.target;
      F_2 info = (F_2)manager.C.pollFirst();
      if (info == null) {
         Log.w("FragmentManager", "No permissions were requested for " + this);
      } else {
         String who = info.c;
         if (manager.c.i(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
         } else {
            manager.c.i(who).onRequestPermissionsResult(info.d, permissions, grantRes);
         }

      }
   }

   /**
    * Flips the client's suspended flag under its lock. A suspended client is cleared and
    * handleSuspension runs with cause. Otherwise the client is marked suspended and its listener
    * gets onConnectionSuspended(cause). Successive calls therefore alternate between the two
    * paths.
    */
   @Override
   public void onToggle(int cause) {
      ReentrantLock r2 = ((ClientState)this.target).lock;
      ReentrantLock r1 = ((ClientState)this.target).lock;
      r2.lock();

      try {
         if (((ClientState)this.target).suspended) {
            ((ClientState)this.target).suspended = false;
            ClientState.handleSuspension((ClientState)this.target, cause);
         } else {
            ((ClientState)this.target).suspended = true;
            ((ClientState)this.target).listener.onConnectionSuspended(cause);
         }
      } finally {
         r1.unlock();
      }

   }

   /**
    * Type 0 is a wallet recharge answer, 2 the state list for checkout and 3 search results. Any
    * other type opens notifications. A JSON answer counts as success only when response.status is
    * the string "1".
    */
   @Override
   public void onResponse(Object response) {
      switch (this.type) {
         case 0: {
            String body = (String)response;
            JSONObject object;
            boolean success;
            // A body that is not JSON, or lacks response.status, is logged and ignored, and the
            // screen stays as it was.
            try {
               object = new JSONObject(body);
               success = object.getJSONObject("response").getString("status").equals("1");
            } catch (JSONException e) {
               e.printStackTrace();
               return;
            }

            WalletActivity activity = (WalletActivity)this.target;
            try {
               // On success the screen is left alone and the razorid is passed on. On failure the
               // progress bar is hidden (8 is GONE), the recharge button is shown again, the
               // amount is cleared and the server's error text appears in a long toast.
               if (success) {
                  String razorId = object.getJSONObject("response").getJSONObject("data").getString("razorid");
                  String key = AppConfig.key;
                  WalletActivity.fetchWalletDetails(activity, razorId);
                  return;
               }

               activity.progressBar.setVisibility(8);
               activity.rechargeButton.setVisibility(0);
               String error = object.getJSONObject("response").getJSONObject("message").getString("error");
               activity.amountInput.getText().clear();
               Toast.makeText(activity, error, 1).show();
            } catch (JSONException e) {
               e.printStackTrace();
            }
            return;
         }
         case 2: {
            String body = (String)response;
            PlaceOrderActivity activity = (PlaceOrderActivity)this.target;

            try {
               // Any status other than "1" dismisses the progress dialog and returns.
               JSONObject response_object = (new JSONObject(body)).getJSONObject("response");
               if (!response_object.getString("status").equals("1")) {
                  if (activity.progressDialog.isShowing()) {
                     activity.progressDialog.dismiss();
                  }
                  return;
               }

               if (activity.progressDialog.isShowing()) {
                  activity.progressDialog.dismiss();
               }

               JSONArray state_array = response_object.getJSONObject("data").getJSONArray("state");

               // Each state is appended to both the billing and the shipping lists, so ids and
               // names stay index-aligned for the two spinners. The lists are not cleared here, so
               // a later answer appends to them again.
               for(int i = 0; i < state_array.length(); ++i) {
                  JSONObject json_object = state_array.getJSONObject(i);
                  String state_id = json_object.getString("state_id");
                  String state_name = json_object.getString("state_name");
                  activity.stateIds.add(state_id);
                  activity.stateNames.add(state_name);
                  activity.shipStateNames.add(state_name);
                  activity.shipStateIds.add(state_id);
               }

               activity.stateSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.stateNames));
               activity.shipStateSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.shipStateNames));
               return;
            } catch (JSONException e) {
               e.printStackTrace();
               if (activity.progressDialog.isShowing()) {
                  activity.progressDialog.dismiss();
               }
               return;
            }
         }
         case 3: {
            String body = (String)response;
            JSONObject object;
            boolean success;
            try {
               object = new JSONObject(body);
               success = object.getJSONObject("response").getString("status").equals("1");
            } catch (JSONException e) {
               e.printStackTrace();
               return;
            }

            SearchActivity activity = (SearchActivity)this.target;
            try {
               if (success) {
                  // The answer's products replace productList. An empty result shows the empty view
                  // instead of the list.
                  activity.progressDialog.dismiss();
                  JSONArray products = object.getJSONObject("response").getJSONObject("data").getJSONArray("product");
                  activity.productList.clear();

                  for(int i = 0; i < products.length(); ++i) {
                     JSONObject product = products.getJSONObject(i);
                     ProductItem item = new ProductItem();
                     item.id = product.getString("id");
                     item.name = product.getString("name");
                     item.mrp = product.getString("mrp");
                     item.price = product.getString("price");
                     item.image = product.getString("image");
                     item.inWishlist = product.getString("inwishlist");
                     item.codApplicable = product.getString("cod_applicable");
                     item.expressDelivery = product.getString("express_delivery");
                     item.productType = product.getString("product_type");
                     item.productVideo = product.getString("product_video");
                     activity.productList.add(item);
                  }

                  if (activity.productList.size() > 0) {
                     activity.productRecycler.setVisibility(0);
                     activity.emptyView.setVisibility(8);
                     ProductAdapter prdtAdapt = new ProductAdapter(activity, activity.productList, 1, 0);
                     activity.productRecycler.setAdapter(prdtAdapt);
                     return;
                  }

                  activity.productList.clear();
                  activity.emptyView.setVisibility(0);
                  activity.productRecycler.setVisibility(8);
                  return;
               }

               // A status other than "1" clears the results and shows the server's message along
               // with the empty view.
               activity.productList.clear();
               activity.progressDialog.dismiss();
               JSONObject message_object = object.getJSONObject("response");
               Toast.makeText(activity, message_object.getString("message"), 1).show();
               activity.emptyView.setVisibility(0);
               activity.productRecycler.setVisibility(8);
            } catch (JSONException e) {
               e.printStackTrace();
            }
            return;
         }
         // Starts NotificationActivity from the adapter's context. 67108864 is
         // Intent.FLAG_ACTIVITY_CLEAR_TOP. A failure to start is only logged.
         default: {
            MixedListAdapter adapter = (MixedListAdapter)this.target;
            try {
               Intent intent = new Intent(adapter.context, NotificationActivity.class);
               intent.addFlags(67108864);
               adapter.context.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }

   /**
    * Type 1 dismisses the cart's progress dialog. Every other type assumes target is a
    * WishlistFragment. The error itself is not shown.
    */
   @Override
   public void onErrorResponse(VolleyError error) {
      if (this.type != 1) {
         if (((WishlistFragment)this.target).progressDialog.isShowing()) {
            ((WishlistFragment)this.target).progressDialog.dismiss();
         }

      } else {
         if (((CartActivity)this.target).progressDialog.isShowing()) {
            ((CartActivity)this.target).progressDialog.dismiss();
         }

      }
   }

   /**
    * The product list is emptied before the network check, so an offline refresh leaves it empty
    * and shows a short "No Network!" toast. Online, the loading bar is shown and loadProducts
    * runs. The refresh spinner is stopped in both cases.
    */
   @Override
   public void onRefresh() {
      ((ShopProductActivity)this.target).products.clear();
      if (AppUtils.isNetworkAvailable((ShopProductActivity)this.target)) {
         ((ShopProductActivity)this.target).loadingBar.setVisibility(0);
         ((ShopProductActivity)this.target).headerText.setVisibility(8);
         String key = AppConfig.key;
         ((ShopProductActivity)this.target).loadProducts();
      } else {
         ((ShopProductActivity)this.target).loadingBar.setVisibility(8);
         Toast.makeText((ShopProductActivity)this.target, "No Network!", 0).show();
      }

      ((ShopProductActivity)this.target).refreshLayout.setRefreshing(false);
   }

   /**
    * Type 23 describes the held keyset through KeysetUtil.describe. Other types use Object's
    * default.
    */
   @Override
   public String toString() {
      switch (this.type) {
         case 23:
            return KeysetUtil.describe((KeysetData)this.target).toString();
         default:
            return super.toString();
      }
   }

   /**
    * When no overflow menu is showing, including when there is no presenter, a.s() is called for
    * each hook in toolbar.I.b. Then toolbar.Q, if set, gets onMenuClosed with the menu.
    */
   @Override
   public void onPrepareMenu(MenuContainer menu) {
      Toolbar toolbar = (Toolbar)this.target;
      OverflowPresenter presenter = toolbar.c.v;
      boolean notShowing = false;
      if (!(presenter != null && presenter.isOverflowMenuShowing())) {
         notShowing = true;
      }

      Iterator iterator;
      if (notShowing) {
         iterator = toolbar.I.b.iterator();

         while(iterator.hasNext()) {
            MenuHook hook = (MenuHook)iterator.next();
            ((B_2)hook).a.s();
         }
      }

      MenuCallback callback = toolbar.Q;
      if (callback != null) {
         callback.onMenuClosed(menu);
      }

   }

   /**
    * Finishes the host activity with result -1 (RESULT_OK) when error is null and 0
    * (RESULT_CANCELED) otherwise. The result intent from ResultIntents carries values and error.
    */
   @Override
   public void finishWithResult(Bundle values, com.facebook.j_2 error) {
      Activity activity = ((DialogHost)this.target).getHostActivity();
      int resultCode;
      if (error == null) {
         resultCode = -1;
      } else {
         resultCode = 0;
      }

      activity.setResult(resultCode, ResultIntents.createResultIntent(activity.getIntent(), values, error));
      activity.finish();
   }
}
