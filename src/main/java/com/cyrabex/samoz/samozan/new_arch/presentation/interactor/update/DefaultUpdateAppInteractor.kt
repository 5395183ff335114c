/*
 * Decides from a server Configuration whether to show a hard or soft update prompt, and opens the
 * store listing through the injected executor. A soft-prompt visibility flag is kept in the update
 * repository and shared by all the soft-update methods; each soft check resets it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update

import com.cyrabex.samoz.samozan.new_arch.domain.update.IUpdateRepository
import com.cyrabex.samoz.samozan.server.model.Configuration
import io.reactivex.Single

class DefaultUpdateAppInteractor(
    private val updateRepository: IUpdateRepository,
    private val openPlayStoreExecutor: IPlayStoreExecutor
) : IUpdateAppInteractor {

    override fun isRequireSoftUpdate() = updateRepository.canDisplaySoftUpdate()

    override fun setRequireSoftUpdate(value: Boolean) {
        updateRepository.changeSoftUpdateVisibility(value)
    }

    override fun isHardUpdateAvailable(configuration: Configuration): Single<Boolean> {
        return Single.just(configuration)
            .map {
                // A null hardUpdateAndroid block gives false; otherwise the repository's
                // isHardUpdateNeeded decides.
                it.hardUpdateAndroid?.let(updateRepository::isHardUpdateNeeded) ?: false
            }
    }

    /**
     * This is true only when softUpdateAndroid is present, the flag allows display and the
     * repository says an update is needed. Every run clears the flag, so a second subscription
     * returns false until setRequireSoftUpdate(true).
     */
    override fun isSoftUpdateAvailable(configuration: Configuration): Single<Boolean> {
        return Single.just(configuration)
            .map {
                (it.softUpdateAndroid?.let { data ->
                    (updateRepository.canDisplaySoftUpdate() && updateRepository.isSoftUpdateNeeded(data))
                } ?: false).also {
                    // the soft update prompt is offered only once
                    updateRepository.changeSoftUpdateVisibility(false)
                }
            }
    }


    override fun openPlayStore() {
        openPlayStoreExecutor.invoke()
    }

    override fun isHardUpdateCompleted(): Boolean {
        return updateRepository.isHardUpdateCompleted()
    }


}
