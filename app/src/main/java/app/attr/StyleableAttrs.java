/*
 * Holds two public integer arrays of attribute resource ids, with two and seven entries; the
 * arrays are shared, so writes affect every reader.
 */
package app.attr;

public abstract class StyleableAttrs {
    public static final int[] primaryAttrIds = new int[]{
            2130969293,
            2130969727
    };

    public static final int[] secondaryAttrIds = new int[]{
            16842931,
            2130969310,
            2130969311,
            2130969312,
            2130969360,
            2130969370,
            2130969371
    };
}
