/*
 * Callback that ends the new-sale flow in NewSellActivity: it closes the loading dialog, opens the
 * bill screen with the same request and the activity's previousScreen, then finishes the activity.
 * The mode given at construction decides how the argument is read. Mode 0 expects an
 * AvailableIncome and stores it as JSON before navigating. Any other mode expects a String and
 * navigates without storing anything.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;

import com.cyrabex.samoz.samozan.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewSellResultHandler implements Function1 {
    public final int mode;
    public final NewSellActivity activity;
    public final NewSellRequest request;

    public NewSellResultHandler(NewSellActivity activity, NewSellRequest request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // In mode 0 the cast throws ClassCastException for any other type. The null check
                // below throws for null before anything is written.
                AvailableIncome resp = (AvailableIncome) p0;
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(resp, "resp");
                Intrinsics.checkNotNullParameter(this.activity, "context");
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("selfemployed", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The whole response is serialized with Gson under key bonus_data in the
                // selfemployed preferences, replacing any earlier value.
                editor.putString("bonus_data", new Gson().toJson(resp));
                // commit writes synchronously, so the value is on disk before the bill screen is
                // started below.
                editor.commit();
                this.activity.dismissLoadingDialog();
                BillActivity.Companion companion2 = BillActivity.Companion;
                String previousScreen = this.activity.previousScreen;
                companion2.getClass();
                companion2.startNewSell(this.activity, this.request, previousScreen);
                // finish runs only after the bill screen has been launched, so NewSellActivity is
                // not kept behind it.
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 lands here. The string is only null-checked and not used
                // otherwise, so both branches navigate in the same way.
                String it = (String) p0;
                NewSellActivity.Companion companion3 = NewSellActivity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                this.activity.dismissLoadingDialog();
                BillActivity.Companion companion4 = BillActivity.Companion;
                String previousScreen2 = this.activity.previousScreen;
                companion4.getClass();
                companion4.startNewSell(this.activity, this.request, previousScreen2);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
