/*
 * Turns an already inflated captcha fragment view into FragmentCaptchaBinding by finding
 * app_bar_layout, toolbar and webView, in that order.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha

import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import unnamed.FragmentCaptchaBinding
import androidx.viewbinding.ViewBindings as ViewBindingUtils

internal object CaptchaScreenBinding2 : Function1<View, FragmentCaptchaBinding> {
  public override fun invoke(view: View): FragmentCaptchaBinding {
    // missingId is moved forward before each lookup, so the NullPointerException names the first
    // child that is missing.
    var missingId = R.id.app_bar_layout
    val appBarLayout = ViewBindingUtils.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?
    if (appBarLayout != null) {
      missingId = R.id.toolbar
      val toolbar = ViewBindingUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
      if (toolbar != null) {
        missingId = R.id.webView
        val webView = ViewBindingUtils.findChildViewById(view, R.id.webView) as WebView?
        if (webView != null) {
          // The cast throws ClassCastException if the fragment's root view is not a
          // ConstraintLayout.
          view as ConstraintLayout
          return FragmentCaptchaBinding(view, appBarLayout, toolbar, webView)
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }
}
