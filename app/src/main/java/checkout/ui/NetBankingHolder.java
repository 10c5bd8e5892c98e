/*
 * Builds the net banking section of the native checkout. The constructor inflates the layout,
 * themes it from CFTheme and fills a three-column grid with up to six bank cards, each carrying a
 * PaymentOptionTag and an OptionClickListener. The header, the more-banks label and the pay button
 * get SectionClickListener instances that differ only by index, and the save checkbox writes
 * saveMethod through CheckedChangeDispatcher kind 0. expand() opens the content and reports
 * NET_BANKING to the activity, while highlightOption() resets card strokes by bank code.
 */
package checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.gridlayout.widget.GridLayout;

import app.callback4.MultiCallback;

import colors.ColorResolver;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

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

public final class NetBankingHolder extends BaseSheet {
   public final SectionClickListener payButtonListener;
   public final CashfreeNativeCheckoutActivity activity;
   /**
    * Holds the MaterialCardView of every bank shown in the grid, in option order. highlightOption
    * walks it and casts each tag, so it must hold only cards tagged with a PaymentOptionTag.
    */
   public final ArrayList cardViews = new ArrayList();
   public final MaterialCheckBox checkBox;
   public final LinearLayoutCompat contentLayout;
   public final MultiCallback expander;
   public boolean expanded = false;
   public final TextView label;
   public final SectionClickListener labelListener;
   public final SectionClickListener headerListener;
   public final List options;
   public final OrderDetails orderDetails;
   public final MaterialButton payButton;
   public final RelativeLayout header;
   /**
    * Starts true to match the checkbox being forced checked at the end of the constructor;
    * afterwards CheckedChangeDispatcher kind 0 updates it.
    */
   public boolean saveMethod = true;
   public final CFTheme theme;

   public NetBankingHolder(
      final ViewGroup parent, CFTheme theme, OrderDetails orderDetails, CashfreeNativeCheckoutActivity activity, List options
   ) {
      // Index 0 goes to the pay button, 2 to the header and 1 to the more-banks label, as wired
      // near the end of the constructor.
      this.payButtonListener = new SectionClickListener(this, 0);
      this.headerListener = new SectionClickListener(this, 2);
      this.labelListener = new SectionClickListener(this, 1);
      // Inflating with the parent as root attaches the layout to it and returns the parent, so the
      // findViewById calls below search the parent's whole tree.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131492989, parent);
      this.theme = theme;
      this.options = options;
      this.activity = activity;
      this.orderDetails = orderDetails;
      TextView headerText = (TextView)view.findViewById(2131297634);
      LinearLayoutCompat headerContainer = (LinearLayoutCompat)view.findViewById(2131297692);
      AppCompatImageView image = (AppCompatImageView)view.findViewById(2131296896);
      this.header = (RelativeLayout)view.findViewById(2131297306);
      this.contentLayout = (LinearLayoutCompat)view.findViewById(2131296994);
      GridLayout grid = (GridLayout)view.findViewById(2131296789);
      this.expander = new MultiCallback((AppCompatImageView)view.findViewById(2131296895), theme);
      this.label = (TextView)view.findViewById(2131297643);
      this.payButton = (MaterialButton)view.findViewById(2131296490);
      this.checkBox = (MaterialCheckBox)view.findViewById(2131296537);
      ButtonStyler.style(this.payButton, orderDetails, theme);
      int navigationColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
      int[] colors = new int[]{navigationColor, -7829368};
      int textColor = Color.parseColor(theme.getPrimaryTextColor());
      int[][] states = new int[][]{{16842910}, {-16842910}};
      ColorStateList tint = ColorStateList.valueOf(navigationColor);
      WeakHashMap tags = ViewTags.tags;
      ViewTintHelper.setBackgroundTintList(headerContainer, tint);
      ImageTinter.setTint(image, ColorStateList.valueOf(navigationColor));
      this.label.setTextColor(navigationColor);
      headerText.setTextColor(textColor);
      ColorTinter.setTint(this.checkBox, new ColorStateList(states, colors));
      grid.setColumnCount(3);
      grid.setRowCount(2);
      this.payButton.setEnabled(false);
      this.cardViews.clear();
      LayoutInflater inflater = LayoutInflater.from(view.getContext());

      // at most six banks are shown in the grid
      for (PaymentOption option : (List<PaymentOption>)options.subList(0, Math.min(options.size(), 6))) {
         View item = inflater.inflate(2131492984, null);
         MaterialCardView card = (MaterialCardView)item.findViewById(2131296631);
         // The icon URL is built from the bank's nick with the 128/ size segment, and the same URL
         // goes into the tag so the card and its listener share it.
         String imageUrl = ViewUtils.getSizedImageUrl(option.getNick(), "128/");
         TextView text = (TextView)item.findViewById(2131297633);
         CFNetworkImageView icon = (CFNetworkImageView)item.findViewById(2131296883);
         String sanitizedName = option.getSanitizedName();
         PaymentOptionTag tag = new PaymentOptionTag(option.getCode(), imageUrl, sanitizedName);
         card.setTag(tag);
         card.setOnClickListener(new OptionClickListener(this, tag, card, option));
         text.setText(sanitizedName);
         this.cardViews.add(card);
         GridLayoutParams params = new GridLayoutParams();
         params.height = -2;
         params.width = -2;
         params.topMargin = 8;
         params.init();
         // A weight of 1 on an undefined column start lets the grid place cards in order and share
         // each row's width equally among the three columns.
         params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0F);
         item.setLayoutParams(params);
         grid.addView(item);
         icon.loadUrl(imageUrl, 2131230928);
      }

      int visibility;
      // The more-banks label is visible only when the list exceeds the six cards shown. Nine
      // options give six cards and a visible label; four options give four cards and a hidden
      // label.
      if (options.size() > 6) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.label.setVisibility(visibility);
      this.header.setOnClickListener(this.headerListener);
      this.label.setOnClickListener(this.labelListener);
      this.payButton.setOnClickListener(this.payButtonListener);
      // The listener is attached before setChecked(true), so if the box starts unchecked the
      // change reaches saveMethod through the dispatcher.
      CheckedChangeDispatcher dispatcher = new CheckedChangeDispatcher(0, this);
      this.checkBox.setOnCheckedChangeListener(dispatcher);
      this.checkBox.setChecked(true);
   }

   @Override
   public final boolean isExpanded() {
      return this.expanded;
   }

   /**
    * Shows the content, marks the section expanded and animates the arrow, then tells the activity
    * that NET_BANKING is the open mode. This is the only method here that writes expanded.
    */
   @Override
   public final void expand() {
      this.contentLayout.setVisibility(0);
      this.expanded = true;
      this.expander.startAnimation();
      PaymentMode mode = PaymentMode.NET_BANKING;
      this.activity.o(mode);
   }

   /**
    * Resets the stroke of every card whose tag code differs from code and leaves a matching card
    * unchanged; for code 3, every other card is cleared. Passing -1 also disables the pay button,
    * and when no card carries code -1, every card is cleared.
    */
   public final void highlightOption(int code) {
      Iterator iterator = this.cardViews.iterator();

      while (iterator.hasNext()) {
         MaterialCardView card = (MaterialCardView)iterator.next();
         if (code != ((PaymentOptionTag)card.getTag()).code) {
            Context context = card.getContext();
            card.setStrokeColor(ColorResolver.getColor(context, 17170445));
         }
      }

      if (code == -1) {
         this.payButton.setEnabled(false);
      }
   }
}
