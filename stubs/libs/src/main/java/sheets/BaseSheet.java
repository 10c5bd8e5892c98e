// Stand-in for the Cashfree checkout UI's base of an expandable payment section, under the name the code uses (sheets.BaseSheet).
package sheets;

public abstract class BaseSheet {
    /** Whether the section's content is open. */
    public abstract boolean isExpanded();

    /** Opens the section's content. */
    public abstract void expand();
}
