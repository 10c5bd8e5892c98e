// Stand-in for Material NavigationView's item-selected listener as the view's own menu callback sees it, under the name the code uses (navigation.ItemSelectedListener).
package navigation;

public interface ItemSelectedListener {
    void onItemSelected(android.view.MenuItem item);
}
