/*
 * Adjusts screen toolbars for window insets and routes tip-item clicks, using one class that
 * implements a four-argument function and picks its branch from the index given at construction.
 * The caller builds it with an index and a screen, fragment or activity as target. Each later
 * invoke call casts target to the type that index expects and works on that object's views. Inset
 * branches read the value the insets expose through the systemGestureLeftInset alias of
 * topWindowSize and write it into top margins or padding. Branches 1 and 2 forward a tip to a
 * presentation model or write it into text inputs.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.webView.WebViewScreen
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.main.PfrWebActivity
import com.cyrabex.samoz.samozan.view.main.WebActivityInputCount
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellTipItem
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceErrorMessage
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity
import com.cyrabex.samoz.samozan.view.main.pfr.PayCustomPfrActivity
import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity
import com.google.android.material.appbar.AppBarLayout
import me.soldavio.rxpm.base.PmFragment
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset

/**
 * Shared callback whose behaviour is chosen by [index]: most variants push the toolbar of
 * [target] below the top window inset, variants 1 and 2 handle clicks on tip items.
 */
class ToolbarInsetsListener(
    val index: Int,
    val target: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on index. Each branch casts target and all four arguments before touching any
     * view, so a wrong type throws ClassCastException before anything changes, even for arguments
     * the branch never reads. Inset branches expect (AppBarLayout, WindowInsetsCompat, Rect, Rect) and
     * return Unit. Tip branches expect (View, ItemProvider, NewSellTipItem, Int) and return true.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // The index is fixed per instance, so every call on one instance takes the same branch. A
        // mismatch between index and target type only shows up as a ClassCastException on the
        // first call.
        when (index) {
            0 -> {
                val screen = target as JobsScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect

                // The toolbar comes from the screen's binding, not from the AppBarLayout passed as
                // first, so the margin lands on that toolbar even if first is some other view.
                val actionBar = screen.binding.toolbar
                // This cast needs the toolbar's parent to supply layout params that support
                // margins; params of any other kind throw here.
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                // The margin is assigned, not added, so repeated inset passes never stack. With a
                // 72 px inset the top margin is 72 px after the first call and still 72 px after
                // the tenth.
                lp.topMargin = insets.systemGestureLeftInset
                // Writing the changed params back through setLayoutParams is what requests a new
                // layout. Changing lp alone would leave the toolbar where it was until something
                // else triggered a layout.
                actionBar.layoutParams = lp

                // Unit is returned as the Any? result that the function type requires.
                return Unit
            }
            1 -> {
                // Typed as PmFragment so that presentationModel is reachable. The cast to
                // NewCustomerPM on the next use throws if the screen's model is of another class.
                val fragment: PmFragment<*> = target as NewCustomerScreen
                val view = first as View
                val provider = second as ItemProvider
                val item = third as NewSellTipItem
                val position = fourth as Int

                // Hands the clicked tip's viewState and the model's tipClicks to PmActions.send;
                // view, provider and position play no part in the result.
                PmActions.send(item.viewState, (fragment.presentationModel as NewCustomerPM).tipClicks)
                // Returns true, boxed as Any?, unlike the inset branches, which return Unit.
                return true
            }
            2 -> {
                // The activity supplies the focused view, the service adapter and the inputs that
                // this branch writes into.
                val activity = target as NewSellActivity
                val view = first as View
                val provider = second as ItemProvider
                val item = third as NewSellTipItem
                val position = fourth as Int

                // Which inputs change depends on the runtime type of viewState; the smart cast in
                // each branch gives access to tip, or to first and second.
                when (val newMessage = item.viewState) {
                    is ServiceErrorMessage.TipMessage -> {
                        // Focus is read before any text is set, so the choice depends on where the
                        // user was typing when the tip was clicked.
                        val focused = activity.currentFocus
                        val adapter = activity.serviceAdapter
                        // This is a reference comparison: only the activity's own serviceNameInput
                        // counts, and a focused input anywhere else takes the else path.
                        if (focused == activity.binding.serviceNameInput) {
                            activity.binding.serviceNameInput.apply {
                                setText(newMessage.tip)
                                // Moves the cursor past the last character so further typing
                                // appends. For an 8-character tip the cursor goes to offset 8.
                                setSelection(newMessage.tip.length)
                            }
                        } else {
                            // Put the tip into the service that is currently being edited
                            for (index in 0 until adapter.items.size) {
                                // The loop variable index shadows the class's index property
                                // inside this loop. The bound comes from adapter.items.size, while
                                // each item is read through getItem.
                                val service = adapter.getItem(index)

                                // Only the first service with editing set receives the tip,
                                // because break ends the scan. If no service is editing, nothing
                                // changes.
                                if (service.editing) {
                                    service.name = newMessage.tip
                                    // Passing a payload string lets the adapter rebind only the
                                    // name of that row, provided its bind code checks for this
                                    // payload.
                                    adapter.notifyItemChanged(index, "PAYLOAD_SERVICE_NAME_CHANGED")
                                    break
                                }
                            }
                        }
                    }

                    is ServiceErrorMessage.PairMessage -> {
                        // A pair fills two fields at once, whatever has focus: first goes to
                        // secondaryInput and second to serviceNameInput, each with the cursor at
                        // the end.
                        activity.binding.secondaryInput.apply {
                            setText(newMessage.first)
                            setSelection(newMessage.first.length)
                        }
                        activity.binding.serviceNameInput.apply {
                            setText(newMessage.second)
                            setSelection(newMessage.second.length)
                        }
                    }
                }

                // Reached for either message type, so true is returned even when no editing
                // service was found.
                return true
            }
            3 -> {
                val screen = target as NotificationScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect

                // Same margin steps as branch 0, applied to the NotificationScreen's toolbar.
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            // case 4 stands in OperationsAndInvoicesScreen.onViewCreated.
            6 -> {
                val activity = target as PFRMainActivity
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect

                // With an activity as target, the toolbar is taken from the activity's binding;
                // the margin steps are otherwise the same as in the screen branches.
                val actionBar = activity.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp


                return Unit
            }
            7 -> {
                val screen = target as PartnerProductDetailScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect

                // The toolbar's margin params are read and written back in the same order as in
                // branch 0.
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp


                return Unit
            }
            // case 8 stands in PartnerProductsScreen.onViewCreated.
            // case 11 stands in PayCustomPfrActivity.onCreate.
            // 12 (PaymentScreen's toolbar) stands in PaymentScreen.onViewCreated.
            // case 13 stands in PfrCalculatorActivity.onCreate.
            // case 14 stands in PfrWebActivity.onCreate.
            15 -> {
                val screen = target as PinLoginScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                // The target cast above fails before this line if the target is not a
                // PinLoginScreen, so no view is touched in that case.
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            16 -> {
                val screen = target as ProductCatalogScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            17 -> {
                val screen = target as ProfileScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            18 -> {
                val screen = target as ReceiptsForAccrualsScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp


                return Unit
            }
            19 -> {
                val screen = target as RedesignedOperationListScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                // This branch adjusts two views from the same inset value: homeHeader gets it as
                // top padding, and the toolbar gets it as top margin.
                val actionBar = screen.binding.homeHeader

                // Only the top padding is replaced; left, right and bottom are read back from the
                // view so they are kept. With a 60 px inset the header's content starts 60 px
                // lower while its own top edge stays in place.
                actionBar.setPadding(
                    actionBar.paddingLeft,
                    insets.systemGestureLeftInset,
                    actionBar.paddingRight,
                    actionBar.paddingBottom
                )

                // The toolbar margin uses the same inset, so the header padding and the toolbar
                // offset stay equal after every pass.
                val actionBar2 = screen.binding.toolbar
                val lp = actionBar2.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                // Assigning the params back requests layout for the toolbar; the header's padding
                // change needs no such step.
                actionBar2.layoutParams = lp

                return Unit
            }
            20 -> {
                val screen = target as RegionOfActivityScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            21 -> {
                val screen = target as RegionsOfActivityHistoryScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp


                return Unit
            }
            22 -> {
                val activity = target as RegistrationActivity
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                // RegistrationActivity, like branches 6 and 24, exposes its toolbar through the
                // activity's binding.
                val actionBar = activity.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            23 -> {
                val screen = target as ScanDocumentResultScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            24 -> {
                val activity = target as StatisticActivity
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = activity.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            25 -> {
                val screen = target as TaxesScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                return Unit
            }
            26 -> {
                val screen = target as UpdatePhoneScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp



                // A second view, multilineHeight, gets the same top margin as the toolbar. Its
                // parent must also supply margin-capable params, or the cast below throws.
                val actionBar2 = screen.binding.multilineHeight
                val lp2 = actionBar2.layoutParams as ViewGroup.MarginLayoutParams

                lp2.topMargin = insets.systemGestureLeftInset
                // Both margins now equal the inset, for example 48 px each for a 48 px inset, and
                // assigning the params back requests layout for this view too.
                actionBar2.layoutParams = lp2


                return Unit
            }
            // case 27 stands in WebActivityInputCount.onCreate.
            else -> {
                // Any index without its own branch, such as 4 or 27, lands here, so a target other
                // than a WebViewScreen fails on this cast.
                val screen = target as WebViewScreen
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val initialPadding = third as Rect
                val initialMargin = fourth as Rect
                val actionBar = screen.binding.toolbar
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp

                // Returns Unit, like the other inset branches.
                return Unit
            }
        }
    }

}
