/*
 * Binds a RecyclerView whose row kind is fixed by the mode chosen at construction.
 * onCreateViewHolder inflates the layout for that mode and stores the views it finds on a holder.
 * onBindViewHolder then casts that holder and the item at the position to fill those views, so the
 * two switches must stay in step: a holder made under one case is only ever cast by the matching
 * bind case. The items list is the state shared by binding and getItemCount, and mode never
 * changes after construction. Modes 2 and 5 and the default branch read each item as ProductItem,
 * and the money rows decide between received and paid from parsed credit and debit text.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.callback3.ClickActionHandler;
import app.payment.ProductClickListener;
import model.Category2;
import model.ProductItem;
import model.Entry;
import model.Item;
import model.LedgerEntry;
import model.Notification2;
import model.Option;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewUtils;

import java.util.ArrayList;

/**
 * One adapter for nine row types. mode picks the layout and the class each item is cast to: 0
 * LedgerEntry, 1 Category2, 2/5/default Category3, 3 Notification2, 4 Entry, 6 Option, 7 Item.
 * Mixing classes throws ClassCastException.
 */
public final class RecordAdapter extends RecyclerView.Adapter {
    /**
     * Final, so one adapter instance always creates and binds the same row kind; showing a
     * different kind needs a new adapter.
     */
    public final int mode;
    /**
     * A raw list whose elements are cast only in the bind case for the mode, so an element of the
     * wrong class fails when its row is bound, not when the list is assigned.
     */
    public ArrayList items;

