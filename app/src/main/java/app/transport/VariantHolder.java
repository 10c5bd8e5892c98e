/*
 * Packs three untyped slots and an integer tag into one object, and each constructor fills the
 * slots for one role: deep-link request data, hidden-child bookkeeping over a RecyclerView,
 * payment-config filtering, location lookup, code maps, layout measurement or frame callbacks.
 * Methods cast the slots to their role's types without checking the tag, so each must run on a
 * holder built by the matching constructor. loadTransportContexts logs, passes runWithDatabase a
 * tag-6 holder that carries the store, context and event in the slots apply reads, and then
 * schedules work. onSuccess prunes and renames the offered payment modes before calling the
 * checkout callback, and onFailure logs and forwards errors.
 */
package app.transport;

import banks.BankNames;

import app.callbacks.CallbackListener;

import app.callback3.CallbackDispatcher;
import app.callback3.ResponseHandler;

import checkoutflow.CheckoutCallback;

import frame.FrameHandler;

import provider.InstanceProvider;

import location.LocationState;

import measure.MeasureResult;

import measurer.WidgetMeasurer;

import overlay.Overlay;

import overlayview.OverlayView;

import app.payment2.PaymentTaskHolder;

import mapping.PriorityMapper;

import app.callbacks.CityErrorHandler;

import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener;
import q0.b0_2;

import scheduling.StoreScheduler;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

import sorting.OptionComparator;

import app.eventstore.DbFunction;
import persistence.EventStore;
import app.eventstore.TransportContextSet;

import sync.GuardedSection;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import events.Event;

import com.google.android.datatransport.runtime.EncodedPayload;
import events.TransportContext;
import transport.TransportEngine;


import viewcompat.ViewHelper;

