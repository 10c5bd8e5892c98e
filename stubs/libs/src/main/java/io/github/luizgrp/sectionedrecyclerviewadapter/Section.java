// Stand-in for the sectioned RecyclerView adapter's Section (io.github.luizgrp.sectionedrecyclerviewadapter): one titled group of rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A section shows a header row (when it has a header layout) and then its content rows; the
 * adapter inflates the two layouts and asks the section for holders and binding.
 */
public abstract class Section {
    private final int itemResourceId;
    private final Integer headerResourceId;

    /** A section whose content rows use itemResourceId and that has no header. */
    protected Section(int itemResourceId) {
        this.itemResourceId = itemResourceId;
        this.headerResourceId = null;
    }

    protected Section(int itemResourceId, int headerResourceId) {
        this.itemResourceId = itemResourceId;
        this.headerResourceId = headerResourceId;
    }

    public final int getItemResourceId() {
        return itemResourceId;
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    public final boolean hasHeader() {
        return headerResourceId != null;
    }

    /** The number of content rows. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    /** Rows this section takes in the list: its header, if any, and its content. */
    public final int getSectionItemsTotal() {
        return (hasHeader() ? 1 : 0) + getContentItemsTotal();
    }
}
