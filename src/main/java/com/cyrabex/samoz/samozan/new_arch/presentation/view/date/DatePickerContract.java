/*
 * Activity result contract that launches DatePickerActivity with DatePickerArgs under
 * EXTRA_ARGS_KEY and turns the returned intent into a Date or null. The androidx result API calls
 * createIntent on launch and parseResult on return, so the activity has to read and write the same
 * extra keys used here.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs;

import java.io.Serializable;
import java.util.Date;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object o) {
        DatePickerArgs datePickerArgs = (DatePickerArgs) o;
        Intrinsics.checkNotNullParameter(datePickerArgs, "input");
        DatePickerActivity.Companion.getClass();
        Intent intent = new Intent(context, DatePickerActivity.class).putExtra("EXTRA_ARGS_KEY", datePickerArgs);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        DatePickerActivity.Companion.getClass();
        Serializable result = null;
        // -1 is Activity.RESULT_OK. A cancelled result (0), a missing intent, missing extras or a
        // non-Date extra all leave result null. For example, pressing back returns null.
        if (i == -1 && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Serializable picked = extras.getSerializable("EXTRA_PICKED_DATE");
                if (picked instanceof Date) {
                    result = picked;
                }
                result = (Date) result;
            }
        }
        return result;
    }
}
