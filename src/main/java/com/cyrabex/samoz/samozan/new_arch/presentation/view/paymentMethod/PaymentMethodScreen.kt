/*
 * Bottom-sheet fragment that shows the card list and forwards user input to PaymentMethodPM. Each
 * instance opens its own Koin scope, and both the presentation model and the list adapter are
 * resolved from it. The adapter gets three callbacks that pass close clicks, card ids and
 * card-number text to the model's actions. The scope is closed in onDestroyView before the
 * superclass teardown.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cyrabex.samoz.samozan.databinding.ChooseCardDialogBinding
import com.cyrabex.samoz.samozan.new_arch.base.BottomSheetScreen
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.passTo
import unnamed.CardListAdapter
import androidx.activity.ComponentDialog
import unnamed.InsetsListener
import unnamed.SpacingDecoration
import org.koin.core.qualifier.TypeQualifier
import androidx.activity.addCallback
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class PaymentMethodScreen : BottomSheetScreen<PaymentMethodPM>() {

    override val layoutResId: Int = R.layout.choose_card_dialog

    val binding: ChooseCardDialogBinding by viewBinding(PaymentMethodScreenBindingFactory)

    /**
     * The generated id gives every screen instance a separate scope, so objects scoped to
     * PaymentMethodScreen are not shared between two sheets.
     */
    val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(PaymentMethodScreen::class))

    /**
     * Created on first access; the callbacks capture this screen and read presentationModel only
     * when they are invoked, not when the adapter is built.
     */
    val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<CardListAdapter>(CardListAdapter::class, null) {
            parametersOf(
                PaymentMethodScreenAction1(this),
                PaymentMethodScreenAction2(this),
                PaymentMethodScreenAction3(this),
            )
        }
    }

    override fun providePresentationModel(): PaymentMethodPM {
        // PaymentMethodScreenParameters supplies the definition parameters used to build the model
        // inside this screen's scope.
        return scope.get<PaymentMethodPM>(PaymentMethodPM::class, null, PaymentMethodScreenParameters(this))
    }

    override fun onBindPresentationModel(pm: PaymentMethodPM) {
        super.onBindPresentationModel(pm)
        // Every list emitted by cardItems replaces the adapter contents through submitList.
        pm.cardItems.bindTo(adapter::submitList)
    }

    override fun onDestroyView() {
        // Closing before super releases the scoped model and adapter as the view goes away.
        scope.close()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireDialog()
        // onBackPressedDispatcher exists only on ComponentDialog, so any other dialog type throws
        // IllegalStateException here.
        check(dialog is ComponentDialog) {
            "DialogFragment $this did not return a ComponentDialog instance from requireDialog(). The actual Dialog is $dialog"
        }
        // Back presses go to the model's backAction while this fragment's lifecycle is active,
        // instead of dismissing the dialog directly.
        dialog.onBackPressedDispatcher.addCallback(this) { Unit.passTo(presentationModel.backAction) }
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.applyInsetsPadding(InsetsListener(18))
        recyclerView.addItemDecoration(
            SpacingDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.margin_4))
        )
    }

    override fun getTheme(): Int {
        return com.gnivts.selfemployed.R.style.AppTheme_M2_BottomSheetDialog_Background
    }

    companion object Factory {

        fun paymentMethodScreen(paymentCards: List<Parcelable>, purpose: PaymentPurposeArgs): PaymentMethodScreen {
            return PaymentMethodScreen().apply {
                arguments = Bundle().apply {
                    putParcelable("purpose", purpose)
                    // The copy is needed because putParcelableArrayList takes only an ArrayList;
                    // readers must use the keys "purpose" and "payment_cards".
                    putParcelableArrayList("payment_cards", ArrayList(paymentCards))
                }
            }
        }
    }
}
