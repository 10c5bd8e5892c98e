package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.valvaza.R;

/**
 * Views of the product review sheet (layout dialog_review): the product's name and picture, the
 * rating bar, the review text and the submit button.
 */
public final class SheetBinding {
    public final View root;
    public final View titleView;
    public final View image;
    public final View ratingBar;
    public final View reviewInput;
    public final View closeButton;

    private SheetBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.review_title);
        this.image = root.findViewById(R.id.review_image);
        this.ratingBar = root.findViewById(R.id.review_rating);
        this.reviewInput = root.findViewById(R.id.review_input);
        this.closeButton = root.findViewById(R.id.review_submit);
    }

    public static SheetBinding inflate(LayoutInflater inflater) {
        return new SheetBinding(inflater.inflate(R.layout.dialog_review, null, false));
    }
}
