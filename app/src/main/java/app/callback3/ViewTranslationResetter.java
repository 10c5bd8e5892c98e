package app.callback3;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.callback4.MultiCallback;
import com.valvaza.activity.DeleveryAddressActivity;
import java.util.WeakHashMap;

public final class ViewTranslationResetter extends ItemTouchHelper.Callback {
    public final MultiCallback callback;

    public ViewTranslationResetter(MultiCallback callback) {
        this.callback = callback;
    }

    /**
     * Puts back the Float stored under this view tag, if there is one; any other tag is skipped,
     * and the tag is then cleared and both translations zeroed.
     */
    public final void e(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        Object tag = view.getTag(2131296875);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = O.X_2.a;
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(2131296875, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    // Address rows are swiped sideways only; nothing is dragged.
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A swiped address is deleted only after Ok (ActionDialogListener mode 0); Cancel reloads the
     * list so the row comes back (DialogActionListener mode 0).
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        DeleveryAddressActivity activity = (DeleveryAddressActivity) this.callback.target;
        new AlertDialog.Builder(activity)
                .setTitle("Alert!")
                .setMessage("Do You Want to Delete this Address")
                .setCancelable(false)
                .setPositiveButton("Ok", new ActionDialogListener(this, 0, viewHolder))
                .setNegativeButton("Cancel", new DialogActionListener(0, this))
                .show();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        e(viewHolder);
    }
}
