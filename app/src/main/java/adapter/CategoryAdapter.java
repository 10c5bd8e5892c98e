/*
 * Feeds a RecyclerView with CartItem2 entries in one of two looks fixed at construction: round
 * avatar tiles (mode 0) or image-and-text product rows (mode 1). The gender string steers layout
 * and styling, and each row's click goes to a ClickActionHandler with its position and a mode
 * code. Only the three-argument constructor sets context, items and gender, which the create, bind
 * and count methods all read.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback3.ClickActionHandler;
import de.hdodenhof.circleimageview.CircleImageView;
import model.CartItem2;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewUtils;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public Intent intent;
    /**
     * Fixed per instance: 0 from the no-argument constructor, 1 from the three-argument one; both
     * switches send any value other than 0 to the product-row branch.
     */
    public final int mode;
    public Context context;
    public ArrayList items;
    /**
     * Compared case-insensitively, so "m" and "M" behave the same.
     */
    public String gender;


    // Provide a suitable constructor (depends on the kind of dataset)
    public CategoryAdapter() {
        mode = 0;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Only "M" gets the first avatar layout; every other gender value, including "S",
                // falls to the second.
                if (gender.equalsIgnoreCase("M")) {
                    View v = ViewUtils.inflate(parent, 2131493013, parent, false);
                    AvatarHolder vh = new AvatarHolder(v);
                    vh.container = (LinearLayout) v.findViewById(2131296940);
                    vh.avatar = (CircleImageView) v.findViewById(2131297199);
                    vh.label = (TextView) v.findViewById(2131297203);
                    return vh;
                } else {
                    View v = ViewUtils.inflate(parent, 2131493012, parent, false);
                    AvatarHolder vh = new AvatarHolder(v);
                    vh.container = (LinearLayout) v.findViewById(2131296940);
                    vh.avatar = (CircleImageView) v.findViewById(2131297199);
                    vh.label = (TextView) v.findViewById(2131297203);
                    return vh;
                }
            // Product rows look up the same three view ids as the avatar layouts, with the image
            // held as a plain ImageView.
            default: {
                View v = ViewUtils.inflate(parent, 2131493037, parent, false);
                ProductViewHolder vh = new ProductViewHolder(v);
                vh.rowLayout = (LinearLayout) v.findViewById(2131296940);
                vh.imageView = (ImageView) v.findViewById(2131297199);
                vh.textView = (TextView) v.findViewById(2131297203);
                return vh;
            }
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (mode) {
            case 0:
                // Only "S" (black label) and "M" (white label) set the background and name; any
                // other gender leaves both untouched, yet the image load and click wiring below
                // still run.
                if (gender.equalsIgnoreCase("S")) {
                    ((AvatarHolder) holder).avatar.setBackground(androidx.core.content.ContextCompat.getDrawable(context, 2131231480));
                    ((AvatarHolder) holder).label.setText(((CartItem2) items.get(position)).name);
                    ((AvatarHolder) holder).label.setTextColor(Color.BLACK);

                } else if (gender.equalsIgnoreCase("M")) {
                    ((AvatarHolder) holder).avatar.setBackground(androidx.core.content.ContextCompat.getDrawable(context, 2131231480));
                    ((AvatarHolder) holder).label.setText(((CartItem2) items.get(position)).name);
                    ((AvatarHolder) holder).label.setTextColor(Color.WHITE);
                }

                // Avatar images are loaded without the empty or "NULL" checks used in product
                // mode.
                com.bumptech.glide.Glide.with(context).load(((CartItem2) items.get(position)).image)
                        .fitCenter()
                        .into(((AvatarHolder) holder).avatar);

                ((AvatarHolder) holder).container.setOnClickListener(new ClickActionHandler(position, 9, this));
                // The click handler gets code 9 here and 10 in product mode, along with the bound
                // position.
                return;
            default:
                // Only "M" or "F" fill the placeholder background and name; other values still
                // reach the image check below.
                if (gender.equalsIgnoreCase("M")) {
                    ((ProductViewHolder) holder).imageView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, 2131231481));
                    ((ProductViewHolder) holder).textView.setText(((CartItem2) items.get(position)).name);
                } else if (gender.equalsIgnoreCase("F")) {
                    ((ProductViewHolder) holder).imageView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, 2131231481));
                    ((ProductViewHolder) holder).textView.setText(((CartItem2) items.get(position)).name);
                }

                // An image counts as present only if non-null, non-empty and not the text "NULL"
                // in any case; for example "null" takes the else branch and shows the fallback
                // drawable instead of calling Glide.
                if (((CartItem2) items.get(position)).image != null
                        && !((CartItem2) items.get(position)).image.equals("")
                        && !((CartItem2) items.get(position)).image.equalsIgnoreCase("NULL")) {
                    com.bumptech.glide.Glide.with(context).load(((CartItem2) items.get(position)).image)
                            .fitCenter()
                            .into(((ProductViewHolder) holder).imageView);
                } else {
                    ((ProductViewHolder) holder).imageView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, 2131231383));
                }

                ((ProductViewHolder) holder).rowLayout.setOnClickListener(new ClickActionHandler(position, 10, this));
                return;
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        // Reads items directly, so it needs the list set by the three-argument constructor.
        return items.size();
    }

    public CategoryAdapter(Context context, ArrayList items, String gender) {
        mode = 1;
        new ArrayList<>();
        this.context = context;
        this.items = items;
        this.gender = gender;
    }
}
