// PFRMainActivity's pages whose activities are still pending (ControlIncomingActivity,
// PfrCalculatorActivity through RegInfoCallback), moved verbatim out of
// PFRMainActivity.onCreate, PfrMainClickListener and PfrMenuClickListener so that the page builds
// with the entries that compile. Each piece goes back in place once its activity compiles; then
// this file is deleted.

// PFRMainActivity.onCreate, after binding.inputCount's line:
        binding.controlIncoming.setOnClickListener(PfrMainClickListener(this, 2))
        binding.pensionCalc.setOnClickListener(PfrMainClickListener(this, 3))

// PfrMainClickListener.onClick's switch, after case 1:
            case 2: {
                // The router is notified before ControlIncomingActivity is started.
                pfrMainActivity.getRouter().send(ItemsDecoration.INSTANCE);
                pfrMainActivity.startActivity(new Intent(pfrMainActivity, ControlIncomingActivity.class));
                return;
            }
            default: {
                // The router is notified first; the registration info then loads asynchronously
                // and RegInfoCallback handles the result.
                pfrMainActivity.getRouter().send(ResultObserver.INSTANCE);
                pfrMainActivity.getRepository().loadRegInfo().subscribe(new RegInfoCallback(pfrMainActivity));
                return;
            }

