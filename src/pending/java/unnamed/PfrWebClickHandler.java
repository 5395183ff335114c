package unnamed;

import androidx.activity.ComponentActivity;

import com.cyrabex.samoz.samozan.view.main.PfrWebActivity;

public final class PfrWebClickHandler implements Lambda1 {
    public final int kind;
    public final PfrWebActivity activity;

    public PfrWebClickHandler(PfrWebActivity pfrWebActivity, int i) {
        this.kind = i;
        this.activity = pfrWebActivity;
    }

    /**
     * Both kinds behave the same: the dialog argument is only null-checked and the result is
     * always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
        switch (i) {
            case 0: {
                PropertyRef<Object>[] properties = PfrWebActivity.delegatedProperties;
                Checks.checkParameter(dialog, "<unused var>");
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return UnitValue.INSTANCE;
            }
            default: {
                PropertyRef<Object>[] properties = PfrWebActivity.delegatedProperties;
                Checks.checkParameter(dialog, "<unused var>");
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return UnitValue.INSTANCE;
            }
        }
    }
}
