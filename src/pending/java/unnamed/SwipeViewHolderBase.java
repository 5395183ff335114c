/*
 * Builds RecyclerView row holders of two families. Text rows copy four strings from a
 * RowModel.Text into four TextViews. Swipe rows fill an icon, two action icons and four texts from
 * a RowModel.Swipe, and they register their SwipeLayout with a shared SwipeLayoutManager. For
 * swipe rows, bind only fills views. bindSwipe registers the layout under the current adapter
 * position and installs click handlers on the repeat icon, the cancel icon and the content root,
 * and unbindSwipe removes that registration and clears those handlers. Text and plain rows keep
 * the base hooks, which do nothing.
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

/**
 * Base for list rows. bindSwipe and unbindSwipe are no-ops unless a subclass overrides them.
 */
public abstract class SwipeViewHolderBase extends RecyclerView.ViewHolder {

    public static final int TYPE_DEFAULT = 0;

    public SwipeViewHolderBase(View view) {
        super(view);
    }

    /**
     * SwipeActionHolder and SwipeRowHolder override this to register the layout and set the action
     * click handlers.
     */
    public void bindSwipe() {
    }

    /**
     * The swipe holders override this to undo what their bindSwipe set up.
     */
    public void unbindSwipe() {
    }

    /**
     * The whole row is clickable; the click handler receives this holder, which carries retry.
     */
    public static final class RetryViewHolder extends SwipeViewHolderBase {
        public final Function0<Unit> retry;

        /**
         * The click listener is installed once here, not in a bind method, so it stays for every
         * item this holder shows.
         */
        public RetryViewHolder(View view, Function0<Unit> supplier) {
            super(view);
            // retry must be non-null, or construction throws.
            Intrinsics.checkNotNullParameter(supplier, "retry");
            this.retry = supplier;
            view.setOnClickListener(new ViewClickHandler(17, this));
        }
    }

    public static final class PlainViewHolder extends SwipeViewHolderBase {
        public PlainViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Swipe row over BannerControlBinding; the same logic as SwipeRowHolder, applied to a
     * different binding type.
     */
    public static final class SwipeActionHolder extends SwipeViewHolder {
        public final BannerControlBinding binding;

        public SwipeActionHolder(BannerControlBinding bannerControlBinding, SwipeLayoutManager swipeLayoutManager, ItemListener itemListener, ActionDispatcher2 actionDispatcher2, ItemListener itemListener2) {
            // The root is cast to SwipeLayout inside the super call, so a root of another type
            // throws ClassCastException before the null checks below run. The swipeManager check
            // repeats the one SwipeViewHolder has already made.
            super(swipeLayoutManager, itemListener, actionDispatcher2, itemListener2, (SwipeLayout) bannerControlBinding.root);
            Intrinsics.checkNotNullParameter(swipeLayoutManager, "swipeManager");
            Intrinsics.checkNotNullExpressionValue((SwipeLayout) bannerControlBinding.root, "getRoot(...)");
            this.binding = bannerControlBinding;
        }

        @Override
        public final void bind(RowModel.Swipe swipe) {
            BannerControlBinding bannerControlBinding = this.binding;
            // The repeat icon goes in as view and the cancel icon as view2 of bindItemContent.
            bindItemContent(swipe, (ImageView) ((ConstraintBinding) bannerControlBinding.actions).actionRepeat, (ImageView) ((ConstraintBinding) bannerControlBinding.actions).actionCancel, (ImageView) ((ItemContentBinding) bannerControlBinding.content).iconView, ((ItemContentBinding) bannerControlBinding.content).primaryText, ((ItemContentBinding) bannerControlBinding.content).secondaryText, ((ItemContentBinding) bannerControlBinding.content).tertiaryText, ((ItemContentBinding) bannerControlBinding.content).quaternaryText);
        }

        @Override
        public final void bindSwipe() {
            BannerControlBinding bannerControlBinding = this.binding;
            SwipeLayout swipeLayout = (SwipeLayout) bannerControlBinding.root;
            Intrinsics.checkNotNullExpressionValue(swipeLayout, "getRoot(...)");
            ConstraintLayout constraintLayout = ((ItemContentBinding) bannerControlBinding.content).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ImageView imageView = (ImageView) ((ConstraintBinding) bannerControlBinding.actions).actionRepeat;
            Intrinsics.checkNotNullExpressionValue(imageView, "actionRepeat");
            ImageView imageView2 = (ImageView) ((ConstraintBinding) bannerControlBinding.actions).actionCancel;
            Intrinsics.checkNotNullExpressionValue(imageView2, "actionCancel");
            setActionListeners(swipeLayout, constraintLayout, imageView, imageView2);
        }

