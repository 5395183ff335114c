package unnamed

/**
 * What a dialog that offers a choice sends back when the person makes it (the pension insurance
 * dialog of the "other" tab sends Selected from its submit button).
 */
sealed class DialogChoice {
    object Selected : DialogChoice()
}
