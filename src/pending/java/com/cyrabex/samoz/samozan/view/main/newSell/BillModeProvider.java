/*
 * Reads the bill screen's start mode from the launching intent, where it is stored as an enum
 * ordinal under the BillStartMode class name, and throws when it is absent.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BillModeProvider implements Function0 {
    public final BillActivity activity;

    public BillModeProvider(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        int modeIndex = intent.getIntExtra(BillActivity.BillStartMode.class.getName(), -1);
        Object mode = null;
        // -1 means the extra was not passed
        Integer index;
        if (modeIndex == -1) {
            index = null;
        } else {
            index = modeIndex;
        }

        if (index != null) {
            // The ordinal indexes the declared constants, e.g. 0 gives the first constant.
            Enum[] constants = (Enum[])BillActivity.BillStartMode.class.getEnumConstants();
            if (constants != null) {
                mode = constants[index];
            }
        }

        if (mode != null) {
            return (BillActivity.BillStartMode)mode;
        } else {
            // A missing extra, read as -1, ends here.
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