        @Override
        public final void unbindSwipe() {
            BannerControlBinding bannerControlBinding = this.binding;
            ConstraintLayout constraintLayout = ((ItemContentBinding) bannerControlBinding.content).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ImageView imageView = (ImageView) ((ConstraintBinding) bannerControlBinding.actions).actionRepeat;
            Intrinsics.checkNotNullExpressionValue(imageView, "actionRepeat");
            ImageView imageView2 = (ImageView) ((ConstraintBinding) bannerControlBinding.actions).actionCancel;
            Intrinsics.checkNotNullExpressionValue(imageView2, "actionCancel");
            resetActionListeners(constraintLayout, imageView, imageView2);
        }
    }

    /**
     * Holds the swipe manager and the cancel, repeat and delete callbacks shared by the swipe
     * rows.
     */
    public static abstract class SwipeViewHolder extends SwipeViewHolderBase {
        /**
         * These three callbacks are stored without null checks, unlike swipeManager. The click
         * handlers receive this holder rather than the callbacks themselves.
         */
        public final ItemListener cancelListener;
        public final ItemListener deleteListener;
        public final ActionDispatcher2 repeatListener;
        public final SwipeLayoutManager swipeManager;

        public SwipeViewHolder(SwipeLayoutManager swipeLayoutManager, ItemListener itemListener, ActionDispatcher2 actionDispatcher2, ItemListener itemListener2, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(swipeLayoutManager, "swipeManager");
            Intrinsics.checkNotNullParameter(view, "view");
            this.swipeManager = swipeLayoutManager;
            this.cancelListener = itemListener;
            this.repeatListener = actionDispatcher2;
            this.deleteListener = itemListener2;
        }

        /**
         * view is always shown. view2 is VISIBLE (0) only when actionsVisible, otherwise GONE (8).
         * Alpha is applied to the first and third text only.
         */
        public static void bindItemContent(RowModel.Swipe swipe, View view, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
            // Alpha is written on every bind, so a recycled row never keeps an earlier item's
            // alpha on the first and third texts. The second and fourth texts are never given an
            // alpha here. For example, alpha 0.5 with actionsVisible false dims the first and
            // third texts and sets the cancel icon to GONE, while the repeat icon stays VISIBLE.
            float f = swipe.alpha;
            view.setVisibility(0);
            view2.setVisibility(swipe.actionsVisible ? 0 : 8);
            imageView.setImageResource(swipe.iconResId);
            textView.setAlpha(f);
            textView.setText(swipe.primaryText);
            textView2.setText(swipe.secondaryText);
            textView3.setAlpha(f);
            textView3.setText(swipe.tertiaryText);
            textView4.setText(swipe.quaternaryText);
        }

        /**
         * Each swipe row maps its own binding's views into bindItemContent.
         */
        public abstract void bind(RowModel.Swipe swipe);

        /**
         * view is the content root, view2 the repeat icon and view3 the cancel icon.
         * getAdapterPosition is -1 (NO_POSITION) when the holder has no position, and the manager
         * then receives -1.
         */
        public final void resetActionListeners(View view, View view2, View view3) {
            this.swipeManager.removeLayout(getAdapterPosition());
            // Setting each listener to null drops the handlers, and with them their references to
            // this holder.
            view2.setOnClickListener(null);
            view3.setOnClickListener(null);
            view.setOnClickListener(null);
        }

        /**
         * The parameter order here differs from resetActionListeners: view2 gets the repeat
         * handler, view3 the cancel handler, and view the content click router, which also
         * receives swipeLayout.
         */
        public final void setActionListeners(SwipeLayout swipeLayout, View view, View view2, View view3) {
            // swipeLayout is the only argument checked for null. The content root also receives it
            // through ClickRouter.
            Intrinsics.checkNotNullParameter(swipeLayout, "swipeLayout");
            // The layout is keyed by adapter position, so unbinding at a different position leaves
            // this entry registered.
            this.swipeManager.bindLayout(getAdapterPosition(), swipeLayout);
            // Fresh handler objects are created on every call, and setOnClickListener replaces any
            // earlier listener, so repeated bindSwipe calls do not stack handlers.
            view2.setOnClickListener(new ClickActionHandler(26, this));
            view3.setOnClickListener(new ViewClickHandler(18, this));
            view.setOnClickListener(new ClickRouter(4, swipeLayout, this));
        }
    }

    /**
     * Plain four-text row; the texts map in order, first to fourth.
     */
    public static final class StandardItemHolder extends TextItemHolderBase {
        public final SummaryBinding binding;

        public StandardItemHolder(SummaryBinding summaryBinding) {
            // The binding's rootView is passed to super before its null check runs.
            super(summaryBinding.rootView);
            Intrinsics.checkNotNullExpressionValue(summaryBinding.rootView, "getRoot(...)");
            this.binding = summaryBinding;
        }

        @Override
        public final void bind(RowModel.Text text) {
            SummaryBinding summaryBinding = this.binding;
            // Every bind overwrites all four texts, so a recycled row shows no text from the
            // previous item.
            bindTexts(text, summaryBinding.firstText, summaryBinding.secondText, summaryBinding.thirdText, summaryBinding.fourthText);
        }
    }

