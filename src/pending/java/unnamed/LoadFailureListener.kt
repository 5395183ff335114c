/*
 * Runs one of several behaviours for a four-argument callback, chosen by the integer clazz, with o
 * holding the object each branch acts on. Most branches take window insets from the second
 * argument and set a screen's toolbar top margin, and on three screens a second view's, to the top
 * inset size, returning Unit. Two branches turn a clicked list item into a value passed onward and
 * return true, one binds stored arguments to a query and returns a new SQLiteCursor, and one calls
 * an ErrorAction. No state is kept between calls: each call reads only its arguments and the o
 * given at construction.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Rect
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement.AgreementScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered.AlreadyRegisteredScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.captcha.CaptchaScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created.CreatedAccessKeyScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsPlaceholderActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.FailedSilentInstallationActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillNoInternetActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity

// Shared callback selected by index: toolbar inset handlers of many screens,
// list item clicks, a cursor factory binding query arguments and a retry hook.
class LoadFailureListener (
    val clazz: Int,
    val o: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The branch is picked once per call from clazz, and each branch casts o and the arguments to
     * the types it expects, so a clazz that does not match o or the arguments throws instead of
     * doing nothing. The result is the branch's last expression: Unit for the inset branches, true
     * for the two click branches, a cursor for 27 and Unit for 28.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when(clazz) {
        0 -> {
            // p1 is never read by the inset branches. p3 and p4 are cast but unused; the casts
            // still throw on a null or non-Rect argument, because the target types are
            // non-nullable.
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as AcquirerConnectScreen) {
                // The cast on the next line needs the toolbar's layout params to be
                // MarginLayoutParams or a subclass, otherwise it throws.
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is overwritten, not added to, so repeated inset dispatches do not
                // accumulate: with a top inset of 24 px, two calls both leave topMargin at 24, not
                // 48.
                params.topMargin = insets.topWindowSize
                // Assigning the params back goes through View.setLayoutParams, which requests a
                // new layout; changing only the field on the existing object would not schedule
                // one.
                toolbar.layoutParams = params
            }
        }
        // Same toolbar adjustment as case 0, with o cast to FailedSilentInstallationActivity.
        24 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as FailedSilentInstallationActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for CreatedAccessKeyScreen; o must be that screen when clazz is 18.
        18 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as CreatedAccessKeyScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        27 -> {
            // The database argument is cast but never used; only the driver, the string and the
            // query reach the cursor.
            val database = p1 as SQLiteDatabase?
            val driver = p2 as SQLiteCursorDriver?
            val sql = p3 as String?
            val query = p4 as SQLiteQuery?
            val program = SQLiteQueryProgram(query!!)
            with(o as SQLiteBindings.BindArgs.CursorFactory) {
                val bindArgs = bindArgs
                // types decides which array each slot is read from; longs, doubles, strings and
                // blobs are all indexed by the same slot number.
                val numArgs = bindArgs.types.size
                // SQLite parameter indices start at 1, and loopCtr serves both as that index and
                // as the array slot, so slot 0 of every array is never read. Example: types of
                // size 3 binds parameters 1 and 2 from slots 1 and 2; size 0 or 1 binds nothing.
                for (loopCtr in 1 until numArgs) {
                    // A type code outside 1 to 5 matches no branch and leaves that parameter
                    // unbound.
                    when (bindArgs.types[loopCtr]) {
                        1 -> program.bindLong(loopCtr, bindArgs.longs[loopCtr])
                        2 -> program.bindDouble(loopCtr, bindArgs.doubles[loopCtr])
                        // A null in the strings or blobs slot throws here even when the code is 3
                        // or 4; a null value is bound only through code 5.
                        3 -> program.bindString(loopCtr, bindArgs.strings[loopCtr]!!)
                        4 -> program.bindBlob(loopCtr, bindArgs.blobs[loopCtr]!!)
                        5 -> program.bindNull(loopCtr)
                    }
                }
            }
            // The cursor is built on the same query object that program wraps, after the loop has
            // run, and this cursor is the branch's result.
            SQLiteCursor(driver, sql, query)
        }
        // Toolbar adjustment for CheckingAccountsScreen, identical in steps to case 0.
        12 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as CheckingAccountsScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for DatePickerActivity; the unused Rect casts still run first.
        19 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as DatePickerActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for AlreadyRegisteredScreen.
        3 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as AlreadyRegisteredScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for AgreementScreen, followed by the same margin on a second view.
        2 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as AgreementScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
                // multilineHeight gets the same top margin as the toolbar, so both move down by
                // one inset height; its params must also be MarginLayoutParams.
                val multilineHeight = binding.multilineHeight
                val multilineParams = multilineHeight.layoutParams as ViewGroup.MarginLayoutParams
                multilineParams.topMargin = insets.topWindowSize
                multilineHeight.layoutParams = multilineParams
            }
        }
        7 -> {
            // In this click branch p2 is cast to ItemProvider and held under the name insets, but
            // it is not read; p1 is ignored.
            val insets = p2 as ItemProvider
            val item = p3 as BannerControlItem
            // p4 as Int throws on null, so a position has to be supplied with every click.
            val position = p4 as Int
            with(o as BannersControlScreen) {
                (position to item).passValue(presentationModel.bannerClicks)
            }
            // The branch returns true after passing the pair of position and item to bannerClicks.
            true
        }
        // Toolbar adjustment for EnterSmsPlaceholderActivity.
        23 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as EnterSmsPlaceholderActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for ConfirmUpdatePhoneScreen, again paired with the multilineHeight
        // margin as in case 2.
        16 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as ConfirmUpdatePhoneScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
                // Same value as the toolbar margin, so the two views stay aligned below the inset.
                val multilineHeight = binding.multilineHeight
                val multilineParams = multilineHeight.layoutParams as ViewGroup.MarginLayoutParams
                multilineParams.topMargin = insets.topWindowSize
                multilineHeight.layoutParams = multilineParams
            }
        }
        // Toolbar adjustment for AprooveRegistrationScreen, the third branch that also shifts
        // multilineHeight.
        5 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as AprooveRegistrationScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
                // Gets the same top margin as the toolbar above.
                val multilineHeight = binding.multilineHeight
                val multilineParams = multilineHeight.layoutParams as ViewGroup.MarginLayoutParams
                multilineParams.topMargin = insets.topWindowSize
                multilineHeight.layoutParams = multilineParams
            }
        }
        // Toolbar adjustment for AnalyzeFaceIntroScreen.
        4 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as AnalyzeFaceIntroScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for FilterCalendarActivity.
        26 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as FilterCalendarActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for DossSuccessfulConnectScreen.
        22 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as DossSuccessfulConnectScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for DossMainScreen.
        20 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as DossMainScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for CardsActivity.
        10 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as CardsActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for DossPaymentManagementScreen.
        21 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as DossPaymentManagementScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for ChangeRegionOfActivityScreen.
        11 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as ChangeRegionOfActivityScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for ConfirmUnregisterScreen.
        15 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as ConfirmUnregisterScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for FaqScreen.
        25 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as FaqScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for CreateAccessKeyScreen.
        17 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as CreateAccessKeyScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Click branch for the acquirer list; like case 7, p2 is cast to ItemProvider but not
        // read.
        13 -> {
            val insets = p2 as ItemProvider
            val item = p3 as AcquirerItem2
            val position = p4 as Int
            with(o as ChooseAcquirerPresenter) {
                // Only an acquirer that is not selected yet gets selected
                if (!item.acquirer.isSelected)
                    // withSelected builds a value from the clicked acquirer with selection set to
                    // true, and that value goes to acquirerSelected.
                    AcquirerInfo.withSelected(item.acquirer, true).passValue(acquirerSelected)
            }
            // true is returned whether or not a value was passed on.
            true
        }
        // Toolbar adjustment for BillNoInternetActivity.
        8 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as BillNoInternetActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for CaptchaScreen.
        9 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as CaptchaScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // Toolbar adjustment for ConfirmPhoneNumberActivity.
        14 -> {
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(o as ConfirmPhoneNumberActivity) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        // All four arguments are ignored; the branch only runs the ErrorAction held in o.
        28 -> {
            (o as ErrorAction).invoke()
            // Unit is returned whatever ErrorAction.invoke yields.
            Unit
        }
        else -> {
            // Every clazz without its own branch lands here, including 1, 6 and any value above 28
            // or below 0, so o must then be an InvoiceListScreen or the cast throws.
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            // Same toolbar steps as case 0, applied to InvoiceListScreen.
            with(o as InvoiceListScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
    }
}
