package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.cyrabex.samoz.samozan.databinding.FragmentTaxBalanceBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.ClassQualifier
import unnamed.applyInsetsPadding
import unnamed.bind
import unnamed.bindTo
import com.jakewharton.rxbinding3.view.clicks
import unnamed.generateId
import unnamed.getKoin
import unnamed.parametersOf
import unnamed.viewBinding

class TaxBalanceScreen : Screen<TaxBalancePM>() {

    override val layoutRes = R.layout.fragment_tax_balance

    // Scope that provides the presentation model; it is closed together with the screen
    private val pmScope = getKoin().scopeRegistry.createScope(generateId(), ClassQualifier(TaxBalanceScreen::class))
    private val binding by viewBinding(FragmentTaxBalanceBinding::bind)

    /**
     * pmScope is closed before super.Z() runs; a closed Koin scope rejects further get() calls, so
     * createPresentationModel must not run after this.
     */
    override fun Z() {
        pmScope.close()
        super.Z()
    }

    /**
     * generateId() gives every screen its own scope, so each instance gets its own PM, with this
     * screen passed as its parameter.
     */
    override fun createPresentationModel(): TaxBalancePM =
        pmScope.get(TaxBalancePM::class, null) { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 56dp at density 2.0 is 112 px, so a 48 px inset gives 160 px of padding.
        val navigationHeight = resources.getDimensionPixelSize(R.dimen.size_56)

        // Keeps the content above the bottom navigation
        binding.scrollableContent.applyInsetsPadding { inset -> inset + navigationHeight }
    }

    override fun onBindPresentationModel(pm: TaxBalancePM) {
        super.onBindPresentationModel(pm)
        pm.apply {
            tax.bind(binding.tax::setText)
            peny.bind(binding.peny::setText)
            penalty.bind(binding.penalty::setText)
            over.bind(binding.over::setText)

            // ACTION_VIEW opens any URI string, and startActivity throws ActivityNotFoundException
            // if no app can handle it.
            openTaxHelp.bind { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            showToast.bind { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            openWeb.bind { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }

            binding.penaltyImage.clicks() bindTo openPenaltyHelp
            binding.overImage.clicks() bindTo openOverHelp
            binding.overUnImage.clicks() bindTo openOverUnHelp
        }
    }

    companion object
}
