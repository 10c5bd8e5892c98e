// Stand-in for the Cashfree checkout UI's EMI selection holder, under the name the code uses (selection.EmiSelectionState).
package selection;

public class EmiSelectionState {
    /** The checkout screen, the plan list's adapter, its rows and the bank option they belong to. */
    public Object activity;
    public Object adapter;
    public Object details;
    public Object option;
}
