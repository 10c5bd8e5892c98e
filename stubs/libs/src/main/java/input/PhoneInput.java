// Stand-in for the Cashfree checkout's phone-number field, under the name input.PhoneInput the code uses.
package input;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class PhoneInput extends TextInputEditText {
    public PhoneInput(Context context) {
        super(context);
    }

    public PhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
