/*
 * Holds two steps of the same deletion in one Function1, chosen by mode. Mode 0 fills a dialog
 * builder with title, message and buttons; its "yes" button gets a new mode 1 instance for the
 * same position, and "no" does nothing. Mode 1 removes the item and refreshes the adapter, the
 * total and the add-service button.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertDialog;

import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceItemAdapter;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Asks for confirmation and removes a service position in NewSellActivity

public final class PositionDeleteAction implements Function1 {
    public final NewSellActivity activity;
    public final int position;
    public final int mode; // 0 = show dialog, 1 = confirm deletion

    public PositionDeleteAction(NewSellActivity activity, int position, int mode) {
        this.activity = activity;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Show confirmation dialog
                MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) obj;
                NewSellActivity.Companion intentFactory = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
                builder.setTitle(R.string.deleting_position);
                builder.setMessage(R.string.deleting_position_question);
                DialogFactory.INSTANCE.positiveButton(builder, R.string.yes_text, new PositionDeleteAction(activity, position, 1));
                DialogFactory.INSTANCE.negativeButton(builder, R.string.no_text, it -> Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Actually delete the position
                AlertDialog dialog = (AlertDialog) obj;
                NewSellActivity.Companion intentFactory2 = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                ServiceItemAdapter serviceAdapter = activity.getServiceAdapter();
                ArrayList items = serviceAdapter.items;
                // Removes by index; a position outside the list throws IndexOutOfBoundsException.
                items.remove(position);
                serviceAdapter.notifyItemRangeRemoved(position, 1);
                // Every remaining row gets the payload, because the removal changes the whole
                // list, not just the removed row.
                serviceAdapter.notifyItemRangeChanged(0, serviceAdapter.items.size(), "PAYLOAD_CLOSE_VISIBILITY_CHANGED");
                activity.calculateTotal();
                // "size >= 6 ^ true" means size < 6: with 5 items adding is enabled, with 6 it is
                // disabled.
                activity.getBinding().addMoreService.setEnabled(serviceAdapter.items.size() >= 6 ^ true);
                return Unit.INSTANCE;
        }
    }
}
