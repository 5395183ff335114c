// Waiting: DossPaymentManagementPM's managementCallback, moved verbatim out of
// DossPaymentManagementPM.kt (it stood after payCustomAction). It goes back in place once what it
// names exists: the payment options' type (PaymentOptionsNavigationType), the adjust and
// recommended-payment messages (AmountAdjust, RecommendedPayment) and the summary's monthly parts
// (crptMonth, sfrMonth) are declared nowhere, and no screen binds this action.
    val managementCallback = action<PaymentManagementNavAction.Companion.PaymentOptionsNavigationType> {
        doOnNext {
            when (it) {
                // This builds the adjust dialog from the monthly parts of the loaded amounts.
                PaymentManagementNavAction.Companion.PaymentOptionsNavigationType.AMOUNT_ADJUST_TYPE ->
                    showMessage(AmountAdjust(paymentAmounts!!.crptMonth, paymentAmounts!!.sfrMonth))
                PaymentManagementNavAction.Companion.PaymentOptionsNavigationType.RECOMMENDED_PAYMENT_TYPE ->
                    showMessage(RecommendedPayment)
            }
        }
    }
