// Stand-in for a library helper bound to an EditText (internal, the one a merged library callback wraps the field in), under a name next to textcompat.EmojiTextHelper.
package textcompat;

public class EditTextHelper {
    public EditTextHelper(android.widget.EditText editText) {
    }
}
