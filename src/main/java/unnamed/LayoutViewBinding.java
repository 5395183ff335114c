/*
 * Holds the views of one inflated layout (a ConstraintLayout root, a TextView and a Group) and
 * returns the root through getRoot, as the ViewBinding contract requires.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class LayoutViewBinding implements ViewBinding {

  public final Group ignoredBounds;

  public final ConstraintLayout root;

  public final TextView textView;

  public LayoutViewBinding(ConstraintLayout rootView, Group ignoredBounds, TextView textView) {
    this.root = rootView;
    this.ignoredBounds = ignoredBounds;
    this.textView = textView;
  }

  /**
   * Gives the same result as the first constructor. Only the order of the TextView and Group
   * arguments differs, so callers must pass them in this constructor's order.
   */
  public LayoutViewBinding(ConstraintLayout root, TextView textView, Group group) {
    this.root = root;
    this.textView = textView;
    this.ignoredBounds = group;

  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
