package app.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvaza.R;

import java.util.ArrayList;

import app.callback3.DashboardCallback;
import app.callback3.DashboardResponseListener;
import app.callback4.MultiCallback;
import app.checkout.ActionClickListener;
import app.deals.DealTag;
import app.handlers.DealClickHandler;
import checkout.ui.PaymentClickHandler;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import products.ProductLink;

/**
 * One home category of the dashboard: a header with the category name and "View All", then its
 * product cards. owner holds the DashboardResponseListener that built the section (as target).
 * "View All" opens the category's deal list (ActionClickListener type 5, with a DealTag whose handler
 * holds a DashboardCallback of the dashboard); a card opens the product
 * (PaymentClickHandler type 2, with a ProductLink to the section's owner and the product).
 */
public class HomeSection extends Section {
    public final Context context;
    public final String title;
    // home category id, sent as the deal list's header
    public final String id;
    public final ArrayList<HomeProduct> products;
    public final MultiCallback owner;

    public HomeSection(Context context, String title, String id, ArrayList<HomeProduct> products, MultiCallback owner) {
        super(R.layout.home_section_item, R.layout.home_section_header);
        this.context = context;
        this.title = title;
        this.id = id;
        this.products = products;
        this.owner = owner;
    }

    @Override
    public int getContentItemsTotal() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderHolder headerHolder = (HeaderHolder) holder;
        headerHolder.titleText.setText(title);
        DealTag tag = new DealTag();
        tag.id = id;
        tag.clickHandler = new DealClickHandler();
        tag.clickHandler.listener = new DashboardCallback(((DashboardResponseListener) owner.target).activity);
        headerHolder.viewAllText.setOnClickListener(new ActionClickListener(5, tag));
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ProductHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductHolder productHolder = (ProductHolder) holder;
        HomeProduct product = products.get(position);
        productHolder.nameText.setText(product.productName);
        productHolder.priceText.setText("₹ " + product.retailPrice);
        productHolder.mrpText.setText("₹ " + product.mrp);
        productHolder.mrpText.setPaintFlags(productHolder.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // featured_image is a path under the shop's site.
        Glide.with(context).load("https://shop.example/" + product.featuredImage).into(productHolder.imageView);
        ProductLink link = new ProductLink();
        link.owner = owner;
        productHolder.itemView.setOnClickListener(new PaymentClickHandler(link, 2, product));
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView viewAllText;

        public HeaderHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.section_title);
            viewAllText = (TextView) view.findViewById(R.id.section_view_all);
        }
    }

    public static class ProductHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;
        public final TextView priceText;
        public final TextView mrpText;

        public ProductHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.home_product_image);
            nameText = (TextView) view.findViewById(R.id.home_product_name);
            priceText = (TextView) view.findViewById(R.id.home_product_price);
            mrpText = (TextView) view.findViewById(R.id.home_product_mrp);
        }
    }
}