    /**
     * Swipe row over ItemBinding3; the same logic as SwipeActionHolder.
     */
    public static final class SwipeRowHolder extends SwipeViewHolder {
        public final ItemBinding3 binding;

        public SwipeRowHolder(ItemBinding3 itemBinding3, SwipeLayoutManager swipeLayoutManager, ItemListener itemListener, ActionDispatcher2 actionDispatcher2, ItemListener itemListener2) {
            // The root is cast to SwipeLayout inside the super call, so a root of another type
            // throws before the checks below run.
            super(swipeLayoutManager, itemListener, actionDispatcher2, itemListener2, (SwipeLayout) itemBinding3.root);
            Intrinsics.checkNotNullParameter(swipeLayoutManager, "swipeManager");
            Intrinsics.checkNotNullExpressionValue((SwipeLayout) itemBinding3.root, "getRoot(...)");
            this.binding = itemBinding3;
        }

        @Override
        public final void bind(RowModel.Swipe swipe) {
            ItemBinding3 itemBinding3 = this.binding;
            bindItemContent(swipe, (ImageView) ((ConstraintBinding) itemBinding3.actions).actionRepeat, (ImageView) ((ConstraintBinding) itemBinding3.actions).actionCancel, (ImageView) ((ItemContentBindingB) itemBinding3.content).iconView, ((ItemContentBindingB) itemBinding3.content).primaryText, ((ItemContentBindingB) itemBinding3.content).secondaryText, ((ItemContentBindingB) itemBinding3.content).tertiaryText, ((ItemContentBindingB) itemBinding3.content).quaternaryText);
        }

        @Override
        public final void bindSwipe() {
            ItemBinding3 itemBinding3 = this.binding;
            SwipeLayout swipeLayout = (SwipeLayout) itemBinding3.root;
            Intrinsics.checkNotNullExpressionValue(swipeLayout, "getRoot(...)");
            ConstraintLayout constraintLayout = ((ItemContentBindingB) itemBinding3.content).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ImageView imageView = (ImageView) ((ConstraintBinding) itemBinding3.actions).actionRepeat;
            Intrinsics.checkNotNullExpressionValue(imageView, "actionRepeat");
            ImageView imageView2 = (ImageView) ((ConstraintBinding) itemBinding3.actions).actionCancel;
            Intrinsics.checkNotNullExpressionValue(imageView2, "actionCancel");
            setActionListeners(swipeLayout, constraintLayout, imageView, imageView2);
        }

        @Override
        public final void unbindSwipe() {
            ItemBinding3 itemBinding3 = this.binding;
            ConstraintLayout constraintLayout = ((ItemContentBindingB) itemBinding3.content).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            ImageView imageView = (ImageView) ((ConstraintBinding) itemBinding3.actions).actionRepeat;
            Intrinsics.checkNotNullExpressionValue(imageView, "actionRepeat");
            ImageView imageView2 = (ImageView) ((ConstraintBinding) itemBinding3.actions).actionCancel;
            Intrinsics.checkNotNullExpressionValue(imageView2, "actionCancel");
            resetActionListeners(constraintLayout, imageView, imageView2);
        }
    }

    /**
     * Text row over EachMonthSeparatorBinding that keeps the no-op swipe hooks.
     */
    public static final class SeparatorItemHolder extends TextItemHolderBase {
        public final EachMonthSeparatorBinding binding;

        public SeparatorItemHolder(EachMonthSeparatorBinding eachMonthSeparatorBinding) {
            super(eachMonthSeparatorBinding.rootView);
            Intrinsics.checkNotNullExpressionValue(eachMonthSeparatorBinding.rootView, "getRoot(...)");
            this.binding = eachMonthSeparatorBinding;
        }

        @Override
        public final void bind(RowModel.Text text) {
            EachMonthSeparatorBinding eachMonthSeparatorBinding = this.binding;
            // The mapping does not follow the binding's field order: firstText goes to
            // sectionTitle, secondText to totalChecksText, thirdText to incomeText and fourthText
            // to sumTaxText.
            bindTexts(text, eachMonthSeparatorBinding.sectionTitle, eachMonthSeparatorBinding.totalChecksText, eachMonthSeparatorBinding.incomeText, eachMonthSeparatorBinding.sumTaxText);
        }
    }

    /**
     * Rows that only set text; they keep the no-op swipe hooks.
     */
    public static abstract class TextItemHolderBase extends SwipeViewHolderBase {
        public abstract void bind(RowModel.Text text);

        /**
         * Positions map one to one: firstText to textView through fourthText to textView4. Each
         * subclass picks which of its views fills each position.
         */
        public static void bindTexts(RowModel.Text text, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
            textView.setText(text.firstText);
            textView2.setText(text.secondText);
            textView3.setText(text.thirdText);
            textView4.setText(text.fourthText);
        }

        public TextItemHolderBase(View view) {
            super(view);
        }
    }
}
