/*
 * Implements two orderings chosen by the order field. Orders 0 and 1 rank ProductItem objects by
 * the sort code in payload. Any other value ranks MaterialButton objects using a
 * MaterialButtonToggleGroup held in payload. Because the Comparator type is raw, a mismatched
 * element or payload fails only inside compare, with ClassCastException.
 */
package app.payment;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import model.ProductItem;

public final class SortComparator implements Comparator
{
    public final int order;
    public final Object payload;

    public SortComparator(int order, Object payload) {
        this.order = order;
        this.payload = payload;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (order) {
            case 0:
            case 1:
                ProductItem firstItem = (ProductItem) first;
                ProductItem secondItem = (ProductItem) second;
                String sortType = (String) payload;
                // "L" sorts by price ascending. "H" swaps the arguments to sort descending, so
                // prices 50, 10, 30 come out as 50, 30, 10. Prices must parse as numbers.
                if (sortType.equals("L")) {
                    return Double.compare(Double.parseDouble(firstItem.price), Double.parseDouble(secondItem.price));
                } else if (sortType.equals("H")) {
                    return Double.compare(Double.parseDouble(secondItem.price), Double.parseDouble(firstItem.price));
                } else {
                    // Names are lowercased first, so "apple" comes before "Banana". An unknown
                    // code returns 0, which treats every pair as equal.
                    if (sortType.equals("N")) {
                        return firstItem.name.toLowerCase().compareTo(secondItem.name.toLowerCase());
                    }
                    return 0;
                }
            default:
                MaterialButton first1 = (MaterialButton) first;
                MaterialButton second1 = (MaterialButton) second;
                // Unchecked buttons come first, then unpressed ones, then the lower group index.
                // For example, an unchecked button at index 2 comes before a checked one at index
                // 0.
                int compare = Boolean.valueOf(first1.isChecked()).compareTo(second1.isChecked());
                if (compare == 0) {
                    compare = Boolean.valueOf(first1.isPressed()).compareTo(second1.isPressed());
                    if (compare == 0) {
                        // indexOfChild gives -1 for a button outside the group, which puts it
                        // ahead of the group's members.
                        ViewGroup group = (MaterialButtonToggleGroup) payload;
                        compare = Integer.valueOf(group.indexOfChild(first1)).compareTo(group.indexOfChild(second1));
                    }
                }
                return compare;
        }
    }
}
