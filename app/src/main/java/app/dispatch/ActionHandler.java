/*
 * Routes many unrelated callbacks through one class. Each instance is built with a kind number and
 * a target object, and each interface method switches on kind or simply casts target to the type
 * it needs. The screen kinds react to Volley replies, Volley errors and swipe-to-refresh on one
 * activity each. They parse the server's "response" object, test its "status" string, and then
 * update that screen's lists, dialogs, buttons and toasts. The other kinds do lower-level work:
 * they read bytes from an InputStream, open a PDF File, build model loaders, schedule uploads for
 * stored events, fill a ContentInfo builder, apply window insets, or write a remote call's
 * arguments into a Parcel and transact it. An instance holds only its final kind and its target,
 * so callers must pair each method with an instance whose kind matches it.
 */
package app.dispatch;

import accessibility.LegacyNodeProvider;
import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;

import adapter.RecordAdapter;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.view.ContentInfo;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import appcore.AppInstance;

import async.TaskHandler;

import app.callback.MultiCallback;

import com.valvaza.activity.Add_address;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.DefaultRegisterActivity;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.Edit_address;
import com.valvaza.activity.FAQActivity;
import com.valvaza.activity.GlobalListActivity;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.MarketActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.NotificationActivity;
import com.valvaza.activity.PayoutRequest;
import com.valvaza.activity.SellerDetail;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.Support;
import com.valvaza.activity.TrackingActivity;
import appbar.CollapsingToolbarLayout;
import com.shockwave.pdfium.PdfiumCore;

import app.config.AppConfig;

import app.cart.db.CartDbHelper;

import eventstore.CursorUtil;
import app.eventstore.PersistedEventsReader;

import fetcher.ContentResolverSource;
import fetcher.DataSource;

import gmsinternal.BackgroundWatcher;
import gmsinternal.RemoteInvocation;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ResourceLoader;
import loader.UriLoader;
import loader.UriSourceFactory;

import model.LedgerEntry;
import model.Notification2;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.payment2.PaymentTaskHolder;

import pdf.PdfSource;

import pdfdoc.PdfDocumentHandle;

import persistence.EventStore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import requests.Credential;
import requests.CredentialRequest;
import requests.ParcelHelper;
import requests.SingleValueRequest;
import requests.ValuePairRequest;

import app.callback2.StatusCallback;
import status.StatusResult;

import sync.GuardedSection;

import taskapi.TaskSource;

import tasks.ApiClient;
import app.tasks.BinderProvider;
import tasks.CredentialCall;
import app.tasks.EventListener;
import app.tasks.RemoteBinder;
import tasks.RemoteCallback;
import tasks.SingleValueCall;
import app.tasks.TaskRunnable;
import tasks.ValuePairCall;

import token.BackgroundStateListener;
import token.TokenRefresher;

import transport.TransportTarget;

import app.util.AppUtils;

import viewcompat.ContentInfoApi31;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoHolder;
import viewcompat.ContentInfoWrapper;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsWrapper;

/**
 * One class serves many callback roles. `kind` picks which interface methods apply, and `target`
 * holds the object they act on. A method called on an instance of the wrong kind fails with a
 * ClassCastException on `target`.
 */
public class ActionHandler implements RemoteInvocation, EventListener, PdfSource, ContentInfoWrapper, ContentInfoBuilder, LoaderFactory, UriSourceFactory, ByteReader, GuardedSection, Listener, ErrorListener, OnRefreshListener {
   // Selects which of the callback behaviours below this instance provides.
   public final int kind;
   /**
    * Its type follows from `kind`. It may be a Resources, File, InputStream, ContentResolver,
    * EventStore, activity, call or ContentInfo.Builder, and every cast below assumes the matching
    * pair.
    */
   public Object target;

   /**
    * target stays null here. Casting null succeeds, so a method that then uses target fails with a
    * NullPointerException unless the caller assigns target afterwards. The field is public and not
    * final, so the caller can do that.
    */
   public ActionHandler(int kind) {
      this.kind = kind;
   }

   /**
    * The caller must pass a target whose type is the one this kind's methods cast to, for example
    * an InputStream for readByte and skip, or a screen activity for the Volley and refresh kinds.
    */
   public ActionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 12 picks the node provider by API level. The provider gets this instance, so
    * `createPlaceholder`, `resolveIcon` and `handleCommand` answer for it.
    */
   public ActionHandler() {
      // kind is already 12 when the provider below receives this instance. target is still null at
      // that point and is set only when the chosen provider's constructor returns.
      this.kind = 12;
      // The choice is made once, at construction. API 26 and above gets NodeProviderApi26, earlier
      // releases get LegacyNodeProvider, and both are given this same instance.
      if (Build.VERSION.SDK_INT >= 26) {
         this.target = new NodeProviderApi26(this);
      } else {
         this.target = new LegacyNodeProvider(this);
      }

   }

