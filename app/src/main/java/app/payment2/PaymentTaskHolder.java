/*
 * Bundles many small, unrelated helpers into one class. The kind tag set by the constructor
 * chooses the behaviour, and the two untyped fields primary and secondary hold whatever that role
 * needs. Each method casts those fields to the types its role expects, so a holder must only be
 * used through methods that match the constructor that built it; a mismatched call fails with
 * ClassCastException. Roles here include routing payments between the core and native payment
 * services, handling login and invoice replies, a ring of keyed value lists, counted per-key
 * locks, a digest cache, an HTTP executor with retries, a cross-process file lock and rebuilding a
 * stored user from JSON. Some instances only carry a pair of values, such as the retry reason and
 * error that performRequest builds.
 */
package app.payment2;

import B4.f_2;
import B4.s_2;

import C4.n_2;
import C4.t_2;

import C5.b_2;

import com.android.volley.Response;
import D0.r_2;

import D4.m_2;
import D4.o_2;

import H0.k_2;

import I0.d_2;

import J3.i_2;
import J3.q_2;

import K0.B_2;
import K0.G_2;

import L0.g_2;

import O.D0_2;
import O.X_2;
import O.v_2;

import R0.c_2;
import R0.l_2;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.card.vault.DeleteSavedCardResponse;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.ISavedCardDeleteResponseListener;
import com.cashfree.pg.core.hidden.network.ISavedCardsResponseListener;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.RegistrationActivity;
import com.valvaza.activity.WelcomePage;
import com.facebook.D_2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.auth.FirebaseAuth;

import e2.j_2;

import e3.h;

import g3.w_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppState;
import app.util.AppUtils;

import y3.A_2;
import y3.x_2;

import com.google.firebase.FirebaseApp;