    /**
     * items stays null here and must be set before the list is shown.
     */
    public RecordAdapter(int mode) {
        // Any int is accepted; a value outside 0 to 7 falls to the default branch in every switch.
        this.mode = mode;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public RecordAdapter(ArrayList myDataset) {
        // Mode 8 has no case of its own, so it uses the default branch everywhere.
        mode = 8;
        // The list is stored by reference, so changes made through myDataset are what the next
        // bind or count reads.
        items = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row gets the layout of the single mode, so one adapter never
        // mixes row kinds.
        switch (mode) {
            case 0: {
                // Cases 0 and 4 look up the same ids for their first and third views, but each
                // lookup runs inside its own inflated layout.
                View v = ViewUtils.inflate(viewGroup, 2131493029, viewGroup, false);
                LedgerRowViewHolder viewHolder = new LedgerRowViewHolder(v);
                viewHolder.titleView = (TextView) v.findViewById(2131297586);
                viewHolder.valueView = (TextView) v.findViewById(2131297587);
                viewHolder.dateView = (TextView) v.findViewById(2131297576);
                return viewHolder;
            }
            case 1: {
                View v = ViewUtils.inflate(viewGroup, 2131493030, viewGroup, false);
                TextViewHolder viewHolder = new TextViewHolder(v);
                viewHolder.textView = (TextView) v.findViewById(2131297591);
                return viewHolder;
            }
            // Case 2 and the default branch inflate the same layout and ids but use different
            // holder classes. Each holder must match the cast made while binding.
            case 2: {
                View v = ViewUtils.inflate(viewGroup, 2131493159, viewGroup, false);
                TransactionViewHolder viewHolder = new TransactionViewHolder(v);
                viewHolder.iconView = (ImageView) v.findViewById(2131296833);
                viewHolder.labelView = (TextView) v.findViewById(2131297473);
                viewHolder.amountView = (TextView) v.findViewById(2131296420);
                viewHolder.nameView = (TextView) v.findViewById(2131297481);
                viewHolder.dateView = (TextView) v.findViewById(2131297543);
                TextView fifthText = (TextView) v.findViewById(2131297707);
                return viewHolder;
            }
            case 3: {
                View v = ViewUtils.inflate(viewGroup, 2131493032, viewGroup, false);
                QuestionAnswerViewHolder viewHolder = new QuestionAnswerViewHolder(v);
                viewHolder.answerView = (TextView) v.findViewById(2131296424);
                viewHolder.questionView = (TextView) v.findViewById(2131297226);
                return viewHolder;
            }
            case 4: {
                View v = ViewUtils.inflate(viewGroup, 2131493047, viewGroup, false);
                HeaderHolder viewHolder = new HeaderHolder(v);
                viewHolder.titleView = (TextView) v.findViewById(2131297586);
                viewHolder.subtitleView = (TextView) v.findViewById(2131297567);
                viewHolder.detailView = (TextView) v.findViewById(2131297576);
                return viewHolder;
            }
            case 5: {
                View v = ViewUtils.inflate(viewGroup, 2131493128, viewGroup, false);
                EmptyHolder viewHolder = new EmptyHolder(v);
                ImageView imageView = (ImageView) v.findViewById(2131296674);
                viewHolder.divider = v.findViewById(2131297688);
                viewHolder.messageView = (TextView) v.findViewById(2131297426);
                viewHolder.titleView = (TextView) v.findViewById(2131297059);
                return viewHolder;
            }
            case 6: {
                View v = ViewUtils.inflate(viewGroup, 2131493131, viewGroup, false);
                RadioItemHolder viewHolder = new RadioItemHolder(v);
                viewHolder.titleText = (TextView) v.findViewById(2131297596);
                viewHolder.radioButton = (RadioButton) v.findViewById(2131297234);
                viewHolder.priceText = (TextView) v.findViewById(2131297595);
                viewHolder.container = (LinearLayout) v.findViewById(2131296937);
                viewHolder.imageView = (ImageView) v.findViewById(2131296911);
                return viewHolder;
            }
            case 7: {
                View v = ViewUtils.inflate(viewGroup, 2131493139, viewGroup, false);
                ThreeTextHolder viewHolder = new ThreeTextHolder(v);
                viewHolder.firstText = (TextView) v.findViewById(2131297088);
                viewHolder.secondText = (TextView) v.findViewById(2131297247);
                viewHolder.thirdText = (TextView) v.findViewById(2131297498);
                return viewHolder;
            }
            default: {
                View v = ViewUtils.inflate(viewGroup, 2131493159, viewGroup, false);
                ImageTextHolder viewHolder = new ImageTextHolder(v);
                viewHolder.imageView = (ImageView) v.findViewById(2131296833);
                viewHolder.firstText = (TextView) v.findViewById(2131297473);
                viewHolder.secondText = (TextView) v.findViewById(2131296420);
                viewHolder.thirdText = (TextView) v.findViewById(2131297481);
                viewHolder.fourthText = (TextView) v.findViewById(2131297543);
                TextView fifthText = (TextView) v.findViewById(2131297707);
                return viewHolder;
            }
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        switch (this.mode) {
            // The title is built as "name (referral)", e.g. name "Shop" and referral "X7" give
            // "Shop (X7)"; a null referral is concatenated as the text "null".
            case 0:
                ((LedgerRowViewHolder) holder).titleView.setText(((LedgerEntry) items.get(i)).name + " (" + ((LedgerEntry) items.get(i)).referral + ")");
                ((LedgerRowViewHolder) holder).valueView.setText(((LedgerEntry) items.get(i)).packageName);
                ((LedgerRowViewHolder) holder).dateView.setText(((LedgerEntry) items.get(i)).addedDate);
                return;

            // The name is upper-cased with the default locale, e.g. "tea" with code "T1" gives
            // "TEA (T1)"; a null name throws NullPointerException.
            case 1:
                ((TextViewHolder) holder).textView.setText(((Category2) items.get(i)).name.toUpperCase() + " (" + ((Category2) items.get(i)).code + ")");
                return;

            // Traced: credit "250" with debit "0" shows the received icon and " + 250"; credit "0"
            // with debit "75" shows " - 75"; credit "10" with debit "5" falls to the else branch.
            case 2:
                // credit and debit must parse as numbers. A credit-only row shows as received and
                // a debit-only row as paid. When both are positive or both are zero the row is
                // cleared. date must have at least 10 characters, or substring throws.
                if (Double.parseDouble(((ProductItem) items.get(i)).credit) > 0.0 && Double.parseDouble(((ProductItem) items.get(i)).debit) <= 0.0) {
                    ((TransactionViewHolder) holder).iconView.setImageResource(2131231376);
                    ((TransactionViewHolder) holder).labelView.setText("Received From ");
                    ((TransactionViewHolder) holder).nameView.setText(((ProductItem) items.get(i)).remark);
                    ((TransactionViewHolder) holder).dateView.setText(((ProductItem) items.get(i)).date.substring(0, 10));
                    ((TransactionViewHolder) holder).amountView.setText(" + " + ((ProductItem) items.get(i)).credit);
                    // Each branch returns right after setting its views, so a later branch never
                    // overwrites them.
                    return;
                } else if (Double.parseDouble(((ProductItem) items.get(i)).credit) <= 0.0 && Double.parseDouble(((ProductItem) items.get(i)).debit) > 0.0) {
                    ((TransactionViewHolder) holder).iconView.setImageResource(2131231375);
                    ((TransactionViewHolder) holder).labelView.setText("Paid to ");
                    ((TransactionViewHolder) holder).nameView.setText(((ProductItem) items.get(i)).remark);
                    ((TransactionViewHolder) holder).dateView.setText(((ProductItem) items.get(i)).date.substring(0, 10));
                    ((TransactionViewHolder) holder).amountView.setText(" - " + ((ProductItem) items.get(i)).debit);
                    return;
                } else {
                    ((TransactionViewHolder) holder).iconView.setImageDrawable(null);
                    ((TransactionViewHolder) holder).labelView.setText("");
                    ((TransactionViewHolder) holder).nameView.setText("");
                    ((TransactionViewHolder) holder).dateView.setText("");
                    ((TransactionViewHolder) holder).amountView.setText("");
                    // The else branch resets all five views because RecyclerView reuses holders;
                    // without it a cleared row would keep the icon and texts of whichever row last
                    // used this holder.
                    return;
                }

            // concat throws NullPointerException on a null answer or question, whereas + would
            // show "null".
            case 3:
                ((QuestionAnswerViewHolder) holder).answerView.setText("A: ".concat(((Notification2) items.get(i)).answer));
                ((QuestionAnswerViewHolder) holder).questionView.setText("Q: ".concat(((Notification2) items.get(i)).question));
                return;

            // The three Entry strings are set unchanged; TextView shows a null CharSequence as
            // empty text.
            case 4:
                ((HeaderHolder) holder).titleView.setText(((Entry) items.get(i)).title);
                ((HeaderHolder) holder).subtitleView.setText(((Entry) items.get(i)).subtitle);
                ((HeaderHolder) holder).detailView.setText(((Entry) items.get(i)).detail);
                return;

            // The location check against "null" is case-sensitive, so "NULL" counts as a real
            // location, unlike the flag check below. For example, location "Hub A" and timestamp
            // "10:30" show "Package arrived at Hub A on 10:30". A null flag throws
            // NullPointerException.
            case 5:
                ((EmptyHolder) holder).messageView.setText(((ProductItem) items.get(i)).status);
                // No location, or the text "null", counts as no location. Then the timestamp is shown
                // alone; otherwise it reads "Package arrived at <location> on <timestamp>".
                if (((ProductItem) items.get(i)).location == null || ((ProductItem) items.get(i)).location.equals("null")) {
                    ((EmptyHolder) holder).titleView.setText(((ProductItem) items.get(i)).timestamp);
                } else {
                    ((EmptyHolder) holder).titleView.setText("Package arrived at " + ((ProductItem) items.get(i)).location.concat(" on ").concat(((ProductItem) items.get(i)).timestamp));
                }
                // flag "1" hides the divider under that row.
                if (((ProductItem) items.get(i)).flag.equalsIgnoreCase("1")) {
                    ((EmptyHolder) holder).divider.setVisibility(View.GONE);
                } else {
                    ((EmptyHolder) holder).divider.setVisibility(View.VISIBLE);
                }


                // The divider is set in both branches because a recycled holder may come from a
                // row whose flag was "1" and would otherwise stay hidden.
                return;

            // packageName goes on the radio button and packageAmount on titleText. Both listeners
            // are rebuilt on every bind with the current i, so a reused holder reports its new
            // position: code 4 for the image and action 13 for the radio button.
            case 6:
                ((RadioItemHolder) holder).radioButton.setText(((Option) items.get(i)).packageName);
                ((RadioItemHolder) holder).titleText.setText(((Option) items.get(i)).packageAmount);
                ((RadioItemHolder) holder).imageView.setImageResource(2131231323);
                ((RadioItemHolder) holder).imageView.setOnClickListener(new ProductClickListener(this, (RadioItemHolder) holder, i, 4));
                ((RadioItemHolder) holder).radioButton.setOnClickListener(new ClickActionHandler(i, 13, this));


                // The image resource is set again on each bind, so a recycled holder always starts
                // from the same icon.
                return;

            // The three Item fields are shown as they come, with no prefix or formatting.
            case 7:
                ((ThreeTextHolder) holder).firstText.setText(((Item) items.get(i)).customerName);
                ((ThreeTextHolder) holder).secondText.setText(((Item) items.get(i)).rating);
                ((ThreeTextHolder) holder).thirdText.setText(((Item) items.get(i)).review);
                return;

            default:
                // The thresholds are 1.0, not 0, and credit is checked first. Credit 0.5 with
                // debit 0 shows nothing, and credit 5 with debit 5 shows as received.
                if (Double.parseDouble(((ProductItem) items.get(i)).credit) >= 1.0) {
                    ((ImageTextHolder) holder).imageView.setImageResource(2131231376);
                    ((ImageTextHolder) holder).fourthText.setText(((ProductItem) items.get(i)).date);
                    ((ImageTextHolder) holder).secondText.setText("+ " + ((ProductItem) items.get(i)).credit);
                    ((ImageTextHolder) holder).firstText.setText("Received From " + ((ProductItem) items.get(i)).customerName);
                    ((ImageTextHolder) holder).thirdText.setText(((ProductItem) items.get(i)).type);
                    // Credit is always parsed first. Debit is parsed only when credit is below
                    // 1.0, so a debit that is not a number throws NumberFormatException only on
                    // those rows. The date is shown whole here, while mode 2 cuts it to 10
                    // characters.
                    return;
                } else if (Double.parseDouble(((ProductItem) items.get(i)).debit) >= 1.0) {
                    ((ImageTextHolder) holder).imageView.setImageResource(2131231375);
                    ((ImageTextHolder) holder).fourthText.setText(((ProductItem) items.get(i)).date);
                    ((ImageTextHolder) holder).secondText.setText("- " + ((ProductItem) items.get(i)).debit);
                    ((ImageTextHolder) holder).firstText.setText("Paid To " + ((ProductItem) items.get(i)).customerName);
                    ((ImageTextHolder) holder).thirdText.setText(((ProductItem) items.get(i)).type);
                    // Amounts keep the item's own text, e.g. debit "75" shows "- 75", with no
                    // leading space, unlike mode 2.
                    return;
                } else {
                    ((ImageTextHolder) holder).imageView.setImageDrawable(null);
                    ((ImageTextHolder) holder).fourthText.setText("");
                    ((ImageTextHolder) holder).secondText.setText("");
                    ((ImageTextHolder) holder).firstText.setText("");
                    ((ImageTextHolder) holder).thirdText.setText("");
                    // As in mode 2, every view is reset so a recycled holder shows nothing from
                    // its previous row.
                    return;
                }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        // Every mode returns the list size, so items must be non-null in all of them.
        switch (mode) {
            // The cases are identical, so a new mode needs no change here but does need matching
            // cases in both other switches.
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            case 7:
                return items.size();
            default:
                return items.size();
        }
    }
}
