/*
 * Adapts the activity's new partners success callback into a function that passes a PartnerNewList
 * straight through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.PartnerNewList

internal class PartnersNewHandler(
    private val activity: OperationListActivity
) : (PartnerNewList) -> Unit {
    override fun invoke(partners: PartnerNewList) =
        activity.onSuccessGetPartnersNew(partners)
}
