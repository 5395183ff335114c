/*
 * Holds one service row's bound views and repaints them from a ServiceItem. The remove button
 * shows only while the adapter holds more than one item; the edit state switches between the edit
 * fields and a read-only summary; and the error state sets the card outline, error text and both
 * field hints from the item's error. None of these methods keeps state between calls, so each can
 * run alone for its payload or all together on a full bind.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;
import unnamed.ItemBinding;
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;
import unnamed.SellEditBinding;
import kotlin.text.StringsKt;
import unnamed.ThemeResolver;

public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
    public final ServiceItemAdapter.ServiceItemListener listener;
    public final ItemBinding binding;
    public final Function0<Integer> serviceCountProvider;

    public ServiceItemViewHolder(
            final ItemBinding binding,
            final NewSellActivity listener,
            final Function0<Integer> serviceCountProvider
    ) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
        this.listener = listener;
        this.serviceCountProvider = serviceCountProvider;
    }

    /**
     * Example: with one item the count is 1, so the button is GONE and the last row cannot be
     * removed by a tap.
     */
    public void updateRemoveButton() {
        ((MaterialButton) binding.cancelButton).setVisibility(((Number) this.serviceCountProvider.invoke()).intValue() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the collapsed state refreshes the summary texts; while editing, the fields themselves
     * show the values.
     */
    public void updateEditState(final ServiceItem item) {
        final var sellEdit = (SellEditBinding) binding.sellEditBinding;
        ((LinearLayout) sellEdit.rootView).setVisibility(item.editing ? View.VISIBLE : View.GONE);
        ((RelativeLayout) binding.infoLayout).setVisibility(!item.editing ? View.VISIBLE : View.GONE);
        // Collapsing clears focus from both fields before the summary is filled.
        if (!item.editing) {
            ((TextInputEditText) sellEdit.serviceName).clearFocus();
            ((TextInputEditText) sellEdit.serviceCost).clearFocus();
            final var context = ((LinearLayout) binding.rootView).getContext();
            // A blank or all-space name shows the placeholder string.
            String name = StringsKt.trim(item.name).toString();
            if (name.length() == 0) {
                name = context.getResources().getString(R.string.new_sell_name);
            }
            ((TextView) binding.nameText).setText(name);
            String cost;
            // A null cost shows the amount placeholder; any other cost is formatted by the
            // currency helper.
            final var currentCost = item.cost;
            if (currentCost == null) {
                cost = context.getResources().getString(R.string.amount_text);
            } else {
                cost = CurrencyHelper.INSTANCE.formatCurrency(currentCost, true);
            }
            binding.costText.setText(cost);
        }
    }

    /**
     * The outline has three cases: no error while editing gives a 1-size divider-colored stroke,
     * no error while collapsed gives a zero-width transparent stroke, and any error gives a 1-size
     * error-colored stroke whatever the edit state.
     */
    public void updateErrorState(final ServiceItem item) {
        final var rootView = (LinearLayout) binding.rootView;
        final var sellEdit = (SellEditBinding) binding.sellEditBinding;

        final var currentRootView = rootView;
        final var context = currentRootView.getContext();
        final var outline = (MaterialCardView) binding.serviceLayout;
        if (item.error == null || item.error.equals(ServiceItemError.NoError.INSTANCE)) {
            if (item.editing) {
                outline.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.size_1));
                outline.setStrokeColor(ThemeResolver.resolveAttribute(R.attr.colorDividerOnBackground, context).data);
            } else {
                outline.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.size_0));
                outline.setStrokeColor(context.getColor(android.R.color.transparent));
            }
        } else {
            outline.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.size_1));
            outline.setStrokeColor(ThemeResolver.resolveAttribute(R.attr.colorError, context).data);
        }

        // The error line shows only for a real error; null and NoError hide it and fall to the
        // empty text below.
        final var errorTextView = (TextView) binding.errorText;
        errorTextView.setVisibility(
                (item.error != null && (!item.error.equals(ServiceItemError.NoError.INSTANCE))) ? View.VISIBLE : View.GONE
        );
        String errorText;
        final var currentError = item.error;
        if (ServiceItemError.EmptyFieldsError.INSTANCE.equals(currentError)) {
            errorText = context.getString(R.string.new_sell_empty_fields_error);
        } else if (ServiceItemError.EmptyNameError.INSTANCE.equals(currentError)) {
            errorText = context.getString(R.string.new_sell_empty_name_error);
        } else if (ServiceItemError.MinLengthNameError.INSTANCE.equals(currentError)) {
            errorText = context.getString(R.string.new_sell_min_length_name_error);
        } else if (ServiceItemError.EmptyCostError.INSTANCE.equals(currentError)) {
            errorText = context.getString(R.string.new_sell_empty_cost_error);
        } else if (ServiceItemError.ZeroCostError.INSTANCE.equals(currentError)) {
            errorText = context.getString(R.string.new_sell_zero_cost_error);
        } else if (currentError instanceof ServiceItemError.TooMuchServiceCostError) {
            errorText = context.getString(R.string.new_sell_too_much_service_cost, ((ServiceItemError.TooMuchServiceCostError)currentError).maxCost);
        } else {
            errorText = "";
        }
        errorTextView.setText(errorText);

        // ColorStateList uses the first state set a view matches, and each color array below
        // repeats one color, so every hint ends up a single color whatever its state.
        final var states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // Enabled
                new int[]{-android.R.attr.state_enabled}, // Disabled
                new int[]{-android.R.attr.state_checked}, // Unchecked
                new int[]{android.R.attr.state_pressed}  // Pressed
        };
        final int errorColor = ThemeResolver.resolveAttribute(R.attr.colorError, context).data;
        final int normalColor = ThemeResolver.resolveAttribute(R.attr.colorHint, context).data;
        // Make sure the color array has the same number of individual colors as the state array
        final var serviceColors = new int[]{
                 errorColor, errorColor, errorColor, errorColor
        };
        // costColors holds the plain hint color and is used for both fields when they are not in
        // error.
        final var costColors = new int[]{
                normalColor, normalColor, normalColor, normalColor
        };

        // The name hint gets the starred text and error color for EmptyNameError,
        // MinLengthNameError or EmptyFieldsError; any other error, null included, leaves it plain.
        boolean isError;
        final var currentSellItemError = item.error;
        if (!(currentSellItemError instanceof ServiceItemError.EmptyNameError) && !(currentSellItemError instanceof ServiceItemError.MinLengthNameError) && !(currentSellItemError instanceof ServiceItemError.EmptyFieldsError)) {
            isError = false;
        } else {
            isError = true;
        }
        final var serviceNameLayout = (TextInputLayout) sellEdit.serviceNameLayout;
        serviceNameLayout.setHint(
                context.getString(
                        isError
                                ? R.string.new_sell_service_name_hint_with_star
                                : R.string.new_sell_service_name_hint
                )
        );
        final var serviceNameColor = new ColorStateList(states, isError ? serviceColors : costColors);
        serviceNameLayout.setDefaultHintTextColor(serviceNameColor);

        // The cost hint is flagged for EmptyCostError, ZeroCostError, EmptyFieldsError and
        // TooMuchServiceCostError, so EmptyFieldsError marks both fields at once.
        if (item.error instanceof ServiceItemError.EmptyCostError || item.error instanceof ServiceItemError.ZeroCostError || item.error instanceof ServiceItemError.EmptyFieldsError || item.error instanceof ServiceItemError.TooMuchServiceCostError) {
            isError = true;
        } else {
            isError = false;
        }
        final var serviceCostLayout = (TextInputLayout) sellEdit.serviceCostLayout;
        serviceCostLayout.setHint(
                context.getString(
                        isError
                                ? R.string.new_sell_service_cost_hint_with_star
                                : R.string.new_sell_service_cost_hint
                )
        );
        final var serviceCostColor = new ColorStateList(states, isError ? serviceColors : costColors);
        serviceCostLayout.setDefaultHintTextColor(serviceCostColor);
    }
}