public final class PaymentTaskHolder implements IPaymentService, v_2, J3.a_2, ISavedCardsResponseListener,
        ISavedCardDeleteResponseListener, d_2, b_2, k_2, l_2, U2.b_2, Response.Listener
{
    /**
     * Static holder read by getInstance; it must be assigned before getInstance is called, or that
     * method throws.
     */
    public static PaymentTaskHolder instance;

    /**
     * Role-dependent first slot: depending on the constructor it holds a service, the ring head
     * entry, a cache, a context, a file channel or a plain value.
     */
    public Object primary;
    public Object secondary;

    /**
     * Chooses the branch in onResponse, onFailure and toString and records which constructor built
     * the holder; it cannot change after construction.
     */
    public final int kind;

    /**
     * Leaves both slots null; flag is not read.
     */
    public PaymentTaskHolder(int append, boolean flag) {
        this.kind = append;
    }

    /**
     * Note the argument order: info goes to secondary and str goes to primary.
     */
    public PaymentTaskHolder(Object info, int append, Object str) {
        this.kind = append;

        this.secondary = info;
        this.primary = str;
    }

    /**
     * Builds plain pairs, such as the retry reason with its error in performRequest, and the file
     * channel with its lock in acquireProcessLock (kind 24).
     */
    public PaymentTaskHolder(Object first, Object second, int append, boolean flag) {
        this.kind = append;

        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 17 sets up an empty ring whose head entry has a null key, plus its lookup map. Kind 18
     * sets up the map and the u2.d_2 that releaseKeyLock uses. Kind 19 sets up the e1.h cache
     * sized 1000 and the holder source used by getOrComputeKey. Kind 20 keeps two scratch
     * rectangles.
     */
    public PaymentTaskHolder(int append) {
        this.kind = append;

        switch (append) {
            case 17:
                primary = new L0.c_2(null);
                secondary = new HashMap();
                break;
            case 18:
                primary = new HashMap();
                secondary = new u2.d_2(9, (byte) 0);
                break;
            case 19:
                primary = new e1.h(1000L);
                secondary = f1.d_2.a(10, new h4.e_2(10));
                break;
            case 20:
                primary = new Rect();
                secondary = new Rect();
                break;
            // Any other kind takes the shared payment service singletons, which doPayment,
            // cancelPayment and setCheckoutCallback expect: the core service in primary and the
            // native one in secondary.
            default: {
                primary = CFCorePaymentGatewayService.getInstance();
                secondary = CFNativePaymentService.getInstance();
            }
        }
    }

    /**
     * Two-stop form: the two values are paired with positions 0 and 1.
     */
    public PaymentTaskHolder(int i, int i2) {
        this.kind = 10;
        primary = new int[]{i, i2};
        secondary = new float[]{0.0f, 1.0f};
    }


    /**
     * Three stops at positions 0, 0.5 and 1, so the middle value sits halfway.
     */
    public PaymentTaskHolder(int i, int i2, int i3) {
        this.kind = 10;
        primary = new int[]{i, i2, i3};
        secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Copies two parallel lists into arrays. arrayList2 is read up to the first list's size, so a
     * shorter second list throws IndexOutOfBoundsException, and entries that are not Integer or
     * Float throw ClassCastException.
     */
    public PaymentTaskHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 10;
        int size = arrayList.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Pairs an A1.d_2 built from the context and the name CF_IMAGES with the executor the caller
     * supplies.
     */
    public PaymentTaskHolder(Context context, ExecutorService customExecutor) {
        this.kind = 2;
        this.primary = new A1.d_2(context, "CF_IMAGES", null, 1, 0);
        this.secondary = customExecutor;
    }

    /**
     * The fragment is checked with w_2.e before it is stored; the delegate is what sendCallback
     * later casts secondary to.
     */
    public PaymentTaskHolder(SupportMapFragment mapFragment, E3.e_2 delegate) {
        this.kind = 5;
        this.secondary = delegate;
        w_2.e(mapFragment);
        this.primary = mapFragment;
    }

    /**
     * The rectangle is a scratch buffer that every call to h overwrites; no new one is made per
     * call.
     */
    public PaymentTaskHolder(ViewPager viewPager) {
        this.kind = 1;

        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Kind 22 puts the context in primary and leaves secondary null, the layout getBackendFactory
     * expects, since it fills secondary with its name map on first use. Every other kind puts the
     * context in secondary with primary null, the layout getCacheDirectory uses.
     */
    public PaymentTaskHolder(Context context, int kind) {
        this.kind = kind;

        switch (kind) {
            case 22:
                this.secondary = null;
                this.primary = context;
                break;
            default: {
                this.secondary = context;
                this.primary = null;
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Kind 28 reports an invoice download using the status string in primary. Every other kind
        // treats the reply as the OTP login response for the WelcomePage held in secondary.
        switch (kind) {
            case 28:
                boolean okDown;
                String result_arr = (String) obj;

                try {
                    // Only the exact string S counts as success; a null or non-String primary is
                    // logged and ends the call without a toast.
                    okDown = ((String) primary).equals("S");
                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                Context MyOHDetDa = (MyOrderHistoryDetailsActivity) secondary;

                try {
                    if (okDown) {
                        Toast.makeText(MyOHDetDa.getApplicationContext(), "Invoice downloaded Successfully", Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(MyOHDetDa.getApplicationContext(), "Invoice downloading Failed", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                return;
            default: {
                String response = (String) obj;

                final WelcomePage welcome = (WelcomePage) secondary;

                String mnumber = (String) primary;
                JSONObject obj2;
                boolean otpStatus;

                // A response that is not valid JSON dismisses the progress dialog and returns.
                try {
                    obj2 = new JSONObject(response);

                    // The dialog is dismissed as soon as the text parses as JSON, before the
                    // status is read.
                    if (welcome.loadingDialog.isShowing()) {
                        welcome.loadingDialog.dismiss();
                    }

                    // Success needs response.status to equal the string 1. A missing response
                    // object or status field throws and also takes the catch path below.
                    otpStatus = obj2.getJSONObject("response").getString("status").equals("1");

                } catch (Exception e) {
                    e.printStackTrace();

                    if (welcome.loadingDialog.isShowing()) {
                        welcome.loadingDialog.dismiss();
                    }
                    return;
                }

                try {
                    if (otpStatus) {
                        AppState.vpos = 1;

                        AppUtils.saveReferCode(welcome, "", welcome.oauthUid);

                        // A token is required in response.data. If it is missing, the exception
                        // reaches the catch below after vpos and the refer code were already
                        // updated, and no navigation happens.
                        AppUtils.saveToken(welcome, obj2.getJSONObject("response").getJSONObject("data").getString("token"));

                        // Users who signed in without an email keep the mobile number. Otherwise
                        // the email is written under the key mail in a private preferences file,
                        // and that preferences object is also stored in AppUtils.preferences.
                        if (welcome.email.equals("")) {
                            AppUtils.saveMobile(welcome, mnumber);

                        } else {
                            String mail = welcome.email;

                            SharedPreferences prefs = null;

                            prefs = welcome.getSharedPreferences("eMariners", Context.MODE_PRIVATE);
                            AppUtils.preferences = prefs;

                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("mail", mail);
                            editor.apply();

                        }

                        // Login state is saved before navigating; finish closes the welcome screen
                        // so Back does not lead to it from the dashboard.
                        AppUtils.saveLogin(welcome, "1", "S");

                        welcome.startActivity(new Intent(welcome, DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        welcome.finish();

                    } else {
                        // A failed status sends the user to registration with flag O when no email
                        // is known and S otherwise, passing the number as the data extra.
                        if (welcome.email.equals("")) {
                            welcome.authFlag = "O";

                        } else {
                            welcome.authFlag = "S";
                        }

                        welcome.startActivity(new Intent(welcome, RegistrationActivity.class).putExtra("flag", welcome.authFlag).putExtra("data", mnumber));

                        welcome.finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }

                return;
            }
        }
    }

    // Sends the callback to the remote delegate as a binder transaction.
    public void sendCallback(D3.b_2 callback) {
        try {
            // secondary must hold the E3.e_2 given to the map-fragment constructor. The wrapped
            // callback is written into the parcel from h, and the parcel is sent through i with
            // transaction code 12.
            B3.a_2 delegate = (E3.e_2) secondary;
            D3.d_2 wrapper = new D3.d_2(callback);
            Parcel parcel = delegate.h();
            B3.c_2.b(parcel, wrapper);
            delegate.i(parcel, 12);
        } catch (RemoteException e) {
            // RemoteException is checked and this method declares no throws clause, so it is
            // wrapped in the unchecked E4.p_2.
            throw new E4.p_2(e);
        }
    }

    @Override
    public void doPayment(Context context, CFPayment cFPayment) throws CFException {
        // Service and Application contexts are rejected before any routing. Drop checkout and UPI
        // intent payments go to the native service in secondary; every other payment goes to the
        // core service in primary.
        if ((context instanceof Service) || (context instanceof Application)) {
            throw new CFException("Calling context must be activity or fragment");
        } else if (cFPayment instanceof CFDropCheckoutPayment) {
            ((CFNativePaymentService) this.secondary).doPayment(context, (CFDropCheckoutPayment) cFPayment);
        } else if (cFPayment instanceof CFUPIIntentCheckoutPayment) {
            ((CFNativePaymentService) this.secondary).doPayment(context, (CFUPIIntentCheckoutPayment) cFPayment);
        } else {
            ((CFCorePaymentGatewayService) this.primary).doPayment(context, cFPayment);
        }
    }

    /**
     * Only the core service in primary is told to cancel.
     */
    @Override
    public void cancelPayment() {
        ((CFCorePaymentGatewayService) this.primary).cancelPayment();
    }

    /**
     * Builds an e_2 task in mode 4 with the checkout's field a and runs it through runOnUiThread,
     * which runs at once if already on the UI thread and posts otherwise.
     */
    @Override
    public void onSuccess(DeleteSavedCardResponse deleteSavedCardResponse) {
        com.cashfree.pg.ui.hidden.checkout.f_2 a1 = (com.cashfree.pg.ui.hidden.checkout.f_2) this.primary;

        com.cashfree.pg.ui.hidden.checkout.e_2 a2 = new com.cashfree.pg.ui.hidden.checkout.e_2(a1, 4, a1.a);

        Activity activity = a1.b;
        activity.runOnUiThread(a2);
    }

    /**
     * Logs the number of saved cards, then passes the whole response to an e_2 task in mode 3 on
     * the activity's UI thread. When P1.e_2.h is null the result is only logged.
     */
    @Override
    public void onSuccess(SavedCardsResponse result) {
        P1.e_2 paySavedCard = (P1.e_2) this.primary;

        // getClass is called only so that a null primary fails here with NullPointerException.
        paySavedCard.getClass();

        k1.a_2.c().a("Saved Cards list size", String.valueOf(result.getSavedCards().length));

        Activity activity = paySavedCard.h;

        if (activity != null) {
            activity.runOnUiThread(new com.cashfree.pg.ui.hidden.checkout.e_2(activity, 3, result));
        }
    }

    /**
     * Ignores the failure unless G_2.h still points at the O0.p_2 in primary, so a reply from an
     * earlier load cannot reach G_2.d.
     */
    @Override
    public void d(Exception exc) {
        O0.p_2 a1 = (O0.p_2) this.primary;

        G_2 iVarG = (G_2) this.secondary;

        O0.p_2 a2 = iVarG.h;

        if (a2 != null && a2 == a1) {
            K0.f_2 key = iVarG.i;

            I0.e_2 fetcher = a1.c;

            // The fetcher's data source code goes to G_2.d together with the key i and the
            // exception.
            int dataSource = fetcher.c();

            iVarG.d.c(key, exc, fetcher, dataSource);
        }
    }

    /**
     * Applies the same staleness check as d. A non-null result whose data source passes c.p.a is
     * stored in g and G_2.d.o() is called. Otherwise the result, null included, is passed on
     * through d.a with the entry key, the fetcher, its data source and the key i.
     */
    @Override
    public void f(Object obj) {
        O0.p_2 a1 = (O0.p_2) this.primary;

        G_2 iVarG = (G_2) this.secondary;

        O0.p_2 a2 = iVarG.h;

        if (a2 != null && a2 == a1) {
            K0.m_2 a3 = iVarG.c.p;

            if (obj != null && a3.a(a1.c.c())) {
                iVarG.g = obj;
                iVarG.d.o();

            } else {
                H0.e_2 key = a1.a;

                I0.e_2 fetcher = a1.c;

                int i3 = fetcher.c();

                K0.f_2 key2 = iVarG.i;

                iVarG.d.a(key, obj, fetcher, i3, key2);
            }
        }
    }

    @Override
    public void onFailure(CFErrorResponse cFErrorResponse) {
        // Kind 12 is the saved-card fetch path and only logs. Other kinds are the delete path,
        // which also runs an A1.a_2 in mode 9 on the checkout activity's UI thread. Each path
        // records its own analytics event first.
        switch (kind) {
            case 12:
                logCardError((PaymentTaskHolder) this.secondary, UserEvents.cfevent_saved_card_fetch_error, cFErrorResponse);

                P1.e_2 paySavedCard = (P1.e_2) this.primary;

                paySavedCard.getClass();

                k1.a_2.c().b("Saved Cards ", cFErrorResponse.getMessage());

                return;
            default:
                logCardError((PaymentTaskHolder) this.secondary, UserEvents.cfevent_saved_card_delete_error, cFErrorResponse);

                com.cashfree.pg.ui.hidden.checkout.f_2 a1 = (com.cashfree.pg.ui.hidden.checkout.f_2) this.primary;

                A1.a_2 a2 = new A1.a_2(9, a1);

                Activity activity = a1.b;

                activity.runOnUiThread(a2);

                return;
        }
    }

    /**
     * Records the analytics event with error_code and error_message taken from the response; a
     * null response still records the event, with an empty map.
     */
    public static void logCardError(PaymentTaskHolder holder, UserEvents userEvents, CFErrorResponse cFErrorResponse) {
        HashMap<String, String> map = new HashMap<>();

        if (cFErrorResponse != null) {
            map.put("error_code", cFErrorResponse.getCode());
            map.put("error_message", cFErrorResponse.getMessage());
        }

        AnalyticsUtil.addEvent(userEvents, map);
    }

    /**
     * Registers the same callback with both services so results reach it whichever service
     * doPayment picked.
     */
    @Override
    public void setCheckoutCallback(CFCheckoutResponseCallback _payment_response_callback) {
        ((CFCorePaymentGatewayService) this.primary).setCheckoutCallback(_payment_response_callback);
        ((CFNativePaymentService) this.secondary).setCallback(_payment_response_callback);
    }

    /**
     * Returns the constant 2 whatever options are given.
     */
    @Override
    public int b(H0.h options) {
        return 2;
    }

    /**
     * Sets R0.v_2.e to the length of its array c while holding that object's monitor.
     */
    @Override
    public void g() {

        R0.v_2 a1 = (R0.v_2) this.primary;

        synchronized (a1) {
            a1.e = a1.c.length;
        }
    }

    /**
     * Runs a T2.d_2 in mode 0, carrying the O2.b_2 from secondary, through store.c and returns the
     * result as an Iterable; getClass only acts as a null check on store.
     */
    @Override
    public Object l() {
        T2.h store = ((S2.h) this.primary).c;

        store.getClass();

        return (Iterable) store.c(new T2.d_2(store, 0, (O2.b_2) this.secondary));
    }

    /**
     * Builds a new P2.f_2 on every call from the b3.i_2 context field d and a fresh value from the
     * P2.e_2 in secondary.
     */
    @Override
    public Object get() {
        return new P2.f_2((Context) ((b3.i_2) this.primary).d, (P2.d_2) ((P2.e_2) this.secondary).get());
    }

    /**
     * Finds the factory class registered for a backend name and creates it through its no-argument
     * constructor. The name map is built once from the discovery service's metadata and kept in
     * secondary.
     */
    public CctBackendFactory getBackendFactory(String str) {
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;

            try {
                PackageManager packageManager = context.getPackageManager();

                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");

                    bundle = null;
                } else {
                    // Flag 128 (GET_META_DATA) makes the returned ServiceInfo include its metadata
                    // bundle.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);

                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;

                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");

                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");

                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");

                // An empty map is kept so the metadata is not read again, and every later lookup
                // returns null.
                this.secondary = Collections.emptyMap();

            } else {
                HashMap hashMap = new HashMap();

                // Each key of the form backend:<class> holds a comma-separated list of names that
                // all map to that class. Example: key backend:a.B with value "x, ,y" maps x and y
                // to a.B, and the blank middle item is skipped after trimming.
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);

                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String strTrim = str3.trim();

                            if (!strTrim.isEmpty()) {
                                hashMap.put(strTrim, str2.substring(8));
                            }
                        }
                    }
                }
                this.secondary = hashMap;
            }
        }
        // An unknown name returns null without any reflection.
        String backendName = (String) ((Map) this.secondary).get(str);

        if (backendName == null) {
            return null;
        }

        // Each reflection failure is logged and falls through to return null, so callers must
        // handle null.
        try {
            return (CctBackendFactory) Class.forName(backendName).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);

        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + backendName + " is not found.", e);

        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + backendName + ".", e2);

        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + backendName + ".", e3);

        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(backendName), e4);

        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(backendName), e5);
        }

        return null;
    }

    /**
     * Builds the volley subdirectory path under the app cache once and reuses it; the directory
     * itself is not created here.
     */
    public File getCacheDirectory() {
        if ((File) this.primary == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }

        return (File) this.primary;
    }

    /**
     * Turns the enabled payment modes from the UI config into an ordered set and a string. The
     * string is set on ConfigRepo before getConfigData is called, and the set goes to p2.k_2
     * together with this holder and the caller's callback.
     */
    public void fetchPaymentModes(CFDropCheckoutPayment payment, J1.a_2 callback) {
        LinkedHashSet enabledModes = O1.c_2.a(K1.a_2.b.a().getCfuiPaymentModes().getEnabledPaymentModes());

        p2.k_2 configCallback = new p2.k_2(this, enabledModes, callback);

        String paymentModes = O1.c_2.b(enabledModes);

        ConfigRepo configRepo = (ConfigRepo) this.primary;

        configRepo.setPaymentModes(paymentModes);

        configRepo.getConfigData(payment, configCallback);
    }

    /**
     * Synchronized on the class; throws CFException until instance has been assigned.
     */
    public static synchronized PaymentTaskHolder getInstance() throws CFException {
        PaymentTaskHolder holder;


        if (instance == null) {
            throw new CFException("CFPaymentGatewayService is not initialized. Please call CFPaymentGatewayService" + ".initialize(context) to initialize the SDK.");
        }

        holder = instance;

        return holder;
    }

    /**
     * Adds a value under a key. Entries form a ring around the head in primary, linked forward by
     * c and backward by d. A new key gets an entry spliced in just before the head, the first
     * place evictOldest looks. An existing entry keeps its place, and the passed key is handed to
     * its a(). Values pile up in the entry's list, duplicates included.
     */
    public void addToLruCache(g_2 key, Object value) {
        HashMap callbackMap = (HashMap) this.secondary;
        L0.c_2 entry = (L0.c_2) callbackMap.get(key);

        if (entry == null) {
            entry = new L0.c_2(key);

            // This self link is overwritten at once; the following assignments splice the entry
            // between head.d and the head.
            entry.d = entry;
            L0.c_2 entryId = (L0.c_2) this.primary;

            entry.d = entryId.d;
            entry.c = entryId;

            entryId.d = entry;
            entry.d.c = entry;

            callbackMap.put(key, entry);

        } else {
            key.a();
        }

        if (entry.b == null) {
            entry.b = new ArrayList();
        }

        entry.b.add(value);
    }

    /**
     * Walks the ring backward from head.d and removes the last value of the first entry that has
     * one. Empty entries met on the way are unlinked, dropped from the map, and their keys passed
     * to a(). Returns null when the walk reaches the head. Example: A added, then B, and B emptied
     * by pollEntry: B is unlinked, then A's last value is returned.
     */
    public Object evictOldest() {
        L0.c_2 entry = (L0.c_2) this.primary;
        L0.c_2 lastentry = entry.d;

        while (true) {
            boolean equals = lastentry.equals(entry);
            Object obj = null;

            if (equals) {
                return null;
            }

            ArrayList list = lastentry.b;
            int size = list != null ? list.size() : 0;

            if (size > 0) {
                ArrayList lists = lastentry.b;

                obj = lists.remove(size - 1);
            }

            if (obj != null) {
                return obj;

            } else {
                // Unlinking joins the two neighbours, while lastentry keeps its own d, so the walk
                // can still step backward from it.
                L0.c_2 entryItem = lastentry.d;
                entryItem.c = lastentry.c;

                lastentry.c.d = entryItem;
                ((HashMap) this.secondary).remove(lastentry.a);

                lastentry.a.a();
                lastentry = lastentry.d;
            }
        }
    }

    // Takes an exclusive lock on a file in the app's files directory, shared across processes.
    public static PaymentTaskHolder acquireProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");

            channel = new RandomAccessFile(file, "rw").getChannel();

            // lock() blocks until no other process holds a lock on the file; the channel and lock
            // are then kept together for releaseFileLock.
            lock = channel.lock();

            PaymentTaskHolder aV = new PaymentTaskHolder(channel, lock, 24, false);
            return aV;

        } catch (IOException | Error e) {
            // Failures are logged and any partly acquired lock and channel are closed. A null
            // return means no lock is held, so callers must check for it.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);

            if (lock != null) {
                try {
                    lock.release();

                } catch (IOException unused) {
                }
            }

            if (channel != null) {
                try {
                    channel.close();

                } catch (IOException unused3) {
                }
            }
            return null;
        }

    }

    /**
     * Releases the lock before closing the channel; an IOException from either step is logged, not
     * thrown.
     */
    public void releaseFileLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();

        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Settles the task source in secondary. A null status completes it with obj; any other status
     * fails it with an exception built from the status and from the t_2 call in primary.
     */
    public void completeTask(Object obj, Status status) {
        i_2 taskSource = (i_2) this.secondary;
        w_2.f(taskSource, "completion source cannot be null");

        if (status != null) {
            t_2 apiCall = (t_2) this.primary;
            // When the call carries multi-factor data m, the failure takes its two strings from
            // the pair stored under 17078 in n_2.a instead of using the status code. The lists
            // built here keep only the s_2 entries of m.d.
            if (apiCall.m != null) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(apiCall.c);

                x_2 mfaInfo = apiCall.m;

                SparseArray sparseArray = n_2.a;
                firebaseAuth.getClass();

                mfaInfo.getClass();

                Pair pair = (Pair) n_2.a.get(17078);

                String str = (String) pair.first;

                String str2 = (String) pair.second;

                ArrayList arrayList = mfaInfo.d;

                List factors = c2.l_2.D(arrayList);

                ArrayList arrayList2 = new ArrayList();

                Iterator it = factors.iterator();

                while (it.hasNext()) {
                    Object factor = it.next();

                    if (factor instanceof s_2) {
                        arrayList2.add((s_2) factor);
                    }
                }

                List factors2 = c2.l_2.D(arrayList);

                w_2.e(factors2);

                w_2.c(mfaInfo.c);

                ArrayList arrayList3 = new ArrayList();

                Iterator it2 = factors2.iterator();

                while (it2.hasNext()) {
                    Object factor2 = it2.next();

                    if (factor2 instanceof s_2) {
                        arrayList3.add((s_2) factor2);
                    }
                }

                FirebaseApp app = firebaseAuth.a;

                app.getName();

                ArrayList arrayList4 = new ArrayList();
                Iterator it3 = arrayList2.iterator();

                while (it3.hasNext()) {
                    Object factor3 = it3.next();

                    if (factor3 instanceof s_2) {
                        arrayList4.add((s_2) factor3);
                    }
                }

                w_2.c(app.getName());

                taskSource.a(new f_2(str, str2));

                return;


            } else if (apiCall.l != null) {
                // With l set, the message comes from the pair for the status code, defaulting to
                // the internal-error text when the code has no entry, and the code string comes
                // from n_2.c.
                SparseArray sparseArray2 = n_2.a;
                int i2 = status.getStatusCode();

                Pair pair2 = (Pair) n_2.a.get(i2);

                String message2 = "An internal error has occurred.";

                if (pair2 != null) {
                    message2 = (String) pair2.second;
                }

                String dollarLog = n_2.a(message2, status);

                String dollarLog2 = n_2.c(i2);

                taskSource.a(new f_2(dollarLog2, dollarLog));

                return;
            }

            // When neither m nor l is set, n_2.b builds the failure from the status alone.
            taskSource.a(n_2.b(status));


        } else {

            taskSource.b(obj);
        }
    }

    /**
     * Hex-encodes the key's digest into a shared character buffer. A digest holder is borrowed
     * from secondary, the key writes its bytes into c, and each digest byte becomes two
     * characters, high four bits first: byte 0x3F looks up indices 3 and 15. The buffer is locked
     * while it is filled and copied into a String, and the holder goes back through x even if
     * hashing throws.
     */
    public String computeHexDigest(H0.e_2 key) {
        M0.f_2 digestHolder = (M0.f_2) ((D_2) this.secondary).n();

        try {
            key.a(digestHolder.c);
            byte[] digest = digestHolder.c.digest();

            char[] cArr = e1.l_2.b;

            synchronized (cArr) {
                for (int i = 0; i < digest.length; i++) {
                    byte b2 = digest[i];
                    int i2 = i * 2;

                    char[] cArr2 = e1.l_2.a;
                    cArr[i2] = cArr2[(b2 & 255) >>> 4];
                    cArr[i2 + 1] = cArr2[b2 & 15];
                }

                return new String(cArr);
            }

        } finally {
            ((D_2) this.secondary).x(digestHolder);
        }
    }

    /**
     * Reads the cache under its own lock, computes the digest outside that lock when the key is
     * missing, and then writes the value back with d on every call, whether it came from the cache
     * or was just computed.
     */
    public String getOrComputeKey(H0.e_2 key) {
        String hexDigest;

        synchronized ((e1.h) this.primary) {
            hexDigest = (String) ((e1.h) this.primary).a(key);
        }

        if (hexDigest == null) {
            hexDigest = computeHexDigest(key);
        }

        synchronized ((e1.h) this.primary) {
            ((e1.h) this.primary).d(key, hexDigest);
        }

        return hexDigest;
    }

    /**
     * Moves the key's entry, created and registered if absent, to just after the head, the last
     * place evictOldest reaches. Then it removes and returns the last value in that entry's list,
     * or null when the list is empty.
     */
    public Object pollEntry(g_2 key) {
        HashMap hashMap = (HashMap) this.secondary;

        L0.c_2 entry = (L0.c_2) hashMap.get(key);

        if (entry == null) {
            entry = new L0.c_2(key);

            hashMap.put(key, entry);

        } else {
            key.a();
        }

        // The entry is unlinked from its current neighbours before being spliced back in after the
        // head.
        L0.c_2 entry2 = entry.d;

        entry2.c = entry.c;
        entry.c.d = entry2;

        entry.d = (L0.c_2) this.primary;
        entry.c = entry.d.c;

        entry.c.d = entry;
        entry.d.c = entry;

        ArrayList arrayList = entry.b;
        int size = arrayList != null ? arrayList.size() : 0;

        if (size > 0) {
            ArrayList list = entry.b;

            return list.remove(size - 1);
        }

        return null;
    }

    /**
     * Drops one interest in the per-key lock. Example: b of 2 becomes 1 and the lock stays in the
     * map; b of 1 becomes 0, the lock is removed and handed to u2.d_2.q. The lock's a is unlocked
     * only after the monitor is left, so the map update is finished before another thread can take
     * it.
     */
    public void releaseKeyLock(String safeKey) {
        M0.b_2 lock;

        synchronized (this) {
            HashMap hashMap = (HashMap) this.primary;

            Object obj = hashMap.get(safeKey);
            z4.a_2.c(obj, "Argument must not be null");
            lock = (M0.b_2) obj;
            int i = lock.b;

            // Releasing a lock with no holder throws, and so does finding a different lock object
            // under the same key.
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lock.b);
            }

            int i2 = i - 1;
            lock.b = i2;

            if (i2 == 0) {
                M0.b_2 lock2 = (M0.b_2) ((HashMap) this.primary).remove(safeKey);

                if (!lock2.equals(lock)) {
                    Object[] lk = new Object[]{lock, lock2, safeKey};
                    throw new IllegalStateException(String.format("Removed the wrong lock, expected to remove: %s, but" + " actually removed: %s, safeKey: %s", lk));
                }
                ((u2.d_2) this.secondary).q(lock2);
            }
        }

        lock.a.unlock();
    }

    /**
     * Both repositories share the same executor and network client.
     */
    public PaymentTaskHolder(ExecutorService executorService, com.cashfree.pg.network.d_2 networkClient) {
        this.kind = 14;

        this.primary = new ConfigRepo(executorService, networkClient);
        this.secondary = new ReconRepo(executorService, networkClient);
    }

    /**
     * The new E0.a_2 in secondary is what performRequest passes to f2.e_2.d when it reads response
     * bodies.
     */
    public PaymentTaskHolder(p2.h httpStack) {
        this.kind = 7;

        E0.a_2 pool = new E0.a_2();

        this.primary = httpStack;
        this.secondary = pool;
    }

    /**
     * Rebuilds a stored user from JSON. cachedTokenState, applicationName, anonymous, version and
     * userInfos must be present; userMetadata and userMultiFactorInfo are optional.
     */
    public o_2 parseUser(JSONObject jSONObject) {
        try {
            String string = jSONObject.getString("cachedTokenState");
            String string2 = jSONObject.getString("applicationName");
            boolean z = jSONObject.getBoolean("anonymous");

            String version = "2";
            String storedVersion = jSONObject.getString("version");

            if (storedVersion != null) {
                version = storedVersion;
            }

            JSONArray jSONArray = jSONObject.getJSONArray("userInfos");
            int length = jSONArray.length();
            ArrayList arrayList2 = new ArrayList(length);

            for (int i = 0; i < length; i++) {
                // Each userInfos element is a string parsed by m_2.c, and the list keeps their
                // order.
                arrayList2.add(m_2.c(jSONArray.getString(i)));
            }
            // The app is looked up by the stored applicationName.
            FirebaseApp firebaseApp = FirebaseApp.getInstance(string2);

            o_2 user = new o_2(firebaseApp, arrayList2);

            // An empty token state leaves c unset.
            if (!TextUtils.isEmpty(string)) {
                user.c = A_2.c(string);
            }

            // Only non-anonymous users get j set to FALSE; for anonymous users j is left as the
            // constructor set it.
            if (!z) {
                user.j = Boolean.FALSE;
            }

            user.i = version;

            if (jSONObject.has("userMetadata")) {
                D4.p_2 metadata = D4.p_2.a(jSONObject.getJSONObject("userMetadata"));

                if (metadata != null) {
                    user.k = metadata;
                }
            }

            if (jSONObject.has("userMultiFactorInfo")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("userMultiFactorInfo");

                if (jSONArray2 != null) {
                    ArrayList arrayList3 = new ArrayList();

                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        String string3 = jSONArray2.getString(i2);

                        JSONObject jSONObject2 = new JSONObject(string3);

                        Object factor;

                        // Only factors whose factorIdKey is phone are parsed; any other kind adds
                        // null at its position in the list.
                        if ("phone".equals(jSONObject2.optString("factorIdKey"))) {
                            factor = s_2.d(jSONObject2);
                        } else {
                            factor = null;
                        }

                        arrayList3.add(factor);
                    }
                    user.e(arrayList3);

                    return user;
                }
            }
            return user;

        } catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | y3.k_2 e2) {
            // On a parse failure the tag in F.d_2.d is used for logging and null is returned.
            Log.wtf((String) ((F.d_2) this.secondary).d, e2);

            return null;
        }
    }

    /**
     * When the task's g() is an e3.o_2, the call is flagged through n and sent again through the
     * api found for apiCall.e(), using apiCall.f(). A missing api gives a failed task with status
     * 17499. Other tasks pass through unchanged.
     */
    @Override
    public Object a(q_2 task) {
        if (task.g() instanceof e3.o_2) {
            t_2 apiCall = (t_2) this.primary;
            apiCall.n = true;

            C4.d_2 apiManager = (C4.d_2) this.secondary;
            apiManager.getClass();

            h api = apiManager.d(apiCall.e());

            if (api == null) {
                return j_2.g(n_2.b(new Status(17499, "Unable to connect to GoogleApi instance - Google Play Services may be unavailable")));
            }

            task = api.b(0, apiCall.f());
        }

        return task;
    }

    /**
     * If the e1.e_2 in secondary recorded an IOException, the bitmap goes back to the pool through
     * d and the exception is rethrown unchecked; otherwise the call does nothing.
     */
    @Override
    public void c(L0.a_2 bitmapPool, Bitmap bitmap) {

        e1.e_2 exceptionHolder = (e1.e_2) this.secondary;
        IOException iOException = exceptionHolder.d;

        if (iOException != null) {
            if (bitmap != null) {
                bitmapPool.d(bitmap);
            }
            throw sneakyThrow(iOException);
        }
    }

    /**
     * Posts to the handler in secondary, so the callback work runs on that handler's thread. A b
     * of 0 posts a C4.v_2 in mode 15 with the message's a; any other b posts an L.a_2 carrying
     * that value.
     */
    public void postMessage(L.f_2 message) {

        int i = message.b;

        Handler handler = (Handler) this.secondary;
        B.b_2 callback = (B.b_2) this.primary;

        if (i == 0) {
            handler.post(new C4.v_2(callback, message.a, 15, false));
        } else {
            handler.post(new L.a_2(i, 0, callback));
        }
    }

    // Executes the request, retrying with a growing timeout until the retry policy gives up.
    public D0.j_2 performRequest(D0.m_2 request) {
        try {
            // The start time is taken once, so the logged lifetime covers every retry.
            long requestStart = SystemClock.elapsedRealtime();

            while (true) {
                E0.a_2 httpResponse = null;
                byte[] responseContents = null;

                try {
                    D0.b_2 cacheEntry = request.n;
                    Map headers;

                    // Conditional headers come from the cache entry n: If-None-Match from its b,
                    // and If-Modified-Since from d when d is positive, formatted in GMT. Example:
                    // d of 0 leaves out If-Modified-Since.
                    if (cacheEntry == null) {
                        headers = Collections.EMPTY_MAP;
                    } else {
                        HashMap cacheHeaders = new HashMap();
                        String etag = cacheEntry.b;

                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }

                        long lastModified = cacheEntry.d;

                        if (lastModified > 0L) {
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }

                        headers = cacheHeaders;
                    }

                    httpResponse = ((p2.h) this.primary).i(request, headers);

                    int statusCode = httpResponse.a;
                    List responseHeaders = Collections.unmodifiableList(httpResponse.b);

                    // A 304 means the cached copy is still current, so f2.e_2.c builds the result
                    // from the request and the new headers without reading a body.
                    if (statusCode != 304) {
                        InputStream content = (InputStream) httpResponse.d;
                        byte[] body;

                        // A null stream gives an empty body; otherwise the stream is read with the
                        // content length c and the object in secondary.
                        if (content != null) {
                            body = f2.e_2.d(content, httpResponse.c, (E0.a_2) this.secondary);
                        } else {
                            body = new byte[0];
                        }

                        responseContents = body;

                        long requestLifetime = SystemClock.elapsedRealtime() - requestStart;

                        // Logs the response when debug logging is on or when the request has run
                        // longer than 3000 ms.
                        if (D0.v_2.a || requestLifetime > 3000L) {
                            D0.v_2.b("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                    request, requestLifetime, body != null ? Integer.valueOf(body.length) : "null", statusCode, request.m.b);
                        }

                        // Codes outside 200 to 299 throw an IOException into the catch below,
                        // where the status and whether a body was read decide the retry.
                        if (statusCode < 200 || statusCode > 299) {
                            throw new IOException();
                        }

                        SystemClock.elapsedRealtime();

                        return new D0.j_2(body, false, responseHeaders);
                    }

                    SystemClock.elapsedRealtime();

                    return f2.e_2.c(request, responseHeaders);

                } catch (IOException exception) {
                    PaymentTaskHolder retryInfo;

                    // Timeouts retry with reason socket; a bad URL, or a failure before any
                    // response arrived, ends the request at once.
                    if (exception instanceof SocketTimeoutException) {
                        retryInfo = new PaymentTaskHolder("socket", new r_2(), 8, false);
                    } else {
                        String url = request.e;

                        if (exception instanceof MalformedURLException) {
                            throw new RuntimeException("Bad URL " + url, exception);
                        }

                        // With no response object the failure happened before any reply and is
                        // reported as D0.k_2.
                        if (httpResponse == null) {
                            throw new D0.k_2(exception);
                        }

                        int statusCode = httpResponse.a;

                        D0.v_2.c("Unexpected response code %d for %s", statusCode, url);

                        if (responseContents != null) {
                            List responseHeaders = Collections.unmodifiableList(httpResponse.b);

                            SystemClock.elapsedRealtime();

                            if (responseHeaders != null) {
                                if (responseHeaders.isEmpty()) {
                                    Map headerMap = Collections.EMPTY_MAP;
                                } else {
                                    TreeMap headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);

                                    for (Object header : responseHeaders) {
                                        headerMap.put(((D0.h) header).a, ((D0.h) header).b);
                                    }
                                }
                            }

                            if (responseHeaders != null) {
                                Collections.unmodifiableList(responseHeaders);
                            }

                            // When a body was read, 401 and 403 retry as auth, other 4xx codes
                            // throw D0.d_2, and any other code, such as 500, throws D0.a_2 without
                            // a retry. A failure with no body read retries as network.
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw new D0.d_2();
                                }

                                throw new D0.a_2();
                            }

                            retryInfo = new PaymentTaskHolder("auth", new D0.a_2(), 8, false);
                        } else {
                            retryInfo = new PaymentTaskHolder("network", new D0.a_2(), 8, false);
                        }
                    }

                    String reason = (String) retryInfo.primary;
                    D0.e_2 retryPolicy = request.m;
                    int oldTimeout = retryPolicy.a;

                    try {
                        D0.s_2 error = (D0.s_2) retryInfo.secondary;
                        // Each retry doubles the timeout, so 2500 ms becomes 5000. When the
                        // incremented count exceeds the limit c, the reason's error is thrown
                        // after the request is tagged with the giveup marker.
                        int retryCount = ++retryPolicy.b;

                        retryPolicy.a = (int) (oldTimeout * 1.0F) + oldTimeout;

                        if (retryCount > retryPolicy.c) {
                            throw error;
                        }
                    } catch (D0.s_2 giveUp) {
                        request.a(reason + "-timeout-giveup [timeout=" + oldTimeout + "]");
                        throw giveUp;
                    }

                    // Otherwise the retry is tagged and the loop sends the request again with the
                    // longer timeout.
                    request.a(reason + "-retry [timeout=" + oldTimeout + "]");
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow, although
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the bitmap out of the BitmapDrawable resource, wraps it with the pool as an R0.c_2 and
     * lets the encoder in secondary write it to the file, returning that encoder's result.
     */
    @Override
    public boolean e(Object obj, File file, H0.h options) {
        Bitmap bitmap = ((BitmapDrawable) ((B_2) obj).get()).getBitmap();
        L0.a_2 bitmapPool = (L0.a_2) this.primary;
        c_2 resource = new c_2(bitmapPool, bitmap);

        return ((R0.b_2) this.secondary).e(resource, file, options);
    }

    @Override
    public String toString() {
        // Kind 17 prints each ring entry from head.c forward as {key:count}. Example: two entries
        // holding 3 and 0 values give GroupedLinkedMap( {k1:3}, {k2:0} ). The trailing comma and
        // space are cut only when at least one entry was printed.
        switch (kind) {
            case 17: {
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                L0.c_2 previous = (L0.c_2) this.primary;
                boolean hasEntry = false;

                for (L0.c_2 matchEntry = previous.c; !matchEntry.equals(previous); matchEntry = matchEntry.c) {
                    hasEntry = true;
                    sb.append('{');
                    sb.append(matchEntry.a);
                    sb.append(':');

                    ArrayList arrayList = matchEntry.b;

                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                }

                if (hasEntry) {
                    sb.delete(sb.length() - 2, sb.length());
                }

                sb.append(" )");

                return sb.toString();
            }
            // Kind 21 prints the G.f_2 values in primary and secondary as the lower and upper
            // bound.
            case 21:
                return "Bounds{lower=" + ((G.f_2) this.primary) + " upper=" + ((G.f_2) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Passes the insets to the pager through X_2.i and returns that result as it is when its a.m()
     * is true. Otherwise each child gets those insets through X_2.b, and each side of the
     * rectangle is lowered to the smallest value any child returned. Example: a pager top of 48
     * and one child returning top 0 give top 0.
     */
    @Override
    public D0_2 h(View view, D0_2 windowInsetsCompat) {
        D0_2 insetsCompatI = X_2.i(view, windowInsetsCompat);

        if (insetsCompatI.a.m()) {
            return insetsCompatI;
        }

        Rect rect = (Rect) this.primary;

        rect.left = insetsCompatI.b();
        rect.top = insetsCompatI.d();

        rect.right = insetsCompatI.c();
        rect.bottom = insetsCompatI.a();

        ViewPager viewPager = (ViewPager) this.secondary;

        int childCount = viewPager.getChildCount();

        for (int i = 0; i < childCount; i++) {
            D0_2 insetsCompatB = X_2.b(viewPager.getChildAt(i), insetsCompatI);

            rect.left = Math.min(insetsCompatB.b(), rect.left);
            rect.top = Math.min(insetsCompatB.d(), rect.top);

            rect.right = Math.min(insetsCompatB.c(), rect.right);
            rect.bottom = Math.min(insetsCompatB.a(), rect.bottom);
        }

        return insetsCompatI.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
