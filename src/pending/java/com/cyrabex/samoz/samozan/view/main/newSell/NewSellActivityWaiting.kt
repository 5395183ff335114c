// NewSellActivity.onCreate's onboarding, moved here verbatim: it opens BillOnboardingScreen or
// SoftposOnboardingScreen (view/main/newSell/onboarding), which wait for the insets helpers
// (applyInsets, onHostViewClick) and a container in activity_new_sell; CallableSingle,
// OnboardingCallable, SoftposStateMapper and ZipFunctions are declared nowhere. It goes back at the
// end of onCreate, before the acquirers config is read, once those compile.
        val onboardingSource = CallableSingle(NewSellCallables(this, 0), 1)
        val softposSetupSource = CallableSingle(OnboardingCallable(3, this), 1)
        val interactor = softposInteractor
        val softposState = io.reactivex.internal.operators.single.SingleMap(
            interactor.loadState(),
            SoftposStateMapper(5, interactor),
        ).observeOn(AndroidSchedulers.mainThread())
        // The onboarding, SoftPOS setup and SoftPOS state sources are combined. The result is
        // handled once all three succeed.
        disposables.add(
            Single.zip(onboardingSource, softposSetupSource, softposState, ZipFunctions.ONBOARDING)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onSuccess = NewSellActionLambda(this, 0),
                ),
        )
