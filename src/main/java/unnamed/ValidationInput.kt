package unnamed

/**
 * A right that the partner asks for while another holds it: the holder's name, the person's, and
 * the right's (the partner's details ask the person to confirm it).
 */
data class ValidationInput(val legalEntityTitle: String, val selfEmployedTitle: String, val rightTitle: String)
