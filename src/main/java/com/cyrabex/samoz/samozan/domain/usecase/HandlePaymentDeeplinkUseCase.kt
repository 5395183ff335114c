/*
 * Offers a link to each payment handler in list order. The first handler that accepts it ends the
 * call; if none accepts it, or the list is empty, the generic opener receives it.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import javax.inject.Inject
import unnamed.MessageCallback as AppDeeplinkOpener
import unnamed.IPaymentLink

class HandlePaymentDeeplinkUseCase @Inject constructor(
    private val paymentLinks: ArrayList<IPaymentLink>,
    private val appDeeplinkOpener: AppDeeplinkOpener
) {
    suspend operator fun invoke(link: String) {
        paymentLinks.forEach { if (it.tryHandle(link)) return }
        appDeeplinkOpener.onMessage(link)
    }
}
