package unnamed

import com.cyrabex.samoz.samozan.domain.model.OperationState

/**
 * A partner as its screens show it: the server's entry with its logo link and the state of its
 * binding (a pending rights request, the rights granted, or none).
 */
data class PartnerDetailView(
    val partnerCode: String,
    val partnerName: String,
    val tpBindText: String,
    val partnerImageLink: String,
    val connectable: Boolean,
    val transitionLink: String?,
    val petitioned: Boolean,
    val tpBindAllowed: Boolean,
    val operationState: OperationState,
)
