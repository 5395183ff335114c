package unnamed

/**
 * The error body the server sends with a failed call: its error code and the message for the user
 * (read with Gson; toBusinessException, CollectUrlHolder, CreateNewSellErrorHandler).
 */
data class ApiError(val code: String?, val message: String?)
