// Stand-in for appcompat's emoji text view helper (internal), under the name the code uses (textcompat.EmojiTextHelper).
package textcompat;

public class EmojiTextHelper {
    public EmojiTextHelper(android.widget.TextView view) {
    }
}
