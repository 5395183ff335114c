// NewSellActivity's createCheck, moved here verbatim: nothing in the program calls it (the
// payment-type sheets of the new-customer screen create checks now), and PaymentInfoInteractor and
// PaymentsInfoHandler are declared nowhere. It goes back into NewSellActivity once they exist.
    fun createCheck(info: NewCheckPaymentsInfo) {
        // Only one payment-info subscription is active at a time, and onDestroy disposes whatever
        // is left.
        pendingDisposable?.dispose()
        val paymentInfo = paymentInfoInteractor.observePaymentInfo()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        pendingDisposable = paymentInfo.filter { !isStopped }
            .subscribe(PaymentsInfoHandler(16, info, this), errorConsumer)
    }
