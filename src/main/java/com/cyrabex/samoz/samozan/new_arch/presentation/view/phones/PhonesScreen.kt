/*
 * Lists phones in a RecyclerView built from two sections, phones and an add button, and routes
 * item events, toolbar clicks and a phone-list request to the presentation model. A delete
 * confirmation dialog follows the model's dialog control. A main-thread subscription hands display
 * events to DialogResultConsumer. A shared reference and a dismiss lambda let that consumer, the
 * stream's end and unbind close the same dialog.
 */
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
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.InsetsListener
import com.mikepenz.fastadapter.FastAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.adapters.ItemAdapter as ModelAdapter
import unnamed.PaymentInfoAdapter
import com.mikepenz.fastadapter.GenericItem
import unnamed.PhoneAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.adapter.PhoneItem
import me.soldavio.rxpm.passTo
import org.koin.core.parameter.parametersOf
import unnamed.TextViewHolderAdapter as TextAdapter
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import unnamed.ViewInsetsKt.applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class PhonesScreen : Screen<PhonesPM>() {

    override val layoutRes: Int
        get() = R.layout.fragment_phones_list

    val binding by viewBinding(FragmentPhonesListBinding::bind)

    private val phonesSubject = ModelAdapter<PhoneItem>()

    private val stateSubject = ModelAdapter<AddButtonItem>()

    override fun providePresentationModel(): PhonesPM {
        // The flag comes from the arguments set by newInstance. requireArguments throws if the
        // fragment has none, and a missing key reads as false.
        return getKoin().get<PhonesPM>(null) { parametersOf(requireArguments().getBoolean("ARG_IS_TWO_PAYMENT_TYPES")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The top inset becomes the toolbar's top margin, replacing the old margin on each
            // inset dispatch instead of adding to it.
            applyInsetsPadding(appBarLayout) { _, insets, _, _ -> toolbar.apply { layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize } } }
            applyInsetsPadding(rvPhones, InsetsListener(22))

            // Section order sets display order: all phones first, then the add-button row.
            rvPhones.adapter = FastAdapter.with<GenericItem>(listOf(phonesSubject, stateSubject)).apply {
                addEventHook(PhoneAdapter { item: PhoneItem -> item.paymentInfo passTo presentationModel.itemClick })
                addEventHook(PaymentInfoAdapter { id: String -> id passTo presentationModel.itemFavoriteClick })
                addEventHook(AddButtonAdapter { id: String -> id passTo presentationModel.itemDeleteClick })
                addEventHook(TextAdapter { Unit passTo presentationModel.goToAddPhoneScreen })
            }
        }

    }

    override fun onBindPresentationModel(pm: PhonesPM) {
        super.onBindPresentationModel(pm)

        pm.phones bindTo { phones ->
            phonesSubject.set(phones.map(::PhoneItem))
            // The add button is added only while its section is empty, so it is shown once.
            if (stateSubject.adapterItemCount == 0) stateSubject.add(AddButtonItem(getString(R.string.add_phone_payment)))
        }
        // Asks the model to load phones each time it is bound.
        Unit passTo pm.getPhones

        // back button
        binding.toolbar.navigationClicks() bindTo pm.resultLazy
        // help button
        binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue)
            .bindTo(pm.informerClick)

        // delete confirmation dialog: shown on each request, closed on hide or when the stream ends
        val dialogRelay = pm.deletePhoneDialog
        val dialogRef = Ref.ObjectRef<Dialog?>()
        dialogRef.element = null
        // The dismiss listener is cleared first so that a dismissal made here does not also fire
        // PhonesDismissListener. The reference is then set to null so a second call does nothing.
        val dismissDialog: () -> Unit = {
            dialogRef.element?.setOnDismissListener(null)
            dialogRef.element?.dismiss()
            dialogRef.element = null
        }
        // doFinally runs the dismiss lambda when the stream completes, fails or is disposed, so an
        // open dialog does not outlive the binding. The switch to the main thread is needed
        // because dialogs are built and shown on the UI thread.
        val observer = ObservableDoFinally(
            dialogRelay.displayed.observable.observeOn(AndroidSchedulers.mainThread()),
            DismissRunner(dismissDialog)
        ).subscribe(
            DialogResultConsumer(dialogRelay, dialogRef, dismissDialog, this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        // Disposing on unbind is what triggers the doFinally dismissal above.
        with(pm) { observer.untilUnbind() }
    }

    companion object {
        /**
         * Stores the flag under the same key that providePresentationModel reads.
         */
        fun newInstance(
            isTwoPaymentTypes: Boolean
        ): PhonesScreen {
            return PhonesScreen().apply {
                arguments = bundleOf(
                    "ARG_IS_TWO_PAYMENT_TYPES" to isTwoPaymentTypes
                )
            }
        }
    }
}
