/*
 * Hosts bottom-sheet dialogs in one activity and picks the first sheet from a parcelable StartMode
 * extra that instance() puts into the launching Intent. Each StartMode subclass carries the
 * arguments for one sheet and writes them to the parcel in the same order that its CREATOR reads
 * them back. Once a sheet is open, it drives further steps through NavigationMessage objects sent
 * to handleNavigationMessage, which dismisses sheets, opens follow-up dialogs or hands over to
 * MainActivity. A back press goes first to a BackHandler fragment in R.id.container, and the
 * activity only closes itself when the fragment back stack is empty.
 */
package com.cyrabex.samoz.samozan.new_arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.BackHandler
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.extensions.back
import com.cyrabex.samoz.samozan.new_arch.extensions.openScreen
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.cyrabex.samoz.samozan.new_arch.navigation.BottomSheetNavigationMessages
import com.cyrabex.samoz.samozan.new_arch.presentation.view.chooseAcquirer.ChooseAcquirerBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType.SelectCommonPaymentTypeBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType.PaymentTypeBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed.SoftposOperationFailedBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServiceBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashScreen
import com.cyrabex.samoz.samozan.server.model.AcquirersConfigInfo
import me.soldavio.rxpm.base.PmActivity
import me.soldavio.rxpm.navigation.NavigationMessage
import me.soldavio.rxpm.navigation.NavigationMessageHandler
import org.koin.android.ext.android.getKoin

/**
 * The presentation model is resolved from Koin and nothing is bound to it; all work goes through
 * the fragment manager and navigation messages.
 */
class BottomSheetActivity : PmActivity<BottomSheetActivityPm>(), NavigationMessageHandler {

    sealed class StartMode : Parcelable {

        class PaymentTypes(
                val newCheckPaymentsInfo: NewCheckPaymentsInfo,
                val previousActivityName: String = ""
        ) :
                StartMode() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The write order must mirror createFromParcel: the payments info comes first,
                // then the name.
                newCheckPaymentsInfo.writeToParcel(dest, flags)
                dest.writeString(previousActivityName)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PaymentTypes> =
                        object : Parcelable.Creator<PaymentTypes> {
                            override fun createFromParcel(parcel: Parcel) =
                                    PaymentTypes(
                                            NewCheckPaymentsInfo.CREATOR.createFromParcel(parcel),
                                            parcel.readString()!!
                                    )

