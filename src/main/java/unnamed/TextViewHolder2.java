/*
 * Wraps a single TextView as a view binding whose root is that same TextView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class TextViewHolder2 implements ViewBinding {
  public final TextView textView;

  public TextViewHolder2(TextView textView) {
    this.textView = textView;
  }
  @Override public android.view.View getRoot() { return textView; }
}
