package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.overlay, each found by its id.
 */
public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Guideline topView;
    public final Guideline leftView;
    public final Guideline rightView;
    public final Guideline bottomView;
    public final Guideline bottomGuide;
    public final Guideline startGuide;

    private OverlayBinding(ConstraintLayout rootView, Guideline topView, Guideline leftView, Guideline rightView, Guideline bottomView, Guideline bottomGuide, Guideline startGuide) {
        this.rootView = rootView;
        this.topView = topView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.bottomGuide = bottomGuide;
        this.startGuide = startGuide;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.overlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OverlayBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.top_view;
            Guideline topView = ViewBindings.findChildViewById(view, id);
            if (topView == null) {
                break missingId;
            }
            id = R.id.left_view;
            Guideline leftView = ViewBindings.findChildViewById(view, id);
            if (leftView == null) {
                break missingId;
            }
            id = R.id.right_view;
            Guideline rightView = ViewBindings.findChildViewById(view, id);
            if (rightView == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            Guideline bottomView = ViewBindings.findChildViewById(view, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.bottom_guide;
            Guideline bottomGuide = ViewBindings.findChildViewById(view, id);
            if (bottomGuide == null) {
                break missingId;
            }
            id = R.id.start_guide;
            Guideline startGuide = ViewBindings.findChildViewById(view, id);
            if (startGuide == null) {
                break missingId;
            }
            return new OverlayBinding((ConstraintLayout) view, topView, leftView, rightView, bottomView, bottomGuide, startGuide);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
