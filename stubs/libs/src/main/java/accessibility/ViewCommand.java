// Stand-in for a DrawerLayout accessibility/drag callback (internal), under the name the code uses (accessibility.ViewCommand).
package accessibility;

public interface ViewCommand {
    default boolean openDrawer(android.view.View drawerView) {
        return false;
    }
}
