/*
 * Shows the screen where a custom payment amount is typed, then hands it to
 * DossInputPaymentAmountPM. The screen reads the minimum and maximum bounds from its arguments. It
 * resolves the presentation model from its own Koin scope with those bounds. It binds the model's
 * states to views and the view clicks to the model's actions. Window-inset listeners keep the
 * toolbar, the scrolling content and the pay button clear of the system bars. Messages from the
 * model arrive in handleMessage, which opens the payment contract for a payment specification and
 * sends the rest to the host activity.
 */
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
import android.graphics.Rect
import unnamed.CostInputFilter as AmountInputFilter
import unnamed.AmountRangeSpec
import unnamed.ConnectionState
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.jakewharton.rxbinding3.view.clicks
import unnamed.NavCommand
import unnamed.PfrPayBinding
import unnamed.MessageHandler as ScreenContract
import com.google.android.material.button.MaterialButton
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize as navigationBarBottomInset
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import android.content.res.ColorStateList
import androidx.core.view.ViewCompat
import com.google.android.material.color.MaterialColors
import com.gnivts.selfemployed.R
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class DossInputPaymentAmountScreen : Screen<DossInputPaymentAmountPM>(), ScreenContract {

    /**
     * Built from the fragment's view by PayBindingFactory, so it is usable only while that view
     * exists.
     */
    val binding: PfrPayBinding by viewBinding(PayBindingFactory)

    /**
     * A scope with a freshly generated id, qualified by this screen's type; the presentation model
     * is resolved from it, and onDestroyView closes it.
     */
    private val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(DossInputPaymentAmountScreen::class))

    /**
     * This launcher is used only by handleMessage, for PaymentSpecificationShown. Its result is
     * left alone: the payment page shows its own outcome (as MainActivity's launcher does).
     */
    private val router = registerForResult({ }, PaymentContract())

    private val layoutId = com.gnivts.selfemployed.R.layout.pay_custom_pfr_activity

    override val layoutRes: Int get() = layoutId

    /**
     * Passes the two bounds stored by newInstance, minimum first and then maximum, as Koin
     * parameters; without arguments, requireArguments throws.
     */
    override fun providePresentationModel(): DossInputPaymentAmountPM =
        scope.get(DossInputPaymentAmountPM::class, null, { parametersOf(requireArguments().getSerializable("min_amount"), requireArguments().getSerializable("max_amount")) }) as DossInputPaymentAmountPM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the toolbar down by the top system inset, so a 24px status bar gives a 24px top
        // margin; the toolbar's layout params must be margin params, or this throws.
        binding.appBar.applyInsetsPadding { second, _, _ ->
            val target = this@DossInputPaymentAmountScreen
            val screen = target as DossInputPaymentAmountScreen
            val insets = second as WindowInsetsCompat
            val materialToolbar13 = screen.binding.toolbar
            val layoutParams5 = materialToolbar13.layoutParams
            if (layoutParams5 == null) {
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }
            val layoutParams6 = layoutParams5 as ViewGroup.MarginLayoutParams
            layoutParams6.topMargin = insets.topWindowSize
            materialToolbar13.layoutParams = layoutParams6
            Unit
        }
        binding.scrollableContent.applyInsetsPadding { insetsValue, paddingValue, marginValue ->
            val target = this
            val amountSelectedTitle = target as ConstraintLayout
            val insets = insetsValue as WindowInsetsCompat
            val padding = paddingValue as Rect
            val margin = marginValue as Rect
            val companion = DossInputPaymentAmountScreen.Companion
            // The bottom padding becomes the padding Rect's bottom plus the navigation-bar inset,
            // for example 16 + 48 = 64; the other three sides keep the view's current padding.
            val bottomInset = padding.bottom + insets.navigationBarBottomInset
            amountSelectedTitle.setPadding(
                amountSelectedTitle.paddingLeft,
                amountSelectedTitle.paddingTop,
                amountSelectedTitle.paddingRight,
                bottomInset,
            )
            Unit
        }
        binding.payCustomButton.applyInsetsPadding { param2, param3, param4 ->
            val param1 = this
            val loc_the_view2 = param1 as MaterialButton
            val loc_insets2 = param2 as WindowInsetsCompat
            val loc_initial_padding2 = param3 as Rect
            val ds2 = param4 as Rect
            val loc_DossInputPaymentAmountScreen_Companion = DossInputPaymentAmountScreen.Companion
            val params = loc_the_view2.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is the navigation-bar inset plus the margin Rect's bottom, for
            // example 48 + 16 = 64, which lifts the button above the navigation bar.
            params.bottomMargin = loc_insets2.navigationBarBottomInset + ds2.bottom
            loc_the_view2.layoutParams = params
            Unit
        }
        // фильтры для поля ввода
        binding.pfrSumEditText.filters = arrayOf<InputFilter>(AmountInputFilter(), InputFilter.LengthFilter(10))
    }

    override fun onBindPresentationModel(pm: DossInputPaymentAmountPM) {
        super.onBindPresentationModel(pm)

        // The offline curtain covers the screen for every connection state other than Online.
        pm.appState bindTo { binding.offlineCurtain.root.visibility = if (it !is ConnectionState.Online) View.VISIBLE else View.GONE }
        pm.amountInput bindTo binding.pfrSumEditText
        pm.payEnabled bindTo ButtonEnabledSetter(binding.payCustomButton)
        pm.paymentHint bindTo TextSetter(binding.inputMessage)
        // When the amount is out of range (isLoading is true), the hint text and the field's
        // background tint use colorError, otherwise colorHint; an attribute that can't be resolved
        // falls back to 0.
        pm.isLoading bindTo { isInvalid -> ColorStateList.valueOf(MaterialColors.getColor(requireContext(), if (isInvalid) R.attr.colorError else R.attr.colorHint, 0)).let { binding.inputMessage.setTextColor(it); ViewCompat.setBackgroundTintList(binding.pfrSumEditText, it) } }
        binding.toolbar.navigationClicks() bindTo pm.backAction

        // The help item must already be in the toolbar menu; otherwise findItem returns null, and
        // the non-null declaration throws.
        val item: MenuItem = binding.toolbar.menu.findItem(com.gnivts.selfemployed.R.id.action_help)
        // AlwaysTrue marks every menu click as handled and passes it on to helpAction.
        item.clicks(AlwaysTrue) bindTo pm.helpAction
        binding.payCustomButton.clicks() bindTo pm.payAction
    }

    override fun onDestroyView() {
        // Closed before super, so the scope that holds the presentation model ends together with
        // the view.
        scope.close()
        super.onDestroyView()
    }

    /**
     * Only PaymentSpecificationShown is handled here, by launching the payment contract and
     * returning true; any other message goes to the host activity, which must be a BaseRxActivity,
     * and this method returns that activity's answer.
     */
    override fun handleMessage(message: AmountRangeSpec): Boolean {
        return when (message) {
            is NavCommand.PaymentSpecificationShown -> {
                router.launch(message.paymentSpecificationArgs)

                true
            }

            else -> {
                (requireActivity() as BaseRxActivity<*>).handleMessage(message)
            }
        }
    }

    companion object {
        /**
         * The keys must match those read in providePresentationModel; BigDecimal is Serializable,
         * so bundleOf stores both bounds as Serializable values.
         */
        fun newInstance(minAmount: BigDecimal, maxAmount: BigDecimal): DossInputPaymentAmountScreen {
            val screen = DossInputPaymentAmountScreen()
            screen.arguments = bundleOf("min_amount" to minAmount, "max_amount" to maxAmount)
            return screen
        }
    }
}
