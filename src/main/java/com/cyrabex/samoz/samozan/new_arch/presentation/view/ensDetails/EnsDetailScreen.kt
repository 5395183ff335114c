/*
 * Shows one EnsInfoResponse, handed over in the fragment arguments, as tabs in a pager whose
 * adapter comes from a Koin scope created for each instance of this screen. newInstance stores the
 * response under ARG_ENS, and providePresentationModel reads it back and passes it to EnsDetailPM,
 * which is resolved from the same scope. Binding pushes the PM's item list into the adapter, shows
 * the offline curtain while the app is not online, and sends toolbar back, help menu and curtain
 * clicks to the PM. The scope lives until onDestroy closes it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.databinding.FragmentEnsDetailBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.google.android.material.tabs.TabLayoutMediator
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.visibility
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import unnamed.EnsDetailViewModel
import unnamed.applyPagerDefaults

class EnsDetailScreen :
    Screen<EnsDetailPM>() {

    companion object {
        private const val ARG_ENS = "ENS_ARGS"

        fun newInstance(ensInfo: EnsInfoResponse) = EnsDetailScreen().apply {
            arguments = bundleOf(ARG_ENS to ensInfo)
        }
    }

    val binding by viewBinding(FragmentEnsDetailBinding::bind)

    override val layoutRes: Int = R.layout.fragment_ens_detail

    /**
     * The generated id gives each screen instance its own scope, so scoped objects are never
     * shared between two screens; the qualifier selects the definitions declared for
     * EnsDetailScreen.
     */
    private val scope = getKoin().createScope(
        KoinPlatformTools.generateId(),
        TypeQualifier(EnsDetailScreen::class)
    )

    /**
     * Resolved lazily on first use, with the screen itself as the injection parameter.
     */
    private val adapter by scope.inject<EnsDetailViewModel> { parametersOf(this@EnsDetailScreen) }

    override fun onDestroy() {
        scope.close()
        super.onDestroy()
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so the screen must be
     * built through newInstance.
     */
    override fun providePresentationModel() = scope.get<EnsDetailPM>(
        parameters = { parametersOf(requireArguments().getParcelable<EnsInfoResponse>(ARG_ENS)) }
    )

    override fun onBindPresentationModel(pm: EnsDetailPM) {
        super.onBindPresentationModel(pm)

        pm.items bindTo adapter::submitList
        // The rxbinding visibility consumer shows the curtain for true and hides it with GONE for
        // false.
        pm.isContentVisible bindTo binding.offlineCurtainContainer.root.visibility()
        with(binding.toolbar) {
            navigationClicks() bindTo pm.result
            menu.findItem(R.id.action_help).clicks() bindTo pm.helpAction
        }
        binding.offlineCurtainContainer.root.clicks() bindTo pm.navigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the app bar by the status bar height so the toolbar sits below it; the insets are
        // returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { appBar, insets ->
            appBar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        with(binding.pager) {
            adapter = this@EnsDetailScreen.adapter
            // The adapter must already be set, since attach fails on a pager without one; each
            // tab's title comes from the adapter for its position.
            TabLayoutMediator(binding.slidingTabs, this) { tab, position ->
                tab.text = this@EnsDetailScreen.adapter.getTitle(requireContext(), position)
            }.attach()
            applyPagerDefaults()
            // Swiping is off, so pages change only when a tab is selected.
            isUserInputEnabled = false
        }
    }
}
