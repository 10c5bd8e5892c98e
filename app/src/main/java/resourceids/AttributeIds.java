/*
 * Static tables of attribute resource ids, grouped for styled-attribute lookups; index i of a
 * lookup refers to element i of the array passed in, so inserting or reordering entries shifts
 * every index its readers use.
 */
package resourceids;

public abstract class AttributeIds {
    public static final int[] viewAttrs = new int[]{
            16843173, 16843551, 16844359, 2130968622, 2130969294
    };

    public static final int[] motionAttrs = new int[]{
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202
    };

    public static final int[] textAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969194,
            2130969203,
            2130969204,
            2130969205,
            2130969911
    };

    public static final int[] paddingAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Its first id also appears first in viewAttrs.
     */
    public static final int[] labelAttrs = new int[]{
            16843173, 16844052
    };
}
