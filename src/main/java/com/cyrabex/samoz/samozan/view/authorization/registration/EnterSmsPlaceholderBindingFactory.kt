/*
 * Builds the view binding for the SMS placeholder screen from a LayoutInflater. It inflates the
 * layout without a parent, then looks up each required view by ID and fails fast with a
 * NullPointerException naming the missing resource. Only the root and five views are passed to
 * EnterSmsPlaceholderBinding; the rest are merely checked. The object is itself a one-argument
 * function, so it can be handed straight to viewBinding.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.gnivts.selfemployed.R
import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBindings as CommonUtils
import unnamed.EnterSmsPlaceholderBinding

/**
 * The arity 1 given to Lambda matches the single LayoutInflater parameter of invoke.
 */
internal object EnterSmsPlaceholderBindingFactory : Lambda<EnterSmsPlaceholderBinding>(
    1
), (LayoutInflater) -> EnterSmsPlaceholderBinding {

    override fun invoke(layoutInflater: LayoutInflater): EnterSmsPlaceholderBinding {
        // With no parent and attachToRoot false, the root comes back detached and is attached
        // later by setContentView.
        val root = layoutInflater.inflate(R.layout.activity_enter_sms_placeholder, null, false)
        // If a view with this ID exists but has another type, the nullable cast throws
        // ClassCastException instead of yielding null.
        val appBarLayout = CommonUtils.findChildViewById(root, R.id.app_bar_layout) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.app_bar_layout)}")
        // The following views are only required to be present, the binding does not keep them
        CommonUtils.findChildViewById(root, R.id.description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.description)}")
        CommonUtils.findChildViewById(root, R.id.fns_logo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fns_logo)}")
        CommonUtils.findChildViewById(root, R.id.hint) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.hint)}")
        val scrollableContent = CommonUtils.findChildViewById(root, R.id.scrollable_content) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.scrollable_content)}")
        val sendCode = CommonUtils.findChildViewById(root, R.id.send_code) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.send_code)}")
        val toolbar = CommonUtils.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
        val toolbarTitle = CommonUtils.findChildViewById(root, R.id.toolbarTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbarTitle)}")
        // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
        return EnterSmsPlaceholderBinding(
            root as CoordinatorLayout, appBarLayout, scrollableContent, sendCode,
            toolbar, toolbarTitle
        )
    }
}
