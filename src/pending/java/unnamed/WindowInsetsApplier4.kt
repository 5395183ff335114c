/*
 * Sets the bottom spacing of one screen's view from window insets, packaged as a four-argument
 * function whose fixed integer variant picks the branch. Each call receives a view, a
 * WindowInsetsCompat and two Rects, casts them, and then takes one of two paths. On the padding
 * path, bottom padding becomes the third Rect's bottom plus an inset. On the margin path, the
 * bottom margin becomes the fourth Rect's bottom plus an inset. Left, top and right padding keep
 * the view's current values. Because variant is a val, one instance takes the same branch on every
 * call, and every branch returns Unit.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.PartnerProductDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryScreen
import com.cyrabex.samoz.samozan.utils.main.offline.OfflineInformerFragment
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.google.android.material.button.MaterialButton
import unnamed.ViewInsetsKt.getNavigationBarBottomInset
import unnamed.ViewInsetsKt.getImeBottomInset

/**
 * Applies the bottom window inset to a screen's view, either as bottom padding or as
 * bottom margin; [variant] selects which screen's view is handled.
 */
public class WindowInsetsApplier4(val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * Arguments arrive untyped and are cast in order: param1 to the view class the branch expects,
     * param2 to WindowInsetsCompat, and param3 and param4 to Rect. A null or wrongly typed
     * argument makes the cast throw before any view is changed, so callers must pass values that
     * match the branch chosen by variant.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?): Any {
        // The when matches variant exactly and returns from inside each branch. No branch falls
        // through to another, and the value returned is always Unit.
        when (variant) {
            0 -> {
                val loc_the_view = param1 as MaterialButton
                val loc_insets = param2 as WindowInsetsCompat
                val loc_initial_padding = param3 as Rect
                val ds = param4 as Rect
                val loc_DatePickerActivity_Companion = DatePickerActivity.Companion
                // This cast throws if the button's parent gave it layout params without margin
                // fields, so this branch works only inside a parent whose params extend
                // MarginLayoutParams.
                val params = loc_the_view.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is rebuilt from ds.bottom rather than from the current bottomMargin,
                // so repeated inset dispatches set the same value instead of stacking. Example: an
                // inset of 48 and a ds.bottom of 24 give a bottomMargin of 72 on every call.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets) + ds.bottom
                // Assigning the params object back to the view requests a new layout pass; only
                // changing a field of the params object would not trigger one.
                loc_the_view.layoutParams = params
                return Unit
            }
            2 -> {
                val loc_the_view3 = param1 as LinearLayout
                val loc_insets3 = param2 as WindowInsetsCompat
                val loc_initial_padding3 = param3 as Rect
                val ds3 = param4 as Rect
                val loc_DossMainScreen_Companion = DossMainScreen.Companion
                // Bottom padding is rebuilt from param3's bottom, not from the current
                // paddingBottom, so running this again on each inset change does not keep adding
                // the inset. Example: an inset of 48 and an initial bottom of 16 give a padding of
                // 64, and a later inset of 0 brings it back to 16.
                loc_the_view3.setPadding(loc_the_view3.paddingLeft, loc_the_view3.paddingTop, loc_the_view3.paddingRight, getNavigationBarBottomInset(loc_insets3) + loc_initial_padding3.bottom)
                return Unit
            }
            3 -> {
                val loc_the_view4 = param1 as LinearLayout
                val loc_insets4 = param2 as WindowInsetsCompat
                val loc_initial_padding4 = param3 as Rect
                val ds4 = param4 as Rect
                val loc_DossPaymentManagementScreen_Companion = DossPaymentManagementScreen.Companion
                // Same padding rule as the branch above, applied to a LinearLayout.
                loc_the_view4.setPadding(loc_the_view4.paddingLeft, loc_the_view4.paddingTop, loc_the_view4.paddingRight, getNavigationBarBottomInset(loc_insets4) + loc_initial_padding4.bottom)
                return Unit
            }
            4 -> {
                val loc_the_view5 = param1 as LinearLayout
                val loc_insets5 = param2 as WindowInsetsCompat
                val loc_initial_padding5 = param3 as Rect
                val ds5 = param4 as Rect
                val loc_DossSuccessfulConnectScreen_Companion = DossSuccessfulConnectScreen.Companion
                // Same padding rule again; only the view instance passed in differs.
                loc_the_view5.setPadding(loc_the_view5.paddingLeft, loc_the_view5.paddingTop, loc_the_view5.paddingRight, getNavigationBarBottomInset(loc_insets5) + loc_initial_padding5.bottom)
                return Unit
            }
            5 -> {
                val loc_the_view6 = param1 as ConstraintLayout
                val loc_insets6 = param2 as WindowInsetsCompat
                val loc_initial_padding6 = param3 as Rect
                val ds6 = param4 as Rect
                // Same padding computation on a ConstraintLayout. No companion object is read on
                // this path.
                loc_the_view6.setPadding(loc_the_view6.paddingLeft, loc_the_view6.paddingTop, loc_the_view6.paddingRight, getNavigationBarBottomInset(loc_insets6) + loc_initial_padding6.bottom)
                return Unit
            }
            6 -> {
                val loc_the_view7 = param1 as MaterialButton
                val loc_insets7 = param2 as WindowInsetsCompat
                val loc_initial_padding7 = param3 as Rect
                val ds7 = param4 as Rect
                val loc_EnterSmsActivity_Companion = EnterSmsActivity.Companion
                val params = loc_the_view7.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin rule as variant 0. The button's parent must still supply
                // MarginLayoutParams, or the cast throws.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets7) + ds7.bottom
                loc_the_view7.layoutParams = params
                return Unit
            }
            7 -> {
                val loc_the_view8 = param1 as MaterialButton
                val loc_insets8 = param2 as WindowInsetsCompat
                val loc_initial_padding8 = param3 as Rect
                val ds8 = param4 as Rect
                val params = loc_the_view8.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets8) + ds8.bottom
                loc_the_view8.layoutParams = params
                return Unit
            }
            8 -> {
                val loc_the_view9 = param1 as MaterialButton
                val loc_insets9 = param2 as WindowInsetsCompat
                val loc_initial_padding9 = param3 as Rect
                val ds9 = param4 as Rect
                val params = loc_the_view9.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets9) + ds9.bottom
                loc_the_view9.layoutParams = params
                return Unit
            }
            9 -> {
                val loc_the_view10 = param1 as MaterialButton
                val loc_insets10 = param2 as WindowInsetsCompat
                val loc_initial_padding10 = param3 as Rect
                val ds10 = param4 as Rect
                val params = loc_the_view10.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets10) + ds10.bottom
                loc_the_view10.layoutParams = params
                return Unit
            }
            10 -> {
                val loc_the_view11 = param1 as RecyclerView
                val loc_insets11 = param2 as WindowInsetsCompat
                val loc_initial_padding11 = param3 as Rect
                val ds11 = param4 as Rect
                val loc_FaqScreen_Companion = FaqScreen.Companion
                // Padding path on a RecyclerView. The inset is added to the bottom from param3, so
                // the list keeps its designed spacing plus room for the inset.
                loc_the_view11.setPadding(loc_the_view11.paddingLeft, loc_the_view11.paddingTop, loc_the_view11.paddingRight, getNavigationBarBottomInset(loc_insets11) + loc_initial_padding11.bottom)
                return Unit
            }
            11 -> {
                val loc_the_view12 = param1 as MaterialButton
                val loc_insets12 = param2 as WindowInsetsCompat
                val loc_initial_padding12 = param3 as Rect
                val ds12 = param4 as Rect
                val loc_FilterCalendarActivity_Companion = FilterCalendarActivity.Companion
                val params = loc_the_view12.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0, applied to a MaterialButton.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets12) + ds12.bottom
                loc_the_view12.layoutParams = params
                return Unit
            }
            12 -> {
                val loc_the_view13 = param1 as LinearLayout
                val loc_insets13 = param2 as WindowInsetsCompat
                val loc_initial_padding13 = param3 as Rect
                val ds13 = param4 as Rect
                // This LinearLayout takes the margin path rather than the padding path, so its
                // parent must supply MarginLayoutParams. The offset comes from param4, not param3.
                val params = loc_the_view13.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = getNavigationBarBottomInset(loc_insets13) + ds13.bottom
                loc_the_view13.layoutParams = params
                return Unit
            }
            13 -> {
                val loc_the_view14 = param1 as RecyclerView
                val loc_insets14 = param2 as WindowInsetsCompat
                val loc_initial_padding14 = param3 as Rect
                val ds14 = param4 as Rect
                val loc_InvoiceListScreen_Companion = InvoiceListScreen.Companion
                // Same padding rule as variant 2, applied to a RecyclerView.
                loc_the_view14.setPadding(loc_the_view14.paddingLeft, loc_the_view14.paddingTop, loc_the_view14.paddingRight, getNavigationBarBottomInset(loc_insets14) + loc_initial_padding14.bottom)
                return Unit
            }
            14 -> {
                val loc_the_view15 = param1 as MaterialButton
                val loc_insets15 = param2 as WindowInsetsCompat
                val loc_initial_padding15 = param3 as Rect
                val ds15 = param4 as Rect
                val loc_JobsScreen_Companion = JobsScreen.Companion
                val params = loc_the_view15.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets15) + ds15.bottom
                loc_the_view15.layoutParams = params
                return Unit
            }
            15 -> {
                val loc_the_view16 = param1 as ConstraintLayout
                val loc_insets16 = param2 as WindowInsetsCompat
                val loc_initial_padding16 = param3 as Rect
                val ds16 = param4 as Rect
                // Same padding computation as variant 5.
                loc_the_view16.setPadding(loc_the_view16.paddingLeft, loc_the_view16.paddingTop, loc_the_view16.paddingRight, getNavigationBarBottomInset(loc_insets16) + loc_initial_padding16.bottom)
                return Unit
            }
            16 -> {
                val loc_the_view17 = param1 as MaterialButton
                val loc_insets17 = param2 as WindowInsetsCompat
                val loc_initial_padding17 = param3 as Rect
                val ds17 = param4 as Rect
                val loc_NewCustomerScreen_Companion = NewCustomerScreen.Companion
                val params = loc_the_view17.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets17) + ds17.bottom
                loc_the_view17.layoutParams = params
                return Unit
            }
            17 -> {
                val loc_the_view18 = param1 as LinearLayout
                val loc_insets18 = param2 as WindowInsetsCompat
                val loc_initial_padding18 = param3 as Rect
                val ds18 = param4 as Rect
                val loc_NewSellActivity_Companion = NewSellActivity.Companion
                // Same padding rule as variant 2.
                loc_the_view18.setPadding(loc_the_view18.paddingLeft, loc_the_view18.paddingTop, loc_the_view18.paddingRight, getNavigationBarBottomInset(loc_insets18) + loc_initial_padding18.bottom)
                return Unit
            }
            18 -> {
                val loc_the_view19 = param1 as RecyclerView
                val loc_insets19 = param2 as WindowInsetsCompat
                val loc_initial_padding19 = param3 as Rect
                val ds19 = param4 as Rect
                val loc_NewSellActivity_Companion2 = NewSellActivity.Companion
                // The base inset is the larger of the value from getImeBottomInset and the
                // navigation bar value. Example: 300 and 48 give 300, so with an initial bottom of
                // 16 the padding is 316. With 0 and 48 the result is 48, so the padding is 64.
                var loc_getImeBottomInset = getImeBottomInset(loc_insets19)
                val loc_getNavigationBarBottomInset = getNavigationBarBottomInset(loc_insets19)
                // Raising the first value to the second, and never the reverse, keeps the padding
                // at or above the navigation bar inset even when the other inset is zero.
                if (loc_getImeBottomInset < loc_getNavigationBarBottomInset) {
                    loc_getImeBottomInset = loc_getNavigationBarBottomInset
                }
                loc_the_view19.setPadding(loc_the_view19.paddingLeft, loc_the_view19.paddingTop, loc_the_view19.paddingRight, loc_getImeBottomInset + loc_initial_padding19.bottom)
                return Unit
            }
            19 -> {
                val loc_the_view20 = param1 as MaterialButton
                val loc_insets20 = param2 as WindowInsetsCompat
                val loc_initial_padding20 = param3 as Rect
                val ds20 = param4 as Rect
                val loc_NotificationScreen_Companion = NotificationScreen.Companion
                val params = loc_the_view20.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets20) + ds20.bottom
                loc_the_view20.layoutParams = params
                return Unit
            }
            20 -> {
                val loc_the_view21 = param1 as RecyclerView
                val loc_insets21 = param2 as WindowInsetsCompat
                val loc_initial_padding21 = param3 as Rect
                val ds21 = param4 as Rect
                val loc_NotificationsScreen_Companion = NotificationsScreen.Companion
                // Unlike the other padding branches, param3's bottom is not added here. The bottom
                // padding equals the inset alone, so an inset of 48 gives 48 whatever padding the
                // view started with, and an inset of 0 gives 0.
                loc_the_view21.setPadding(loc_the_view21.paddingLeft, loc_the_view21.paddingTop, loc_the_view21.paddingRight, getNavigationBarBottomInset(loc_insets21))
                return Unit
            }
            21 -> {
                val loc_the_view22 = param1 as MaterialButton
                val loc_insets22 = param2 as WindowInsetsCompat
                val loc_initial_padding22 = param3 as Rect
                val ds22 = param4 as Rect
                val loc_OfflineInformerFragment_Companion = OfflineInformerFragment.Companion
                val params = loc_the_view22.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin computation as variant 0.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets22) + ds22.bottom
                loc_the_view22.layoutParams = params
                return Unit
            }
            22 -> {
                val loc_the_view23 = param1 as NestedScrollView
                val loc_insets23 = param2 as WindowInsetsCompat
                val loc_initial_padding23 = param3 as Rect
                val ds23 = param4 as Rect
                val loc_OperationListScreen_Companion = OperationListScreen.Companion
                // Same padding rule as variant 2, applied to a NestedScrollView.
                loc_the_view23.setPadding(loc_the_view23.paddingLeft, loc_the_view23.paddingTop, loc_the_view23.paddingRight, getNavigationBarBottomInset(loc_insets23) + loc_initial_padding23.bottom)
                return Unit
            }
            24 -> {
                val loc_the_view25 = param1 as LinearLayout
                val loc_insets25 = param2 as WindowInsetsCompat
                val loc_initial_padding25 = param3 as Rect
                val ds25 = param4 as Rect
                // Same padding computation as variant 2, with no companion object read.
                loc_the_view25.setPadding(loc_the_view25.paddingLeft, loc_the_view25.paddingTop, loc_the_view25.paddingRight, getNavigationBarBottomInset(loc_insets25) + loc_initial_padding25.bottom)
                return Unit
            }
            25 -> {
                val loc_the_view26 = param1 as NestedScrollView
                val loc_insets26 = param2 as WindowInsetsCompat
                val loc_initial_padding26 = param3 as Rect
                val ds26 = param4 as Rect
                val loc_PartnerProductDetailScreen_Companion = PartnerProductDetailScreen.Companion
                val params = loc_the_view26.layoutParams as ViewGroup.MarginLayoutParams
                // The margin here is the inset alone, with no offset from param4. An inset of 48
                // gives a bottomMargin of 48, and the parent must supply MarginLayoutParams.
                params.bottomMargin = getNavigationBarBottomInset(loc_insets26)
                loc_the_view26.layoutParams = params
                return Unit
            }
            // case 26 stands in PartnerProductsScreen.onViewCreated.
            // case 28 stands in PayCustomPfrActivity.onCreate.
            else -> {
                // Every variant value not listed above lands here, including negative numbers. Any
                // such instance therefore expects a RecyclerView in param1 and throws on another
                // view type.
                val loc_the_view30 = param1 as RecyclerView
                val loc_insets30 = param2 as WindowInsetsCompat
                val initial_padding = param3 as Rect
                val ds30 = param4 as Rect
                val loc_PaymentHistoryScreen_Companion = PaymentHistoryScreen.Companion
                // Same padding rule as variant 2. Example: an inset of 48 and an initial bottom of
                // 8 give a bottom padding of 56.
                loc_the_view30.setPadding(loc_the_view30.paddingLeft, loc_the_view30.paddingTop, loc_the_view30.paddingRight, getNavigationBarBottomInset(loc_insets30) + initial_padding.bottom)
                return Unit
            }
        }
    }
}
