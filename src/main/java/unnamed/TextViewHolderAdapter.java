/*
 * Attaches a click listener to the root text view of AddButtonItem rows in a FastAdapter list, and
 * runs one no-argument callback on each click, whatever the row's position.
 */
package unnamed;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextViewHolderAdapter extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
    public final Function0<Unit> onClick;

    public TextViewHolderAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    /**
     * Holders of any other type return null, so only add-button rows get the listener.
     */
    @Override
    public final View onBind(RecyclerView.ViewHolder holder) {
        if (holder instanceof AddButtonItem.ViewHolder) {
            return (MaterialTextView) ((AddButtonItem.ViewHolder) holder).binding.rootView;
        }
        return null;
    }

    /**
     * The item is cast to AddButtonItem, so this hook must only be bound to those rows; the view,
     * position and adapter are not passed to the callback.
     */
    @Override
    public final void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> itemPayloads, IItem<? extends RecyclerView.ViewHolder> listItem) {
        AddButtonItem item = (AddButtonItem) listItem;
        this.onClick.invoke();
    }
}
