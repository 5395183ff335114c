/*
 * ActivityResultContract that opens EnterSmsActivity and returns an EnterSmsData. createIntent
 * unpacks the input's four fields into EnterSmsActivity.IntentBuilder.createIntent. parseResult
 * reads an EnterSmsData back from the "EXTRA_CURRENT_PHONE_NUMBER" extra. It returns a value only
 * when the activity finished with RESULT_OK.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class EnterSmsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        EnterSmsData enterSmsData = (EnterSmsData) obj;
        // A null input throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(enterSmsData, "input");
        EnterSmsActivity.IntentBuilder intentBuilder = EnterSmsActivity.Companion;
        String phone = enterSmsData.phone;
        boolean forceReattach = enterSmsData.forceReattach;
        String challengeToken = enterSmsData.challengeToken;
        Long expiresIn = enterSmsData.expiresIn;
        // Only a Kotlin null check on the companion; the createIntent call itself is static.
        intentBuilder.getClass();
        return EnterSmsActivity.IntentBuilder.createIntent(context, phone, forceReattach, challengeToken, expiresIn);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        EnterSmsData enterSmsData = null;
        // −1 is Activity.RESULT_OK. A cancelled result or a missing intent yields null.
        if (intent != null && resultCode == -1) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Parcelable parcelable = extras.getParcelable("EXTRA_CURRENT_PHONE_NUMBER");
                // The instanceof test turns a missing extra, or one of another type, into null
                // instead of a ClassCastException.
                if (parcelable instanceof EnterSmsData) {
                    enterSmsData = (EnterSmsData) parcelable;
                }
            }
            return enterSmsData;
        }
        return null;
    }
}
