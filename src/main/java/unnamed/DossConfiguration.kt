package unnamed

/**
 * The remote configuration entry of voluntary pension contributions: whether they are enabled.
 */
data class DossConfiguration(val enabled: Boolean) : BaseEntity
