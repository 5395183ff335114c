package com.cyrabex.samoz.samozan.new_arch.presentation.view.phones

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentPhonesListBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.observable.ObservableDoFinally
import kotlin.jvm.internal.Ref
import unnamed.AddButtonAdapter
import unnamed.AddButtonItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import com.jakewharton.rxbinding3.internal.AlwaysTrue as IdentityMapper
import unnamed.InsetsListener
import unnamed.ItemHolders
import com.jakewharton.rxbinding3.view.clicks
import unnamed.ModelAdapter
import unnamed.PaymentInfoAdapter
import unnamed.PaymentInfoClickDelegate
import unnamed.PhoneAdapter
import unnamed.PhoneItem
import unnamed.PhonesObserver
import unnamed.ScreenCallback
import unnamed.TextAdapter
import unnamed.ToolbarInsetsListener
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ToolbarInsetsListener2
import unnamed.ViewInsetsKt.applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class PhonesScreen : Screen<PhonesPM>() {

    override val layoutRes: Int
        get() = R.layout.fragment_phones_list

    val binding by viewBinding(FragmentPhonesListBinding::bind)

    private val phonesSubject = ModelAdapter<PhoneItem>()

    private val stateSubject = ModelAdapter<AddButtonItem>()

    override fun providePresentationModel(): PhonesPM {
        return getKoinScope().get<PhonesPM>(null, ScreenCallback(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            applyInsetsPadding(appBarLayout, ToolbarInsetsListener2(2, this@PhonesScreen))
            applyInsetsPadding(rvPhones, InsetsListener(22))

            // Phone items and the add-button item come from two separate models, so each can
            // change on its own. They are combined in the order given here.
            rvPhones.adapter = ItemHolders.combine(listOf(phonesSubject, stateSubject)).apply {
                register(PhoneAdapter(PhonesObserver(this@PhonesScreen, 1)))
                register(PaymentInfoAdapter(PaymentInfoClickDelegate(24, this@PhonesScreen)))
                register(AddButtonAdapter(PhonesObserver(this@PhonesScreen, 2)))
                register(TextAdapter(ScreenCallback(this@PhonesScreen, 1)))
            }
        }

    }

    override fun onBindPresentationModel(pm: PhonesPM) {
        super.onBindPresentationModel(pm)

        pm.phones.bindTo(PhonesObserver(this, 0))

        // back button
        binding.toolbar.navigationClicks() bindTo pm.resultLazy
        // help button
        binding.toolbar.menu.findItem(R.id.action_help).clicks(IdentityMapper)
            .bindTo(pm.helpAction)

        // delete confirmation dialog: shown on each request, closed on hide or when the stream ends
        val dialogRelay = pm.dialogRelay
        // A shared mutable holder lets the consumer, dismissDialog and the finally action all see
        // the same open dialog.
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = null
        // The dismiss listener is cleared first, so closing the dialog from here does not also run
        // the listener set when it was shown.
        val dismissDialog: () -> Unit = {
            dialogRef.element?.setOnDismissListener(null)
            dialogRef.element?.dismiss()
            dialogRef.element = null
        }
        // Events are handled on the main thread because they build and show dialogs. doFinally
        // runs dismissDialog when the stream completes, fails or is disposed, so no dialog
        // outlives the subscription.
        val observer = ObservableDoFinally(
            dialogRelay.displayed.observable.observeOn(AndroidSchedulers.mainThread()),
            DismissRunner(dismissDialog)
        ).subscribe(
            DialogResultConsumer(dialogRelay, dialogRef, dismissDialog, this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        // The subscription's lifetime is tied to the relay's disposables. Disposing them also
        // closes any dialog still open.
        dialogRelay.disposables.add(observer)
    }

    companion object {
        fun newInstance(
            isTwoPaymentTypes: Boolean
        ): PhonesScreen {
            return PhonesScreen().apply {
                // The flag travels in the fragment arguments, which survive recreation, unlike
                // constructor parameters or fields.
                arguments = bundleOf(
                    "ARG_IS_TWO_PAYMENT_TYPES" to isTwoPaymentTypes
                )
            }
        }
    }
}
