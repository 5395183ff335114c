/*
 * Adapts the activity's banners success callback into a function that passes a BannersResponse
 * straight through.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.new_arch.data.responses.BannersResponse

internal class BannersHandler(
    private val activity: OperationListActivity
) : (BannersResponse) -> Unit {
    override fun invoke(banners: BannersResponse) =
        activity.onSuccessGetBanners(banners)
}
