package unnamed

/** The email dialog's save button (CallbackDispatcher case 10): the trimmed input goes to the listener. */
fun confirmEmail(receiver: ConfirmEmailDialogFragment, p1: Any?): Any? {
            val fragment = receiver
            val alertDialog = p1 as androidx.appcompat.app.AlertDialog
            // Both the input and the listener may be null. A missing input confirms an empty
            // string, and a missing listener skips the call.
            val emailInput = DialogFactory.findEditText(alertDialog)
            val emailListener = fragment.listener
            if (emailListener != null) {
                val text = if (emailInput != null) emailInput.text?.toString() else null
                // Surrounding whitespace is trimmed before the text is handed to the listener.
                emailListener.onConfirmEmail((text ?: "").trim())
            }
            return Unit
}
