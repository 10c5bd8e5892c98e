/*
 * Shows a bottom-sheet dialog for picking a payment option, and `mode` chooses one of two layouts.
 * Mode 0 puts a themed text input above a list of payment options, fed from `data` (an
 * `ArrayList`) through a `MultiTypeAdapter`. Other modes show a `PaymentMethodAdapter` list with a
 * divider and three themed text views. In both modes the pay button is styled from the order
 * details and theme and starts disabled. All views are looked up in `onCreate`, so the view fields
 * stay null until the dialog is created.
 */
package app.checkout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.valvaza.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import handlers.DialogHolder;

import compat.DrawableLoader;
import compat.ThreadLocalStore;


import recycler.DividerDecoration;

import styling.ButtonStyler;

import java.util.ArrayList;

public final  class CheckoutBottomSheet extends BottomSheetDialog {
    /**
     * Mode 0 selects the text-input-plus-option-list layout, and any other value selects the
     * second layout.
     */
    public static final int DEFAULT_MODE = 0;
    public final int mode;
    public final Object data;
    /**
     * `headerView`, `titleView` and `listAdapter` are loosely typed because the two layouts put
     * different things in them. In mode 0, `headerView` is a `TextInputLayout`, `titleView` is a
     * `TextInputEditText` and `listAdapter` is the `MultiTypeAdapter`. In the other mode all three
     * hold plain `TextView`s.
     */
    public View headerView;
    public RecyclerView itemList;
    public Object listAdapter;
    public MaterialButton payButton;
    public TextView titleView;
    public final CheckoutSheetListener listener;
    public final OrderDetails orderDetails;
    public final CFTheme theme;

    public CheckoutBottomSheet(Context context, Object data, OrderDetails orderDetails, CFTheme theme, CheckoutSheetListener listener, int mode) {
        // The second argument is the dialog's theme resource, passed to `BottomSheetDialog`.
        super(context, 2131951908);
        this.mode = mode;
        this.data = data;
        this.listener = listener;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        OrderDetails orderDetails = this.orderDetails;
        CFTheme theme = this.theme;
        Object data = this.data;
        switch (mode) {
            case DEFAULT_MODE:
                super.onCreate(bundle);
                setContentView(2131492978);
                headerView = (TextInputLayout) findViewById(2131297537);
                titleView = (TextInputEditText) findViewById(2131297527);
                itemList = (RecyclerView) findViewById(2131297100);
                payButton = (MaterialButton) findViewById(2131296492);
                ButtonStyler.apply(payButton, orderDetails, theme);
                int parseColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
                // `iArr` and `iArr2` are parallel arrays: the enabled state maps to the theme's
                // navigation-bar color, and any not-enabled state maps to a fixed fallback color.
                // `ColorStateList` uses the first state set that matches.
                int[] iArr = {parseColor, -7829368};
                int[][] iArr2 = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
                ((TextInputLayout) headerView).setBoxStrokeColor(parseColor);
                ((TextInputLayout) headerView).setHintTextColor(new ColorStateList(iArr2, iArr));
                setCancelable(true);
                setCanceledOnTouchOutside(true);
                // The button stays disabled until a row is tapped, when
                // `PaymentOptionClickListener` tags it with the chosen option and enables it.
                payButton.setEnabled(false);
                // The `DialogHolder` wraps this sheet so the adapter's click listener can reach
                // `payButton`.
                MultiTypeAdapter adapter = new MultiTypeAdapter(theme, new DialogHolder(2, this));
                listAdapter = adapter;
                // In this mode `data` must be an `ArrayList` of `PaymentOption`, or the cast
                // fails. The adapter's own list is cleared and refilled, so it holds the same
                // elements, not this list.
                ArrayList arrayList = (ArrayList) data;
                ArrayList items = adapter.items;
                items.clear();
                items.addAll(arrayList);
                adapter.notifyDataSetChanged();
                itemList.setAdapter((MultiTypeAdapter) listAdapter);
                payButton.setOnClickListener(new ActionClickListener(0, this));
                ((TextInputEditText) titleView).addTextChangedListener(new TextChangeWatcher(0, this));
                ((TextInputEditText) titleView).setOnFocusChangeListener(new FocusChangeListener(0, this));
                setOnShowListener(new DialogShowListener2(0));
                return;
            default:
                super.onCreate(bundle);
                K1.a_2.b.getClass();
                setContentView(2131492981);
                itemList = (RecyclerView) findViewById(2131297320);
                payButton = (MaterialButton) findViewById(2131296492);
                titleView = (TextView) findViewById(2131297644);
                headerView = (TextView) findViewById(2131297641);


                // In this layout `listAdapter` holds a third `TextView` rather than an adapter.
                listAdapter = (TextView) findViewById(2131297640);
                payButton.setEnabled(false);
                // In this mode `data` must be the SDK's checkout object that
                // `PaymentMethodAdapter` expects.
                PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(theme, (com.cashfree.pg.ui.hidden.checkout.k_2) this.data, new DialogHolder(3, this));
                RecyclerView recyclerView = this.itemList;
                getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                this.itemList.setAdapter(paymentMethodAdapter);
                paymentMethodAdapter.selectable = true;

                /*Button to pay option*/
                ButtonStyler.apply(this.payButton, this.orderDetails, this.theme);

                // Each text view gets an enabled and a disabled color. `titleView` uses the
                // navigation-bar color, while `headerView` and the third view use the primary text
                // color. Every disabled state gets the same fixed color.
                int parseColor3 = Color.parseColor(this.theme.getPrimaryTextColor());
                int parseColor4 = Color.parseColor(this.theme.getNavigationBarBackgroundColor());
                int[][] iArr3 = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
                int[] iArr4 = {parseColor4, -7829368};
                int[] iArr5 = {parseColor3, -7829368};
                ((TextView) this.titleView).setTextColor(new ColorStateList(iArr3, iArr4));
                ((TextView) this.headerView).setTextColor(new ColorStateList(iArr3, iArr5));
                ((TextView) this.listAdapter).setTextColor(new ColorStateList(iArr3, iArr5));

                DividerDecoration dividerDecoration = new DividerDecoration(getContext());
                Resources resources = getContext().getResources();
                Resources.Theme theme2 = getContext().getTheme();
                ThreadLocal threadLocal = ThreadLocalStore.value;
                Drawable drawable = DrawableLoader.loadDrawable(resources, R.drawable.divider, theme2);
                // The decoration's divider is replaced only when the drawable loads; otherwise it
                // keeps its own default.
                if (drawable != null) {
                    dividerDecoration.divider = drawable;
                }
                this.itemList.addItemDecoration(dividerDecoration);
                // The second argument, 0 or 1, tells the shared listener class whether the title
                // or the pay button was tapped.
                this.titleView.setOnClickListener(new SheetButtonListener2(this, 0));
                this.payButton.setOnClickListener(new SheetButtonListener2(this, 1));
                return;
        }
    }
}
