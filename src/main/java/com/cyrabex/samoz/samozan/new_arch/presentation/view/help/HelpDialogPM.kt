/*
 * Holds the help sheet's display state and routes its three button clicks into separate action
 * objects. Title and subtitle are fixed at construction, and hasTips is true only when a non-null
 * tips object was passed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.help

import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import io.reactivex.Observable
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class HelpDialogPM(
    title: String,
    subtitle: String,
    tips: AppTips?
) : BottomScreenPresentationModel() {
    val isCancelable = state(true)
    val title = state(title)
    val subtitle = state(subtitle)
    val hasTips = state(tips != null)

    /**
     * Enabled state shares the isCancelable state, which starts true.
     */
    override val enabledState get() = isCancelable

    val faqClick = action<Unit>(HelpFaqAction(this) as Observable<Unit>.() -> Observable<*>)
    val closeClick = action<Unit>(HelpCloseAction(this) as Observable<Unit>.() -> Observable<*>)
    /**
     * The same tips object, possibly null, goes to the tips action.
     */
    val tipsClick = action<Unit>(HelpTipsAction(this, tips) as Observable<Unit>.() -> Observable<*>)
}
