package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import me.soldavio.rxpm.PresentationModel

import unnamed.ActivityInnDetailsBinding
import unnamed.AppUtils
import unnamed.HistoryAdapter
import unnamed.InsetsListener
import unnamed.Scope
import unnamed.TypeQualifier
import unnamed.applyInsetsPadding
import unnamed.bindTo
import unnamed.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import unnamed.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.observe
import unnamed.viewBinding
import com.jakewharton.rxbinding3.view.visibility

class InnDetailsScreen : Screen<InnDetailsPM>() {

    private val binding: ActivityInnDetailsBinding by viewBinding(InnDetailsScreenBindingFunction)
    private val historyAdapter: HistoryAdapter = HistoryAdapter()
    /**
     * A random id gives each screen instance its own scope, so the objects it resolves are not
     * shared with other instances.
     */
    private val scope: Scope =
        getKoin().scopeRegistry.createScope(AppUtils.generateUuid(), TypeQualifier(InnDetailsScreen::class))

    companion object {
        const val BUNDLE_KEY = "InnExtra"
        // The inn travels in arguments under BUNDLE_KEY.
        fun create(inn: String): InnDetailsScreen =
            InnDetailsScreen().apply { arguments = bundleOf(BUNDLE_KEY to inn) }
    }

    override fun onDestroy() {
        // Closes the scope before the base teardown, releasing everything resolved from it.
        scope.close()
        super.onDestroy()
    }

    override val layout = R.layout.activity_inn_details

    override fun createPresentationModel(): PresentationModel {
        // Resolved from this screen's own scope, with parameters supplied by the args provider.
        return scope.get<InnDetailsPM>(InnDetailsPM::class, null) { InnDetailsScreenArgsProvider(this@InnDetailsScreen) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.applyInsetsPadding(InsetsListener.Sides.Top)
        binding.recyclerView.apply {
            adapter = historyAdapter
        }
    }

    override fun onBindPresentationModel(pm: InnDetailsPM) {
        super.onBindPresentationModel(pm)
        pm.innText.observe( binding.innNumber::setText )
        pm.authorityText.observe( binding.authorityCurrent::setText )
        pm.offlineCurtainVisible.observe { setCurtainVisible(it) }
        pm.progressVisible.observe (binding.progress.visibility())
        pm.history.observe(historyAdapter::submitList)
        pm.connectionState.observe { showAppState(it) }
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        // findItem returns null when the menu lacks action_help, and the non-null type then
        // throws, so the menu must define it.
        val item: MenuItem = binding.toolbar.menu.findItem( R.id.action_help)
        item.clicks().bindTo(pm.helpAction)
    }

    private fun setCurtainVisible(isVisible: Boolean) {
        binding.offlineCurtainContainer.root.apply {
            // GONE rather than INVISIBLE, so a hidden curtain takes no layout space.
            visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
}
