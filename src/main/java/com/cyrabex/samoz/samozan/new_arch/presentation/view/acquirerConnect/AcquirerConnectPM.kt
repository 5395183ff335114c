/*
 * Presentation model for the acquirer connection consent screen. It keeps whether the agreement is
 * checked, which agreementState toggles, and it reacts to the agreement link, agree and cancel
 * clicks by sending navigation commands or showing messages. Agree and cancel both fetch system
 * metadata through useCase. Each then records an analytics event carrying the device id plus the
 * acquirer's id and name, and any error from the fetch is ignored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo as AcquirerInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import unnamed.AnalyticsTracker
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.AnalyticsEvent3
import unnamed.ApprovePersDataSendEvent
import unnamed.CancelConnectEvent
import unnamed.DeviceMetadata
import unnamed.NavCommand
import unnamed.RejectPersDataSendEvent

class AcquirerConnectPM(
    val acquirerInfo: AcquirerInfoResponse,
    val interactor: AnalyticsTracker,
    val useCase: GetSystemMetadata
) : ScreenPresentationModel() {

    /**
     * Each click emits the opposite of the current checked value and feeds it into
     * agreementChecked, so repeated clicks go false, true, false.
     */
    val agreementState = action<Unit> {
        this.map { !agreementChecked.value }
            .doOnNext(agreementChecked.consumer)
    }

    /**
     * Starts unchecked. agreeClick reads its current value at the moment of the click.
     */
    val agreementChecked = state(false)

    val agreementLinkClick = action<Unit> {
        this.doOnNext {
            // A null agreementUrl is replaced by an empty string before the link command is sent.
            sendMessage(NavCommand.OpenLink(acquirerInfo.agreementUrl ?: ""))
        }
    }

    val agreeClick = action<Unit> {
        this.doOnNext {
            // The branch picks both the UI reaction and the event constructor used once metadata
            // arrives. When checked, it sends the acquirer-info command and an approve event. When
            // unchecked, it shows the message with request code 102 and a reject event.
            val analyticsEvent: (String, String, String) -> AnalyticsEvent3 = if (agreementChecked.value) {
                // With the agreement the connection is confirmed in the acquirer's sheet.
                sendMessage(NavCommand.AcquirerInfoShown(acquirerInfo))
                ::ApprovePersDataSendEvent
            } else {
                showMessage(
                    AcquirerConnectMessage(
                        messageRes = R.string.connect_acquirer_missing_agreement,
                        requestCode = 102
                    )
                )
                ::RejectPersDataSendEvent
            }
            // untilDestroy ties the tracking subscription to the model's lifetime. If the metadata
            // fetch fails, the error is swallowed and nothing is tracked.
            useCase.execute().subscribe({ metadata -> interactor.track(analyticsEvent((metadata as DeviceMetadata).deviceId, acquirerInfo.id, acquirerInfo.name)) }, { }).untilDestroy()
        }
    }

    val cancelClick = action<Unit> {
        this.doOnNext {
            // Cancel shows a message with request code 101, distinct from agreeClick's 102, then
            // tracks a cancel event the same way agreeClick does.
            showMessage(
                AcquirerConnectMessage(
                    messageRes = R.string.connect_acquirer_cancel,
                    requestCode = 101
                )
            )
            useCase.execute().subscribe({ metadata -> interactor.track(CancelConnectEvent((metadata as DeviceMetadata).deviceId, acquirerInfo.id, acquirerInfo.name)) }, { })
        }
    }
}
