/*
 * Builds the checking-accounts list binding. It looks up three required children of the root view
 * by id, in the order app bar, recycler, toolbar, then wraps them together with the root. The
 * first missing id throws NullPointerException naming that resource, and later ids are not
 * checked.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import unnamed.FragmentCheckingAccountsListBinding
import androidx.viewbinding.ViewBindings

object CheckingAccountsBinder : Function1<View, FragmentCheckingAccountsListBinding> {

    override fun invoke(view: View): FragmentCheckingAccountsListBinding {
        val id = R.id.app_bar_layout
        // findChildViewById yields null for an absent id, which leads to the exception at the
        // bottom. A view of another type under this id makes the nullable cast throw
        // ClassCastException instead.
        val appBarLayout = ViewBindings.findChildViewById(view, id) as AppBarLayout?
        if (appBarLayout != null) {
            val id2 = R.id.rv_checking_accounts
            val rvCheckingAccounts = ViewBindings.findChildViewById(view, id2) as RecyclerView?
            if (rvCheckingAccounts != null) {
                val id3 = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, id3) as MaterialToolbar?
                return if (toolbar != null) {
                    // The root itself must be a CoordinatorLayout, otherwise this cast fails even
                    // after all three children were found.
                    val coordinatorLayout = view as CoordinatorLayout
                    FragmentCheckingAccountsListBinding(coordinatorLayout, appBarLayout, rvCheckingAccounts, toolbar)
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id3))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id2))
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }
}
