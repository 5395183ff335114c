/*
 * Exposes the number unchanged and the date as "dd.MM.yy" text, each as a state the screen
 * renders. It also provides a help action whose stream handling comes from
 * SuccessfulConnectHelpAction, built with this model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.ResourceProvider2 as ScreenNavigator
import io.reactivex.Observable
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state as property

class DossSuccessfulConnectPM(
    number: String,
    date: OffsetDateTime,
    val navigator: ScreenNavigator
) : ScreenPresentationModel() {

    val numberText = property(number)
    val dateText = property(date.format(dateFormatter))

    val helpAction = action<Unit>(SuccessfulConnectHelpAction(this) as Observable<Unit>.() -> Observable<*>)

    companion object {
        // The override zone converts the date's instant to the device zone before formatting, so
        // the date's own offset does not decide the shown day.
        @JvmField
        val dateFormatter: DateTimeFormatter = DateTimeFormatter
            .ofPattern("dd.MM.yy")
            .withZone(ZoneId.systemDefault())
    }
}
