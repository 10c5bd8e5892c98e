/*
 * Builds either the wallet or the pay later section of the native checkout, chosen by type. A type
 * of 1 gives the wallet layout with WalletOptionListener handlers; any other value gives the pay
 * later layout with PaymentClickListener handlers. Both branches prefill the phone from the
 * customer, theme the views, fill a three-column grid with one card per option and force the save
 * checkbox on. The cards field holds the grid itself for wallets but a list of cards for pay
 * later, so selectGridOption serves the first and selectOption the second.
 */
package checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.gridlayout.widget.GridLayout;

import app.callback4.MultiCallback;
import app.checkout.TextChangeWatcher;

import colors.ColorResolver;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import grid.GridLayoutParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import sheet.BaseSheet;
import styling.ButtonStyler;
import tint.ColorTinter;
import tint.ImageTinter;
import util.ViewUtils;
import views.ViewTags;
import views.ViewTintHelper;

public final class PaymentSection extends BaseSheet {
   /**
    * Fixed at construction: 1 builds the wallet layout and 0 the pay later one. expand() reports
    * PAY_LATER only for 0 and WALLET for every other value.
    */
   public final int type;
   public final View.OnClickListener payButtonListener;
   public final View.OnClickListener headerListener;
   public final View.OnClickListener cardListener;
   /**
    * Typed Object because it holds a GridLayout for type 1 and an ArrayList of cards otherwise.
    * Callers must pick the selection method that matches, since each one casts it.
    */
   public final Object cards;
   public final TextInputEditText phoneInput;
   public final CashfreeNativeCheckoutActivity activity;
   public final LinearLayoutCompat contentLayout;
   public final MultiCallback expander;
   public final RelativeLayout header;
   public final MaterialButton payButton;
   public final TextInputLayout phoneLayout;
   /**
    * Set true in both branches and then kept in step with the save checkbox by
    * CheckedChangeDispatcher, kind 3 for wallets and kind 1 for pay later.
    */
   public boolean saveMethod;
   /**
    * Shared with the pay later header listener, which toggles it together with the content
    * visibility; expand() only ever sets it to true.
    */
   public boolean expanded;
   public final MaterialCheckBox checkBox;
   public final CFTheme theme;

