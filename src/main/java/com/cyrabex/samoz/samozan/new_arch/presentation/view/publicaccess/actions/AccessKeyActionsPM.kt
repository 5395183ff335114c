/*
 * Presentation model for an access key's action sheet. It derives a title and an
 * active-or-annulled status from the key once, at construction. It turns each button action into a
 * command carrying that same key. Every action first emits into backAction, then passes the key on
 * to its command, which the screen relays to its listener.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.actions

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.gnivts.selfemployed.R

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import java.util.Locale

import unnamed.AccessKeyModel
import unnamed.KeyStatus
import unnamed.ResourceProvider2 as ResourceProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state

internal class AccessKeyActionsPM(
    private val key: AccessKeyModel,
    private val resourceProvider: ResourceProvider,
) : BottomScreenPresentationModel() {

    override val enabledState = state(true)

    val titleText = state(
        resourceProvider.getString(R.string.access_key_action_title_formatted, key.name)
    )

    /**
     * Computed once at construction from key.enabled.
     */
    val statusState = state(
        if (key.enabled) {
            KeyStatus.Active
        } else {
            // Without a date the annulled text stays empty
            val annulledTimeText = key.created?.let { createdAt ->
                val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                // For a non-null creation instant, this formats it as day, full month name and
                // four-digit year in the device locale and zone, wraps that in year_mask, and then
                // wraps the result in the annul text.
                resourceProvider.getString(
                    R.string.annul_time_text_formatted,
                    resourceProvider.getString(R.string.year_mask, formatter.format(createdAt))
                )
            }

            KeyStatus.Annulled(annulledTimeText ?: "")
        }
    )
    val shareCommand = command<AccessKeyModel>()
    val shareAction = action<Unit> {
        // Order matters here: backAction receives the click before the command fires, so back
        // handling always runs first. Deactivate and reissue follow the same pattern.
        doOnNext(backAction.consumer::accept)
            .map { key }
            .doOnNext(shareCommand.consumer::accept)
    }
    val deactivateCommand = command<AccessKeyModel>()
    val deactivateAction = action<Unit> {
        doOnNext(backAction.consumer::accept)
            .map { key }
            .doOnNext(deactivateCommand.consumer::accept)
    }
    val reissueCommand = command<AccessKeyModel>()
    val reissueAction = action<Unit> {
        doOnNext(backAction.consumer::accept)
            .map { key }
            .doOnNext(reissueCommand.consumer::accept)
    }
}