import widgets.LayoutWidget;
import widgets.WidgetContainer;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import recycler.RecyclerView;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.IConfigResponseListener;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.hidden.checkout.h;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VariantHolder implements IConfigResponseListener, InstanceProvider, GuardedSection, DbFunction {

    /**
     * Set by getInstance on its first call and returned from then on; getInstance holds the class
     * lock while it checks and sets this, so concurrent first calls create only one instance.
     */
    public static VariantHolder sInstance;
    public static VariantHolder sAltInstance;

    /**
     * Tag chosen by the constructor. toString switches on it and has custom text for 8 and 12,
     * while the other methods trust the caller to match it.
     */
    public int variant;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null.
     */
    public VariantHolder(int variant) {
        this.variant = variant;
    }

    // --- Generic variant: three values and a variant tag ---
    public VariantHolder(Object primary, Object secondary, Object tertiary, int variant) {
        // loadTransportContexts uses this directly for tag 6, storing the event store, transport
        // context and event that apply later casts back.
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // --- Variant 8: NavDeepLinkRequest (Intent) ---
    public VariantHolder(Intent intent) {
        this.variant = 8;
        // The Intent's data, action and type go into primary, secondary and tertiary, the order
        // toString prints them for tag 8; any of them may be null and is then skipped there.
        Uri uri = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        primary = uri;
        secondary = action;
        tertiary = type;
    }

    // --- Variant 12: RecyclerView child helper (CallbackDispatcher) ---
    public VariantHolder(CallbackDispatcher callbackDispatcher) {
        // primary reaches the RecyclerView through its target, secondary keeps one hidden flag per
        // child position, and tertiary lists the hidden views; every RecyclerView helper below
        // relies on this layout.
        this.variant = 12;
        primary = callbackDispatcher;
        secondary = new TransportContextSet();
        tertiary = new ArrayList();
    }

    // --- Variant 1: payment config callback ---
    public VariantHolder(
            PaymentTaskHolder paymentTaskHolder,
            LinkedHashSet paymentModes,
            CheckoutCallback listener) {
        // primary is the caller's own mode set, so onSuccess removes unusable modes from that same
        // set; tertiary is used to log errors and secondary receives the results.
        this.variant = 1;
        this.tertiary = paymentTaskHolder;
        this.primary = paymentModes;
        this.secondary = listener;
    }

    // --- Variant 9: Location lookup (Context, LocationManager) ---
    public VariantHolder(Context context, LocationManager locationManager) {
        this.variant = 9;
        // A fresh LocationState goes into tertiary, while the context and manager are kept as
        // given.
        tertiary = new LocationState();
        primary = context;
        secondary = locationManager;
    }

    // --- Variant 0: code maps; the string arguments are ignored ---
    public VariantHolder(
            HashMap map1, HashMap map2, HashMap map3, String key1, String key2, String key3) {
        // Only the three maps are stored; createDefaultInstance calls this with primary null and
        // all three strings null.
        this.variant = 0;
        this.primary = map1;
        this.secondary = map2;
        this.tertiary = map3;
    }

    // --- Variant 14: Layout measurement init ---
    public VariantHolder(WidgetContainer layoutConstraint) {
        // secondary is one MeasureResult that every measureChild call reuses, so its fields are
        // overwritten each time; tertiary is the container that setLayoutBounds refreshes.
        this.variant = 14;
        primary = new ArrayList();
        secondary = new MeasureResult();
        tertiary = layoutConstraint;
    }

    // --- Variant 7: ResponseHandler (1 arg) ---
    public VariantHolder(ResponseHandler handler) {
        this.variant = 7;
        variant = 7;
        primary = handler;
        // Choreographer.getInstance returns the calling thread's instance and throws if that
        // thread has no Looper, so this constructor must run on a Looper thread; FrameHandler
        // receives this while tertiary is still unset.
        secondary = Choreographer.getInstance();
        tertiary = new FrameHandler(this);
    }

    // --- Static instance accessors ---

    public static synchronized VariantHolder getInstance() {
        // Lazy creation under the class lock: the first call builds the default instance, and
        // later calls return the same object.
        var local = sInstance;
        if (local == null) {
            local = createDefaultInstance();
            sInstance = local;
        }
        return local;
    }

    public static VariantHolder createDefaultInstance() {
        // Two h objects are filled with fixed integer keys, each paired with null, and become
        // secondary and tertiary of a tag-0 holder whose primary stays null.
        var firstMap = new h(0);
        firstMap.put(2, null);
        firstMap.put(4, null);
        firstMap.put(9, null);
        firstMap.put(17, null);
        firstMap.put(341, null);

        var secondMap = new h(0);
        secondMap.put(102, null);
        secondMap.put(190, null);
        secondMap.put(412, null);

        return new VariantHolder(null, firstMap, secondMap, null, null, null);
    }

    // --- JSON parsing ---

    public static HashMap parseErrorCodes(JSONObject root) {
        // Returns null rather than an empty map when items is missing or empty, so callers must
        // check for null.
        JSONArray items = root.optJSONArray("items");
        if (items == null || items.length() == 0) {
            return null;
        }

        var result = new HashMap();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) continue;

            // optInt yields 0 for a missing or non-numeric code, so such entries are skipped; the
            // same 0 fallback drops bad subcodes below.
            int code = item.optInt("code");
            if (code == 0) continue;

            JSONArray subcodes = item.optJSONArray("subcodes");
            // The value stays null when an entry has no subcodes array or an empty one, but
            // becomes an empty set when every subcode is 0, so callers can see two different empty
            // results.
            HashSet subcodeSet = null;
            if (subcodes != null && subcodes.length() > 0) {
                subcodeSet = new HashSet();
                for (int j = 0; j < subcodes.length(); j++) {
                    int subcode = subcodes.optInt(j);
                    if (subcode != 0) {
                        subcodeSet.add(subcode);
                    }
                }
            }
            // A repeated code overwrites the earlier entry. Example: items
            // [{code:5,subcodes:[1,0,2]},{code:5},{code:0}] gives {5: null}, because the second 5
            // replaces the set {1,2} and code 0 is dropped.
            result.put(code, subcodeSet);
        }
        return result;
    }

    // --- RecyclerView hidden list manipulation ---

    public void attachViewAt(View view, int requestedIndex, boolean hidden) {
        // Adds view at a position counted among unhidden children; a negative index appends it
        // after all children, hidden ones included.
        RecyclerView recyclerView = (RecyclerView) ((CallbackDispatcher) this.primary).target;
        // The index is resolved before the flag is inserted, and the flag is inserted before
        // addView, so the flags stay aligned with the child list once the view lands at
        // resolvedIndex.
        int resolvedIndex = getOffsetChildIndex(requestedIndex);
        if (requestedIndex < 0) {
            resolvedIndex = recyclerView.getChildCount();
        }
        ((TransportContextSet) this.secondary).shiftInsert(resolvedIndex, hidden);
        if (hidden) {
            hideView(view);
        }
        recyclerView.addView(view, resolvedIndex);

        // After the add, recyclerView.n, when set, gets onViewAttached with J's result for the
        // view, and any listeners in D are called from last to first.
        b0_2 childViewHolderInt = RecyclerView.J(view);
        if (recyclerView.n != null && childViewHolderInt != null) {
            recyclerView.n.onViewAttached(childViewHolderInt);
        }
        if (recyclerView.D != null) {
            for (int i = recyclerView.D.size() - 1; i >= 0; i--) {
                ((OnChildAttachStateChangeListener) recyclerView.D.get(i)).onChildViewAttachedToWindow(view);
            }
        }
    }

    public void attachViewWithParams(
            View view,
            int requestedIndex,
            ViewGroup.LayoutParams layoutParams,
            boolean hidden) {
        // Resolves the index and records the hidden flag the same way as attachViewAt, but the
        // child must currently be detached; its layout params are passed on, and no attach
        // listeners are called here.
        RecyclerView recyclerView = (RecyclerView) ((CallbackDispatcher) this.primary).target;
        int resolvedIndex = getOffsetChildIndex(requestedIndex);
        if (requestedIndex < 0) {
            resolvedIndex = recyclerView.getChildCount();
        }
        ((TransportContextSet) this.secondary).shiftInsert(resolvedIndex, hidden);
        if (hidden) {
            hideView(view);
        }
        b0_2 childViewHolderInt = RecyclerView.J(view);
        if (childViewHolderInt != null) {
            // Throws when J's result for the view is neither detached nor ignored, with the text
            // from z() appended.
            if (!childViewHolderInt.isDetached()
                    && !childViewHolderInt.isIgnored()) {
                throw new IllegalArgumentException(
                        "Called attach on a child which is not detached: "
                                + childViewHolderInt
                                + recyclerView.z());
            }
            // -257 is ~256, so this clears only bit 256, the same bit that detachViewAt sets with
            // addFlags(256).
            childViewHolderInt.flags &= -257;
        }
        RecyclerView.b(recyclerView, view, resolvedIndex, layoutParams);
    }

    public void detachViewAt(int listIndex) {
        // listIndex counts unhidden children. The flag at its internal position is removed before
        // the child is looked up, which keeps the flags aligned once the child leaves the list.
        int internalIndex = getOffsetChildIndex(listIndex);
        ((TransportContextSet) this.secondary).shiftRemove(internalIndex);
        RecyclerView recyclerView = (RecyclerView) ((CallbackDispatcher) this.primary).target;
        View childAt = recyclerView.getChildAt(internalIndex);
        if (childAt != null) {
            b0_2 childViewHolderInt = RecyclerView.J(childAt);
            if (childViewHolderInt != null) {
                // Detaching a child that is already detached and not ignored throws; ignored
                // children pass either way.
                if (childViewHolderInt.isDetached()
                        && !childViewHolderInt.isIgnored()) {
                    throw new IllegalArgumentException(
                            "called detach on an already detached child "
                                    + childViewHolderInt
                                    + recyclerView.z());
                }
                childViewHolderInt.addFlags(256);
            }
        }
        RecyclerView.c(recyclerView, internalIndex);
    }

    public View getAttachedView(int listIndex) {
        // Maps an index among unhidden children to the internal child position before the lookup,
        // so hidden children are skipped; an out-of-range index resolves to -1.
        int internalIndex = getOffsetChildIndex(listIndex);
        return ((RecyclerView) ((CallbackDispatcher) this.primary).target)
                .getChildAt(internalIndex);
    }

    /**
     * Records view as hidden and turns off accessibility for it and its descendants (value 4,
     * IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS), saving the earlier importance for
     * unhideView. The flags in secondary are left alone; attach and detach maintain those.
     */
    public void hideView(View view) {
        ((ArrayList) this.tertiary).add(view);
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.primary;
        b0_2 childViewHolderInt = RecyclerView.J(view);
        if (childViewHolderInt != null) {
            // The saved value is the pending importance when one is queued (not -1), otherwise the
            // view's current importance, so a deferred change is not lost.
            int i = childViewHolderInt.pendingImportance;
            View view2 = childViewHolderInt.a;
            if (i != -1) {
                childViewHolderInt.savedImportance = i;
            } else {
                WeakHashMap weakHashMap = ViewHelper.viewMap;
                childViewHolderInt.savedImportance = view2.getImportantForAccessibility();
            }
            RecyclerView recyclerView = (RecyclerView) callbackDispatcher.target;
            // While N() is true the change is only queued: pendingImportance is set and the holder
            // is added to v0. Otherwise the importance is applied at once.
            if (recyclerView.N()) {
                childViewHolderInt.pendingImportance = 4;
                recyclerView.v0.add(childViewHolderInt);
            } else {
                WeakHashMap weakHashMap2 = ViewHelper.viewMap;
                view2.setImportantForAccessibility(4);
            }
        }
    }

    public void unhideView(View view) {
        // Does nothing unless view was in the hidden list; remove drops only the first match, so a
        // view hidden twice needs two calls.
        if (((ArrayList) this.tertiary).remove(view)) {
            CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.primary;
            b0_2 childViewHolderInt = RecyclerView.J(view);
            if (childViewHolderInt != null) {
                int i = childViewHolderInt.savedImportance;
                RecyclerView recyclerView = (RecyclerView) callbackDispatcher.target;
                if (recyclerView.N()) {
                    // Follows the same deferral rule as hideView, this time restoring the saved
                    // importance.
                    childViewHolderInt.pendingImportance = i;
                    recyclerView.v0.add(childViewHolderInt);
                } else {
                    WeakHashMap weakHashMap = ViewHelper.viewMap;
                    View view2 = childViewHolderInt.a;
                    view2.setImportantForAccessibility(i);
                }
                // savedImportance is reset to 0 once the restore has been applied or queued.
                childViewHolderInt.savedImportance = 0;
            }
        }
    }

    /**
     * Total children minus hidden views. Example: 5 children with 2 hidden gives 3.
     */
    public int getVisibleChildCount() {
        return ((RecyclerView) ((CallbackDispatcher) this.primary).target).getChildCount()
                - ((ArrayList) this.tertiary).size();
    }

    /**
     * Turns an index among unhidden children into an internal child position. j minus
     * countBitsBelow(j) is taken as the number of unhidden positions before j, and its gap to
     * offset is how far j must still move. Example with position 1 hidden and offset 2: j=2 has
     * one unhidden position before it, so the gap is 1 and j becomes 3; three then has two before
     * it, the gap is 0, and position 3 is not hidden, so 3 is returned.
     */
    public int getOffsetChildIndex(int offset) {
        if (offset < 0) {
            return -1;
        }
        int indexCount = ((RecyclerView) ((CallbackDispatcher) this.primary).target)
                .getChildCount();
        // The step equals the gap, and it cannot overshoot, because each position passed adds at
        // most one unhidden position.
        for (int j = offset; j < indexCount; j += offset - (j - ((TransportContextSet) this.secondary).countBitsBelow(j))) {
            int i2 = offset - (j - ((TransportContextSet) this.secondary).countBitsBelow(j));
            if (i2 == 0) {
                // Advance j past any hidden items starting at this index
                while (((TransportContextSet) this.secondary).isSet(j)) {
                    j++;
                }
                // Skipping set flags here moves past hidden children at the target position, so
                // the result is the next unhidden child.
                return j;
            }
        }
        // Reached when offset is at or beyond the number of unhidden children, because j runs past
        // the child count.
        return -1;
    }

    /**
     * Raw count and raw index, hidden children included, unlike the offset-based methods above.
     */
    public int getChildCount() {
        return ((RecyclerView) ((CallbackDispatcher) this.primary).target).getChildCount();
    }

    public View getChildViewAt(int index) {
        return ((RecyclerView) ((CallbackDispatcher) this.primary).target).getChildAt(index);
    }

    // --- Layout helpers ---

    public boolean measureChild(WidgetMeasurer layoutHelper, LayoutWidget layoutParams, boolean dispatchTouch) {
        // Loads the widget's behaviors and current size into the shared MeasureResult, lets
        // layoutHelper measure, and then writes width, height and baseline back to the widget; the
        // return value says whether the measurer asked for another pass.
        int[] mode;

        mode = layoutParams.dimensionBehaviors;
        MeasureResult measurementInfo = (MeasureResult) secondary;
        measurementInfo.horizontalBehavior = mode[0];
        measurementInfo.verticalBehavior = mode[1];
        measurementInfo.horizontalDimension = layoutParams.getWidth();
        measurementInfo.verticalDimension = layoutParams.getHeight();
        measurementInfo.remeasureNeeded = false;
        measurementInfo.dispatchTouch = dispatchTouch;

        boolean horizontalMatchParent = (measurementInfo.horizontalBehavior == 3);
        boolean verticalMatchParent = (measurementInfo.verticalBehavior == 3);
        // Behavior 3 with a positive dimensionRatio counts as dependent on the other axis.
        boolean horizontalDependent = horizontalMatchParent && layoutParams.dimensionRatio > 0.0F;
        boolean verticalDependent = verticalMatchParent && layoutParams.dimensionRatio > 0.0F;
        mode = layoutParams.constraintModes;
        // For such an axis with constraint mode 4, behavior 1 is passed to the measurer instead of
        // 3; the widget's own dimensionBehaviors are not changed.
        if (horizontalDependent && mode[0] == 4) {
            measurementInfo.horizontalBehavior = 1;
        }
        if (verticalDependent && mode[1] == 4) {
            measurementInfo.verticalBehavior = 1;
        }
        // remeasureNeeded was cleared above, so the return value reflects only this measure call.
        layoutHelper.measure(layoutParams, measurementInfo);
        layoutParams.setWidth(measurementInfo.measuredWidth);
        layoutParams.setHeight(measurementInfo.measuredHeight);
        layoutParams.hasBaseline = measurementInfo.measuredHasBaseline;
        layoutParams.setBaseline(measurementInfo.measuredBaseline);
        // dispatchTouch is reset so the flag does not stay set on the shared MeasureResult between
        // calls.
        measurementInfo.dispatchTouch = false;
        return measurementInfo.remeasureNeeded;
    }

    // --- Processor attachment ---

    public void setOverlay(Overlay processor) {
        ((VariantHolder) ((com.facebook.D_2) this.primary).d).primary = processor;
        ((OverlayView) this.tertiary).invalidate();
    }

    // --- DbFunction ---

    @Override
    public Object apply(Object databaseObj) {
        // Runs against db for a tag-6 holder. It refuses the write when the store is full;
        // otherwise it finds or inserts the context row, inserts the event and its metadata, and
        // returns the new event id as a Long.
        SQLiteDatabase db = (SQLiteDatabase) databaseObj;

        EventStore eventStoreParent = (EventStore) this.primary;
        long pageCount = eventStoreParent.getDatabase().compileStatement("PRAGMA page_count")
                .simpleQueryForLong();
        long pageSize = eventStoreParent.getDatabase().compileStatement("PRAGMA page_size")
                .simpleQueryForLong();

        TransportContext eventParam = (TransportContext) secondary;
        // Size is page_count times page_size. Example: 1000 pages of 4096 bytes is 4,096,000, so
        // with a maxSizeBytes of 4,000,000 the call returns -1 and writes nothing.
        if (pageCount * pageSize >= eventStoreParent.config.maxSizeBytes) {
            return Long.valueOf(-1L);
        }

        // An existing context row is reused. A new one is inserted only when none is found, with
        // next_request_ms 0 and with extras only when present.
        Long existingId = EventStore.findContextId(db, eventParam);
        long backendId;
        if (existingId != null) {
            backendId = existingId.longValue();
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", eventParam.backendName);
            contextValues.put("priority", Integer.valueOf(PriorityMapper.toValue(eventParam.priority)));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            byte[] bytes = eventParam.extras;
            if (bytes != null) {
                // extras are stored as text, encoded with Base64 flag 0 (DEFAULT).
                contextValues.put("extras", Base64.encodeToString(bytes, 0));
            }
            // insert returns the new row id, which the event row below references as context_id.
            backendId = db.insert("transport_contexts", null, contextValues);
        }

        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(backendId));
        eventValues.put("transport_name", ((Event) this.tertiary).transportName);
        eventValues.put("timestamp_ms", Long.valueOf(((Event) this.tertiary).timestampMs));
        eventValues.put("uptime_ms", Long.valueOf(((Event) this.tertiary).uptimeMs));
        EncodedPayload eventInfo = ((Event) this.tertiary).payload;
        eventValues.put("payload_encoding", eventInfo.getEncoding().getName());
        eventValues.put("payload", ((Event) this.tertiary).payload.getBytes());
        eventValues.put("code", ((Event) this.tertiary).code);
        // New events start with zero attempts.
        eventValues.put("num_attempts", Integer.valueOf(0));
        long eventId = db.insert("events", null, eventValues);

        // One event_metadata row is written per metadata entry, each keyed by the new event id,
        // with keys and values cast to String.
        for (Map.Entry entry : (Iterable<Map.Entry>) Collections.unmodifiableMap(((Event) this.tertiary).metadata)
                .entrySet()) {
            ContentValues metaValues = new ContentValues();
            metaValues.put("event_id", Long.valueOf(eventId));
            metaValues.put("name", (String) entry.getKey());
            metaValues.put("value", (String) entry.getValue());
            db.insert("event_metadata", null, metaValues);
        }

        return Long.valueOf(eventId);
    }

    // --- Other interface methods ---

    @Override
    public Object get() {
        // Each call builds a new TransportEngine from fresh listener objects and from whatever the
        // three slot providers return.
        return new TransportEngine(
                new CallbackListener(29),
                new CityErrorHandler(29),
                (Scheduler) ((com.facebook.f_2) this.primary).get(),
                (S2.h) ((InstanceProvider) this.secondary).get(),
                (WorkInitializer) ((InstanceProvider) this.tertiary).get());
    }

    @Override
    public Object loadTransportContexts() {
        // Stores the event through the event store before scheduling work for its context; the
        // method always returns null.
        StoreScheduler scheduler = (StoreScheduler) this.primary;
        EventStore eventStore = scheduler.eventStore;
        TransportContext eventContext = (TransportContext) this.secondary;
        Event event = (Event) this.tertiary;
        Log.d("TransportRuntime.".concat("SQLiteEventStore"),
                "Storing event with priority=" + eventContext.priority + ", name=" + event.transportName
                        + " for destination " + eventContext.backendName);
        // The new tag-6 holder carries the store, context and event in exactly the slots apply
        // casts them from.
        eventStore.runWithDatabase(new VariantHolder(eventStore, eventContext, event, 6));
        scheduler.workScheduler.schedule(eventContext, 1);
        return null;
    }

    @Override
    public void onSuccess(ConfigResponse response) {
        // A response without payment modes becomes a failure routed through onFailure, so the
        // callback's onFailure runs instead of onModesLoaded.
        if (response.getPaymentModes() == null) {
            onFailure(CFUtil.getResponseFromError(
                    CFUtil.getFailedResponse("no payment_modes are enabled.")));
            return;
        }
        PaymentTaskHolder taskHolder = (PaymentTaskHolder) this.tertiary;
        // getClass throws NullPointerException when the holder is null, so a missing holder stops
        // here before the mode set is changed.
        taskHolder.getClass();
        PaymentModes paymentModes = response.getPaymentModes();

        // Modes that the response offers no options for are removed from the caller's set itself.
        // Example: {CARD, UPI} with an empty UPI list leaves {CARD}.
        LinkedHashSet<CFPaymentModes> filteredModes = (LinkedHashSet<CFPaymentModes>) this.primary;
        if (filteredModes.contains(CFPaymentModes.CARD) && paymentModes.getCard().isEmpty()) {
            filteredModes.remove(CFPaymentModes.CARD);
        }
        if (filteredModes.contains(CFPaymentModes.NB) && paymentModes.getNetBanking().isEmpty()) {
            filteredModes.remove(CFPaymentModes.NB);
        }
        if (filteredModes.contains(CFPaymentModes.WALLET) && paymentModes.getWallet().isEmpty()) {
            filteredModes.remove(CFPaymentModes.WALLET);
        }
        if (filteredModes.contains(CFPaymentModes.PAY_LATER)
                && paymentModes.getPayLater().isEmpty()) {
            filteredModes.remove(CFPaymentModes.PAY_LATER);
        }
        if (filteredModes.contains(CFPaymentModes.UPI) && paymentModes.getUpi().isEmpty()) {
            filteredModes.remove(CFPaymentModes.UPI);
        }
        if (filteredModes.contains(CFPaymentModes.EMI) && paymentModes.getEMI().isEmpty()) {
            filteredModes.remove(CFPaymentModes.EMI);
        }
        if (filteredModes.contains(CFPaymentModes.PAYPAL)
                && paymentModes.getPaypal().isEmpty()) {
            filteredModes.remove(CFPaymentModes.PAYPAL);
        }

        // Net-banking options whose nick has an entry in BankNames.nickToName take that name and
        // go first, in response order. The rest keep a name derived from their display and follow,
        // sorted by OptionComparator(1).
        if (filteredModes.contains(CFPaymentModes.NB)) {
            List<PaymentOption> netBankingOptions = response.getPaymentModes().getNetBanking();
            ArrayList remaining = new ArrayList(netBankingOptions);
            HashMap nameMappings = BankNames.nickToName;
            ArrayList mapped = new ArrayList();
            Iterator nbIt = netBankingOptions.iterator();
            while (true) {
                if (!nbIt.hasNext()) {
                    break;
                }
                PaymentOption option = (PaymentOption) nbIt.next();
                if (nameMappings.containsKey(option.getNick())) {
                    String mapped2 = (String) nameMappings.get(option.getNick());
                    option.setSanitizedName(mapped2);
                    mapped.add(option);
                    remaining.remove(option);
                } else {
                    // A multi-word display ending in "bank" (any case) loses that last word, so
                    // "Example Co-op Bank" becomes "Example Co-op". A one-word display such as
                    // "Bank" is kept whole.
                    String display = option.getDisplay();
                    String[] parts = display.split(" ");
                    if (parts.length != 1
                            && parts[parts.length - 1].equalsIgnoreCase("bank")) {
                        StringBuilder sb = new StringBuilder();
                        for (int oc = 0; oc < parts.length - 1; oc++) {
                            if (oc != 0) {
                                sb.append(" ");
                            }
                            sb.append(parts[oc]);
                        }
                        option.setSanitizedName(sb.toString());
                    } else {
                        option.setSanitizedName(option.getDisplay());
                    }
                }
            }
            Collections.sort(remaining, new OptionComparator(1));
            mapped.addAll(remaining);
            // The response's own list is cleared and refilled, so the ConfigResponse passed to
            // onModesLoaded carries the new order.
            netBankingOptions.clear();
            netBankingOptions.addAll(mapped);
        }

        // Pay-later options are filtered and renamed in place the same way, but their order is
        // kept.
        if (filteredModes.contains(CFPaymentModes.PAY_LATER)) {
            List<PaymentOption> laterOptions = response.getPaymentModes().getPayLater();
            ArrayList kept = new ArrayList(laterOptions);
            Iterator plIt = laterOptions.iterator();
            while (plIt.hasNext()) {
                PaymentOption item = (PaymentOption) plIt.next();
                // Options with nick "epaylater" are dropped from the list entirely.
                if (item.getNick().equals("epaylater")) {
                    kept.remove(item);
                } else {
                    String display = item.getDisplay();
                    String[] parts = display.split(" ");
                    // A trailing "PayLater" word is cut when there are at least two words ("Foo
                    // PayLater" becomes "Foo"). A trailing "Pay Later" pair is cut when there are
                    // at least three ("Foo Pay Later" becomes "Foo"). "Pay Later" alone keeps its
                    // full display.
                    if (parts.length > 1
                            && parts[parts.length - 1].equalsIgnoreCase("paylater")) {
                        StringBuilder sb = new StringBuilder();
                        for (int oc = 0; oc < parts.length - 1; oc++) {
                            if (oc != 0) {
                                sb.append(" ");
                            }
                            sb.append(parts[oc]);
                        }
                        item.setSanitizedName(sb.toString());
                    } else if (parts.length > 2
                            && parts[parts.length - 2].equalsIgnoreCase("pay")
                            && parts[parts.length - 1].equalsIgnoreCase("later")) {
                        StringBuilder sb = new StringBuilder();
                        for (int oc = 0; oc < parts.length - 2; oc++) {
                            if (oc != 0) {
                                sb.append(" ");
                            }
                            sb.append(parts[oc]);
                        }
                        item.setSanitizedName(sb.toString());
                    } else {
                        item.setSanitizedName(item.getDisplay());
                    }
                }
            }
            laterOptions.clear();
            laterOptions.addAll(kept);
        }

        // The list follows the LinkedHashSet's insertion order and reflects the pruning above.
        ArrayList resultModes = new ArrayList(filteredModes);
        ((CheckoutCallback) this.secondary).onModesLoaded(response, resultModes);
    }

    @Override
    public void onFailure(CFErrorResponse error) {
        // Logs the error as a payment initiation error against the task holder, then forwards it
        // unchanged to the checkout callback.
        PaymentTaskHolder paymentTask = (PaymentTaskHolder) this.tertiary;
        PaymentTaskHolder.logCardError(
                paymentTask, UserEvents.cfevent_payment_initiation_error, error);
        ((CheckoutCallback) this.secondary).onFailure(error);
    }

    public void setLayoutBounds(WidgetContainer layoutHelper, int maxW, int maxH) {
        // The minimums are zeroed while the new width and height are set, then restored, with
        // negative saved values restored as 0. Example: minWidth -5 and minHeight 40 end as 0 and
        // 40. tertiary is refreshed afterwards.
        int savedMaxW = layoutHelper.minWidth;
        int savedMaxH = layoutHelper.minHeight;
        layoutHelper.minWidth = 0;
        layoutHelper.minHeight = 0;
        layoutHelper.setWidth(maxW);
        layoutHelper.setHeight(maxH);
        if (savedMaxW < 0) {
            layoutHelper.minWidth = 0;
        } else {
            layoutHelper.minWidth = savedMaxW;
        }
        if (savedMaxH < 0) {
            layoutHelper.minHeight = 0;
        } else {
            layoutHelper.minHeight = savedMaxH;
        }
        ((WidgetContainer) this.tertiary).updateLayout();
    }

    // --- toString overrides ---

    @Override
    public String toString() {
        // Tag 8 prints only the non-null parts, for example "NavDeepLinkRequest{ action=VIEW }"
        // for an intent with only an action. Tag 12 gives the flags' text plus the hidden count,
        // and other tags use Object's default.
        switch (variant) {
            case 8: {
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                var uri = (Uri) primary;
                if (uri != null) {
                    sb.append(" uri=").append(uri.toString());
                }
                String action = (String) secondary;
                if (action != null) {
                    sb.append(" action=").append(action);
                }
                String mimeType = (String) tertiary;
                if (mimeType != null) {
                    sb.append(" mimetype=").append(mimeType);
                }
                sb.append(" }");
                return sb.toString();
            }
            case 12: {
                var cs = (TransportContextSet) secondary;
                var hiddenList = (List<View>) tertiary;
                return cs.toString() + ", hidden list:" + hiddenList.size();
            }
            default: {
                return super.toString();
            }
        }
    }
}