   public PaymentSection(
      final ViewGroup parent, List options, OrderDetails details, Customer customer, CFTheme theme, CashfreeNativeCheckoutActivity activity, int type
   ) {
      this.type = type;
      // type 1 builds the wallet section, any other value the pay later section
      switch (type) {
         case 1: {
            this.saveMethod = true;
            this.expanded = false;
            // The three WalletOptionListener instances differ only by index and go to the pay
            // button, the header and each wallet card.
            this.payButtonListener = new WalletOptionListener(this, 0);
            this.headerListener = new WalletOptionListener(this, 1);
            this.cardListener = new WalletOptionListener(this, 2);
            // Inflating into parent attaches the layout and returns parent, so the later lookups
            // search the parent's whole tree.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131492992, parent);
            this.theme = theme;
            this.activity = activity;
            LinearLayoutCompat headerContainer = (LinearLayoutCompat)view.findViewById(2131297700);
            AppCompatImageView image = (AppCompatImageView)view.findViewById(2131296908);
            this.header = (RelativeLayout)view.findViewById(2131297312);
            this.contentLayout = (LinearLayoutCompat)view.findViewById(2131296998);
            GridLayout grid = (GridLayout)view.findViewById(2131296792);
            this.cards = grid;
            TextInputEditText input = (TextInputEditText)view.findViewById(2131297532);
            this.phoneInput = input;
            TextInputLayout inputLayout = (TextInputLayout)view.findViewById(2131297542);
            this.phoneLayout = inputLayout;
            TextView headerText = (TextView)view.findViewById(2131297653);
            this.expander = new MultiCallback((AppCompatImageView)view.findViewById(2131296907), theme);
            MaterialButton button = (MaterialButton)view.findViewById(2131296498);
            this.payButton = button;
            MaterialCheckBox box = (MaterialCheckBox)view.findViewById(2131296541);
            this.checkBox = box;
            // The phone field is prefilled only when the customer phone is not empty. The text
            // watcher is added later, so this prefill does not reach it.
            if (!app.ui.ViewUtils.isEmpty(customer.getPhone())) {
               input.setText(customer.getPhone());
            }

            ButtonStyler.style(button, details, theme);
            int navigationColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
            int[] colors = new int[]{navigationColor, -7829368};
            int textColor = Color.parseColor(theme.getPrimaryTextColor());
            ColorStateList tint = ColorStateList.valueOf(navigationColor);
            WeakHashMap tags = ViewTags.tags;
            ViewTintHelper.setBackgroundTintList(headerContainer, tint);
            ImageTinter.setTint(image, ColorStateList.valueOf(navigationColor));
            int[][] states = new int[][]{{16842910}, {-16842910}};
            headerText.setTextColor(textColor);
            inputLayout.setBoxStrokeColor(navigationColor);
            inputLayout.setHintTextColor(new ColorStateList(states, colors));
            ColorTinter.setTint(box, new ColorStateList(states, colors));
            grid.setColumnCount(3);
            // The grid is emptied before filling, so afterwards its children are only the items
            // added by the loop below.
            grid.removeAllViews();
            button.setEnabled(false);
            LayoutInflater inflater = LayoutInflater.from(view.getContext());

            for (PaymentOption option : (List<PaymentOption>)options) {
               View item = inflater.inflate(2131492994, null);
               View card = (MaterialCardView)item.findViewById(2131296631);
               card.setTag(option);
               card.setOnClickListener(this.cardListener);
               ((CFNetworkImageView)item.findViewById(2131296886)).loadUrl(ViewUtils.getWalletImageUrl(option.getNick()), 2131230945);
               ((TextView)item.findViewById(2131297633)).setText(option.getDisplay());
               GridLayoutParams params = new GridLayoutParams();
               params.height = -2;
               params.width = -2;
               params.topMargin = 8;
               params.init();
               params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0F);
               item.setLayoutParams(params);
               grid.addView(item);
            }

            this.header.setOnClickListener(this.headerListener);
            this.payButton.setOnClickListener(this.payButtonListener);
            // Watcher kind 3 and dispatcher kind 3 mark this section as the wallet variant to
            // those shared helpers.
            this.phoneInput.addTextChangedListener(new TextChangeWatcher(3, this));
            CheckedChangeDispatcher dispatcher = new CheckedChangeDispatcher(3, this);
            this.checkBox.setOnCheckedChangeListener(dispatcher);
            // Checking the box after the dispatcher is attached keeps saveMethod and the box in
            // agreement even if the layout starts the box unchecked.
            this.checkBox.setChecked(true);
            return;
         }
         default: {
            this.saveMethod = true;
            this.expanded = false;
            // This list becomes cards and collects every pay later card, which selectOption walks
            // later.
            ArrayList list = new ArrayList();
            this.cards = list;
            this.payButtonListener = new PaymentClickListener(this, 0);
            this.headerListener = new PaymentClickListener(this, 1);
            this.cardListener = new PaymentClickListener(this, 2);
            View view = LayoutInflater.from(parent.getContext()).inflate(2131492990, parent);
            this.theme = theme;
            this.activity = activity;
            LinearLayoutCompat headerContainer = (LinearLayoutCompat)view.findViewById(2131297694);
            AppCompatImageView image = (AppCompatImageView)view.findViewById(2131296898);
            TextView headerText = (TextView)view.findViewById(2131297637);
            this.header = (RelativeLayout)view.findViewById(2131297307);
            this.contentLayout = (LinearLayoutCompat)view.findViewById(2131296995);
            GridLayout grid = (GridLayout)view.findViewById(2131296790);
            TextInputEditText input = (TextInputEditText)view.findViewById(2131297529);
            this.phoneInput = input;
            TextInputLayout inputLayout = (TextInputLayout)view.findViewById(2131297539);
            this.phoneLayout = inputLayout;
            this.expander = new MultiCallback((AppCompatImageView)view.findViewById(2131296897), theme);
            MaterialButton button = (MaterialButton)view.findViewById(2131296494);
            this.payButton = button;
            MaterialCheckBox box = (MaterialCheckBox)view.findViewById(2131296538);
            this.checkBox = box;
            if (!app.ui.ViewUtils.isEmpty(customer.getPhone())) {
               input.setText(customer.getPhone());
            }

            // Color.parseColor below throws if a theme colour string cannot be parsed, so a bad
            // theme fails construction here.
            ButtonStyler.style(button, details, theme);
            int navigationColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
            int[] colors = new int[]{navigationColor, -7829368};
            int textColor = Color.parseColor(theme.getPrimaryTextColor());
            ColorStateList tint = ColorStateList.valueOf(navigationColor);
            WeakHashMap tags = ViewTags.tags;
            ViewTintHelper.setBackgroundTintList(headerContainer, tint);
            ImageTinter.setTint(image, ColorStateList.valueOf(navigationColor));
            int[][] states = new int[][]{{16842910}, {-16842910}};
            ColorStateList hintColors = new ColorStateList(states, colors);
            headerText.setTextColor(textColor);
            inputLayout.setBoxStrokeColor(navigationColor);
            inputLayout.setHintTextColor(hintColors);
            ColorTinter.setTint(box, new ColorStateList(states, colors));
            grid.setColumnCount(3);
            // The pay button starts disabled; only a card click with a ten-character phone enables
            // it.
            button.setEnabled(false);
            list.clear();
            LayoutInflater inflater = LayoutInflater.from(view.getContext());

            for (PaymentOption option : (List<PaymentOption>)options) {
               View item = inflater.inflate(2131492985, null);
               View card = (MaterialCardView)item.findViewById(2131296631);
               card.setTag(option);
               card.setOnClickListener(this.cardListener);
               ((CFNetworkImageView)item.findViewById(2131296884)).loadUrl(ViewUtils.getImageUrl(option.getNick()), 2131230937);
               ((TextView)item.findViewById(2131297633)).setText(option.getSanitizedName());
               // Only the card view is kept, so selectOption compares each card's tag, the
               // PaymentOption, by reference against its argument.
               list.add(card);
               GridLayoutParams params = new GridLayoutParams();
               params.height = -2;
               params.width = -2;
               params.topMargin = 8;
               params.init();
               params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0F);
               item.setLayoutParams(params);
               grid.addView(item);
            }

            this.header.setOnClickListener(this.headerListener);
            this.payButton.setOnClickListener(this.payButtonListener);
            // Kind 1 in both the watcher and the dispatcher identifies the pay later variant.
            this.phoneInput.addTextChangedListener(new TextChangeWatcher(1, this));
            CheckedChangeDispatcher dispatcher = new CheckedChangeDispatcher(1, this);
            this.checkBox.setOnCheckedChangeListener(dispatcher);
            this.checkBox.setChecked(true);
            return;
         }
      }
   }

   /**
    * Both branches return the same flag, so the result does not depend on type.
    */
   @Override
   public final boolean isExpanded() {
      switch (this.type) {
         case 0:
            return this.expanded;
         default:
            return this.expanded;
      }
   }

   /**
    * Shows the content, marks the section expanded and animates the arrow, then tells the activity
    * which mode opened: PAY_LATER for type 0 and WALLET for any other type.
    */
   @Override
   public final void expand() {
      switch (this.type) {
         case 0: {
            this.contentLayout.setVisibility(0);
            this.expanded = true;
            this.expander.startAnimation();
            PaymentMode mode = PaymentMode.PAY_LATER;
            this.activity.o(mode);
            return;
         }
         default: {
            this.contentLayout.setVisibility(0);
            this.expanded = true;
            this.expander.startAnimation();
            PaymentMode mode = PaymentMode.WALLET;
            this.activity.o(mode);
            return;
         }
      }
   }

   /**
    * Valid only for type 1, where cards is the GridLayout. Every FrameLayout child whose own tag
    * is not option, compared by reference, gets its card stroke reset to the resolved colour.
    * Passing null resets every such child and also disables the pay button.
    */
   public void selectGridOption(PaymentOption option) {
      GridLayout grid = (GridLayout)this.cards;
      int childCount = grid.getChildCount();

      for (int index = 0; index < childCount; index++) {
         View child = grid.getChildAt(index);
         if (child instanceof FrameLayout && child.getTag() != option) {
            MaterialCardView card = (MaterialCardView)child.findViewById(2131296631);
            Context context = card.getContext();
            card.setStrokeColor(ColorResolver.getColor(context, 17170445));
         }
      }

      if (option == null) {
         this.payButton.setEnabled(false);
      }
   }

   /**
    * Valid only when cards is the ArrayList built by the pay later branch. Each card whose tag is
    * not option, compared by reference, is reset. selectOption(null) therefore clears all cards
    * and disables the pay button, while a chosen option's card keeps its stroke for the caller to
    * set.
    */
   public void selectOption(PaymentOption option) {
      Iterator iterator = ((ArrayList)this.cards).iterator();

      while (iterator.hasNext()) {
         MaterialCardView card = (MaterialCardView)iterator.next();
         if (card.getTag() != option) {
            Context context = card.getContext();
            card.setStrokeColor(ColorResolver.getColor(context, 17170445));
         }
      }

      if (option == null) {
         this.payButton.setEnabled(false);
      }
   }
}
