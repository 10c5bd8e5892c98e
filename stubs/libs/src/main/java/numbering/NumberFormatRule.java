// Stand-in for an internal of Glide, under the name numbering.NumberFormatRule the code uses.
package numbering;

public class NumberFormatRule {
    public String pattern;
}
