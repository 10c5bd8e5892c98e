// Stand-in for an internal of AndroidX AppCompat internals, under the name fonts.FontCallback the code uses.
package fonts;

public class FontCallback {
}
