/*
 * Looks up each required child of the root in a fixed order, assigning the id of the next view to
 * id before each lookup. When any lookup returns null, the nested ifs fall through to the throw,
 * and the message names the first view that was missing. The offline curtain container is wrapped
 * in its own OfflineCurtainBinding. The root is cast to CoordinatorLayout only once every child
 * has been found.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivityCreateAccessKeyBinding
import unnamed.OfflineCurtainBinding
import androidx.viewbinding.ViewBindings

// Binds the views of the create access key layout, reporting the first missing view.
internal object CreateAccessKeyBindingReference : FunctionReferenceImpl(
    1,
    ActivityCreateAccessKeyBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/cyrabex/samoz/samozan/databinding/ActivityCreateAccessKeyBinding;",
    0
), (View) -> ActivityCreateAccessKeyBinding {

    override fun invoke(view: View): ActivityCreateAccessKeyBinding {
        // id always holds the view being looked for, so the message after the ifs can name it.
        var id = R.id.access_key_expire_edit_text
        val expireEditText =
            ViewBindings.findChildViewById(view, R.id.access_key_expire_edit_text) as TextInputEditText?
        if (expireEditText != null) {
            id = R.id.access_key_expire_layout
            val expireLayout = ViewBindings.findChildViewById(view, R.id.access_key_expire_layout) as TextInputLayout?
            if (expireLayout != null) {
                id = R.id.app_bar_layout
                val appBarLayout = ViewBindings.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?
                if (appBarLayout != null) {
                    id = R.id.contractor_title_edit_text
                    // The contractor title edit text is only checked for presence and is not
                    // passed to the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.contractor_title_edit_text) as TextInputEditText?) != null) {
                        id = R.id.contractor_title_layout
                        val contractorTitleLayout =
                            ViewBindings.findChildViewById(view, R.id.contractor_title_layout) as TextInputLayout?
                        if (contractorTitleLayout != null) {
                            id = R.id.create_access_key_button
                            val createButton =
                                ViewBindings.findChildViewById(view, R.id.create_access_key_button) as MaterialButton?
                            if (createButton != null) {
                                id = R.id.endless_key_switch
                                val endlessKeySwitch =
                                    ViewBindings.findChildViewById(view, R.id.endless_key_switch) as SwitchMaterial?
                                if (endlessKeySwitch != null) {
                                    id = R.id.offline_curtain_container
                                    val offlineView = ViewBindings.findChildViewById(view, R.id.offline_curtain_container)
                                    if (offlineView != null) {
                                        // The curtain container is bound as a nested
                                        // OfflineCurtainBinding, and that binding does its own
                                        // checks on its children.
                                        val offlineCurtain = OfflineCurtainBinding.bind(offlineView)
                                        id = R.id.toolbar
                                        val toolbar =
                                            ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                        if (toolbar != null) {
                                            // A root that is not a CoordinatorLayout fails here
                                            // with ClassCastException, not with the missing view
                                            // message.
                                            view as CoordinatorLayout
                                            return ActivityCreateAccessKeyBinding(view,
                                                expireEditText, expireLayout, appBarLayout, contractorTitleLayout,
                                                createButton, endlessKeySwitch, offlineCurtain, toolbar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }
}
