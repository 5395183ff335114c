/*
 * Keeps process-wide, mutable registration state in a singleton: the registration workflow status,
 * unset at start, and the user's status, which starts at READY_FOR_REGISTRATION.
 */
package com.cyrabex.samoz.samozan.utils.registration

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus

object TokenHelper {
    var registrationWorkflowStatus: WorkflowStatus.WorkflowStatusType? = null
    var userStatus: UserStatus? = UserStatus.READY_FOR_REGISTRATION

    enum class UserStatus{
        UNREGISTERING,
        UNREGISTERED,
        READY_FOR_REGISTRATION,
        IN_REGISTRATION,
        BLOCKED,
        ACTIVE
    }
}
