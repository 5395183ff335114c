/*
 * Turns a LayoutInflater into an ActivityNewSellBinding by inflating activity_new_sell and then
 * confirming its children one lookup at a time, in a fixed order. A single local, id, is
 * overwritten just before each lookup. Each success opens the next nested level, and any null
 * drops straight to the shared error path at the end, so the last value written to id names the
 * view that failed. Of the 26 ids checked, four (client, container, offline_curtain_container and
 * physic) are only confirmed to exist. The other 22 views and the root go to the binding
 * constructor. Being a singleton Function1, it can be passed wherever a function from
 * LayoutInflater to this binding is expected.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.gnivts.selfemployed.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivityNewSellBinding
import unnamed.OfflineCurtainBinding
import androidx.viewbinding.ViewBindings

/**
 * Function reference to the static ActivityNewSellBinding.inflate(LayoutInflater). The owner, name
 * and signature must match that method exactly, because equality and reflection on the reference
 * use them.
 */
internal object BindingInflater : FunctionReferenceImpl(
    1,
    ActivityNewSellBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/cyrabex/samoz/samozan/databinding/ActivityNewSellBinding;",
    0
), Function1<LayoutInflater, ActivityNewSellBinding> {
    /**
     * Builds the binding for activity_new_sell. It returns only when every required child exists;
     * otherwise it throws naming the first missing id.
     */
    override fun invoke(layoutInflater: LayoutInflater): ActivityNewSellBinding {
        // With a null root and attachToRoot false, the view is inflated detached and the caller
        // attaches the root itself.
        val view = layoutInflater.inflate(R.layout.activity_new_sell, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported below
        var id = R.id.add_more_service
        // The casts are nullable, so a view that has the right id but a different class throws
        // ClassCastException here rather than reaching the missing-view message.
        val addMoreService = ViewBindings.findChildViewById(view, id) as MaterialButton?
        if (addMoreService != null) {
            // id is reassigned before each lookup rather than after a failure, which is what lets
            // the error path name the missing view; a new lookup added without its own assignment
            // would be reported under the previous view's id.
            id = R.id.app_bar_layout
            // findChildViewById searches the descendants of the root's children, never the root
            // itself, so an id set on the CoordinatorLayout root would count as missing; if the
            // inflated root is not a ViewGroup, every lookup returns null and add_more_service is
            // reported.
            val appBarLayout = ViewBindings.findChildViewById(view, id) as AppBarLayout?
            if (appBarLayout != null) {
                id = R.id.bottom_layout
                // When two views share an id, the lookup returns the first match found while
                // walking the root's direct children in order, each searched in depth.
                val bottomLayout = ViewBindings.findChildViewById(view, id) as LinearLayout?
                if (bottomLayout != null) {
                    // id is set to client even though the button is never kept, so a layout
                    // without it still fails with client named in the message.
                    id = R.id.client
                    // The client radio button is only required to exist; it is not passed to the
                    // binding constructor.
                    if (ViewBindings.findChildViewById(view, id) as MaterialRadioButton? != null) {
                        // Reached only when the client button exists; a layout variant that drops
                        // it stops the whole binding at that step.
                        id = R.id.client_name_edit
                        // clientNameEdit is the first of three TextInputEditText lookups, with
                        // dateEdit and innEdit; only their ids keep them apart.
                        val clientNameEdit = ViewBindings.findChildViewById(view, id) as TextInputEditText?
                        if (clientNameEdit != null) {
                            id = R.id.container
                            // The fragment container is only checked for presence and is not
                            // stored in the binding.
                            if (ViewBindings.findChildViewById(view, id) as FragmentContainerView? != null) {
                                id = R.id.create
                                val create = ViewBindings.findChildViewById(view, id) as MaterialButton?
                                if (create != null) {
                                    // Checked after create, so when both buttons are absent the
                                    // message names create, the earlier of the two.
                                    id = R.id.create_account
                                    val createAccount = ViewBindings.findChildViewById(view, id) as MaterialButton?
                                    if (createAccount != null) {
                                        id = R.id.date_edit
                                        val dateEdit = ViewBindings.findChildViewById(view, id) as TextInputEditText?
                                        if (dateEdit != null) {
                                            // dateField is a TextInputLayout and dateEdit a
                                            // TextInputEditText, and each is found by its own id,
                                            // so the edit field is never reached through its
                                            // surrounding layout.
                                            id = R.id.date_field
                                            val dateField = ViewBindings.findChildViewById(view, id) as TextInputLayout?
                                            if (dateField != null) {
                                                id = R.id.foreign_checked
                                                val foreignChecked = ViewBindings.findChildViewById(view, id) as SwitchMaterial?
                                                if (foreignChecked != null) {
                                                    // The four inn_ lookups run back to back, so a
                                                    // layout that drops that whole group reports
                                                    // inn_container, the first of them.
                                                    id = R.id.inn_container
                                                    val innContainer = ViewBindings.findChildViewById(view, id) as FrameLayout?
                                                    if (innContainer != null) {
                                                        id = R.id.inn_edit
                                                        val innEdit = ViewBindings.findChildViewById(view, id) as TextInputEditText?
                                                        if (innEdit != null) {
                                                            id = R.id.inn_input_layout
                                                            val innInputLayout = ViewBindings.findChildViewById(view, id) as TextInputLayout?
                                                            if (innInputLayout != null) {
                                                                id = R.id.inn_views_container
                                                                val innViewsContainer = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                                                if (innViewsContainer != null) {
                                                                    // new_sell_bottom_actions is a second LinearLayout
                                                                    // besides bottom_layout, and the constructor
                                                                    // receives each one separately.
                                                                    id = R.id.new_sell_bottom_actions
                                                                    val newSellBottomActions = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                                                    if (newSellBottomActions != null) {
                                                                        // The untyped lookup means any View class passes
                                                                        // this step and no cast can fail here for the
                                                                        // curtain container.
                                                                        id = R.id.offline_curtain_container
                                                                        // Kept as a plain View, since it is only needed for
                                                                        // OfflineCurtainBinding.bind.
                                                                        val offlineCurtain: View? = ViewBindings.findChildViewById(view, id)
                                                                        // Any exception thrown from bind leaves this method
                                                                        // at once and bypasses the missing-view message at
                                                                        // the end.
                                                                        if (offlineCurtain != null) {
                                                                            // The returned curtain binding is discarded, so
                                                                            // nothing outside this call holds it.
                                                                            OfflineCurtainBinding.bind(offlineCurtain)
                                                                            // physic is looked up after the curtain, so it is
                                                                            // checked only once bind has already run.
                                                                            id = R.id.physic
                                                                            // The physic radio button is only checked for
                                                                            // presence, like client.
                                                                            if (ViewBindings.findChildViewById(view, id) as MaterialRadioButton? != null) {
                                                                                id = R.id.rg_sell_type
                                                                                // rg_sell_type is kept as a RadioGroup, whereas the
                                                                                // client and physic radio buttons are only confirmed
                                                                                // to exist.
                                                                                val rgSellType = ViewBindings.findChildViewById(view, id) as RadioGroup?
                                                                                if (rgSellType != null) {
                                                                                    id = R.id.rv_new_sell_tips
                                                                                    // rvNewSellTips and serviceRecycler are both
                                                                                    // RecyclerView and sit three positions apart in the
                                                                                    // constructor call, so swapping them there would
                                                                                    // still compile.
                                                                                    val rvNewSellTips = ViewBindings.findChildViewById(view, id) as RecyclerView?
                                                                                    if (rvNewSellTips != null) {
                                                                                        // The lookups follow the id names in alphabetical
                                                                                        // order, and the kept views reach the constructor in
                                                                                        // the same order, so a new id belongs at the same
                                                                                        // position in both.
                                                                                        id = R.id.scrollable_content
                                                                                        val scrollableContent = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                                                                        if (scrollableContent != null) {
                                                                                            // The last of the four MaterialButton lookups, after
                                                                                            // add_more_service, create and create_account.
                                                                                            id = R.id.search_by_inn_button
                                                                                            val searchByInnButton = ViewBindings.findChildViewById(view, id) as MaterialButton?
                                                                                            if (searchByInnButton != null) {
                                                                                                id = R.id.service_recycler
                                                                                                val serviceRecycler = ViewBindings.findChildViewById(view, id) as RecyclerView?
                                                                                                if (serviceRecycler != null) {
                                                                                                    id = R.id.softposButton
                                                                                                    // The id is in camelCase, unlike the others, so it
                                                                                                    // has to be spelled exactly this way; any ImageView
                                                                                                    // subclass, such as ImageButton, passes the cast.
                                                                                                    val softposButton = ViewBindings.findChildViewById(view, id) as ImageView?
                                                                                                    if (softposButton != null) {
                                                                                                        id = R.id.toolbar
                                                                                                        val toolbar = ViewBindings.findChildViewById(view, id) as MaterialToolbar?
                                                                                                        if (toolbar != null) {
                                                                                                            id = R.id.total
                                                                                                            // total is the last lookup, so once it succeeds the
                                                                                                            // only failure left is the cast of the root below; a
                                                                                                            // TextView subclass such as MaterialTextView passes
                                                                                                            // this cast.
                                                                                                            val total = ViewBindings.findChildViewById(view, id) as TextView?
                                                                                                            if (total != null) {
                                                                                                                // The root is cast to CoordinatorLayout, so changing
                                                                                                                // the layout's root element type throws here even
                                                                                                                // when every child was found. The argument order
                                                                                                                // must match the constructor's parameter order.
                                                                                                                // Several neighbours share a type (MaterialButton,
                                                                                                                // TextInputEditText, LinearLayout), so a swap would
                                                                                                                // still compile.
                                                                                                                return ActivityNewSellBinding(
                                                                                                                    view as CoordinatorLayout, addMoreService,
                                                                                                                    appBarLayout, bottomLayout, clientNameEdit, create, createAccount,
                                                                                                                    dateEdit, dateField, foreignChecked, innContainer,
                                                                                                                    innEdit, innInputLayout, innViewsContainer, newSellBottomActions, rgSellType,
                                                                                                                    rvNewSellTips, scrollableContent, searchByInnButton, serviceRecycler, softposButton,
                                                                                                                    toolbar, total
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
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null, and id then holds that lookup's id.
        // For example, it holds R.id.toolbar if every earlier view exists but the toolbar does
        // not.
        val resourceName = view.resources.getResourceName(id)
        // Fails at inflate time rather than leaving a null view to surface later.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
