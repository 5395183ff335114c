package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextViewHolderAdapter extends ViewHolderBase {
    public final Function0<Unit> onClick;

    public TextViewHolderAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final View findTextView(RecyclerView.ViewHolder holder) {
        // Only AddButtonItem holders expose a text view. The root is cast to MaterialTextView, and
        // every other holder yields null.
        if (holder instanceof AddButtonItem.ViewHolder) {
            return (MaterialTextView) ((AddButtonItem.ViewHolder) holder).binding.rootView;
        }
        return null;
    }

    @Override
    public final void bindItem(View view, int position, ItemPayloads itemPayloads, ListItem listItem) {
        AddButtonItem item = (AddButtonItem) listItem;
        // The item is cast but not used, so every bind fires onClick with no per-item data.
        this.onClick.invoke();
    }
}
