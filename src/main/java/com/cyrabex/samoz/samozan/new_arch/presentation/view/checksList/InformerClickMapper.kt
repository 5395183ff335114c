package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage

class InformerClickMapper(private val presenter: ChecksListPM) : (Unit) -> @JvmSuppressWildcards AppNavigationMessage.ShowInformer {

    /**
     * The input is ignored; title and message are fetched from resources on every click.
     */
    override fun invoke(unit: Unit): AppNavigationMessage.ShowInformer {
        return AppNavigationMessage.ShowInformer(
            title = presenter.resourceProvider.getString(R.string.checks_list_informer_title),
            content = presenter.resourceProvider.getString(R.string.checks_list_informer_message),
        )
    }
}
