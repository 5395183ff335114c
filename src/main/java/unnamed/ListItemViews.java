/*
 * View binding that holds a title text view, a circular progress indicator and a RecyclerView, all
 * supplied by the caller. getRoot reports the title view as the root, so the binding only stores
 * views and inflates nothing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemViews implements ViewBinding {
   public final MaterialTextView titleView;
   public final CircularProgressIndicator progressView;
   public final RecyclerView listView;

   public ListItemViews(MaterialTextView titleView, CircularProgressIndicator progressView, RecyclerView listView) {
      this.titleView = titleView;
      this.progressView = progressView;
      this.listView = listView;
   }
   @Override public android.view.View getRoot() { return titleView; }
}
