package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroPM
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper

/**
 * The passport intro's configuration load: index 0 handles its error, 1 its result. Either way
 * the next button is enabled (a failed load leaves the stored configuration as it was); a loaded
 * configuration moves the registration to waiting for the passport, as the older intro screen did.
 */
class LoadCallbackLambda(val pm: ScanDocumentIntroPM, val index: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        if (index == 1) {
            TokenHelper.registrationWorkflowStatus = WorkflowStatus.WorkflowStatusType.WAITING_ADD_PASSPORT
        }
        pm.enabled.accept(true)
    }
}
