// PayCustomPfrActivity's retry action, moved verbatim out of the class so that the screen builds:
// LazyArgSupplier (case 5: the screen closes) is still pending. It goes back in place once
// LazyArgSupplier compiles; then this file is deleted. Note: BaseActivity's sync watch runs the
// retry on every resume while online, so put back as it stands it would close the screen as soon
// as it opens.

// PayCustomPfrActivity, after onFailed:
    override fun createRetryAction(): Function0<Unit> = LazyArgSupplier(5, this)
