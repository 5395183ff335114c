/*
 * Builds a banner list from cached banners minus hidden ones, adding remotely fetched banners only
 * when the settings scope is active. Any failure becomes a single offline-state item chosen from
 * the stored connection state.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.ConnectionState
import unnamed.OfflineState

internal class GetBannersUseCaseInvoke1(
    private val useCase: GetBanners,
) {

    suspend operator fun invoke(): List<Any> {
        return try {
            val cached = useCase.bannerStore.load()
            val visible = cached.filterNot { it.isHidden() }
            // When the scope is inactive, the remote fetch is skipped and only the visible cached
            // banners are returned.
            if (!useCase.bannerSettings.checkScope().isActive) return visible
            val remote = useCase.bannerSettings.fetch()
            visible + remote
        } catch (error: Throwable) {
            // Only the three offline states are mapped to an item; any other connection state
            // rethrows the original error.
            when (val state = useCase.preferences.connectionState()) {
                ConnectionState.OfflineNoInternet -> listOf(OfflineState.NoNetwork)
                is ConnectionState.OfflineServerError -> {
                    listOf(OfflineState.ServerError(message = state.message))
                }
                ConnectionState.OfflineTimeout -> listOf(OfflineState.Timeout)
                else -> throw error
            }
        }
    }
}
