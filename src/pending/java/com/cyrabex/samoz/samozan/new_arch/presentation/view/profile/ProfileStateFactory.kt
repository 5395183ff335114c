/*
 * Wraps the ProfilePM.StateHolder constructor as a five-argument function, passing a taxpayer
 * response, a string, a job list and two flags through unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import unnamed.TaxPayerResponse

/**
 * As a stateless object implementing Function5, it can be passed directly as a function value
 * wherever one with these parameter types is expected.
 */
internal object ProfileStateFactory :
    Function5<TaxPayerResponse, String, List<JobInfo>, Boolean, Boolean, ProfilePM.StateHolder> {
    /**
     * Arguments map positionally onto StateHolder; swapping the two Booleans still compiles.
     */
    override fun invoke(
        p1: TaxPayerResponse,
        p2: String,
        p3: List<JobInfo>,
        p4: Boolean,
        p5: Boolean
    ): ProfilePM.StateHolder = ProfilePM.StateHolder(p1, p2, p3, p4, p5)
}
