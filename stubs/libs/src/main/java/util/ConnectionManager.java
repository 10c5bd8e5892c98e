// Stand-in for the view binding of a seller-order row in the Cashfree-style order list, under the name the code uses (util.ConnectionManager).
package util;

import android.view.View;

public class ConnectionManager {
    public final View container;
    public final View actionButton;
    public final View itemsList;
    public final View awbText;
    public final View courierText;

    public ConnectionManager(View container, View actionButton, View itemsList, View awbText, View courierText) {
        this.container = container;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.awbText = awbText;
        this.courierText = courierText;
    }
}
