/*
 * Moves guidelines in an onboarding tip layout to line up with a target view found inside another
 * hierarchy. Each constructor finds its target, hands the binding root and the target to the
 * superclass, and records a mode. bind then reads the target's bounds through RectUtils.getBounds
 * and sets guidelines as that mode requires. The binding type must match the mode: bind casts to
 * OverlayBinding for modes 0 and 1 and to NotificationsTipBinding for mode 2.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.gnivts.selfemployed.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link OnboardingTipViewHolder} that places the guidelines of a binding according to the
 * bounds of a view found inside {@code overlappingView}: the toolbar menu, the banner pager or
 * the "new sell" item of the bottom navigation.
 */
public final class ToolbarOverlapUpdater extends OnboardingTipViewHolder {

    /**
     * Aligns the guidelines with the menu of the toolbar inside {@code overlappingView}.
     *
     * @param guidelines       binding whose guidelines are moved.
     * @param overlappingView  view containing the toolbar.
     */
    public ToolbarOverlapUpdater(NotificationsTipBinding guidelines,
                                           View overlappingView) {
        // rootOf and menuOf are static, so they can run inside super(...), before any field of
        // this object is set.
        super(rootOf(guidelines), menuOf(overlappingView));
        // Mode 2 sends bind to its default branch, which casts guidelines to
        // NotificationsTipBinding, the type this constructor takes.
        mode = 2;
        this.guidelines = guidelines;
    }

    private static ConstraintLayout rootOf(ViewBinding guidelines) {
        ConstraintLayout root = (ConstraintLayout) guidelines.getRoot();
        // The check throws at once if the binding has no root, before the superclass receives it.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static View menuOf(View overlappingView) {
        Intrinsics.checkNotNullParameter(overlappingView, "overlappingView");
        View toolbar = overlappingView.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById(...)");
        // The toolbar must be present under overlappingView, or the null check throws; the menu
        // view found inside it becomes the target.
        return AppUtils.findMenuView((Toolbar) toolbar);
    }

    public final ViewBinding guidelines;
    /**
     * Set once by each constructor: 0 for the banner pager, 1 for the new-sell item, 2 for the
     * toolbar menu.
     */
    public final int mode;

    @Override
    public final void bind(LayoutState layoutState) {
        switch (mode) {
            case 0: {
                View view = this.contentView;
                Rect drawBounds = RectUtils.getBounds(view);
                OverlayBinding binding = (OverlayBinding) this.guidelines;
                Guideline top = (Guideline) binding.topView;
                // Padding is applied inward. With bounds top 100 and bottom 300 and padding 8 on
                // each side, top goes to 108 and leftView to 292.
                top.setGuidelineBegin(view.getPaddingTop() + drawBounds.top);
                ((Guideline) binding.leftView)
                        .setGuidelineBegin(drawBounds.bottom - view.getPaddingBottom());
                // Here rightView is hidden and bottomView is treated as a Group and shown, so
                // these binding fields play other roles than in mode 1.
                binding.rightView.setVisibility(View.GONE);
                ((Group) binding.bottomView).setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                OverlayBinding binding = (OverlayBinding) this.guidelines;
                // Mode 1 copies the four edges straight to the four guidelines, with no padding
                // adjustment.
                Rect drawBounds = RectUtils.getBounds(this.contentView);
                ((Guideline) binding.topView).setGuidelineBegin(drawBounds.top);
                ((Guideline) binding.bottomView).setGuidelineBegin(drawBounds.bottom);
                ((Guideline) binding.leftView).setGuidelineBegin(drawBounds.left);
                ((Guideline) binding.rightView).setGuidelineBegin(drawBounds.right);
                return;
            }
            default: {
                View view = this.contentView;
                Rect drawBounds = RectUtils.getBounds(view);

                // Padding is applied outward. Bottom 300 with bottom padding 8 gives 308, and left
                // 20 with start padding 16 gives 36.
                NotificationsTipBinding binding = (NotificationsTipBinding) this.guidelines;
                ((Guideline) binding.bottomGuide)
                        .setGuidelineBegin(drawBounds.bottom + view.getPaddingBottom());
                ((Guideline) binding.startGuide)
                        .setGuidelineBegin(drawBounds.left + view.getPaddingStart());
                return;
            }
        }
    }

    /**
     * Aligns the guidelines with the banner pager inside {@code overlappingView}.
     */
    public ToolbarOverlapUpdater(OverlayBinding guidelines, View overlappingView) {
        super(rootOf(guidelines), bannerPagerOf(overlappingView));
        // Mode 0 selects the banner branch in bind.
        mode = 0;
        this.guidelines = guidelines;
    }

    private static View bannerPagerOf(View overlappingView) {
        Intrinsics.checkNotNullParameter(overlappingView, "overlappingView");
        View bannerPager = overlappingView.findViewById(R.id.banner_view_pager);
        Intrinsics.checkNotNullExpressionValue(bannerPager, "findViewById(...)");
        return bannerPager;
    }

    /**
     * Aligns the guidelines with the "new sell" item of the bottom navigation inside {@code overlappingView}.
     */
    public ToolbarOverlapUpdater(OverlayBinding guidelines, View overlappingView, byte marker) {
        // The byte parameter only tells this constructor apart from the two-argument
        // OverlayBinding one; its value is never read.
        super(rootOf(guidelines), newSellItemOf(overlappingView));
        mode = 1;
        this.guidelines = guidelines;
    }

    private static View newSellItemOf(View overlappingView) {
        Intrinsics.checkNotNullParameter(overlappingView, "overlappingView");
        // The bottom navigation must be present and be a BottomNavigationView, and the new-sell
        // item is then searched inside it.
        View newSellItem = ((BottomNavigationView) overlappingView.findViewById(R.id.bottom_navigation))
                .findViewById(R.id.navigation_new_sell);
        Intrinsics.checkNotNullExpressionValue(newSellItem, "findViewById(...)");
        return newSellItem;
    }
}
