// Stand-in for the Cashfree checkout UI's grid cell parameters, under the name the code uses (grid.GridLayoutParams).
package grid;

import androidx.gridlayout.widget.GridLayout;

public class GridLayoutParams extends GridLayout.LayoutParams {
    /** Nothing more to set up once height, width and margins are given. */
    public void init() {
    }
}