                            override fun newArray(size: Int): Array<PaymentTypes?> =
                                    arrayOfNulls(size)
                        }
            }
        }

        class CommonPaymentType(
                val newCheckPaymentsInfo: NewCheckPaymentsInfo,
                val acquirersConfigInfo: AcquirersConfigInfo,
                val previousActivityName: String = ""
        ) : StartMode() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                newCheckPaymentsInfo.writeToParcel(dest, flags)
                // Java serialization is used, so AcquirersConfigInfo must be Serializable; it sits
                // between the info and the name on both the write and the read side.
                dest.writeSerializable(acquirersConfigInfo)
                dest.writeString(previousActivityName)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CommonPaymentType> =
                        object : Parcelable.Creator<CommonPaymentType> {
                            override fun createFromParcel(parcel: Parcel) = CommonPaymentType(
                                    NewCheckPaymentsInfo.CREATOR.createFromParcel(parcel),
                                    parcel.readSerializable() as AcquirersConfigInfo,
                                    parcel.readString()!!
                            )

                            override fun newArray(size: Int): Array<CommonPaymentType?> =
                                    arrayOfNulls(size)
                        }
            }
        }

        /**
         * Same parcel layout as PaymentTypes: the payments info first, then the previous activity
         * name.
         */
        class ChooseAcquirer(
                val newCheckPaymentsInfo: NewCheckPaymentsInfo,
                val previousActivityName: String = ""
        ) :
                StartMode() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                newCheckPaymentsInfo.writeToParcel(dest, flags)
                dest.writeString(previousActivityName)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ChooseAcquirer> =
                        object : Parcelable.Creator<ChooseAcquirer> {
                            override fun createFromParcel(parcel: Parcel) =
                                    ChooseAcquirer(
                                            NewCheckPaymentsInfo.CREATOR.createFromParcel(parcel),
                                            parcel.readString()!!
                                    )

                            override fun newArray(size: Int): Array<ChooseAcquirer?> =
                                    arrayOfNulls(size)
                        }
            }
        }

        class SoftposSetupChecking(
                val behaviour: SoftposSetupBottomSheetBehaviour,
                val service: SoftposService
        ) : StartMode() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The enum is stored by constant name and restored with valueOf, which throws
                // IllegalArgumentException if a constant is renamed while a parcel with the old
                // name is still pending.
                parcel.writeString(behaviour.name)
                // Written through serialization, so SoftposService must be Serializable.
                parcel.writeSerializable(service)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SoftposSetupChecking> {
                    override fun createFromParcel(parcel: Parcel): SoftposSetupChecking {
                        return SoftposSetupChecking(
                            SoftposSetupBottomSheetBehaviour.valueOf(parcel.readString()!!),
                            parcel.readSerializable() as SoftposService
                        )
                    }

                    override fun newArray(size: Int): Array<SoftposSetupChecking?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Both texts may be null; writeString and readString carry null through unchanged, so the
         * reader needs no non-null assertion.
         */
        class SoftposOperationFailed(
                val titleText: String? = null,
                val descriptionText: String? = null
        ) : StartMode() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(titleText)
                dest.writeString(descriptionText)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SoftposOperationFailed> =
                        object : Parcelable.Creator<SoftposOperationFailed> {
                            override fun createFromParcel(parcel: Parcel) = SoftposOperationFailed(
                                    parcel.readString(),
                                    parcel.readString()
                            )

                            override fun newArray(size: Int): Array<SoftposOperationFailed?> =
                                    arrayOfNulls(size)
                        }
            }
        }

        object SoftposSelectService : StartMode() {
            override fun describeContents() = 0

            // Marker value only; the singleton is returned when reading back
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SoftposSelectService> =
                    object : Parcelable.Creator<SoftposSelectService> {
                        // The int is read to keep the parcel position in step with writeToParcel;
                        // its value is ignored and the singleton is returned, so `is` checks still
                        // match.
                        override fun createFromParcel(parcel: Parcel) =
                                parcel.readInt()
                                        .run { SoftposSelectService }

                        override fun newArray(size: Int): Array<SoftposSelectService?> =
                                arrayOfNulls(size)
                    }
        }
    }

    companion object {
        private const val ARG_START_MODE = "ARG_START_MODE"
        /**
         * Builds the launch Intent. With clearBackstack, CLEAR_TASK together with NEW_TASK starts
         * this activity in a fresh task and removes the activities below it; CLEAR_TASK only takes
         * effect alongside NEW_TASK.
         */
        fun instance(
                startContext: Context,
                startMode: StartMode,
                clearBackstack: Boolean = false
        ) = Intent(startContext, BottomSheetActivity::class.java).apply {
            putExtra(ARG_START_MODE, startMode)
            if (clearBackstack)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_sheet)

        // A missing extra yields null, which falls to the else branch along with any unmatched
        // mode.
        // On recreation the fragment manager restores the sheet already shown, so none is opened again.
        if (savedInstanceState == null) when (val startMode = intent.getParcelableExtra<StartMode>(ARG_START_MODE)) {
            is StartMode.PaymentTypes -> {
                // It is shown directly as a non-cancelable dialog, so a touch outside the sheet or
                // a back press does not dismiss it.
                PaymentTypeBottomSheetDialog.newInstance(startMode.newCheckPaymentsInfo, startMode.previousActivityName)
                        .apply { isCancelable = false }
                        .show(supportFragmentManager, "PaymentTypeBottomSheetDialog")
            }
            is StartMode.CommonPaymentType -> {
                supportFragmentManager.openScreen(
                        SelectCommonPaymentTypeBottomSheetDialog.instance(
                                startMode.newCheckPaymentsInfo,
                                startMode.acquirersConfigInfo,
                                startMode.previousActivityName
                        )
                )
            }
            is StartMode.ChooseAcquirer -> {
                // isEntrypoint is true only on this start path; the same dialog opened from a
                // navigation message passes false.
                ChooseAcquirerBottomSheetDialog.instance(
                        startMode.newCheckPaymentsInfo,
                        startMode.previousActivityName,
                        isEntrypoint = true
                )
                        .apply { isCancelable = false }
                        .show(supportFragmentManager, "ChooseAcquirerBottomSheetDialog")
            }
            is StartMode.SoftposSetupChecking -> {
                supportFragmentManager.openScreen(
                    SoftposSetupCheckingBottomSheetDialog.newInstance(
                        startMode.service,
                        startMode.behaviour
                    )
                )
            }
            is StartMode.SoftposSelectService -> {
                // Non-cancelable for the same reason as the payment type sheet.
                SoftposSelectServiceBottomSheetDialog()
                    .apply { isCancelable = false }
                    .show(supportFragmentManager, "SoftposSetupCheckingBottomSheetDialog")
            }
            is StartMode.SoftposOperationFailed -> {
                supportFragmentManager.openScreen(
                    SoftposOperationFailedBottomSheetDialog.newInstance(
                        startMode.titleText,
                        startMode.descriptionText.orEmpty()
                    )
                )
            }

            else -> {
                // Puts SplashScreen into the bottom-sheet container without a back stack entry, so
                // a back press does not return to an empty container.
                if (savedInstanceState == null) {
                    supportFragmentManager.openScreen(
                            SplashScreen(),
                            addToBackStack = false,
                            container = R.id.bottom_sheet_container
                    )
                }
            }
        }
    }

    override fun onBackPressed() {

        // Only the fragment in R.id.container is asked. A dialog added with show() has no
        // container, so it is not found by this lookup.
        when (val fragment = supportFragmentManager.findFragmentById(R.id.container)) {
            is BackHandler -> {
                // A true result means the fragment has handled the press, so nothing else runs.
                if (fragment.handleBack()) return
            }
            else -> {}
        }

        // If back stack entries remain, the press ends here: nothing is popped and super is not
        // called.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        }
    }

    override fun providePresentationModel(): BottomSheetActivityPm {
        // Koin throws if BottomSheetActivityPm has no definition in its modules.
        return getKoin().get()
    }

    override fun onBindPresentationModel(pm: BottomSheetActivityPm) {
    }

    /**
     * Returns true for every message, including ones that match no branch, so no message is passed
     * on to another handler.
     */
    override fun handleNavigationMessage(message: NavigationMessage): Boolean {
        when (message) {
            is BottomSheetNavigationMessages.Dismiss -> {
                supportFragmentManager.back()
            }
            is BottomSheetNavigationMessages.OpenMainActivity -> {
                // MainActivity replaces this activity: it is started first and this activity is
                // then finished.
                startActivity(MainActivity.StartIntentFactory.createIntent(this, message.startMode, null, 12))
                finish()
            }
            is BottomSheetNavigationMessages.CloseBottomSheetActivity -> {
                finish()
            }

            is BottomSheetNavigationMessages.OpenChooseAcquirerBottomSheetDialog -> {
                // No isCancelable override here, unlike the start path, so this instance keeps the
                // dialog default and can be dismissed.
                ChooseAcquirerBottomSheetDialog
                        .instance(
                                newCheckPaymentsInfo = message.newCheckPaymentsInfo,
                                previousActivityName = message.previousActivityName,
                                isEntrypoint = false
                        )
                        .show(supportFragmentManager, "ChooseAcquirerBottomSheetDialog")
            }

            is BottomSheetNavigationMessages.OpenSelectBankTransferOptionBottomSheetDialog -> {
                BankTransferBottomSheetDialog
                        .newInstance(
                                newCheckPaymentsInfo = message.newCheckPaymentsInfo,
                        )
                        .apply { isCancelable = false }
                        .show(supportFragmentManager, "BankTransferBottomSheetDialog")
            }
            is AppNavigationMessage.OpenAcquirersListScreen -> {
                // This activity is not finished, so it stays on the stack below MainActivity.
                startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.Acquirers.INSTANCE, null, 12))
            }
        }
        return true
    }
}
