// CardsActivity's lines that wait, moved here verbatim (see README, "What waits in src/pending/java").
// The imports of the SoftPOS block:
import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment
import unnamed.SoftposState

// The end of onCreate and the softposState property (last in the class): SoftposState is declared
// nowhere and SoftposPaymentFragment waits for the SoftPOS classes. They go back in place once those
// compile.
        // Show SoftPOS payment fragment if available
        if (softposState.value.cards.isNotEmpty() && softposState.value.isReady) {
            val softposPaymentFragment = SoftposPaymentFragment.create()
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.softpos_payment_container,
                    softposPaymentFragment,
                    SoftposPaymentFragment::class.java.simpleName,
                )
                .commit()
        }

    /**
     * Resolved from Koin on first access, which is in onCreate.
     */
    val softposState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SoftposState>() }
