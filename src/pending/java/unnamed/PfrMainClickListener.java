package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity;
import com.cyrabex.samoz.samozan.view.main.pfr.PFRMainActivity.RegInfoCallback;
import kotlin.reflect.KProperty;

/**
 * One listener shared by several views; action picks the branch, and any value other than 0, 1 or
 * 2 takes the default branch.
 */
public final class PfrMainClickListener implements View.OnClickListener {
    public final int action;
    public final PFRMainActivity activity;

    public PfrMainClickListener(PFRMainActivity pfrMainActivity, int i) {
        this.action = i;
        this.activity = pfrMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PFRMainActivity pfrMainActivity = this.activity;
        switch (i) {
            case 0: {
                KProperty<Object>[] properties = PFRMainActivity.delegatedProperties;
                pfrMainActivity.c().d();
                return;
            }
            case 1: {
                KProperty<Object>[] properties = PFRMainActivity.delegatedProperties;
                DialogFactory.show(pfrMainActivity, new BannerActionFunction(14, pfrMainActivity));
                return;
            }
            case 2: {
                KProperty<Object>[] properties = PFRMainActivity.delegatedProperties;
                // The router is notified before ControlIncomingActivity is started.
                pfrMainActivity.getRouter().send(ItemsDecoration.INSTANCE);
                pfrMainActivity.startActivity(new Intent(pfrMainActivity, ControlIncomingActivity.class));
                return;
            }
            default: {
                KProperty<Object>[] properties = PFRMainActivity.delegatedProperties;
                // The router is notified first; the registration info then loads asynchronously
                // and RegInfoCallback handles the result.
                pfrMainActivity.getRouter().send(ResultObserver.INSTANCE);
                pfrMainActivity.getRepository().loadRegInfo().subscribe(new RegInfoCallback(pfrMainActivity));
                return;
            }
        }
    }
}
