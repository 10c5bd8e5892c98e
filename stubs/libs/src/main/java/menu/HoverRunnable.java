// Stand-in for appcompat's CascadingMenuPopup hover runnable (internal), under the name the code uses (menu.HoverRunnable).
package menu;

public class HoverRunnable implements Runnable {
    public HoverRunnable(Object owner, ShownMenu nextMenu, MenuEntry item, MenuTree menu, int kind) {
    }

    @Override
    public void run() {
    }
}
