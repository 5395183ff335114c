/*
 * Extension that hands registration termination to registrationStore.terminate with no added
 * logic.
 */
package com.cyrabex.samoz.samozan.domain.usecase

suspend inline fun TerminateRegistration.execute() {
    registrationStore.terminate()
}
