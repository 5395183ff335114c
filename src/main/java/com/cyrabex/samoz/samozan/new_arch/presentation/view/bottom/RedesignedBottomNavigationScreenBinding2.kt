/*
 * Inflates activity_redesigned_bottom_navigation without attaching it to a parent and wraps it in
 * ActivityRedesignedBottomNavigationBinding. It first checks that both required children exist and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.gnivts.selfemployed.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import unnamed.ActivityRedesignedBottomNavigationBinding
import androidx.viewbinding.ViewBindings as ViewBindingUtils

internal object RedesignedBottomNavigationScreenBinding2 : Function1<LayoutInflater, ActivityRedesignedBottomNavigationBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityRedesignedBottomNavigationBinding {
    val root = inflater.inflate(
      R.layout.activity_redesigned_bottom_navigation, null as ViewGroup?,
          false)
    // missingId always holds the id being looked up, so the message names bottom_navigation if
    // that is absent, otherwise container.
    var missingId = R.id.bottom_navigation
    val bottomNavigation =
      ViewBindingUtils.findChildViewById(root, R.id.bottom_navigation) as BottomNavigationView?
    if (bottomNavigation != null) {
      missingId = R.id.container
      // The container is only checked for presence and is not passed to the binding.
      if (ViewBindingUtils.findChildViewById(root, R.id.container) as FragmentContainerView? != null) {
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        return ActivityRedesignedBottomNavigationBinding(root as CoordinatorLayout, bottomNavigation)
      }
    }
    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
  }
}
