package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.BaseRxActivity
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.view.main.PaymentContract
import java.math.BigDecimal
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.bindTo
import unnamed.ActivityResultHandler
import unnamed.AmountInputFilter
import unnamed.AmountRangeSpec
import unnamed.CallbackDispatcher
import com.jakewharton.rxbinding3.internal.AlwaysTrue as IdentityMapper
import unnamed.WindowInsetsApplier2
import unnamed.WindowInsetsApplier4
import unnamed.InsetsPaddingApplier
import com.jakewharton.rxbinding3.view.clicks
import unnamed.NavCommand
import unnamed.PfrPayBinding
import unnamed.ScreenContract
import unnamed.StateCallback
import unnamed.SwitchProvider
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class DossInputPaymentAmountScreen : Screen<DossInputPaymentAmountPM>(), ScreenContract {

    val binding: PfrPayBinding by viewBinding(PayBindingFactory)

    /**
     * A fresh UUID per instance gives each screen its own scope, so two screens never share scoped
     * objects. The scope is closed in onDestroyView.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(DossInputPaymentAmountScreen::class))

    /**
     * This launcher is used only by onMessage, for PaymentSpecificationShown.
     */
    private val router = registerForResult(ActivityResultHandler(5, this), PaymentContract())

    private val layoutId = com.gnivts.selfemployed.R.layout.pay_custom_pfr_activity

    override val layoutRes: Int get() = layoutId

    override fun providePresentationModel(): PresentationModel =
        scope.get(DossInputPaymentAmountPM::class, null, SwitchProvider(29, this)) as DossInputPaymentAmountPM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentLayout.applyInsetsPadding(WindowInsetsApplier2(19, this))
        binding.headerLayout.applyInsetsPadding(InsetsPaddingApplier(27))
        binding.payButton.applyInsetsPadding(WindowInsetsApplier4(1))
        // фильтры для поля ввода
        binding.amountInput.filters = arrayOf<InputFilter>(AmountInputFilter(), InputFilter.LengthFilter(10))
    }

    override fun onBindPresentationModel(pm: DossInputPaymentAmountPM) {
        super.onBindPresentationModel(pm)

        pm.appState bindTo CallbackDispatcher(6, this)
        pm.amountInput bindTo binding.amountInput
        pm.payEnabled bindTo ButtonEnabledSetter(binding.payButton)
        pm.paymentHint bindTo TextSetter(binding.amountHint)
        pm.isLoading bindTo StateCallback(8, this)
        binding.toolbar.navigationClicks() bindTo pm.navigationAction

        // The declared non-null MenuItem makes this throw if action_help is missing from the
        // toolbar menu.
        val item: MenuItem = binding.toolbar.menu.findItem(com.gnivts.selfemployed.R.id.action_help)
        item.clicks(IdentityMapper) bindTo pm.helpAction
        binding.payButton.clicks() bindTo pm.payAction
    }

    override fun onDestroyView() {
        // Closes the per-instance scope before the base teardown runs.
        scope.close()
        super.onDestroyView()
    }

    /**
     * Only PaymentSpecificationShown is consumed here: it launches the router and returns true.
     * Every other message goes to the host activity, which must be a BaseRxActivity or the cast
     * throws.
     */
    override fun onMessage(message: AmountRangeSpec): Boolean {
        return when (message) {
            is NavCommand.PaymentSpecificationShown -> {
                router.launch(message.paymentSpecificationArgs)

                true
            }

            else -> {
                (requireActivity() as BaseRxActivity).onMessage(message)
            }
        }
    }

    companion object {
        /**
         * The bounds are stored under "min_amount" and "max_amount". Anything reading the
         * arguments must use exactly these keys.
         */
        fun newInstance(minAmount: BigDecimal, maxAmount: BigDecimal): DossInputPaymentAmountScreen {
            val screen = DossInputPaymentAmountScreen()
            screen.arguments = bundleOf("min_amount" to minAmount, "max_amount" to maxAmount)
            return screen
        }
    }
}
