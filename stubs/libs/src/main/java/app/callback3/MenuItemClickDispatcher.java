// Stand-in for appcompat's merged menu-item click listener, under the name the code uses (app.callback3.MenuItemClickDispatcher): target is the object it forwards to.
package app.callback3;

public class MenuItemClickDispatcher implements n.a1_2 {
    public Object target;
}
