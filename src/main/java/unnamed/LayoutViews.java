/*
 * Groups a guideline, a Material button and an image view as one view binding, with getRoot
 * returning the guideline.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

public final class LayoutViews implements ViewBinding {
  public final Guideline guideline;

  public final MaterialButton button;

  public final ImageView icon;

  public LayoutViews(Guideline guideline, MaterialButton button, ImageView icon) {
    this.guideline = guideline;
    this.button = button;
    this.icon = icon;
  }
  /**
   * getRoot returns the guideline field itself rather than a parent layout.
   */
  @Override public android.view.View getRoot() { return guideline; }
}
