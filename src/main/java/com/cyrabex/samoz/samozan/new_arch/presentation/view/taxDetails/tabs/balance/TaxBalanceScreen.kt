package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.databinding.FragmentTaxBalanceBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class TaxBalanceScreen : Screen<TaxBalancePM>() {

    override val layoutRes = R.layout.fragment_tax_balance

    // Scope that provides the presentation model; it is closed together with the screen
    private val pmScope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(TaxBalanceScreen::class))
    private val binding by viewBinding(FragmentTaxBalanceBinding::bind)

    /**
     * pmScope is closed before super.onDestroy() runs; a closed Koin scope rejects further get() calls, so
     * createPresentationModel must not run after this.
     */
    override fun onDestroy() {
        pmScope.close()
        super.onDestroy()
    }

    /**
     * KoinPlatformTools.generateId() gives every screen its own scope, so each instance gets its own PM, with this
     * screen passed as its parameter.
     */
    override fun providePresentationModel(): TaxBalancePM =
        pmScope.get(TaxBalancePM::class, null) { parametersOf(requireArguments().getSerializable("TAX_ARGS")) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 56dp at density 2.0 is 112 px, so a 48 px inset gives 160 px of padding.
        val navigationHeight = resources.getDimensionPixelSize(R.dimen.size_56)

        // Keeps the content above the bottom navigation
        binding.scrollableContent.applyInsetsPadding { insets, padding, _ -> updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + navigationHeight) }
    }

    override fun onBindPresentationModel(pm: TaxBalancePM) {
        super.onBindPresentationModel(pm)
        pm.apply {
            accruedText.bindTo(binding.tax::setText)
            debtText.bindTo(binding.peny::setText)
            penaltyText.bindTo(binding.penalty::setText)
            overpaymentText.bindTo(binding.over::setText)
            // Each status line shows its text only when its status says it shows.
            chargedStatus.bindTo { binding.charged.text = it.text; binding.charged.isVisible = it.visible }
            toPayStatus.bindTo { binding.toPay.text = it.text; binding.toPay.isVisible = it.visible }
            paymentStatus.bindTo { binding.payment.text = it.text; binding.payment.isVisible = it.visible }

            binding.penaltyImage.clicks() bindTo penaltyHelpAction
            binding.overImage.clicks() bindTo overHelpAction
            binding.overUnImage.clicks() bindTo overUnHelpAction
        }
    }

    companion object
}
