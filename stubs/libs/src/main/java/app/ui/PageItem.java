// Stand-in for AndroidX ViewPager's ItemInfo (internal), under the name app.ui.PageItem the code uses.
package app.ui;

public class PageItem {
    public int position;
}
