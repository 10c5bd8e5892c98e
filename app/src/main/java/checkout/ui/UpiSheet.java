/*
 * Builds the UPI payment section inside the given parent, colours its views from a CFTheme, and
 * attaches the listeners. It orders the available UPI apps and schedules the grid to be filled on
 * the UI thread. The expanded flag, appList visibility, the sheet arrow and option-card highlights
 * form shared state. expand changes them one way, and PaymentClickHandler type 0 changes them the
 * other way. resetSelection clears highlights by comparing card tags with a key. Those tags must
 * be Strings, and "vpa" is reserved for the address field.
 */
package checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.valvaza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import colors.ColorCompat;
import app.callback4.MultiCallback;
import drawables.DrawableLoader;
import drawables.ThreadLocalStore;
import app.checkout.FocusChangeListener;
import app.checkout.TextChangeWatcher;
import sheets.BaseSheet;
import styling.ButtonStyler;
import tasks.DelayedTask;
import tint.ColorTinter;
import tint.IconTinter;
import viewsupport.ViewRegistry;
import viewsupport.ViewTinter;

/**
 * View managing the UPI payment section.
 * Displays a VPA input, an optional QR code option and a grid of available UPI intent apps.
 */
public final class UpiSheet extends BaseSheet {

    public final View rootView;
    public final LayoutInflater inflater;
    public final CashfreeNativeCheckoutActivity checkoutActivity;
    /**
     * Wraps the open/close arrow image; its startAnimation and close calls are made alongside each
     * change of expanded.
     */
    public final MultiCallback sheetArrow;
    public final MaterialButton payButton;
    public final TextInputLayout vpaLayout;
    public final LinearLayoutCompat appList;
    public final ConstraintLayout expandLayout;
    /**
     * Same wrapper type as sheetArrow, built around the separate card arrow image.
     */
    public final MultiCallback cardArrow;
    public final MaterialCardView primaryCard;
    public final GridLayout appGrid;
    public final TextInputEditText vpaInput;
    public final ConstraintLayout headerLayout;
    public final OrderDetails orderDetails;
    public boolean autoOpen = true;
    /**
     * Starts false to match appList being set to GONE in the constructor.
     */
    public boolean expanded = false;
    /**
     * resetSelection casts each entry to MaterialCardView and its tag to String, so every card
     * added here needs a String tag.
     */
    public final ArrayList optionCards = new ArrayList();
    /**
     * Mode 0 listener shared by the pay button and the QR card; the QR card is told apart by its
     * AddressViewHolder tag.
     */
    public final UpiClickListener clickListener = new UpiClickListener(this, 0);


    public UpiSheet(ViewGroup parent, OrderDetails cfOrderDetails, boolean hasVpaOption, boolean shouldShowQr, CFTheme cfTheme, ArrayList cfUpiApps, CashfreeNativeCheckoutActivity checkoutActivity) {
        // Inflating with the parent as root attaches the layout to the parent and returns the
        // parent, so the lookups below search the whole parent.
        this.rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_upi_payment, parent);

        this.checkoutActivity = checkoutActivity;
        this.orderDetails = cfOrderDetails;

