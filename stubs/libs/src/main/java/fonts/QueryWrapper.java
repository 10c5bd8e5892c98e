// Stand-in for an internal of Glide, under the name fonts.QueryWrapper the code uses.
package fonts;

public interface QueryWrapper {
}
