package unnamed

/**
 * The taxpayer's registration with the pension fund for voluntary contributions: the number the
 * fund assigned and the name of the registration type. An empty code means not registered.
 */
data class RegistrationInfo(
    val assignedCode: String,
    val registrationTypeName: String?,
)
