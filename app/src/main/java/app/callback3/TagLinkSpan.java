/*
 * Makes a tag name in text clickable, opening the tag's product list with the tag passed as the
 * name extra. The mode decides which screen hosts the span. In mode 0 the host must be a
 * TagListActivity, which stays in the back stack. In any other mode the host must be a
 * ProductDetailsActivity, which is finished. Both modes draw the link underlined in black.
 */
package app.callback3;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import com.valvaza.activity.shoppingactivitites.TagProductActivity;
import androidx.appcompat.app.AppCompatActivity;

final public class TagLinkSpan extends ClickableSpan {
    public final AppCompatActivity host;
    public final int mode;
    public final String tagName;

    public TagLinkSpan(AppCompatActivity stringRequestHelper, String tagName, int mode) {
        this.mode = mode;
        this.host = stringRequestHelper;
        this.tagName = tagName;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the span was built with another host type
                // for this mode.
                TagListActivity tagListActivity = (TagListActivity) this.host;
                tagListActivity.startActivity(new Intent(tagListActivity, TagProductActivity.class).putExtra("name", this.tagName));
                return;
            default:
                ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity) this.host;
                Intent putExtra = new Intent(productDetailsActivity, TagProductActivity.class).putExtra("name", this.tagName);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP; together with finish() the details
                // screen is not left under the tag list.
                putExtra.addFlags(67108864);
                productDetailsActivity.startActivity(putExtra);
                productDetailsActivity.finish();
                return;
        }
    }

    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.setUnderlineText(true);
                // -16777216 is 0xFF000000, opaque black.
                textPaint.setColor(-16777216);
                return;
            default:
                textPaint.setUnderlineText(true);
                textPaint.setColor(-16777216);
                return;
        }
    }
}
