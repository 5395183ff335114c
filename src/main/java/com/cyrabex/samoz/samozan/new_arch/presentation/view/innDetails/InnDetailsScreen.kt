/*
 * Shows the taxpayer number details screen and wires it to InnDetailsPM. Each instance opens its
 * own Koin scope, resolves the model there with the number from its arguments, and closes the
 * scope in onDestroy. onBindPresentationModel pushes the model's states into the views and feeds
 * curtain, navigation and help-menu clicks back into the model. The offline curtain is written by
 * both the curtain state and the connection state, so whichever emits last decides its visibility.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import me.soldavio.rxpm.PresentationModel
import org.koin.core.parameter.parametersOf
import unnamed.ConnectionState

import unnamed.ActivityInnDetailsBinding
import unnamed.AppUtils
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter.HistoryAdapter
import unnamed.InsetsListener
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class InnDetailsScreen : Screen<InnDetailsPM>() {

    val binding: ActivityInnDetailsBinding by viewBinding(InnDetailsScreenBindingFunction)
    private val historyAdapter: HistoryAdapter = HistoryAdapter()
    /**
     * The scope is created at construction with a generated id, so every screen instance gets a
     * separate scope and its own InnDetailsPM.
     */
    private val scope: Scope =
        getKoin().createScope(org.koin.mp.KoinPlatformTools.generateId(), TypeQualifier(InnDetailsScreen::class))

    companion object {
        const val BUNDLE_KEY = "InnExtra"
        // Create the screen through this method. providePresentationModel reads BUNDLE_KEY from
        // the arguments, and requireArguments throws when none were set.
        fun newInstance(inn: String): InnDetailsScreen =
            InnDetailsScreen().apply { arguments = bundleOf(BUNDLE_KEY to inn) }
    }

    override fun onDestroy() {
        // Closing the scope before super.onDestroy releases the model resolved from it.
        scope.close()
        super.onDestroy()
    }

    override val layoutRes = R.layout.activity_inn_details

    override fun providePresentationModel(): InnDetailsPM {
        return scope.get<InnDetailsPM>(InnDetailsPM::class, null) { parametersOf(requireArguments().getString(BUNDLE_KEY)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.applyInsetsPadding(InsetsListener(7))
        binding.recyclerView.apply {
            adapter = historyAdapter
        }
    }

    override fun onBindPresentationModel(pm: InnDetailsPM) {
        super.onBindPresentationModel(pm)
        pm.innText.bindTo( binding.innNumber::setText )
        pm.authorityText.bindTo( binding.authorityCurrent::setText )
        pm.offlineCurtainVisible.bindTo { setCurtainVisible(it) }
        // rxbinding's visibility consumer maps true to VISIBLE and false to GONE.
        pm.progressVisible.bindTo (binding.progress.visibility())
        pm.history.bindTo(historyAdapter::submitList)
        pm.connectionState.bindTo { showAppState(it) }
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        val item: MenuItem = binding.toolbar.menu.findItem( R.id.action_help)
        item.clicks().bindTo(pm.helpAction)
    }

    // Every state but Online covers the screen with the offline curtain.
    private fun showAppState(state: ConnectionState) = setCurtainVisible(state !is ConnectionState.Online)

    private fun setCurtainVisible(isVisible: Boolean) {
        binding.offlineCurtainContainer.root.apply {
            // GONE is used rather than INVISIBLE, so the hidden curtain takes no layout space.
            visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
}
