/*
 * Lists the EMI plans and the pay card for one bank option inside an expanded checkout row. Each
 * EmiDetailInfo's view type decides whether its row is a plan with a radio button or a card with a
 * pay button. selectedIndex, which this class never changes, marks the chosen plan: it checks one
 * radio, opens the card's details panel and picks the scheme whose total the pay button shows. A
 * partial bind whose first payload is a Double restyles only the pay button with that amount.
 */
package app.checkout.emi;

import com.valvaza.R;

import helpers.ViewUtils;
import selection.EmiSelectionState;
import styling.ButtonStyler;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EMIViewType;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPlan;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.IEmiInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class EmiDetailAdapter extends RecyclerView.Adapter {

    public final CFTheme theme;
    public final EmiOption emiOption;
    /**
     * Assigned by the creating adapter after construction, pointing at the EmiSelectionState that
     * shares this adapter's list.
     */
    public EmiSelectionState listener;
    public final ArrayList emiDetails;

    public final String currency;

    /**
     * -1 means no plan chosen: every radio is unchecked and card rows are bound without touching
     * their panel or button.
     */
    public int selectedIndex = -1;

    /**
     * Keeps the caller's list reference, so changes made to it elsewhere change the count and rows
     * once a notify call arrives.
     */
    public EmiDetailAdapter(CFTheme cfTheme, EmiOption emiOption, ArrayList detailInfos, String str) {
        this.theme = cfTheme;
        this.emiOption = emiOption;
        this.emiDetails = detailInfos;
        this.currency = str;
    }

    @Override
    public final int getItemCount() {
        return emiDetails.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns EMIViewType ordinals; any type other than EMICard maps to the EMIPlan ordinal,
        // matching onCreateViewHolder, which builds a card holder only for non-plan ordinals.
        EMIViewType viewType = ((EmiDetailInfo) emiDetails.get(position)).getEmiViewType();
        EMIViewType planType = EMIViewType.EMIPlan;
        int ordinal = planType.ordinal();
        switch (viewType) {
            case EMIPlan:
                return planType.ordinal();
            case EMICard:
                return EMIViewType.EMICard.ordinal();
            default:
                return ordinal;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        EMIViewType emiViewType = ((EmiDetailInfo) emiDetails.get(bindingAdapterPosition)).getEmiViewType();
        IEmiInfo emiInfo = ((EmiDetailInfo) emiDetails.get(bindingAdapterPosition)).getEmiInfo();
        boolean checked;
        switch (emiViewType) {
            case EMIPlan: {
                EmiPlanViewHolder holder = (EmiPlanViewHolder) viewHolder;
                Scheme scheme = ((EmiPlan) emiInfo).getScheme();
                holder.amountText.setText("" + scheme.getEmiAmount());
                holder.monthsText.setText("" + scheme.getMonths());
                holder.interestText.setText("" + scheme.getInterest());
                holder.totalText.setText("" + scheme.getTotalAmount());
                checked = false;
                // Every plan row sets its radio explicitly, so a recycled holder never keeps a
                // stale check; only the row at selectedIndex ends up checked.
                if (bindingAdapterPosition == selectedIndex) {
                    checked = true;
                }
                AppCompatRadioButton radioButton = holder.radioButton;
                radioButton.setChecked(checked);
                int holderPosition = holder.getBindingAdapterPosition();

                // The listener gets this adapter and the holder's binding position, with 0 as its
                // last argument.
                radioButton.setOnClickListener(new EmiPlanClickListener(this, holderPosition, 0));
                return;
            }
            case EMICard: {
                EmiCardViewHolder holder = (EmiCardViewHolder) viewHolder;
                int selected = this.selectedIndex;
                // With no plan chosen the card row is left as bound before, so a recycled holder
                // keeps its earlier panel and button state.
                if (selected > -1) {
                    View detailsPanel = holder.detailsPanel;
                    int visibility = detailsPanel.getVisibility();// 0 = VISIBLE, 8 = GONE
                    if (visibility != 0) {
                        holder.itemView.setActivated(true);
                        detailsPanel.setVisibility(View.VISIBLE);
                    }
                    // selectedIndex counts detail rows but indexes the option's scheme list
                    // directly, so the two line up only when plan rows come first in the same
                    // order as getSchemes(); otherwise get() may return another scheme or throw.
                    Scheme scheme = emiOption.getSchemes().get(selected);
                    ButtonStyler.applyStyle(holder.payButton,
                            currency,
                            scheme.getTotalAmount(),
                            theme);
                    holder.payButton.setOnClickListener(new EmiCardClickListener(this, holder, scheme, 0));
                }
                break;
            }
            default:
                break;
        }


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        // Empty payloads and non-card holders take the full bind; a card holder whose first
        // payload is not a Double gets no update at all.
        if (list.isEmpty() || !(holder instanceof EmiCardViewHolder)) {
            onBindViewHolder(holder, i);
        } else if (list.get(0) instanceof Double) {
            EmiCardViewHolder cardViewHolder = (EmiCardViewHolder) holder;
            ButtonStyler.applyStyle(cardViewHolder.payButton,
                    currency,
                    (double)((Double) list.get(0)).doubleValue(),
                    theme);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == EMIViewType.EMIPlan.ordinal()) {
            return new EmiPlanViewHolder(ViewUtils.inflate(viewGroup, R.layout.cf_emi_item_view, viewGroup, false), this.theme);
        }
        return new EmiCardViewHolder(ViewUtils.inflate(viewGroup, R.layout.cf_emi_item_view_card, viewGroup, false), this.theme);
    }

}
