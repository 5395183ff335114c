/*
 * Loads all banners from the item store and keeps only those whose isHideable returns true.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.ItemStore

class GetHideableBannersUseCase(
    private val bannerStore: ItemStore
) {
    suspend operator fun invoke(): List<OnlineBanner> = bannerStore.load().filter {
        it.isHideable()
    }
}
