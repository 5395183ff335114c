/*
 * Builds one screen specific value per call by switching on the id given at construction and
 * casting the stored argument to the type that id expects. Most ids read a fragment's arguments or
 * an activity's intent extras and wrap the value with ParametersFactory.parametersOf. Other ids
 * return an app state observable, a mapped observable over a presentation model's source, a tinted
 * drawable, a popup menu, a string or a one item list model. Nothing is cached, so every invoke
 * call reads its argument again and builds a new value.
 */
package unnamed
import io.reactivex.internal.operators.observable.ObservableMap

import android.content.res.ColorStateList
import android.os.Parcelable
import androidx.appcompat.widget.PopupMenu
import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.dialog.AcquirerConnectConfirmBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirersList.AcquirersListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement.AgreementScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BonusBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ClearTaxBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.*
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BaseBottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions.AccessKeyActionsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg.AccessKeyArg
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillNoInternetActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity

/**
 * Lazily supplies a screen specific value; [id] selects which value is built from [arg].
 */
class ScreenValueSupplier(
    val id: Int,
    val arg: Any?
) : Function0<Any?> {
    /**
     * Each id expects one fixed type of arg. Pairing an id with another type throws
     * ClassCastException at the cast.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            // The as? cast turns a missing or wrongly typed argument into null, so requireNotNull
            // throws IllegalArgumentException here.
            val accessKey = requireNotNull(
                (arg as AccessKeyActionsScreen).requireArguments()
                    .getParcelable<Parcelable>("access_key_actions.argument") as? AccessKeyArg
            )
            // The list holds exactly one item, filled field by field from the six values of the
            // key argument.
            ItemListModel(
                arrayListOf(
                    AccessKeyItem(
                        accessKey.id,
                        accessKey.title,
                        accessKey.token,
                        accessKey.isActive,
                        accessKey.createdAt,
                        accessKey.expiresAt
                    )
                ),
                2
            )
        }
        1 -> {
            // The result is an observable that applies IndexedMapper(4, IndexedFunction(2)) to
            // each emission of the keys source; like any RxJava observable, it does nothing until
            // subscribed.
            ObservableMap(
                (arg as AccessKeysPM)
                    .accessKeysSource
                    .observe(),
                IndexedMapper(4, IndexedFunction(2))
            )
        }
        // Ids 2, 6 and 22 make the same call with false on three different presentation model
        // types.
        2 -> {
            (arg as AccessPM)
                .appStateUseCase
                .observableAppState(false)
        }
        3 -> {
            val response = requireNotNull(
                (arg as AcquirerConnectConfirmBottomSheetDialog).requireArguments()
                    .getParcelable<Parcelable>("ARG_ACQUIRER_INFO") as? AcquirerInfoResponse
            )
            // Ids 3 and 4 read the same key and fail the same way on a missing argument.
            ParametersFactory.parametersOf(response)
        }
        // Same as id 3, but the argument must be the connect screen rather than the confirm
        // dialog.
        4 -> {
            val response = requireNotNull(
                (arg as AcquirerConnectScreen).requireArguments()
                    .getParcelable<Parcelable>("ARG_ACQUIRER_INFO") as? AcquirerInfoResponse
            )
            ParametersFactory.parametersOf(response)
        }
        5 -> {
            // The !! throws NullPointerException if the view's context is null.
            val context = (arg as ItemAdapter.ViewHolder).binding.root.context!!
            // The primary color attribute is resolved against the view holder's context, and the
            // data of the resolved value becomes a single color tint list for the background
            // drawable.
            val color = ThemeResolver.resolveAttribute(com.gnivts.selfemployed.R.attr.colorPrimary, context).data
            // If the drawable cannot be loaded, this branch returns null and no tint is applied.
            context.getDrawable(com.gnivts.selfemployed.R.drawable.rounded10_background_drawable)
                ?.also { it.setTintList(ColorStateList.valueOf(color)) }
        }
        6 -> {
            (arg as AcquirerPM)
                .appStateUseCase
                .observableAppState(false)
        }
        7 -> {
            // No null check is done here, so a missing list is passed on as null.
            ParametersFactory.parametersOf(
                (arg as AcquirerPhonePaymentPickerScreen).requireArguments()
                    .getParcelableArrayList<Parcelable>("ARG_PHONE_PAYMENTS_LIST")
            )
        }
        8 -> {
            // Works like id 1, but over the page subject, with IndexedTransformer(0,
            // IndexedFunction(8)) applied to each emitted page.
            ObservableMap(
                (arg as AcquirersListPM)
                    .pageSubject
                    .observe(),
                IndexedTransformer(0, IndexedFunction(8))
            )
        }
        9 -> {
            // Unlike ids 3 and 4, ids 9 and 11 pass null on a missing argument instead of
            // throwing.
            ParametersFactory.parametersOf(
                (arg as AddCheckingAccountScreen).requireArguments()
                    .getParcelable<Parcelable>("ARG_PAYMENT_INFO") as? PaymentInfoResponse
            )
        }
        10 -> {
            // The phone is read from the same model when invoke runs, so a later change to it is
            // sent only by a later call.
            val pm = arg as AddPhonePM
            // Returns the result of the add call built from the current phone, not a parameters
            // object.
            pm.apiProvider.api().phones().add(pm.phone)
        }
        11 -> {
            ParametersFactory.parametersOf(
                (arg as AddPhoneScreen).requireArguments()
                    .getParcelable<Parcelable>("ARG_PAYMENT_INFO") as? PaymentInfoResponse
            )
        }
        12 -> {
            // Bundle.getString gives null for a missing key, and no check follows, so a missing
            // acquirer id becomes a null parameter.
            ParametersFactory.parametersOf((arg as AgreementScreen).requireArguments().getString("ARG_ACQUIRER_ID"))
        }
        // The result of loadAgreements is returned directly, without being wrapped in parameters.
        13 -> {
            (arg as AgreementsPM)
                .interactor
                .loadAgreements()
        }
        14 -> {
            // A missing or wrongly typed error type throws IllegalArgumentException, as in id 0.
            val type = requireNotNull(
                (arg as AnalyzeFaceErrorScreen).requireArguments()
                    .getParcelable<Parcelable>("ERROR_TYPE_KEY") as? ErrorType
            )
            ParametersFactory.parametersOf(type)
        }
        15 -> {
            val screen = arg as AnalyzeFaceScreen
            // The same screen instance is passed as both the first and second parameter.
            ParametersFactory.parametersOf(screen, screen)
        }
        // Ids 16 and 19 wrap the cast argument itself as the only parameter. No branch exists for
        // id 17, so that id falls to the else branch and expects an InfoBannerScreen.
        16 -> {
            ParametersFactory.parametersOf(arg as AprooveRegistrationScreen)
        }
        18 -> {
            // Ids 18 and 27 read the same key and type from two different dialogs and fail the
            // same way when the value is missing.
            val info = requireNotNull(
                (arg as BankTransferBottomSheetDialog).requireArguments()
                    .getParcelable<Parcelable>("ARG_NEW_CHECK_INFO") as? NewCheckPaymentsInfo
            )
            ParametersFactory.parametersOf(info)
        }
        19 -> {
            ParametersFactory.parametersOf(arg as BaseActivity)
        }
        20 -> {
            val activity = arg as BaseBottomNavigationScreen
            // Both extras reads use !!, so an intent without extras throws NullPointerException,
            // while a missing or wrongly typed start tab throws IllegalArgumentException.
            val tab = requireNotNull(
                activity.intent.extras!!.getParcelable<Parcelable>("START_MODE_EXTRA") as? BottomTab
            )
            // Bundle.getBoolean returns false for an absent key, so only the tab is required; a
            // missing config flag means false.
            ParametersFactory.parametersOf(
                activity,
                tab,
                activity.intent.extras!!.getBoolean("ARG_NEED_TO_REQUEST_ACQUIRERS_CONFIG")
            )
        }
        21 -> {
            (arg as BillActivity).run {
                // The popup is anchored to the bill screen's menu button with the activity as its
                // context. Because apply returns its receiver, the branch returns the popup
                // itself, not the result of b().
                PopupMenu(this@run, binding.menuButton).apply {
                    // The menu is inflated into the popup before the final call, so the entries
                    // exist before it runs.
                    MenuInflater(this@run).inflate(com.gnivts.selfemployed.R.menu.menu_bill_popup, a)
                    b()
                }
            }
        }
        22 -> {
            (arg as BillEditorPM)
                .appStateUseCase
                .observableAppState(false)
        }
        23 -> {
            (arg as BillNoInternetActivity).intent.getStringExtra("PREVIOUS_ACTIVITY_NAME_KEY").orEmpty()
        }
        24 -> {
            // The banner value is cast to the Bonus type, so any other banner kind throws
            // ClassCastException; the else branch does the same with the Info type.
            ItemListModel(
                arrayListOf((arg as BonusBannerScreen).bannerLazy.value as OnlineBanner.Bonus),
                2
            )
        }
        25 -> {
            // Works like ids 1 and 8, with IndexedConverter(29, IndexedSelector(3)) applied to
            // each emission of the regions source.
            ObservableMap(
                (arg as ChangeRegionOfActivityPM)
                    .regionsSource
                    .observe(),
                IndexedConverter(29, IndexedSelector(3))
            )
        }
        26 -> {
            // Pushes Unit into the item action and returns Unit.
            Unit.passTo(((arg as CheckingAccountsScreen).presentationModel as CheckingAccountsPM).itemAction)
            Unit
        }
        27 -> {
            val info = requireNotNull(
                (arg as ChooseAcquirerBottomSheetDialog).requireArguments()
                    .getParcelable<Parcelable>("ARG_NEW_CHECK_INFO") as? NewCheckPaymentsInfo
            )
            ParametersFactory.parametersOf(info)
        }
        28 -> {
            // The parcelable banner argument is required; a missing or wrongly typed value throws
            // IllegalArgumentException before any conversion.
            val clearTax = requireNotNull(
                (arg as ClearTaxBannerScreen).requireArguments()
                    .getParcelable<Parcelable>("BANNER_OBJECT_KEY") as? `OnlineBannerArgs$ClearTax`
            )
            // Each field of the argument is copied into a new ClearTax banner model in the same
            // order; only typeOf is unwrapped one level.
            clearTax.run {
                // A null typeOf passes null through instead of throwing.
                OnlineBanner.ClearTax(code, name, isVisible, isClosable, typeOf?.typeOf, isPaid, totalForPayment)
            }
        }
        else -> {
            // Any id not listed above, including negative ones, lands here and expects an
            // InfoBannerScreen.
            ItemListModel(
                arrayListOf((arg as InfoBannerScreen).bannerLazy.value as OnlineBanner.Info),
                2
            )
        }
    }
}