   /**
    * Kind 5: builds a TokenRefresher as `target` and registers for background-state changes.
    */
   public ActionHandler(AppInstance app) {
      this.kind = 5;
      // The app must be active before its context or name is read. The check is made again before
      // app.name is read further down.
      app.ensureActive();
      TokenRefresher refresher = new TokenRefresher();
      // An empty argument array, because the debug message has no values to fill in.
      Object[] logArgs = new Object[0];
      TokenRefresher.LOGGER.debug("Initializing TokenRefresher", logArgs);
      // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. The looper is read only after
      // `start()`, because `getLooper()` needs a started thread.
      HandlerThread thread = new HandlerThread("TokenRefresher", 10);
      // The thread is started before any handler or task is attached to the refresher.
      thread.start();
      Looper looper = thread.getLooper();
      // The refresher's handler is tied to the new background thread's looper, not to the looper
      // of the thread running this constructor.
      refresher.handler = new TaskHandler(looper, 5);
      app.ensureActive();
      String appName = app.name;
      // The refresh task is bound to the app name read after `ensureActive()`.
      refresher.refreshTask = new TaskRunnable(refresher, appName);
      // target is assigned before the background listener is registered, so anything reaching the
      // refresher through this instance finds it fully built.
      this.target = refresher;
      // `initialize` must run first, because `instance` is read on the next line.
      BackgroundWatcher.initialize((Application)app.context.getApplicationContext());
      // The listener is given this handler instance, not the refresher, so a background-state
      // change reaches the refresher only through target.
      BackgroundWatcher.instance.addListener(new BackgroundStateListener(0, this));
   }

   /**
    * Kind 9: `target` becomes a ContentInfo.Builder, which `setExtras`, `setFlags`, `setLinkUri`
    * and `buildContentInfo` all cast to.
    */
   public ActionHandler(ClipData clip, int source) {
      this.kind = 9;
      // source is passed unchanged to the platform builder along with the clip.
      this.target = ContentInfoApi31.createBuilder(clip, source);
   }

   /**
    * Big-endian: the first byte is the high one. For example, bytes 0x12 then 0x34 give 0x1234 =
    * 4660. The result is in 0..65535, because `readByte` never returns -1.
    */
   @Override
   public int readUnsignedShort() throws IOException {
      // readByte throws EndOfStreamException when the stream ends, so a stream with only one byte
      // left throws instead of returning half a value.
      int high = this.readByte() << 8;
      int low = this.readByte();
      return high | low;
   }

   @Override
   public ContentInfoHolder buildContentInfo() {
      // build() produces the platform ContentInfo, which is wrapped in a MultiCallback and then in
      // a ContentInfoHolder. The builder itself stays in target after the build.
      return new ContentInfoHolder(new MultiCallback(((ContentInfo.Builder)this.target).build()));
   }

   @Override
   public ModelLoader createFactory(LoaderRegistry registry) {
      switch(this.kind) {
      case 10:
         // Kind 10 asks the registry for a loader from Uri to AssetFileDescriptor and gives it to
         // a ResourceLoader. target must be the Resources for that loader.
         ModelLoader assetLoader = registry.build(Uri.class, AssetFileDescriptor.class);
         Resources resources = (Resources)this.target;
         return new ResourceLoader(resources, assetLoader);
      default:
         // Every kind other than 10 passes this instance as the UriLoader's factory. openStream,
         // the UriSourceFactory method, casts target to ContentResolver, so such an instance needs
         // a ContentResolver target.
         return new UriLoader(this);
      }
   }

   public NodeInfo createPlaceholder(int virtualViewId) {
      // Always null, for every virtual view id: no placeholder node is offered.
      return null;
   }

   public NodeInfo resolveIcon(int focus) {
      // Always null, whatever focus value is asked for.
      return null;
   }

   @Override
   public PdfDocumentHandle openDocument(PdfiumCore core) throws FileNotFoundException {
      // target must be the File to open. A wrong type fails here with a ClassCastException, before
      // anything is opened.
      File file = (File)this.target;
      // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY (0x10000000), so the file is opened
      // read-only. A missing file throws FileNotFoundException.
      ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
      // The descriptor is not closed in this method. It is handed to core.h, and core.h's result
      // is returned as the document handle.
      return core.h(descriptor);
   }

