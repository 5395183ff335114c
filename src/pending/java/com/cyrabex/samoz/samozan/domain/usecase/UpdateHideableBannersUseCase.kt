/*
 * Saves the given banner list through the store unchanged, with no filtering or merging.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.HideableBanner
import unnamed.HideableBannersStore

class UpdateHideableBannersUseCase(
    private val bannerStore: HideableBannersStore
) {

    suspend fun invoke(banners: List<HideableBanner>) {
        bannerStore.save(banners)
    }
}
