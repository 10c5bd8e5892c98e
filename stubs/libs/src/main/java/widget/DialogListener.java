// Stand-in for an internal of Material internal: SwipeDismissBehavior.OnDismissListener, under the name widget.DialogListener the code uses.
package widget;

public class DialogListener {
}