   @Override
   public short readByte() throws IOException {
      // InputStream.read returns a byte in 0..255, or -1 at the end of the stream.
      int value = ((InputStream)this.target).read();
      if (value == -1) {
         throw new EndOfStreamException();
      } else {
         // A short holds 0..255 with no change of sign. For example, byte 0xFF reads as 255, not
         // -1.
         return (short)value;
      }
   }

   @Override
   public long skip(long total) throws IOException {
      // A negative request skips nothing and returns 0 without touching the stream.
      if (total < 0L) {
         return 0L;
      } else {
         long remaining = total;

         while(remaining > 0L) {
            InputStream stream = (InputStream)this.target;
            // InputStream.skip may return 0 before the stream ends, so a zero result alone does
            // not mean the end of the data.
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
               remaining -= skipped;
            } else {
               // A single read tells a stalled skip apart from the end of the stream. A result of
               // -1 stops the loop; any other result counts as one byte skipped.
               if (stream.read() == -1) {
                  break;
               }

               --remaining;
            }
         }

         // Short when the stream ends early. For example, asking for 10 with 4 bytes left returns
         // 4.
         return total - remaining;
      }
   }

   @Override
   public DataSource openStream(Uri uri) {
      // target must be the ContentResolver. The source is only built here with the resolver and
      // the uri, and nothing is read from the uri in this method.
      return new ContentResolverSource((ContentResolver)this.target, uri, 0);
   }

   @Override
   public void onEvent(StatusCallback callback) {
      // target must already hold the StatusResult. Every event delivers that same result object to
      // the callback it brings.
      callback.deliver((StatusResult)this.target);
   }

   @Override
   public Object loadTransportContexts() {
      // target must be the EventStore. Its database provider supplies the database used for the
      // transaction below.
      EventStore store = (EventStore)this.target;
      SQLiteDatabase database = store.databaseProvider.getDatabase();
      // If the query or the row mapping throws, setTransactionSuccessful is never reached.
      // endTransaction in the finally block then rolls back, and the exception propagates before
      // anything is scheduled.
      database.beginTransaction();

      Iterable contexts;
      try {
         // The join returns each transport context that still has at least one stored event, and
         // DISTINCT lists each context only once. PersistedEventsReader.INSTANCE turns the cursor
         // rows into the list.
         contexts = (List)CursorUtil.apply(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), PersistedEventsReader.INSTANCE);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      // Scheduling happens after `endTransaction`, so no upload work runs while the database
      // transaction is open.
      for (TransportTarget context : (Iterable<TransportTarget>)contexts) {
         // Each context found is handed to the uploader. With no stored events the list is empty
         // and nothing is scheduled.
         store.uploader.schedule(context, 1);
      }

      // The result is always null, so callers get only the scheduling done above.
      return null;
   }

   @Override
   public void setExtras(Bundle extras) {
      // setExtras, setFlags and setLinkUri all pass target to ContentInfoApi31 as the platform
      // builder. Only a kind 9 instance built from a ClipData has one.
      ContentInfoApi31.setExtras((ContentInfo.Builder)this.target, extras);
   }

   @Override
   public void setFlags(int flags) {
      ContentInfoApi31.setFlags((ContentInfo.Builder)this.target, flags);
   }

   @Override
   public void setLinkUri(Uri uri) {
      ContentInfoApi31.setLinkUri((ContentInfo.Builder)this.target, uri);
   }

   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      // target must be the CollapsingToolbarLayout whose stored insets are kept up to date here.
      CollapsingToolbarLayout layout = (CollapsingToolbarLayout)this.target;
      WeakHashMap viewMap = ViewHelper.viewMap;
      WindowInsetsWrapper newInsets;
      // When the layout does not fit system windows, null is stored in place of the insets.
      if (layout.getFitsSystemWindows()) {
         newInsets = insets;
      } else {
         newInsets = null;
      }

      // Objects.equals accepts null on either side. A layout pass is requested only when the
      // stored value changes, so the same insets arriving again cause no relayout.
      if (!Objects.equals(layout.lastInsets, newInsets)) {
         layout.lastInsets = newInsets;
         layout.requestLayout();
      }

      // The system-window insets are returned consumed in both branches, whether or not the layout
      // fits system windows.
      return insets.impl.consumeSystemWindowInsets();
   }

   public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
      return false;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      // Each kind casts target to its own screen. Any kind not listed falls to the default branch
      // and is taken as the tracking screen.
      switch(this.kind) {
      case 15:
         // Only the progress dialog is closed for this kind. No message is shown and the request
         // is not retried.
         Add_address addAddress = (Add_address)this.target;
         if (addAddress.progressDialog.isShowing()) {
            addAddress.progressDialog.dismiss();
         }
         return;
      case 17:
         DeleveryAddressActivity deliveryAddress = (DeleveryAddressActivity)this.target;
         if (deliveryAddress.progressDialog.isShowing()) {
            deliveryAddress.progressDialog.dismiss();
         }
         return;
      case 21:
         // This dismisses without the `isShowing` check the other kinds use, and also shows an
         // error toast.
         LoginViaPassword login = (LoginViaPassword)this.target;
         login.pDialog.dismiss();
         Toast.makeText(login, "Error occur please try again!", Toast.LENGTH_LONG).show();
         return;
      case 26:
         SellerDetail sellerDetail = (SellerDetail)this.target;
         if (sellerDetail.progressDialog.isShowing()) {
            sellerDetail.progressDialog.dismiss();
         }
         return;
      default:
         // A target of any other type fails this cast, because every unmatched kind lands here.
         TrackingActivity tracking = (TrackingActivity)this.target;
         if (tracking.progressDialog.isShowing()) {
            tracking.progressDialog.dismiss();
         }
      }

   }

   @Override
   public void onRefresh() {
      switch(this.kind) {
      case 20:
         // The list is cleared before the network check, so stale items disappear even offline.
         // `setRefreshing(false)` runs as soon as loading starts, not when it finishes. A list
         // type other than E, F or FS loads nothing.
         GlobalListActivity globalList = (GlobalListActivity)this.target;
         globalList.items.clear();
         if (AppUtils.isNetworkAvailable(globalList)) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            globalList.progressBar.setVisibility(0);
            globalList.noInternetLayout.setVisibility(8);
            // Each refresh replaces the screen's CartDbHelper, and the cart badge is recounted
            // from the new helper.
            globalList.cartDbHelper = new CartDbHelper(globalList, 0);
            globalList.cartCount = globalList.cartDbHelper.getCartCount();
            // A count of zero hides the badge instead of showing 0.
            if (globalList.cartCount > 0) {
               globalList.countText.setVisibility(0);
               globalList.countText.setText(String.valueOf(globalList.cartCount));
            } else {
               globalList.countText.setVisibility(8);
            }

            // flag is compared without regard to case, so "e" and "E" take the same branch. flag
            // must not be null here, because calling equalsIgnoreCase on a null flag throws before
            // any list loads.
            if (globalList.flag.equalsIgnoreCase("E")) {
               StringBuilder exploreUrl = new StringBuilder();
               String explorePath = AppConfig.explorePath;
               exploreUrl.append("https://shop.example/app/");
               exploreUrl.append(explorePath);
               globalList.loadExploreList(exploreUrl.toString());
            } else if (globalList.flag.equalsIgnoreCase("F")) {
               StringBuilder followingUrl = new StringBuilder();
               String followingPath = AppConfig.followingPath;
               followingUrl.append("https://shop.example/app/");
               followingUrl.append(followingPath);
               globalList.loadFollowList(followingUrl.toString());
            } else if (globalList.flag.equalsIgnoreCase("FS")) {
               StringBuilder followersUrl = new StringBuilder();
               String followersPath = AppConfig.followersPath;
               followersUrl.append("https://shop.example/app/");
               followersUrl.append(followersPath);
               globalList.loadFollowedList(followersUrl.toString());
            }
         } else {
            globalList.progressBar.setVisibility(8);
            Toast.makeText(globalList, "No Network!", Toast.LENGTH_SHORT).show();
         }

         globalList.emptyLayout.setRefreshing(false);
         return;
      case 22:
         // A market type other than M, P or F loads nothing. The spinner is still stopped below.
         MarketActivity market = (MarketActivity)this.target;
         // The isEmpty check only skips a clear that would change nothing.
         if (!market.collect_products.isEmpty()) {
            market.collect_products.clear();
         }

         if (AppUtils.isNetworkAvailable(market)) {
            market.show_on_bar.setVisibility(0);
            market.re_general_symbol.setVisibility(8);
            // market_flag must not be null, and it is compared without regard to case, just as the
            // list screen's flag is.
            if (market.market_flag.equalsIgnoreCase("M")) {
               StringBuilder marketUrl = new StringBuilder();
               String marketPath = AppConfig.marketPath;
               marketUrl.append("https://shop.example/app/");
               marketUrl.append(marketPath);
               market.get_menu_name(marketUrl.toString());
            } else if (market.market_flag.equalsIgnoreCase("P")) {
               StringBuilder productsUrl = new StringBuilder();
               String productsPath = AppConfig.productsPath;
               productsUrl.append("https://shop.example/app/");
               productsUrl.append(productsPath);
               market.get_proudct_with_category(productsUrl.toString());
            } else if (market.market_flag.equalsIgnoreCase("F")) {
               String defaultPath = AppConfig.defaultPath;
               // The F type loads its default data without a URL from this method.
               market.get_default_data();
            }
         } else {
            market.show_on_bar.setVisibility(8);
            Toast.makeText(market, "No Network!", Toast.LENGTH_SHORT).show();
         }

         market.swipeRefreshLayout.setRefreshing(false);
         return;
      default:
         // Every other kind is the notifications screen. A new non-cancelable dialog is built and
         // shown on each refresh.
         NotificationActivity notifications = (NotificationActivity)this.target;
         // Old notifications are cleared before loading. The new dialog replaces whatever dialog
         // the screen's field held before.
         notifications.notifications.clear();
         notifications.loadingDialog = new ProgressDialog(notifications);
         notifications.loadingDialog.setMessage("Loading Please Wait..");
         notifications.loadingDialog.setCancelable(false);
         notifications.loadingDialog.show();
         notifications.loadNotifications();
         // The refresh spinner stops as soon as loadNotifications has been called. The dialog
         // shown above stays until something else dismisses it.
         notifications.swipeRefresh.setRefreshing(false);
      }

   }

   @Override
   public void onResponse(Object result) {
      // Each kind casts result to String and target to its screen. An unmatched kind is taken as
      // the support screen.
      switch (this.kind) {
         case 16:
            String registerBody = (String)result;
            DefaultRegisterActivity register = (DefaultRegisterActivity)this.target;

            try {
               JSONObject registerJson = new JSONObject(registerBody);
               // Only status "1" counts as success. It opens the dashboard and finishes the
               // register screen, so Back does not return to the form.
               if (registerJson.getJSONObject("response").getString("status").equals("1")) {
                  register.startActivity(new Intent(register, DashboardActivity.class));
                  register.finish();
               } else {
                  Toast.makeText(register, "Unable to Updated Your Profile. Please Try Again Later.", Toast.LENGTH_LONG).show();
               }
            } catch (JSONException registerError) {
               registerError.printStackTrace();
               Toast.makeText(register, "Unable to Updated Your Profile. Please Try Again Later.", Toast.LENGTH_LONG).show();
            }
            return;
         case 18:
            String stateBody = (String)result;
            Edit_address editAddress = (Edit_address)this.target;

            try {
               JSONObject stateResponse = new JSONObject(stateBody).getJSONObject("response");
               // A status other than "1" does not dismiss the dialog here and leaves states and
               // statePosition as they were.
               if (stateResponse.getString("status").equals("1")) {
                  if (editAddress.progressDialog.isShowing()) {
                     editAddress.progressDialog.dismiss();
                  }

                  // Slot 0 is a "Select State" entry with an empty id, so server positions shift
                  // by one.
                  JSONArray states = stateResponse.getJSONObject("data").getJSONArray("state");
                  // A fresh list replaces the old one, so a second reply does not stack its states
                  // onto the first.
                  editAddress.states = new ArrayList();
                  HashMap placeholder = new HashMap();
                  placeholder.put("name", "Select State");
                  placeholder.put("id", "");
                  editAddress.states.add(placeholder);

                  for(int index = 0; index < states.length(); ++index) {
                     JSONObject state = states.getJSONObject(index);
                     String stateId = state.getString("state_id");
                     String stateName = state.getString("state_name");
                     // The state named in the "statame" extra is preselected. For example, a match
                     // at `states[2]` selects spinner position 3. With no match, the previous
                     // position stays.
                     if (stateName.equals(editAddress.getIntent().getStringExtra("statame"))) {
                        editAddress.statePosition = index + 1;
                     }

                     HashMap stateEntry = new HashMap();
                     stateEntry.put("name", stateName);
                     stateEntry.put("id", stateId);
                     editAddress.states.add(stateEntry);
                  }
               }

               // This runs whether or not the status is "1".
               Context context = editAddress.getApplicationContext().getApplicationContext();
               ArrayList stateList = editAddress.states;
               // The "name" value of each map fills the single view id given in to. The "id" stays
               // in the map but is not shown.
               String[] from = new String[]{"name"};
               int[] to = new int[]{2131297660};
               BaseAdapter adapter = new SimpleAdapter(context, stateList, 2131493154, from, to);
               editAddress.stateSpinner.setAdapter(adapter);
               adapter.notifyDataSetChanged();
               // statePosition counts the placeholder as position 0. With no "statame" match on
               // any reply, the position keeps its earlier value, so a screen that has never
               // matched shows "Select State" only if that earlier value is 0.
               editAddress.stateSpinner.setSelection(editAddress.statePosition);
            } catch (JSONException stateError) {
               // A parse error closes the dialog but leaves the spinner's adapter as it was.
               if (editAddress.progressDialog.isShowing()) {
                  editAddress.progressDialog.dismiss();
               }

               stateError.printStackTrace();
            }
            return;
         case 19:
            String faqBody = (String)result;
            FAQActivity faq = (FAQActivity)this.target;

            try {
               // The dialog is nulled after dismissal. Any exception, not just JSONException, is
               // only logged.
               if (faq.progressDialog.isShowing()) {
                  faq.progressDialog.dismiss();
                  faq.progressDialog = null;
               }

               // Status "0" shows the empty view. Any other status is taken as success, and the
               // body must then hold response.data.faq.
               JSONObject faqJson = new JSONObject(faqBody);
               if (faqJson.getJSONObject("response").getString("status").equals("0")) {
                  faq.emptyView.setVisibility(0);
                  faq.recyclerView.setVisibility(8);
               } else {
                  JSONArray faqArray = faqJson.getJSONObject("response").getJSONObject("data").getJSONArray("faq");
                  faq.faqList = new ArrayList();

                  // Each faq object must hold faq_id, question and answer. A missing key throws
                  // into the catch below, and no adapter is set for that reply.
                  for(int index = 0; index < faqArray.length(); ++index) {
                     Notification2 item = new Notification2();
                     String faqId = faqArray.getJSONObject(index).getString("faq_id");
                     item.id = faqId;
                     String question = faqArray.getJSONObject(index).getString("question");
                     item.question = question;
                     String answer = faqArray.getJSONObject(index).getString("answer");
                     item.answer = answer;
                     faq.faqList.add(item);
                  }

                  // An empty "faq" array shows the same empty view as status "0".
                  if (faq.faqList.size() > 0) {
                     LinearLayoutManager layoutManager = new LinearLayoutManager(faq);
                     faq.recyclerView.setLayoutManager(layoutManager);
                     ArrayList faqList = faq.faqList;
                     RecordAdapter faqAdapter = new RecordAdapter(3);
                     faqAdapter.items = faqList;
                     faq.recyclerView.setAdapter(faqAdapter);
                  } else {
                     faq.emptyView.setVisibility(0);
                     faq.recyclerView.setVisibility(8);
                  }
               }
            } catch (Exception faqError) {
               faqError.printStackTrace();
            }
            return;
         case 23:
            String networkBody = (String)result;

            JSONObject networkJson;
            boolean networkSuccess;
            try {
               // The body is parsed before `target` is read. On a parse error it only closes the
               // loading dialog and returns.
               networkJson = new JSONObject(networkBody);
               JSONObject networkResponse = networkJson.getJSONObject("response");
               networkSuccess = networkResponse.getString("status").equals("1");
            } catch (JSONException parseError) {
               parseError.printStackTrace();
               ((NetworkActivity)this.target).loadingDialog.dismiss();
               return;
            }

            NetworkActivity network = (NetworkActivity)this.target;

            try {
               if (networkSuccess) {
                  // On success the dialog closes before the members are parsed, so a later
                  // JSONException leaves it closed and the list only partly filled.
                  network.loadingDialog.dismiss();
                  JSONArray members = networkJson.getJSONObject("response").getJSONObject("data").getJSONArray("direct_member");

                  for(int index = 0; index < members.length(); ++index) {
                     JSONObject member = members.getJSONObject(index);
                     LedgerEntry entry = new LedgerEntry();
                     String addedDate = member.getString("cus_added_date");
                     entry.addedDate = addedDate;
                     String referral = member.getString("my_reffer");
                     entry.referral = referral;
                     // The value is discarded, but `getString` throws if "cus_mobile" is absent.
                     // That stops the loop, and members added so far stay in the list.
                     member.getString("cus_mobile");
                     String packageName = member.getString("package_name");
                     entry.packageName = packageName;
                     String memberName = member.getString("cus_name");
                     entry.name = memberName;
                     // Entries are appended, and the list is not cleared here.
                     network.directMembers.add(entry);
                  }

                  ArrayList memberList = network.directMembers;
                  RecordAdapter memberAdapter = new RecordAdapter(0);
                  memberAdapter.items = memberList;
                  // A new adapter over the whole accumulated list is set on each successful reply.
                  network.networkList.setAdapter(memberAdapter);
                  return;
               }

               // A status other than "1" only closes the dialog and leaves the member list
               // unchanged.
               network.loadingDialog.dismiss();
            } catch (JSONException memberError) {
               memberError.printStackTrace();
            }
            return;
         case 25:
            String payoutBody = (String)result;

            JSONObject payoutJson;
            boolean payoutSuccess;
            try {
               payoutJson = new JSONObject(payoutBody);
               JSONObject payoutResponse = payoutJson.getJSONObject("response");
               payoutSuccess = payoutResponse.getString("status").equals("1");
            } catch (JSONException parseError) {
               // A body that fails to parse restores the submit button and hides the bar, so the
               // form can be sent again with its inputs kept.
               parseError.printStackTrace();
               ((PayoutRequest)this.target).progressBar.setVisibility(8);
               ((PayoutRequest)this.target).submitButton.setVisibility(0);
               return;
            }

            PayoutRequest payout = (PayoutRequest)this.target;

            try {
               // Both outcomes hide the progress bar, restore the submit button and clear both
               // inputs. Only failure reads the server text at `response.message.error`.
               if (payoutSuccess) {
                  payout.progressBar.setVisibility(8);
                  payout.submitButton.setVisibility(0);
                  Toast.makeText(payout, "Request placed", Toast.LENGTH_LONG).show();
                  payout.amountInput.getText().clear();
                  payout.accountInput.getText().clear();
                  return;
               }

               payout.progressBar.setVisibility(8);
               payout.submitButton.setVisibility(0);
               JSONObject response = payoutJson.getJSONObject("response");
               JSONObject message = response.getJSONObject("message");
               // If a failure reply has no response.message.error, this throws after the bar is
               // hidden and the button restored, but before the inputs are cleared or any toast is
               // shown.
               String errorText = message.getString("error");
               payout.amountInput.getText().clear();
               payout.accountInput.getText().clear();
               Toast.makeText(payout, errorText, Toast.LENGTH_LONG).show();
            } catch (JSONException payoutError) {
               payoutError.printStackTrace();
            }
            return;
         case 27:
            String versionBody = (String)result;
            SplashScreen splash = (SplashScreen)this.target;

            try {
               JSONObject versionJson = new JSONObject(versionBody);
               // The installed version is held as a double so it compares directly with the
               // server's app_version.
               double currentVersion = splash.appVersionCode;
               JSONObject versionResponse = versionJson.getJSONObject("response");
               JSONObject versionData = versionResponse.getJSONObject("data");
               // Versions compare as doubles. For example, 1.2 < 1.3 shows the update dialog,
               // while "1.10" parses as 1.1 and counts as older than 1.9.
               double latestVersion = versionData.getDouble("app_version");
               if (currentVersion < latestVersion) {
                  SplashScreen.showUpdateDialog(splash);
               } else {
                  SplashScreen.openNextScreen(splash);
               }
            } catch (Exception versionError) {
               versionError.printStackTrace();
               SplashScreen.openNextScreen(splash);
            }
            return;
         default:
            String supportBody = (String)result;
            Support support = (Support)this.target;

            try {
               // If parsing fails here, the catch below runs before the dismissal, so the progress
               // dialog stays showing.
               JSONObject supportJson = new JSONObject(supportBody);
               JSONObject supportResponse = supportJson.getJSONObject("response");
               String status = supportResponse.getString("status");
               // The dialog closes whatever the status is. The form is cleared only on status "1".
               if (support.progressDialog.isShowing()) {
                  support.progressDialog.dismiss();
               }

               if (status.equals("1")) {
                  // The server's message is shown only on success. Other statuses close the dialog
                  // without any toast and keep the form's text.
                  Context appContext = support.getApplicationContext();
                  String supportMessage = supportResponse.getString("message");
                  Toast.makeText(appContext, supportMessage, Toast.LENGTH_SHORT).show();
                  support.nameField.setText("");
                  support.emailInput.setText("");
                  support.phoneField.setText("");
                  support.messageField.setText("");
               }
            } catch (JSONException supportError) {
               supportError.printStackTrace();
            }
      }
   }

   @Override
   public void invokeRemote(Object client, Object source) {
      // kind picks which call type target holds. apiClient must be a BinderProvider in every
      // branch.
      int callKind = this.kind;
      ApiClient apiClient = (ApiClient)client;
      TaskSource taskSource = (TaskSource)source;
      // Flat calls write the raw request fields; the others send the whole request parcelable.
      switch(callKind) {
      case 1:
         SingleValueCall singleCall = (SingleValueCall)this.target;
         // The call's callback is replaced with a new PaymentTaskHolder that wraps the call and
         // taskSource before any argument is written. The binder sent over is the call's own
         // remoteCallback.
         singleCall.callback = new PaymentTaskHolder(singleCall, taskSource, 4, false);
         boolean singleFlat = singleCall.flatArguments;
         RemoteCallback singleCallback = singleCall.remoteCallback;
         SingleValueRequest singleRequest = (SingleValueRequest)singleCall.request;
         // flatArguments picks both the parcel layout and the transaction code. The two codes in
         // each branch differ, so the receiving side must read the layout that matches the code.
         if (singleFlat) {
            BinderProvider singleProvider = (BinderProvider)apiClient;
            RemoteBinder singleBinder = (RemoteBinder)singleProvider.getService();
            // Flat layout: the request's value string, then the callback binder.
            String singleValue = singleRequest.value;
            Parcel singleData = singleBinder.obtainData();
            singleData.writeString(singleValue);
            ParcelHelper.writeBinder(singleData, singleCallback);
            singleBinder.transact(singleData, 1);
         } else {
            BinderProvider singleProvider = (BinderProvider)apiClient;
            RemoteBinder singleBinder = (RemoteBinder)singleProvider.getService();
            Parcel singleData = singleBinder.obtainData();
            // Wrapped layout: the whole request as a parcelable, then the callback binder.
            ParcelHelper.writeParcelable(singleData, singleRequest);
            ParcelHelper.writeBinder(singleData, singleCallback);
            singleBinder.transact(singleData, 101);
         }
         return;
      case 2:
         CredentialCall credentialCall = (CredentialCall)this.target;
         credentialCall.callback = new PaymentTaskHolder(credentialCall, taskSource, 4, false);
         boolean credentialFlat = credentialCall.flatArguments;
         RemoteCallback credentialCallback = credentialCall.remoteCallback;
         CredentialRequest credentialRequest = credentialCall.request;
         if (credentialFlat) {
            BinderProvider credentialProvider = (BinderProvider)apiClient;
            RemoteBinder credentialBinder = (RemoteBinder)credentialProvider.getService();
            // In the flat layout only the credential inside the request is written, not the
            // request around it.
            Credential credential = credentialRequest.credential;
            Parcel credentialData = credentialBinder.obtainData();
            ParcelHelper.writeParcelable(credentialData, credential);
            ParcelHelper.writeBinder(credentialData, credentialCallback);
            credentialBinder.transact(credentialData, 3);
         } else {
            BinderProvider credentialProvider = (BinderProvider)apiClient;
            RemoteBinder credentialBinder = (RemoteBinder)credentialProvider.getService();
            Parcel credentialData = credentialBinder.obtainData();
            ParcelHelper.writeParcelable(credentialData, credentialRequest);
            ParcelHelper.writeBinder(credentialData, credentialCallback);
            credentialBinder.transact(credentialData, 103);
         }
         return;
      default:
         // Every kind other than 1 and 2 is a ValuePairCall.
         ValuePairCall pairCall = (ValuePairCall)this.target;
         pairCall.callback = new PaymentTaskHolder(pairCall, taskSource, 4, false);
         boolean pairFlat = pairCall.flatArguments;
         RemoteCallback pairCallback = pairCall.remoteCallback;
         ValuePairRequest pairRequest = pairCall.request;
         if (pairFlat) {
            BinderProvider pairProvider = (BinderProvider)apiClient;
            RemoteBinder pairBinder = (RemoteBinder)pairProvider.getService();
            String first = pairRequest.first;
            Parcel pairData = pairBinder.obtainData();
            // `first` is written before `second`.
            pairData.writeString(first);
            pairData.writeString(pairRequest.second);
            ParcelHelper.writeBinder(pairData, pairCallback);
            pairBinder.transact(pairData, 8);
         } else {
            BinderProvider pairProvider = (BinderProvider)apiClient;
            RemoteBinder pairBinder = (RemoteBinder)pairProvider.getService();
            Parcel pairData = pairBinder.obtainData();
            // Wrapped layout: the whole pair request as a parcelable, then the callback binder.
            ParcelHelper.writeParcelable(pairData, pairRequest);
            ParcelHelper.writeBinder(pairData, pairCallback);
            pairBinder.transact(pairData, 108);
         }
      }

   }
}
