// PFRMainActivity's pages whose activities are still pending (PfrCalculatorActivity
// through RegInfoCallback), moved verbatim out of
// PFRMainActivity.onCreate, PfrMainClickListener and PfrMenuClickListener so that the page builds
// with the entries that compile. Each piece goes back in place once its activity compiles; then
// this file is deleted.

// PFRMainActivity.onCreate, after binding.inputCount's line:
        binding.pensionCalc.setOnClickListener(PfrMainClickListener(this, 3))

// PfrMainClickListener.onClick's switch, after case 1:
            default: {
                // The router is notified first; the registration info then loads asynchronously
                // and RegInfoCallback handles the result.
                pfrMainActivity.getRouter().send(ResultObserver.INSTANCE);
                pfrMainActivity.getRepository().loadRegInfo().subscribe(new RegInfoCallback(pfrMainActivity));
                return;
            }

