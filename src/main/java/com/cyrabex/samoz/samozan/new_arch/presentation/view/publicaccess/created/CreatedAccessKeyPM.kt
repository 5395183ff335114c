/*
 * Holds the display strings and user actions for the screen shown after an access key is created.
 * The title and expiry text are built once from the key when the model is constructed, and then
 * they are held as states. Back and help clicks are each turned into a navigation command and
 * passed to showMessage. Share clicks wait on the dialog control, which the screen renders as a
 * confirmation dialog. Only a confirmed result goes on to analytics and to the share use case,
 * which gets the title state and the key's token.
 */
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
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen
import unnamed.AmountRangeSpec as NavigationMessage
import unnamed.ResourceProvider2
import unnamed.ShareExTokenEvent

class CreatedAccessKeyPM(
    val key: AccessKeyModel,
    private val resources: ResourceProvider2,
    private val shareData: ShareData,
    private val analytics: AnalyticsTracker,
) : ScreenPresentationModel() {
    companion object {
        /**
         * The zone lets the formatter print zoned or instant values in the device's time zone, as
         * two-digit day and month with a four-digit year.
         */
        private val dateFormatter = DateTimeFormatter
            .ofPattern("dd.MM.yyyy")
            .withZone(ZoneId.systemDefault())
    }

    val dialogRelay: DialogControl<Unit, Unit> =
        dialogControl()

    /**
     * Built once from key.name, so a later rename of the key does not reach this state.
     */
    val title = state(
        resources.getString(
            R.string.access_key_created_formatted,
            key.name
        )
    )
    /**
     * A null expiry means no end date, so the unlimited text is shown. Otherwise the formatted
     * date is wrapped in year_mask and then in the active-to text.
     */
    val expiration = state(
        key.expiry?.let { date ->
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

    /**
     * Every back emission becomes one PendingMessage naming CreateAccessKeyScreen's class, and
     * showMessage sends it on.
     */
    override val backAction = action<Unit> {
        this.map<NavigationMessage> { NavCommand.PendingMessage(CreateAccessKeyScreen::class.java.name) }
            .doOnNext(::showMessage)
    }
    /**
     * The tip carries the title and body strings and null as its third argument.
     */
    val helpAction = action<Unit> {
        this.map<NavigationMessage> { NavCommand.TipShown(resources.getString(R.string.access_key_text), resources.getString(R.string.new_access_key_help_text), null) }
            .doOnNext(::showMessage)
    }

    // asks for confirmation before the key is shared
    val shareAction = action<Unit> {
        // switchMapMaybe drops a pending confirmation if share is clicked again. If the dialog
        // ends without a result, the Maybe is empty and neither tracking nor sharing runs.
        this.switchMapMaybe { dialogRelay.showForResult(Unit) }
            // Confirmed, the key's token goes to the apps that share it.
            .doOnNext { analytics.track(ShareExTokenEvent.INSTANCE) }
            .flatMapCompletable { shareData.execute(title.b(), key.token) }
            .toObservable<Unit>()
    }

}
