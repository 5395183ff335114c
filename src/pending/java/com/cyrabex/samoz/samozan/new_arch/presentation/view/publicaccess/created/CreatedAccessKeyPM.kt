package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.created

import com.cyrabex.samoz.samozan.domain.usecase.ShareData
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl
import unnamed.AccessKeyModel
import unnamed.AnalyticsTracker
import unnamed.BackMessage
import unnamed.HelpMessage
import unnamed.NavigationMessage
import unnamed.ResourceProvider2

class CreatedAccessKeyPM(
    val key: AccessKeyModel,
    private val resources: ResourceProvider2,
    private val shareData: ShareData,
    private val analytics: AnalyticsTracker,
) : ScreenPresentationModel() {
    companion object {
        /**
         * Shared by all instances. The override zone only changes values that carry their own zone
         * or offset, which are converted to the device zone before the day is printed.
         */
        private val dateFormatter = DateTimeFormatter
            .ofPattern("dd.MM.yyyy")
            .withZone(ZoneId.systemDefault())
    }

    val dialogRelay: DialogControl<Unit, Unit> =
        dialogControl()

    val title = state(
        resources.getString(
            R.string.access_key_created_formatted,
            key.name
        )
    )
    /**
     * A null expiration date means the key never expires. The text is built once, when the model
     * is created.
     */
    val expiration = state(
        key.expirationDate?.let { date ->
            resources.getString(
                R.string.access_key_active_to_formatted,
                resources.getString(
                    R.string.year_mask,
                    date.format(dateFormatter)
                )
            )
        }
            ?: resources.getString(R.string.access_key_active_to_unlimited)
    )

    override val backAction = action<Unit> {
        // Back and help both go out as navigation messages through showMessage, not handled here.
        this.map<NavigationMessage> { BackMessage() }
            .doOnNext(::showMessage)
    }
    val helpAction = action<Unit> {
        this.map<NavigationMessage> { HelpMessage() }
            .doOnNext(::showMessage)
    }

    // asks for confirmation before the key is shared
    val shareAction = action<Unit> {
        // switchMapMaybe drops the wait on an earlier dialog if share is tapped again before it
        // closes.
        this.switchMapMaybe { dialogRelay.showForResult(Unit) }
    }

}
