package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the redesigned home onboarding's new sell and banners pages that
 * ToolbarOverlapUpdater places by the home screen's view under them: the guidelines at its top,
 * left, right and bottom (on the banners page, the bottom guideline stands as the left one, the
 * mask as the right one and the page's group as the bottom one).
 */
public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View topView;
    public final View leftView;
    public final View rightView;
    public final View bottomView;

    public OverlayBinding(ConstraintLayout rootView, View topView, View leftView, View rightView, View bottomView) {
        this.rootView = rootView;
        this.topView = topView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OverlayBinding inflateBannersTip(LayoutInflater inflater, ViewGroup parent) {
        // BannerLayoutHolder holds the group, mask, bottom guideline and top guideline as
        // closeButton, submitButton, contentText and titleText.
        BannerLayoutHolder banners = BannerLayoutHolder.inflateBannersTip(inflater, parent);
        return new OverlayBinding((ConstraintLayout) banners.root, banners.titleText, banners.contentText, banners.submitButton, banners.closeButton);
    }
}
