/*
 * Holds the views of one EMI bank row and the plan list nested inside it. The constructor finds
 * each view by id, resolves the divider drawable and builds one vertical divider decoration.
 * CheckoutListAdapter calls setExpanded on every bind, then, when the row is expanded, gives
 * emiPlanList a fresh EmiDetailAdapter and removes and re-adds itemDecoration with the divider
 * set.
 */
package app.checkout.emi;

import com.valvaza.R;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Views for one bank row and the plan list nested inside it.
 */
public final class EmiOptionViewHolder extends RecyclerView.ViewHolder {
    /**
     * CheckoutListAdapter removes this before adding it again, so repeated binds never stack
     * dividers.
     */
    public final DividerItemDecoration itemDecoration;
    public final AppCompatImageView arrowIcon;
    public final CFNetworkImageView bankLogo;
    public final LinearLayoutCompat expandedPanel;
    public final RecyclerView emiPlanList;
    /**
     * May be null if the drawable doesn't resolve, so callers check it before calling setDrawable.
     */
    public final Drawable divider;
    /**
     * Whole-row click target that CheckoutListAdapter wires to EmiPlanClickListener.
     */
    public final RelativeLayout container;
    public final TextView bankName;
    /**
     * Passed on to each EmiDetailAdapter built for this row.
     */
    public final CFTheme theme;

    public EmiOptionViewHolder(View view, CFTheme cfTheme) {
        super(view);
        this.theme = cfTheme;
        this.container = (RelativeLayout) view.findViewById(R.id.emi_option_linear);
        this.expandedPanel = (LinearLayoutCompat) view.findViewById(R.id.ll_emi_option_expansion);
        this.bankLogo = (CFNetworkImageView) view.findViewById(R.id.bank_image);
        this.bankName = (TextView) view.findViewById(R.id.bank_title);
        this.arrowIcon = (AppCompatImageView) view.findViewById(R.id.iv_arrow);
        this.emiPlanList = (RecyclerView)view.findViewById(R.id.emi_detail_list);
        this.divider = ResourcesCompat.getDrawable(view.getContext().getResources(), R.drawable.cf_recycler_divider, view.getContext().getTheme());
        // This is created once per holder, so every rebind reuses the same decoration instance.
        this.itemDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
    }

/**
 * Arrow rotation is absolute: 180 degrees when expanded, 0 when collapsed, animated over 200 ms.
 * Repeated calls therefore don't add up.
 */
public void setExpanded(boolean expanded) {
    this.itemView.setActivated(expanded);
    int visibility = expanded ? View.VISIBLE : View.GONE;
    // GONE rather than INVISIBLE, so a collapsed panel takes no layout space.
    this.expandedPanel.setVisibility(visibility);
    if (expanded) {
        this.arrowIcon.animate().setDuration(200).rotation(180.0f);
    } else {
        this.arrowIcon.animate().setDuration(200).rotation(0.0f);
    }
}
}
