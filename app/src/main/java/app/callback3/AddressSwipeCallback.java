package app.callback3;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.activity.DeleveryAddressActivity;

/**
 * Swipe behaviour of the delivery-address list, for ViewTranslationResetter: rows are swiped
 * sideways only, nothing is dragged, and a swiped address is deleted only after Ok
 * (ActionDialogListener mode 0); Cancel reloads the list so the row comes back
 * (DialogActionListener mode 0).
 */
public abstract class AddressSwipeCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        ViewTranslationResetter resetter = (ViewTranslationResetter) this;
        DeleveryAddressActivity activity = (DeleveryAddressActivity) resetter.callback.target;
        new AlertDialog.Builder(activity)
                .setTitle("Alert!")
                .setMessage("Do You Want to Delete this Address")
                .setCancelable(false)
                .setPositiveButton("Ok", new ActionDialogListener(resetter, 0, viewHolder))
                .setNegativeButton("Cancel", new DialogActionListener(0, resetter))
                .show();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ((ViewTranslationResetter) this).e(viewHolder);
    }
}
