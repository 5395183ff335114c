/*
 * Holds the views of a layout that pairs a RecyclerView with a circular progress indicator, and
 * exposes the list itself as the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ListProgressBinding implements ViewBinding {
  public final RecyclerView recyclerView;
  
  public final CircularProgressIndicator progressIndicator;
  
  public ListProgressBinding(RecyclerView paramRecyclerView, CircularProgressIndicator paramCircularProgressIndicator) {
    this.recyclerView = paramRecyclerView;
    this.progressIndicator = paramCircularProgressIndicator;
  }
  /**
   * Callers get the RecyclerView as the root; the indicator can be reached only through its field.
   */
  @Override public android.view.View getRoot() { return recyclerView; }
}
