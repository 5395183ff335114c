/*
 * Extension that passes the partner id to partnerStore.removeByNumber and returns nothing.
 */
package com.cyrabex.samoz.samozan.domain.usecase

suspend inline fun SendRequestToPartner.execute(partnerId: String) {
    partnerStore.removeByNumber(partnerId)
}
