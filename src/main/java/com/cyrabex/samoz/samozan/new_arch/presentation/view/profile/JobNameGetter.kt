/*
 * Stateless function object mapping a job to its name; render passes it to joinToString.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo

internal object JobNameGetter : (JobInfo) -> String {
    override fun invoke(p1: JobInfo): String = p1.name
}
