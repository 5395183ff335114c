/*
 * View holders for a list of checks: a placeholder row, a retry row, two summary header rows and
 * two swipeable item rows. The base onBind and onUnbind hooks do nothing. The swipeable holders
 * override them to register their SwipeLayout with a shared SwipeLayoutManager and attach click
 * listeners, then to undo both. onUnbind relies on the position that onBind stored, so each
 * onUnbind must follow an onBind on the same holder. Header holders copy a CheckState.Summary onto
 * four TextViews through bindTexts. Item holders copy a CheckState.CheckResult onto their views
 * through bindItemViews.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SwipeViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Empty by default, so holders with no listeners or swipe registration don't need to override
     * it.
     */
    public void onBind() {

    }

    /**
     * Empty by default. The swipeable holders override it to release what their onBind set up.
     */
    public void onUnbind() {

    }

    public SwipeViewHolder(View view) {
        super(view);
    }

    public static final class PlaceholderHolder extends SwipeViewHolder {

        public PlaceholderHolder(View view) {
            super(view);
        }
    }

    /**
     * The whole row is the tap target. Each tap calls the retry callback once.
     */
    public static final class RetryHolder extends SwipeViewHolder {
        public final Function0<Unit> retryCallback;

        public RetryHolder(View root, Function0<Unit> retry) {
            super(root);
            this.retryCallback = retry;

            // The callback is invoked without a null check, so retry must be non-null or the first
            // tap throws.
            root.setOnClickListener(v -> retryCallback.invoke());
        }
    }

    public static abstract class HeaderHolder extends SwipeViewHolder {

        public HeaderHolder(View view) {
            super(view);
        }

        /**
         * Each subclass passes its own four TextViews, in a fixed order, to bindTexts.
         */
        public abstract void bindSummary(CheckState.Summary summary);

        /**
         * The mapping is by position: identifier goes to the first view, name to the second, sum
         * to the third and tax to the fourth. Swapping arguments swaps what is shown.
         */
        public static void bindTexts(CheckState.Summary item, TextView text, TextView totalChecksText, TextView incomeText, TextView sumTaxText) {
            text.setText(item.identifier);
            totalChecksText.setText(item.name);
            incomeText.setText(item.sum);
            sumTaxText.setText(item.tax);
        }
    }

    public static abstract class SwipeItemHolder extends SwipeViewHolder {

        public final SwipeLayoutManager swipeManager;
        /**
         * Called with the row position when the content area is tapped while the row is closed.
         */
        public final Function1<Integer, Unit> listener;
        /**
         * Called by the repeat action, then every swipe layout is closed.
         */
        public final Function1<Integer, Unit> itemCallback;
        /**
         * Called by the cancel action, then every swipe layout is closed.
         */
        public final Function1<Integer, Unit> extraCallback;
        /**
         * This is the key the swipe layout was registered under. It stays NO_POSITION (-1) until
         * bindActions runs.
         */
        private int boundPosition = RecyclerView.NO_POSITION;

        public SwipeItemHolder(SwipeLayoutManager swipeManager, Function1<Integer, Unit> listener, Function1<Integer, Unit> itemCallback, Function1<Integer, Unit> extraCallback, View view) {
            super(view);
            // Only the manager and view are checked. The three callbacks are invoked unchecked on
            // click, so any null one throws when its view is tapped.
            Intrinsics.checkNotNullParameter(swipeManager, "swipeManager");
            Intrinsics.checkNotNullParameter(view, "view");

            this.swipeManager = swipeManager;
            this.listener = listener;
            this.itemCallback = itemCallback;
            this.extraCallback = extraCallback;

        }

        public abstract void bindItem(CheckState.CheckResult item);

        /**
         * Registers the layout with the manager under the current position, then wires the three
         * clickable views. It must run while the holder is bound, or getBindingAdapterPosition
         * returns NO_POSITION and the layout is registered under -1.
         */
        public final void bindActions(SwipeLayout swipeLayout, View ui, View repeat, View cancel) {
            Intrinsics.checkNotNullParameter(swipeLayout, "swipeLayout");

            // Registered under the adapter position at bind time. unbindActions removes by the
            // position kept here, even if the adapter position has changed since.
            boundPosition = getBindingAdapterPosition();
            swipeManager.bindLayout(boundPosition, swipeLayout);

            // The position is read at click time, not taken from boundPosition, so the callback
            // sees the row's current place. closeAll runs after the callback, so every open row
            // collapses even if the callback changed the list.
            repeat.setOnClickListener(v -> { itemCallback.invoke(getBindingAdapterPosition()); swipeManager.closeAll(); });
            cancel.setOnClickListener(v -> { extraCallback.invoke(getBindingAdapterPosition()); swipeManager.closeAll(); });
            // A tap on the content is ignored unless the row is fully closed. With the status Open
            // or Middle, nothing is forwarded, so a tap on a swiped row doesn't also open the
            // item.
            ui.setOnClickListener(v -> { if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) listener.invoke(getBindingAdapterPosition()); });
        }

        /**
         * Releases what bindActions set up. The swipe layout itself isn't needed because removal
         * is keyed by position.
         */
        public final void unbindActions(View ui, View repeat, View cancel) {
            // If bindActions never ran, this removes key -1.
            swipeManager.removeLayout(boundPosition);

            // Clearing the listeners stops clicks on a recycled view from reaching the callbacks
            // before the next bind.
            repeat.setOnClickListener(null);
            cancel.setOnClickListener(null);
            ui.setOnClickListener(null);
        }

        /**
         * When printable is false, the view is set to GONE, so it takes no space. itemCount goes
         * to setImageResource, so it must be a drawable resource id.
         */
        public static void bindItemViews(CheckState.CheckResult item, View printableView, ImageView itemCountIcon, TextView receiptIdText, TextView receiptNumberText, TextView clientNameText, TextView sumText, TextView taxText) {
            printableView.setVisibility(item.printable ? View.VISIBLE : View.GONE);
            itemCountIcon.setImageResource(item.itemCount);
            receiptIdText.setText(item.receiptId);
            receiptNumberText.setText(item.receiptNumber);
            clientNameText.setText(item.clientName);
            sumText.setText(item.sum);
            taxText.setText(item.tax);
        }
    }

    /**
     * Shows a Summary in the summary layout, with identifier, name, sum and tax in their own
     * texts.
     */
    public static final class SummaryHolder extends HeaderHolder {
        public final SummaryBinding binding;

        public SummaryHolder(SummaryBinding summaryBinding) {
            super(summaryBinding.rootView);
            this.binding = summaryBinding;
        }

        @Override
        public final void bindSummary(CheckState.Summary summary) {
            bindTexts(summary, this.binding.identifierText, this.binding.nameText, this.binding.sumText, this.binding.taxText);
        }
    }

    /**
     * Shows the same Summary fields in the month separator: title, total checks, income and tax.
     */
    public static final class DetailHolder extends HeaderHolder {
        public final EachMonthSeparatorBinding binding;

        public DetailHolder(EachMonthSeparatorBinding eachMonthSeparatorBinding) {
            super(eachMonthSeparatorBinding.rootView);
            this.binding = eachMonthSeparatorBinding;
        }

        @Override
        public final void bindSummary(CheckState.Summary summary) {
            bindTexts(summary, this.binding.sectionTitle, this.binding.totalChecksText, this.binding.incomeText, this.binding.sumTaxText);
        }
    }

    /**
     * A swipeable row backed by ItemCheckInfoBinding. Its root is the SwipeLayout, and its actions
     * sit in a nested ConstraintBinding.
     */
    public static final class SwipeRowHolder extends SwipeItemHolder {
        public final ItemCheckInfoBinding binding;

        public SwipeRowHolder(ItemCheckInfoBinding swipeItemBinding, SwipeLayoutManager swipeManager, Function1<Integer, Unit> listener, Function1<Integer, Unit> itemCallback, Function1<Integer, Unit> extraCallback) {
            super(swipeManager, listener, itemCallback, extraCallback, swipeItemBinding.rootView);
            Intrinsics.checkNotNullParameter(swipeManager, "swipeManager");
            this.binding = swipeItemBinding;

            // The root is only null-checked here. A missing root throws at construction rather
            // than at the first bind.
            SwipeLayout root = swipeItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        }

        /**
         * Collects the root SwipeLayout, the content area and the two action icons, null-checking
         * each, and passes them to bindActions.
         */
        @Override
        public final void onBind() {
            ItemCheckInfoBinding binding = this.binding;
            SwipeLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ConstraintLayout itemContent = binding.itemContent;
            Intrinsics.checkNotNullExpressionValue(itemContent, "itemContent");
            ConstraintBinding actions = binding.actions;
            ImageView actionRepeat = (ImageView) actions.actionRepeat;
            Intrinsics.checkNotNullExpressionValue(actionRepeat, "actionRepeat");
            ImageView actionCancel = (ImageView) actions.actionCancel;
            Intrinsics.checkNotNullExpressionValue(actionCancel, "actionCancel");
            bindActions(root, itemContent, actionRepeat, actionCancel);
        }

        /**
         * Uses the same views as onBind minus the root, since unbindActions removes the
         * registration by the stored position.
         */
        @Override
        public final void onUnbind() {
            ItemCheckInfoBinding binding = this.binding;
            ConstraintLayout itemContent = binding.itemContent;
            Intrinsics.checkNotNullExpressionValue(itemContent, "itemContent");
            ConstraintBinding actions = binding.actions;
            ImageView actionRepeat = (ImageView) actions.actionRepeat;
            Intrinsics.checkNotNullExpressionValue(actionRepeat, "actionRepeat");
            ImageView actionCancel = (ImageView) actions.actionCancel;
            Intrinsics.checkNotNullExpressionValue(actionCancel, "actionCancel");
            unbindActions(itemContent, actionRepeat, actionCancel);
        }

        /**
         * The cancel icon is passed as the printable view, so item.printable shows or hides the
         * cancel action. A non-printable item has no cancel button.
         */
        @Override
        public final void bindItem(CheckState.CheckResult item) {
            ItemCheckInfoBinding binding = this.binding;
            bindItemViews(item, (ImageView) binding.actions.actionCancel, binding.itemCountIcon, binding.receiptIdText, binding.receiptNumberText, binding.clientNameText, binding.sumText, binding.taxText);
        }
    }

    /**
     * Wired exactly like SwipeRowHolder but built on ItemInvoiceBinding.
     */
    public static final class SwipeContentHolder extends SwipeItemHolder {
        public final ItemInvoiceBinding binding;

        public SwipeContentHolder(ItemInvoiceBinding swipeItemBinding, SwipeLayoutManager swipeManager, Function1<Integer, Unit> listener, Function1<Integer, Unit> itemCallback, Function1<Integer, Unit> extraCallback) {
            super(swipeManager, listener, itemCallback, extraCallback, swipeItemBinding.rootView);
            Intrinsics.checkNotNullParameter(swipeManager, "swipeManager");
            this.binding = swipeItemBinding;

            SwipeLayout root = swipeItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        }

        @Override
        public final void onBind() {
            ItemInvoiceBinding binding = this.binding;
            SwipeLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ConstraintLayout itemContent = binding.itemContent;
            Intrinsics.checkNotNullExpressionValue(itemContent, "itemContent");
            ConstraintBinding actions = binding.actions;
            ImageView actionRepeat = (ImageView) actions.actionRepeat;
            Intrinsics.checkNotNullExpressionValue(actionRepeat, "actionRepeat");
            ImageView actionCancel = (ImageView) actions.actionCancel;
            Intrinsics.checkNotNullExpressionValue(actionCancel, "actionCancel");
            bindActions(root, itemContent, actionRepeat, actionCancel);
        }

        @Override
        public final void onUnbind() {
            ItemInvoiceBinding binding = this.binding;
            ConstraintLayout itemContent = binding.itemContent;
            Intrinsics.checkNotNullExpressionValue(itemContent, "itemContent");
            ConstraintBinding actions = binding.actions;
            ImageView actionRepeat = (ImageView) actions.actionRepeat;
            Intrinsics.checkNotNullExpressionValue(actionRepeat, "actionRepeat");
            ImageView actionCancel = (ImageView) actions.actionCancel;
            Intrinsics.checkNotNullExpressionValue(actionCancel, "actionCancel");
            unbindActions(itemContent, actionRepeat, actionCancel);
        }

        @Override
        public final void bindItem(CheckState.CheckResult item) {
            ItemInvoiceBinding binding = this.binding;
            // Here too the cancel icon's visibility follows item.printable.
            bindItemViews(item, (ImageView) binding.actions.actionCancel, binding.itemCountIcon, binding.receiptIdText, binding.receiptNumberText, binding.clientNameText, binding.sumText, binding.taxText);
        }
    }
}
