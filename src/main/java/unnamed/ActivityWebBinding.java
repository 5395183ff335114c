/*
 * Inflates the activity_web layout and keeps typed references to its root FrameLayout and its
 * WebView child. inflate looks the WebView up by id and throws a NullPointerException naming that
 * id if it is missing, so a caller gets either both views or an exception.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.gnivts.selfemployed.R;

public final class ActivityWebBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final WebView webView;

   public ActivityWebBinding(FrameLayout frameLayout, WebView webView) {
      this.rootView = frameLayout;
      this.webView = webView;
   }

   public static ActivityWebBinding inflate(LayoutInflater layoutInflater) {
      // With a null parent no container layout params are applied, so the caller must still attach
      // getRoot() itself, for example as the content view.
      View view = layoutInflater.inflate(R.layout.activity_web, null, false);
      WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
      if (webView != null) {
         // The cast requires the layout's root to be a FrameLayout; any other root type throws
         // ClassCastException here.
         return new ActivityWebBinding((FrameLayout) view, webView);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
   }

   @Override
   public FrameLayout getRoot() {
      return rootView;
   }
}
