/*
 * Builds the intent that opens WebPaymentActivity with the payment arguments, and turns that
 * activity's result code into a Boolean success flag for the caller registered with this contract.
 */
package com.cyrabex.samoz.samozan.view.main;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        PaymentSpecificationArgs args = (PaymentSpecificationArgs)input;
        Intrinsics.checkNotNullParameter(args, "input");
        Intent intent = new Intent(context, WebPaymentActivity.class);
        intent.putExtra("UrlExtra", args);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Object result;
        // -1 is Activity.RESULT_OK; every other code, including a cancel, maps to false.
        if (resultCode == -1) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
