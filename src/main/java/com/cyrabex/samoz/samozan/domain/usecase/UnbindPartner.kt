/*
 * Passes the partner id to partnerStore.fetchByClient and drops anything it returns.
 */
package com.cyrabex.samoz.samozan.domain.usecase

suspend inline fun UnbindPartner.execute(partnerId: String) {
    partnerStore.fetchByClient(partnerId)
}
