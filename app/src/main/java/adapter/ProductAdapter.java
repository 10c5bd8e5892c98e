/*
 * Binds ProductItem objects to RecyclerView rows in one of four layouts fixed by kind: 0 uses
 * ProductLayoutHolder, 1 ImageTextHolder2, 2 ProductSimpleHolder, and any other value
 * ProductCardHolder. onCreateViewHolder builds the holder class for the kind and onBindViewHolder
 * casts back to that class, so both switches must stay in step. Binding sets the name, price, a
 * struck-through MRP and a percent-off figure, toggles badge icons from string flags, loads the
 * image with Glide and attaches click listeners carrying this adapter and the row index. The items
 * list is kept by reference, so changes the caller makes appear on the next count or bind.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.callback3.ClickActionHandler;
import model.ProductItem;
import app.payment.ProductClickListener;
import app.ui.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;


public final class ProductAdapter extends RecyclerView.Adapter {
    // Selects which list layout and binding this adapter uses.
    public final int kind;
    /**
     * Passed to Glide.with for every image load. The no-argument constructor leaves it, items and
     * listStyle unset, so they must be assigned before the adapter is used.
     */
    public Context context;
    /**
     * Row data; each element is cast to ProductItem when bound, and its size is the item count.
     */
    public ArrayList items;
    /**
     * A value of 1 picks the alternate layout for kind 2 and the default kind, and it is the only
     * case in which kind 2 updates the wishlist icons.
     */
    public int listStyle;

    /**
     * Fixes kind at 2 (ProductSimpleHolder rows) and sets nothing else.
     */
    public ProductAdapter() {
        this.kind = 2;
    }

    /**
     * Keeps the given list itself rather than a copy, so the caller and the adapter share it.
     */
    public ProductAdapter(Context context, ArrayList items, int listStyle, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.listStyle = listStyle;
    }

    /**
     * Fixes kind at 1, the icon-and-title rows.
     */
    public ProductAdapter(Context context, ArrayList items, int listStyle) {
        this.kind = 1;
        new ArrayList();
        this.context = context;
        this.items = items;
        this.listStyle = listStyle;
    }

    /**
     * Every kind returns the list size; a null items list, as left by the no-argument constructor,
     * throws NullPointerException here.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * The holder must be the class onCreateViewHolder made for this kind, or the cast throws. i is
     * the adapter position at bind time and is captured by the listeners set at the end of each
     * branch.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        switch (this.kind) {
            case 0: {
                ProductLayoutHolder productLayoutHolder = (ProductLayoutHolder) holder;
                // Starts hidden; the discount test further down always sets it again, to shown or
                // gone.
                productLayoutHolder.nameText.setVisibility(4);
                ArrayList list = this.items;
                // priceText receives the product name in this layout, and quantityText the price.
                productLayoutHolder.priceText.setText(((ProductItem) list.get(i)).name);
                // inWishlist must not be null; only an exact, case-sensitive "Y" shows plusImage
                // and removes minusImage (GONE), and any other value does the reverse.
                if (((ProductItem) list.get(i)).inWishlist.equals("Y")) {
                    productLayoutHolder.plusImage.setVisibility(0);
                    productLayoutHolder.minusImage.setVisibility(8);
                } else {
                    productLayoutHolder.plusImage.setVisibility(8);
                    productLayoutHolder.minusImage.setVisibility(0);
                }
                if (this.listStyle == 1) {
                    if (((ProductItem) list.get(i)).inWishlist.equals("Y")) {
                        productLayoutHolder.plusImage.setVisibility(0);
                        productLayoutHolder.minusImage.setVisibility(8);
                    } else {
                        productLayoutHolder.plusImage.setVisibility(8);
                        productLayoutHolder.minusImage.setVisibility(0);
                    }
                }
                // Double.parseDouble throws NumberFormatException on an empty price or mrp, as
                // does the discount below.
                if (Double.parseDouble(((ProductItem) list.get(i)).price) == Double.parseDouble(((ProductItem) list.get(i)).mrp)) {
                    // The test is numeric, so "100" and "100.0" count as equal and the MRP is
                    // removed; otherwise both the MRP and the discount text are shown.
                    productLayoutHolder.mrpText.setVisibility(8);
                } else {
                    productLayoutHolder.nameText.setVisibility(0);
                    productLayoutHolder.mrpText.setVisibility(0);
                }
                productLayoutHolder.quantityText.setText("₹ " + ((ProductItem) list.get(i)).price);
                productLayoutHolder.mrpText.setText("₹ " + ((ProductItem) list.get(i)).mrp);
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing it keeps the view's other paint flags
                // while striking the MRP through.
                productLayoutHolder.mrpText.setPaintFlags(productLayoutHolder.mrpText.getPaintFlags() | 16);
                double saving = Double.parseDouble(((ProductItem) list.get(i)).mrp) - Double.parseDouble(((ProductItem) list.get(i)).price);
                // The cast truncates: mrp 300 and price 199 give 101 / 300 * 100 = 33.67, shown as
                // 33. An mrp of 0 with a price of 0 gives 0 / 0 = NaN, which casts to 0.
                int discount = (int) ((saving / Double.parseDouble(((ProductItem) list.get(i)).mrp)) * 100.0d);
                // Only a positive percentage shows the badge, so a price above the MRP hides it;
                // the text is still set below.
                if (discount > 0) {
                    productLayoutHolder.nameText.setVisibility(0);
                } else {
                    productLayoutHolder.nameText.setVisibility(8);
                }
                productLayoutHolder.nameText.setText(String.valueOf(discount) + "% off");
                // codApplicable and the other flag strings below must be non-null; each check
                // ignores case, so "Y" or "y" shows editImage.
                if (((ProductItem) list.get(i)).codApplicable.equalsIgnoreCase("y")) {
                    productLayoutHolder.editImage.setVisibility(0);
                } else {
                    productLayoutHolder.editImage.setVisibility(8);
                }
                if (((ProductItem) list.get(i)).expressDelivery.equalsIgnoreCase("yes")) {
                    productLayoutHolder.deleteImage.setVisibility(0);
                } else {
                    productLayoutHolder.deleteImage.setVisibility(8);
                }
                // Any productType other than PHYSICAL, in any case, shows shareImage.
                if (((ProductItem) list.get(i)).productType.equalsIgnoreCase("PHYSICAL")) {
                    productLayoutHolder.shareImage.setVisibility(8);
                } else {
                    productLayoutHolder.shareImage.setVisibility(0);
                }
                // A null productVideo hides the icon. The icon shows only when productVideo
                // contains "you" in any case.
                if (((ProductItem) list.get(i)).productVideo == null || ((ProductItem) list.get(i)).productVideo.equalsIgnoreCase("null") || ((ProductItem) list.get(i)).productVideo.equalsIgnoreCase("") || !((ProductItem) list.get(i)).productVideo.toLowerCase().contains("you")) {
                    productLayoutHolder.favoriteImage.setVisibility(8);
                } else {
                    productLayoutHolder.favoriteImage.setVisibility(0);
                }
                Glide.with(this.context).load(((ProductItem) list.get(i)).image).into(productLayoutHolder.mainImage);
                // The trailing numbers (1 for minusImage, 6 for the container) are codes passed to
                // the listener classes; other kinds pass different codes for their own rows.
                productLayoutHolder.minusImage.setOnClickListener(new ProductClickListener(this, i, productLayoutHolder, 1));
                productLayoutHolder.container.setOnClickListener(new ClickActionHandler(i, 6, this));
                return;
            }
            case 1: {
                ImageTextHolder2 imageTextHolder2 = (ImageTextHolder2) holder;
                imageTextHolder2.title.setSelected(true);
                // A name with a space may wrap over several lines; a single word stays on one line
                // and gets a trailing ellipsis when too long, so "Red Tomatoes" can wrap while one
                // long word is clipped.
                if (((ProductItem) this.items.get(i)).name.contains(" ")) {
                    imageTextHolder2.title.setSingleLine(false);
                } else {
                    imageTextHolder2.title.setSingleLine(true);
                    imageTextHolder2.title.setMaxLines(1);
                    imageTextHolder2.title.setEllipsize(TextUtils.TruncateAt.END);
                }
                imageTextHolder2.title.setText(((ProductItem) this.items.get(i)).name);
                RequestBuilder requestBuilder = Glide.with(this.context).load(((ProductItem) this.items.get(i)).image);
                requestBuilder.into(imageTextHolder2.icon);
                // Only the icon is clickable in this layout, not the title.
                imageTextHolder2.icon.setOnClickListener(new ClickActionHandler(i, 7, this));
                return;
            }
            case 2: {
                final ProductSimpleHolder productSimpleHolder = (ProductSimpleHolder) holder;
                // Hidden by default, with INVISIBLE keeping its space; only the discount branch
                // below shows it.
                productSimpleHolder.nameText.setVisibility(4);
                ArrayList list = this.items;
                productSimpleHolder.priceText.setText(((ProductItem) list.get(i)).name);
                int style = this.listStyle;
                ImageView minusImage = productSimpleHolder.minusImage;
                // With any other listStyle the wishlist icons are not touched here, so they keep
                // whatever state the inflated or recycled view had. minusImage uses INVISIBLE
                // while plusImage uses GONE.
                if (style == 1) {
                    if (((ProductItem) list.get(i)).inWishlist.equals("Y")) {
                        productSimpleHolder.plusImage.setVisibility(0);
                        minusImage.setVisibility(4);
                    } else {
                        productSimpleHolder.plusImage.setVisibility(8);
                        minusImage.setVisibility(0);
                    }
                }
                // This is a text comparison, not numeric. A price of "0", or one spelled exactly
                // as the MRP, shows the MRP alone as the price, while "100" against "100.0" falls
                // into the discount branch and shows 0% off.
                if (((ProductItem) list.get(i)).price.equals("0") || ((ProductItem) list.get(i)).price.equals(((ProductItem) list.get(i)).mrp)) {
                    productSimpleHolder.quantityText.setText("₹ " + ((ProductItem) list.get(i)).mrp);
                    productSimpleHolder.mrpText.setVisibility(4);
                } else {
                    productSimpleHolder.quantityText.setText("₹ " + ((ProductItem) list.get(i)).price);
                    productSimpleHolder.mrpText.setVisibility(0);
                    productSimpleHolder.mrpText.setText("₹ " + ((ProductItem) list.get(i)).mrp);
                    TextView textView = productSimpleHolder.mrpText;
                    textView.setPaintFlags(textView.getPaintFlags() | 16);
                    // Both strings are parsed only on this branch, so a non-numeric price
                    // identical to the MRP never reaches parseDouble. Example: mrp 250 and price
                    // 200 give 50 / 250 * 100 = 20, shown as "20% off".
                    double saving = Double.parseDouble(((ProductItem) list.get(i)).mrp) - Double.parseDouble(((ProductItem) list.get(i)).price);
                    int discount = (int) ((saving / Double.parseDouble(((ProductItem) list.get(i)).mrp)) * 100.0d);
                    // Unlike kinds 0 and default, the badge is shown whatever the computed value,
                    // including zero or negative.
                    productSimpleHolder.nameText.setVisibility(0);
                    productSimpleHolder.nameText.setText(String.valueOf(discount) + "% off");
                }
                Glide.with(this.context).load(((ProductItem) list.get(i)).image).into(productSimpleHolder.mainImage);
                // Codes 6 and 15 are passed through to the listeners for this layout.
                minusImage.setOnClickListener(new ProductClickListener(this, i, productSimpleHolder, 6));
                productSimpleHolder.cardView.setOnClickListener(new ClickActionHandler(i, 15, this));
                return;
            }
            default: {
                // Binds like kind 0, except that the wishlist icons use INVISIBLE (4) rather than
                // GONE, so each keeps its space in the card, and the listener codes are 5 and 14.
                final ProductCardHolder productCardHolder = (ProductCardHolder) holder;
                productCardHolder.nameText.setVisibility(4);
                ArrayList list = this.items;
                productCardHolder.priceText.setText(((ProductItem) list.get(i)).name);
                if (((ProductItem) list.get(i)).inWishlist.equals("Y")) {
                    productCardHolder.plusImage.setVisibility(0);
                    productCardHolder.minusImage.setVisibility(4);
                } else {
                    productCardHolder.plusImage.setVisibility(4);
                    productCardHolder.minusImage.setVisibility(0);
                }
                if (this.listStyle == 1) {
                    if (((ProductItem) list.get(i)).inWishlist.equals("Y")) {
                        productCardHolder.plusImage.setVisibility(0);
                        productCardHolder.minusImage.setVisibility(4);
                    } else {
                        productCardHolder.plusImage.setVisibility(4);
                        productCardHolder.minusImage.setVisibility(0);
                    }
                }
                // This is the same numeric price/MRP test as kind 0; the parseDouble calls here
                // and below throw NumberFormatException on empty or non-numeric text.
                if (Double.parseDouble(((ProductItem) list.get(i)).price) == Double.parseDouble(((ProductItem) list.get(i)).mrp)) {
                    productCardHolder.mrpText.setVisibility(8);
                } else {
                    productCardHolder.nameText.setVisibility(0);
                    productCardHolder.mrpText.setVisibility(0);
                }
                productCardHolder.quantityText.setText("₹ " + ((ProductItem) list.get(i)).price);
                productCardHolder.mrpText.setText("₹ " + ((ProductItem) list.get(i)).mrp);
                productCardHolder.mrpText.setPaintFlags(productCardHolder.mrpText.getPaintFlags() | 16);
                double saving = Double.parseDouble(((ProductItem) list.get(i)).mrp) - Double.parseDouble(((ProductItem) list.get(i)).price);
                // Example: mrp 1000 and price 750 give 250 / 1000 * 100 = 25, so the badge reads
                // "25% off"; truncation toward zero means 24.9 shows as 24.
                int discount = (int) ((saving / Double.parseDouble(((ProductItem) list.get(i)).mrp)) * 100.0d);
                if (discount > 0) {
                    productCardHolder.nameText.setVisibility(0);
                } else {
                    productCardHolder.nameText.setVisibility(8);
                }
                productCardHolder.nameText.setText(String.valueOf(discount) + "% off");
                if (((ProductItem) list.get(i)).codApplicable.equalsIgnoreCase("y")) {
                    productCardHolder.editImage.setVisibility(0);
                } else {
                    productCardHolder.editImage.setVisibility(8);
                }
                if (((ProductItem) list.get(i)).expressDelivery.equalsIgnoreCase("yes")) {
                    productCardHolder.deleteImage.setVisibility(0);
                } else {
                    productCardHolder.deleteImage.setVisibility(8);
                }
                if (((ProductItem) list.get(i)).productType.equalsIgnoreCase("PHYSICAL")) {
                    productCardHolder.shareImage.setVisibility(8);
                } else {
                    productCardHolder.shareImage.setVisibility(0);
                }
                if (((ProductItem) list.get(i)).productVideo == null || ((ProductItem) list.get(i)).productVideo.equalsIgnoreCase("null") || ((ProductItem) list.get(i)).productVideo.equalsIgnoreCase("") || !((ProductItem) list.get(i)).productVideo.toLowerCase().contains("you")) {
                    productCardHolder.favoriteImage.setVisibility(8);
                } else {
                    productCardHolder.favoriteImage.setVisibility(0);
                }
                Glide.with(this.context).load(((ProductItem) list.get(i)).image).into(productCardHolder.mainImage);
                productCardHolder.minusImage.setOnClickListener(new ProductClickListener(this, i, productCardHolder, 5));
                productCardHolder.cardView.setOnClickListener(new ClickActionHandler(i, 14, this));
                return;
            }
        }
    }

    /**
     * The view type i is ignored, so every row of one adapter gets the same layout, chosen only by
     * kind and, for kinds 2 and default, by listStyle.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0: {
                if (this.listStyle == 1) {
                    View view = ViewUtils.inflate(viewGroup, 2131493134, viewGroup, false);
                    return new ProductLayoutHolder(this, view);
                }
                View view = ViewUtils.inflate(viewGroup, 2131493134, viewGroup, false);
                return new ProductLayoutHolder(this, view);
            }
            case 1: {
                View view = ViewUtils.inflate(viewGroup, 2131492964, viewGroup, false);
                ImageTextHolder2 imageTextHolder2 = new ImageTextHolder2(view);
                // ImageTextHolder2 looks up no views itself, so both fields are filled here;
                // binding dereferences them, so each id must exist in the inflated layout.
                imageTextHolder2.icon = (ImageView) view.findViewById(2131297199);
                imageTextHolder2.title = (TextView) view.findViewById(2131297203);
                return imageTextHolder2;
            }
            // Kind 2 and the default kind share two layouts: listStyle 1 inflates one and any
            // other value the other, and both holders receive this adapter.
            case 2: {
                if (this.listStyle == 1) {
                    View view = ViewUtils.inflate(viewGroup, 2131493133, viewGroup, false);
                    return new ProductSimpleHolder(this, view);
                }
                View view = ViewUtils.inflate(viewGroup, 2131493135, viewGroup, false);
                return new ProductSimpleHolder(this, view);
            }
            default: {
                if (this.listStyle == 1) {
                    View view = ViewUtils.inflate(viewGroup, 2131493133, viewGroup, false);
                    return new ProductCardHolder(this, view);
                }
                View view = ViewUtils.inflate(viewGroup, 2131493135, viewGroup, false);
                return new ProductCardHolder(this, view);
            }
        }
    }
}
