package unnamed

import com.cyrabex.samoz.samozan.server.model.WorkflowStatus

/** Where the registration workflow stands after the passport was sent. */
data class PassportSubmitResult(val status: WorkflowStatus.WorkflowStatusType) {
    companion object {
        fun fromResponse(response: WorkflowStatus) = PassportSubmitResult(response.status)
    }
}
