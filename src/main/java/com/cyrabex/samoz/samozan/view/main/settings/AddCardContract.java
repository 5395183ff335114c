/*
 * Launch contract for the add-card screen: it turns a start URL into an Intent for AddCardActivity
 * and reports back only whether that screen finished with a success code.
 */
package com.cyrabex.samoz.samozan.view.main.settings;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContract;

public final class AddCardContract extends ActivityResultContract<AddCardContract.AddCardInput, Boolean> {

    public static final class AddCardInput {
        public final String startUrl;

        public AddCardInput(String str) {
            Intrinsics.checkNotNullParameter(str, "startUrl");
            this.startUrl = str;
        }
    }

    @Override
    public final Intent createIntent(Context context, AddCardInput obj) {
        AddCardInput addCardInput = (AddCardInput) obj;
        Intrinsics.checkNotNullParameter(addCardInput, "input");
        AddCardActivity.Companion.getClass();
        String str = addCardInput.startUrl;
        Intrinsics.checkNotNullParameter(str, "uri");
        Intent intent = new Intent(context, AddCardActivity.class);
        // The start URL travels under "UrlExtra", and a fixed return URL is always added under
        // "ReturnUrlExtra" next to it.
        intent.putExtra("UrlExtra", str);
        intent.putExtra("ReturnUrlExtra", "https://portal.example/settings");
        return intent;
    }

    @Override
    public final Boolean parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK, so only an OK result yields true; cancel or any other code
        // yields false, and the returned Intent is ignored.
        return Boolean.valueOf(i == -1);
    }
}
