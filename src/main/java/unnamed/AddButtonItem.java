/*
 * FastAdapter list item that shows a single line of text using the item_add_button layout. The
 * item gives FastAdapter its layout id, its view type and a view holder that wraps the inflated
 * view as a MaterialTextView binding. The holder writes the item's text on bind and clears it on
 * unbind, so a recycled view never keeps stale text.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.gnivts.selfemployed.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class AddButtonItem extends AbstractItem<AddButtonItem.ViewHolder> {
    public final int layoutRes;
    public final String text;
    public final int type;

    public AddButtonItem(String text) {
        this.text = text;
        this.layoutRes = R.layout.item_add_button;
        // The view type reuses the layout id, so every AddButtonItem shares one type and their
        // holders can be recycled for each other.
        this.type = R.layout.item_add_button;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final ViewHolder getViewHolder(View view) {
        // The inflated root is cast straight to MaterialTextView, so the layout's root view must
        // be that class or a ClassCastException is thrown here.
        return new ViewHolder(new TextItemBinding((MaterialTextView) view));
    }

    public static final class ViewHolder extends FastAdapter.ViewHolder<AddButtonItem> {
        public final TextItemBinding binding;

        public ViewHolder(TextItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        @Override
        public final void bindView(AddButtonItem adapterItem, List<? extends Object> list) {
            AddButtonItem item = (AddButtonItem) adapterItem;
            // Payloads must be non-null, but every bind sets the full text whatever they contain.
            Intrinsics.checkNotNullParameter(list, "payloads");
            this.binding.rootView.setText(item.text);
        }

        @Override
        public final void unbindView(AddButtonItem adapterItem) {
            AddButtonItem item = (AddButtonItem) adapterItem;
            // Clearing on unbind keeps a reused view from briefly showing another item's label.
            this.binding.rootView.setText((CharSequence) null);
        }
    }
}
