/*
 * Feeds a RecyclerView with editable service rows held in the public items list, whose size each
 * row reads live to decide whether its remove button shows. onCreateViewHolder inflates and binds
 * a row and hands the activity to the holder as its listener. The full onBindViewHolder fills both
 * fields, swaps their text watchers and wires the taps. The payload overload refreshes only the
 * part named by one of four payload strings: close visibility, collapse state, root outline or
 * service name. getTotalCost sums the costs exactly, and hasErrors repaints every outline before
 * reporting whether any row holds an error.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AmountTextWatcher;
import kotlin.jvm.functions.Function0;
import unnamed.CostInputFilter;
import android.view.MotionEvent;
import unnamed.ItemBinding;


import unnamed.SellEditBinding;
import unnamed.ServiceNameFilter;
import unnamed.AmountTextWatcher;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemViewHolder> {
    /**
     * Backing list: getItem and the positions sent to listeners index into it.
     */
    public final ArrayList<ServiceItem> items;
    public final NewSellActivity activity;

    /**
     * Callbacks a row raises. In this adapter, onItemRemoved and onItemToggled get the holder's
     * adapter position only once it is non-negative, and onFocusChanged gets the name field.
     */
    public interface ServiceItemListener {
        public void onTextChanged2(final TextInputEditText editText, final String text, int position);
        public void onFocusChanged(final TextInputEditText editText, final boolean hasFocus);
        public void onItemRemoved(int position);
        public void onItemToggled(int position);
    }

    public ServiceItemAdapter(final NewSellActivity activity) {
        this.items = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public ServiceItemViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent, final int viewType
    ) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_sell_service_item, parent, false);
        // Binds the item views; a missing view fails with its resource name
        int missingId = R.id.cancel_view;
        final MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_view);
        // Each lookup stores its id in missingId before searching, so whichever view turns up null
        // is the one named in the exception at the end.
        bind:
        {
            if (cancelButton != null) {
                missingId = R.id.cost;
                final TextView costText = (TextView) ViewBindings.findChildViewById(view, R.id.cost);
                if (costText != null) {
                    missingId = R.id.error_message;
                    final TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.error_message);
                    if (errorText != null) {
                        missingId = R.id.info_layout;
                        final RelativeLayout infoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
                        if (infoLayout != null) {
                            missingId = R.id.name;
                            final TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                            if (nameText != null) {
                                missingId = R.id.sell_edit_layout;
                                final View sellEditView = ViewBindings.findChildViewById(view, R.id.sell_edit_layout);
                                if (sellEditView != null) {
                                    // Fields inside the edit block are looked up under
                                    // sellEditView and tracked in missingEditId, so a missing one
                                    // throws just below with its name resolved from that view.
                                    int missingEditId = R.id.service_cost;
                                    final TextInputEditText serviceCost = (TextInputEditText) ViewBindings.findChildViewById(sellEditView, R.id.service_cost);
                                    if (serviceCost != null) {
                                        missingEditId = R.id.service_cost_layout;
                                        final TextInputLayout serviceCostLayout = (TextInputLayout) ViewBindings.findChildViewById(sellEditView,
                                                R.id.service_cost_layout);
                                        if (serviceCostLayout != null) {
                                            missingEditId = R.id.service_name;
                                            final TextInputEditText serviceName = (TextInputEditText) ViewBindings.findChildViewById(sellEditView, R.id.service_name);
                                            if (serviceName != null) {
                                                missingEditId = R.id.service_name_layout;
                                                final TextInputLayout serviceNameLayout = (TextInputLayout) ViewBindings.findChildViewById(sellEditView,
                                                        R.id.service_name_layout);
                                                if (serviceNameLayout != null) {
                                                    final SellEditBinding sellEditBinding = new SellEditBinding((LinearLayout) sellEditView,
                                                            serviceCost, serviceCostLayout, serviceName, serviceNameLayout);
                                                    missingId = R.id.service_layout;
                                                    final MaterialCardView serviceLayout = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                            R.id.service_layout);
                                                    if (serviceLayout != null) {
                                                        final ItemBinding binding = new ItemBinding((LinearLayout) view, cancelButton,
                                                                costText, errorText, infoLayout, nameText, sellEditBinding, serviceLayout);
                                                        // The count provider reads items.size() at call time
                                                        // instead of capturing it, so remove-button
                                                        // visibility follows later additions and removals.
                                                        return new ServiceItemViewHolder(binding, this.activity, () -> this.items.size());
                                                    }
                                                    // Only a missing service_layout leaves the block
                                                    // here, reaching the outer throw with missingId
                                                    // still set to it.
                                                    break bind;
                                                }
                                            }
                                        }
                                    }
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(sellEditView.getResources().getResourceName(missingEditId)));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(
            @NonNull final ServiceItemViewHolder holder,
            final int position
    ) {
        final var item = this.getItem(position);
        holder.updateErrorState(item);
        holder.updateEditState(item);
        // The cancel tap reports the holder's live position and is skipped when that position is
        // -1, as it is while the row is being removed.
        holder.updateRemoveButton();
        ((MaterialButton) holder.binding.cancelButton).setOnClickListener(view -> { if (holder.getBindingAdapterPosition() >= 0) holder.listener.onItemRemoved(holder.getBindingAdapterPosition()); });
        final var sellEdit = (SellEditBinding) holder.binding.sellEditBinding;
        final var serviceName = (TextInputEditText) sellEdit.serviceName;
        // The watcher from an earlier binding of this recycled holder is kept as a view tag keyed
        // by the field's id; it must be removed before setText, or setText would fire it with this
        // item's text.
        final Object oldNameWatcher = serviceName.getTag(R.id.service_name);
        if (oldNameWatcher instanceof AmountTextWatcher) {
            serviceName.removeTextChangedListener((AmountTextWatcher) oldNameWatcher);
        }
        serviceName.setText(item.name);
        // Name length is capped at 256 characters, after ServiceNameFilter has had its pass.
        serviceName.setFilters(new InputFilter[] {
                new ServiceNameFilter(),
                new InputFilter.LengthFilter(256)
        });
        final AmountTextWatcher nameWatcher = new AmountTextWatcher(
                holder, serviceName
        );
        serviceName.addTextChangedListener(nameWatcher);
        serviceName.setTag(R.id.service_name, nameWatcher);
        // Focus changes on the name field go to the listener; the cost field gets no focus
        // listener here.
        serviceName.setOnFocusChangeListener((view, hasFocus) -> holder.listener.onFocusChanged(serviceName, hasFocus)

        );
        final var serviceCost = (TextInputEditText) sellEdit.serviceCost;
        // A null cost shows as an empty field; otherwise Double.toString is used, so a cost of 150
        // appears as "150.0".
        String cost = null;
        final var currentCost = item.cost;
        if (currentCost != null) {
            cost = currentCost.toString();
        }
        if (cost == null) cost = "";
        final Object oldCostWatcher = serviceCost.getTag(R.id.service_cost);
        if (oldCostWatcher instanceof AmountTextWatcher) {
            serviceCost.removeTextChangedListener((AmountTextWatcher) oldCostWatcher);
        }
        serviceCost.setText(cost);
        // Cost input is limited to 10 characters, with "150.0" counting as 5.
        serviceCost.setFilters(new InputFilter[] {
                new CostInputFilter(),
                new InputFilter.LengthFilter(10)
        });
        final AmountTextWatcher costWatcher = new AmountTextWatcher(
                holder, serviceCost
        );
        serviceCost.addTextChangedListener(costWatcher);
        // Tagging the new watcher lets the next binding find and remove it. The row's touch
        // listener then consumes every event and toggles the row only on finger lift, again only
        // at a valid position.
        serviceCost.setTag(R.id.service_cost, costWatcher);
        ((LinearLayout) holder.binding.rootView).setOnTouchListener((view, event) -> { if (event.getAction() == MotionEvent.ACTION_UP && holder.getBindingAdapterPosition() >= 0) holder.listener.onItemToggled(holder.getBindingAdapterPosition()); return true; });
    }

    /**
     * Partial rebind. An empty payload list means a full bind; otherwise each payload string,
     * since several may arrive merged into one call, refreshes just its own part, and unknown
     * payloads are ignored.
     */
    @Override
    public void onBindViewHolder(
            @NonNull final ServiceItemViewHolder holder,
            final int position,
            @NonNull final List<Object> payloads
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final var item = this.getItem(position);
            for (final var payload : payloads) {
                if (Objects.equals(payload, "PAYLOAD_CLOSE_VISIBILITY_CHANGED")) {
                    holder.updateRemoveButton();
                } else if (Objects.equals(payload, "PAYLOAD_COLLAPSE_STATE_CHANGED")) {
                    holder.updateEditState(item);
                } else if (Objects.equals(payload, "PAYLOAD_ROOT_OUTLINE_CHANGED")) {
                    holder.updateErrorState(item);
                } else if (Objects.equals(payload, "PAYLOAD_SERVICE_NAME_CHANGED")) {
                    // Writes the stored name into the field and puts the cursor after its last
                    // character; the name watcher stays attached.
                    final var serviceName = (TextInputEditText) ((SellEditBinding) holder.binding.sellEditBinding).serviceName;
                    serviceName.setText(item.name);
                    serviceName.setSelection(item.name.length());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ServiceItem getItem(final int position) {
        return this.items.get(position);
    }

    /**
     * Sums costs in BigDecimal. Each Double goes through its shortest decimal string, so 0.1 adds
     * as exactly 0.1 and not as its binary expansion, and null costs count as zero. Example:
     * 100.5, null and 0.1 give 100.6; an empty list gives 0.
     */
    public BigDecimal getTotalCost() {
        var cost = BigDecimal.valueOf(0L);
        for (final var item : this.items) {
            BigDecimal current;
            final var itemCost = item.cost;
            if (itemCost != null) {
                current = new BigDecimal(String.valueOf(itemCost.doubleValue()));
            } else {
                current = BigDecimal.ZERO;
            }
            cost = cost.add(current);
        }
        return cost;
    }

    /**
     * Repaints every row's outline and error text first, then reports whether any item holds an
     * error other than null or NoError. It reads the error fields as they are set and does not
     * validate them.
     */
    public boolean hasErrors() {
        this.notifyItemRangeChanged(0, this.items.size(), "PAYLOAD_ROOT_OUTLINE_CHANGED");
        int errors = 0;
        for (final var item : this.items) {
            if (item.error != null && (!item.error.equals(ServiceItemError.NoError.INSTANCE))) {
                ++errors;
            }
        }
        return errors != 0;
    }
}
