// ControlIncomingActivity's other-amount button, which opens PayCustomPfrActivity (still pending)
// through ControlClickListener's default case, moved verbatim out of ControlIncomingActivity.onCreate
// so that the page builds. It goes back in place once PayCustomPfrActivity compiles; then this file
// is deleted.

// ControlIncomingActivity.onCreate, after binding.payButton's line:
        binding.actionButton.setOnClickListener(ControlClickListener(this, 1))