        this.inflater = LayoutInflater.from(rootView.getContext());
        this.vpaInput = rootView.findViewById(R.id.vpaEditTextID);
        LinearLayoutCompat linearLayoutCompat = rootView.findViewById(R.id.primaryAction);
        AppCompatImageView appCompatImageView = rootView.findViewById(R.id.primaryActionIcon);
        this.primaryCard = rootView.findViewById(R.id.cardIntent);
        this.headerLayout = rootView.findViewById(R.id.headerLayout);
        TextView headerTitleView = (AppCompatTextView) rootView.findViewById(R.id.headerTitle);
        this.cardArrow = new MultiCallback((AppCompatImageView) rootView.findViewById(R.id.cardArrow), cfTheme);
        this.expandLayout = rootView.findViewById(R.id.expandLayout);
        this.vpaLayout = rootView.findViewById(R.id.vpaTextInputLayoutID);
        View linearContainer = (RelativeLayout) rootView.findViewById(R.id.postVerification);
        this.appList = rootView.findViewById(R.id.appList);
        this.appGrid = rootView.findViewById(R.id.upiGrid);
        this.sheetArrow = new MultiCallback((AppCompatImageView) rootView.findViewById(R.id.openCloseBtn), cfTheme);
        TextView verificationHeadingText = rootView.findViewById(R.id.verificationHeadingText);
        TextView verificationText = rootView.findViewById(R.id.verificationText);
        this.payButton = rootView.findViewById(R.id.buttonPay);
        UpiClickListener submitListener = this.clickListener;
        AppCompatImageView imageView = rootView.findViewById(R.id.logo);
        GridLayout gridLayout = this.appGrid;
        TextView moreAppsView = rootView.findViewById(R.id.moreApps);
        View appList = this.appList;
        // The primary card needs the VPA option; the verification heading also needs at least one
        // UPI app.
        if (hasVpaOption) {
            primaryCard.setVisibility(View.VISIBLE);
            if (!cfUpiApps.isEmpty()) {
                verificationHeadingText.setVisibility(View.VISIBLE);
            }
        }
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.saveUPI);
        ButtonStyler.applyStyle(payButton, cfOrderDetails, cfTheme);
        // Paired with the enabled and disabled states below: enabled uses the navigation bar
        // colour and disabled uses gray, for the hint and the checkbox.
        int[] colorInts = {Color.parseColor(cfTheme.getNavigationBarBackgroundColor()), Color.GRAY};
        int selectedTextColor = Color.parseColor(cfTheme.getPrimaryTextColor());
        ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor(cfTheme.getNavigationBarBackgroundColor()));
        WeakHashMap viewEntries = ViewRegistry.entries;
        ViewTinter.applyTint(linearLayoutCompat, valueOf);
        appCompatImageView.setSupportImageTintList(ColorStateList.valueOf(Color.parseColor(cfTheme.getNavigationBarBackgroundColor())));
        int[][] iArr = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        // Paired with the same state list: the more-apps text uses the primary text colour when
        // enabled and -1 when disabled.
        int[] iArr2 = {selectedTextColor, -1};
        View stateColors = payButton;
        ColorStateList colorStateList = new ColorStateList(iArr, iArr2);
        this.vpaLayout.setBoxStrokeColor(Color.parseColor(cfTheme.getNavigationBarBackgroundColor()));
        this.vpaLayout.setHintTextColor(new ColorStateList(iArr, colorInts));
        ColorTinter.tint(materialCheckBox, new ColorStateList(iArr, colorInts));
        verificationText.setTextColor(selectedTextColor);
        if (imageView != null) {
            IconTinter.tint(imageView, ColorStateList.valueOf(Color.parseColor(cfTheme.getNavigationBarBackgroundColor())));
        }
        if (moreAppsView != null) {
            moreAppsView.setTextColor(colorStateList);
        }
        headerTitleView.setTextColor(selectedTextColor);
        verificationHeadingText.setTextColor(selectedTextColor);
        // setAutofillHints exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            this.vpaInput.setAutofillHints("upiVirtualPaymentAddress");
        }
        TextInputEditText textInputEditText = this.vpaInput;
        textInputEditText.addTextChangedListener(new TextChangeWatcher(2, this));
        this.vpaInput.setOnEditorActionListener(new UpiEditorActionListener(this));
        // The "vpa" tag is the key resetSelection treats as the address field, so selecting it
        // keeps the typed address.
        this.vpaInput.setTag("vpa");
        appList.setVisibility(View.GONE);
        // Three columns and two rows give six tiles, which is why a list of more than six apps
        // gets a "More" tile at index 5.
        gridLayout.setColumnCount(3);
        gridLayout.setRowCount(2);
        MaterialCardView morebtn = (MaterialCardView) rootView.findViewById(R.id.qrCodeCard);
        if (shouldShowQr && morebtn != null) {
            morebtn.setVisibility(View.VISIBLE);
            morebtn.setTag(new AddressViewHolder(PaymentMode.QR_CODE, null, null, null));
            morebtn.setOnClickListener(clickListener);
        }
        materialCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(2, this));
        // Checked only after the listener is attached, so any state change made here reaches it.
        materialCheckBox.setChecked(true);
        stateColors.setOnClickListener(submitListener);
        // Tapping this container runs the type 0 toggle, with the checkout activity as the
        // handler's extra object.
        linearContainer.setOnClickListener(new PaymentClickHandler(this, 0, checkoutActivity));
        this.vpaInput.setOnFocusChangeListener(new FocusChangeListener(1, this));
        // The resource array decides which installed apps come first and in what order.
        List onViewRemovalLog = Arrays.asList(rootView.getResources().getStringArray(R.array.popular_upi_apps));
        Map appsById = new HashMap();
        // Keyed by app id; if two apps share an id, the later one replaces the earlier.
        for (int i11 = 0; i11 < cfUpiApps.size(); i11++) {
            CFUPIApp fUpiApp = (CFUPIApp) cfUpiApps.get(i11);
            appsById.put(fUpiApp.getAppId(), fUpiApp);
        }
        // Preferred apps first, in resource order, then the remaining installed apps
        ArrayList fUpiApps2 = new ArrayList();
        // Example: resource order [A, B] and installed apps {C, A} give [A, C]; the leftovers
        // follow in HashMap order, which is not defined.
        for (int i12 = 0; i12 < onViewRemovalLog.size(); i12++) {
            String str = (String) onViewRemovalLog.get(i12);
            if (appsById.containsKey(str)) {
                fUpiApps2.add((CFUPIApp) appsById.get(str));
                appsById.remove(str);
            }
        }
        for (Map.Entry entry3 : (Set<Map.Entry>) appsById.entrySet()) {
            fUpiApps2.add((CFUPIApp) entry3.getValue());
        }
        // The isEmpty test adds nothing once size exceeds 6. For 8 apps, More goes in at index 5,
        // so the first six slots show five apps and then More.
        if (!fUpiApps2.isEmpty() && fUpiApps2.size() > 6 && rootView.getContext() != null) {
            Context context = rootView.getContext();
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            ThreadLocal threadLocal = ThreadLocalStore.store;
            Drawable loaded = DrawableLoader.load(resources, R.drawable.more_apps_icon, theme);
            String str12 = "";
            try {
                // If encoding throws, the icon falls back to the initial "" and the More tile is
                // still added.
                String encodeIcon = new String(CFUPIUtil.encodeIcon(loaded));
                str12 = encodeIcon;
            } catch (Exception e2) {
            }
            fUpiApps2.add(5, new CFUPIApp("More", str12, "More"));
        }
        // The grid is filled later by the mode 4 task on the UI thread, using the ordered list.
        ThreadUtil.runOnUIThread(new DelayedTask(this, 4, fUpiApps2));
        // Header taps use UpiClickListener mode 1, separate from the mode 0 listener used for
        // payment actions.
        headerLayout.setOnClickListener(new UpiClickListener(this, 1));
    }

    // Whether the UPI app list is currently expanded
    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final void expand() {
        // Same state changes as the expand branch of PaymentClickHandler type 0, but without first
        // resetting the selection.
        this.expanded = true;
        this.appList.setVisibility(0);
        PaymentMode ah = PaymentMode.UPI_INTENT;
        this.checkoutActivity.o(ah);
        this.sheetArrow.startAnimation();
    }

    /**
     * str is the tag of the option to keep highlighted; every other card gets a transparent
     * stroke, and the VPA text is cleared and unfocused unless str is "vpa".
     */
    public final void resetSelection(String str) {
        Iterator it = this.optionCards.iterator();
        while (it.hasNext()) {
            MaterialCardView cardIntent = (MaterialCardView) it.next();
            if (!((String) cardIntent.getTag()).equals(str)) {
                cardIntent.setStrokeColor(ColorCompat.getColor(cardIntent.getContext(), android.R.color.transparent));
            }
        }
        if (!"vpa".equals(str)) {
            TextInputEditText textInputEditText = this.vpaInput;
            textInputEditText.setText("");
            textInputEditText.clearFocus();
        }
    }
}
