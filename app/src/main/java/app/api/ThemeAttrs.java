/*
 * Exposes one public static array of ten int identifiers, listed in ascending consecutive order.
 */
package app.api;

public abstract class ThemeAttrs {
    public static final int[] ATTR_IDS = {
            2130969952,
            2130969953,
            2130969954,
            2130969955,
            2130969956,
            2130969957,
            2130969958,
            2130969959,
            2130969960,
            2130969961
    };
}
