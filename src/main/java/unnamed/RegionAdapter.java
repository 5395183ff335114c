/*
 * A RecyclerView list adapter for region rows, each with a label and a checkbox;
 * RegionDiffCallback does the diffing. onCreateViewHolder inflates region_item and builds the
 * binding plus a position handler that passes the tapped item to onItemClick. onBindViewHolder
 * fills in the label and the checked state, and the payload overload refreshes only the checkbox.
 * New data must enter through submitItems, which can also store the list in items. getFilter
 * creates an ItemNameFilter on first use and returns that same one after.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionAdapter extends ListAdapter implements Filterable {
    /**
     * Holds the list last passed to submitItems with replaceItems true; it stays null until that
     * first happens.
     */
    public List<RegionItem> items;
    public final Function1<RegionItem, Unit> onItemClick;
    /**
     * Created on the first getFilter call and returned on every later call.
     */
    private ItemNameFilter filter;

    public RegionAdapter(Function1<? super RegionItem, Unit> function1) {
        super(RegionDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        this.onItemClick = (Function1<RegionItem, Unit>) function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegionViewHolder viewHolder = (RegionViewHolder) holder;
        Object object = getItem(position);
        Intrinsics.checkNotNullExpressionValue(object, "getItem(...)");
        RegionItem namedItem = (RegionItem) object;
        RegionItemBinding binding = viewHolder.binding;
        binding.label.setText(namedItem.getName());
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) binding.control;
        materialCheckBox.setEnabled(true);
        materialCheckBox.setEnabled(true);
        binding.control.setChecked(namedItem.getSelected());
        binding.root.setOnClickListener(v -> viewHolder.onItemClick());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        RegionViewHolder regionViewHolder = (RegionViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A non-empty payload list always skips the full bind. Only the selection-change marker as
        // the first payload refreshes the checkbox; any other payload leaves the row untouched.
        if (!list.isEmpty()) {
            if (Intrinsics.areEqual(list.get(0), "ViewHolderRegion::selectionChange")) {
                Object object = getItem(position);
                Intrinsics.checkNotNullExpressionValue(object, "getItem(...)");
                RegionItem namedItem = (RegionItem) object;
                regionViewHolder.binding.control.setChecked(namedItem.getSelected());
            }
            return;
        }
        // With no payloads, the row is rebound in full by the two-argument overload.
        onBindViewHolder(regionViewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.region_item, viewGroup, false);
        // id tracks the lookup in progress, so the exception below names the first missing view.
        // For example, if region_text is absent, the message names region_text.
        int id = R.id.radioButton;
        MaterialCheckBox radioButton = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.radioButton);
        if (radioButton != null) {
            id = R.id.region_text;
            TextView regionText = (TextView) ViewBindings.findChildViewById(view, R.id.region_text);
            if (regionText != null) {
                LinearLayout layout = (LinearLayout) view;
                RegionItemBinding binding = new RegionItemBinding(layout, radioButton, regionText);
                // A tap on a row hands its item to onItemClick.
                Function1<Integer, Unit> handler = position -> onItemClick.invoke((RegionItem) getItem(position));
                return new RegionViewHolder(binding, handler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void submitList(List list) {
        // Calling this always throws a NullPointerException, so lists must go through submitItems,
        // which calls the parent's submitList.
        throw null;
    }

    @Override
    public final Filter getFilter() {
        ItemNameFilter itemNameFilter = this.filter;
        if (itemNameFilter != null) {
            return itemNameFilter;
        }
        return this.filter = new ItemNameFilter(this);
    }

    public final void submitItems(List<RegionItem> list, boolean replaceItems) {
        // With false, the displayed list changes but items keeps the list stored earlier.
        if (replaceItems) {
            this.items = list;
        }
        super.submitList(list);
    }
}
