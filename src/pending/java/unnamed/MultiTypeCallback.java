/*
 * Acts as several unrelated callbacks, chosen by the type fixed in each constructor, with target
 * holding that type's state. Type 1 is an app bar insets listener and other types act as a
 * collapsing toolbar listener. For accept, type 2 consumes biometric failures and other types take
 * fingerprint dialog states. Other members check URLs over an EventListener and keep atomic table
 * counters (type 6). Methods cast target without checking type, so calling one that does not match
 * the constructor used throws ClassCastException.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeCallback implements InsetsListener, ValueConsumer2 {

    /**
     * Decides which branch onApplyWindowInsets and accept take, and never changes after
     * construction.
     */
    public final int type;

    /**
     * Per-type state, whose runtime class must match what the called method casts it to.
     */
    public Object target;
    public static final Object lock = new Object();
    public static MultiTypeCallback instance;

    /**
     * The byte only distinguishes this signature and is ignored, and target stays null.
     */
    public MultiTypeCallback(int type, byte tag) {
        this.type = type;
    }

    /**
     * Hex-decodes all four strings and passes them, with 5000, to KeyDeriver. The result becomes
     * target, and the checked exceptions reach the caller.
     */
    public MultiTypeCallback(String firstPart, String secondPart, String thirdPart, String fourthPart) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.type = 9;
        this.target = KeyDeriver.deriveKey(HexConverter.toBytes(firstPart), HexConverter.toBytes(secondPart), HexConverter.toBytes(thirdPart), HexConverter.toBytes(fourthPart), 5000);
    }

    /**
     * Type 7 starts with an empty HashMap of initial capacity 3.
     */
    public MultiTypeCallback() {
        this.type = 7;
        this.target = new HashMap<>(3);
    }

    /**
     * The executor is not kept, and type 8 only gets a counter starting at 0.
     */
    public MultiTypeCallback(SequentialExecutor executor) {
        this.type = 8;
        this.target = new AtomicInteger(0);
    }

    /**
     * One zeroed counter per table id, so i = 3 gives [0, 0, 0] for ids 0 to 2.
     */
    public MultiTypeCallback(int i) {
        this.type = 6;
        this.target = new StateFlowImpl<>(new int[i]);
    }

    /**
     * Lazily creates a shared type-0 instance. The second null check, under the class lock, stops
     * two threads that both saw null from each creating one.
     */
    public static MultiTypeCallback getInstance() {
        if (instance == null) {
            synchronized (MultiTypeCallback.class) {
                if (instance == null) {
                    instance = new MultiTypeCallback(0, (byte) 0);
                }
            }
        }
        return instance;
    }

    // Type 2 (pre-install) is always rejected; types 0 and 1 need a non-empty configured URL.
    public boolean verifyUrl(int urlType) {
        if (urlType == 2) {
            Logger3 logger = HmsLogger.logger;
            Logger3.log(5, "hmsSdk", "verifyURL(): type: preins. Only default config can report Pre-install data.");
            return false;
        }
        // Target must be an EventListener here. Type 0 reads primaryConfig and type 1 reads
        // secondaryConfig. Any other type, such as 3, gets a null config and fails after logging.
        EventListener eventListener = (EventListener) this.target;
        UrlConfig urlConfig;
        if (urlType != 0) {
            if (urlType != 1) {
                urlConfig = null;
            } else {
                urlConfig = eventListener.secondaryConfig;
            }
        } else {
            urlConfig = eventListener.primaryConfig;
        }
        if (urlConfig != null && !TextUtils.isEmpty(urlConfig.url)) {
            return true;
        }
        HmsLogger.logMessage("hmsSdk", "verifyURL(): URL check failed. type: " + urlType);
        return false;
    }

    /**
     * Adds 1 to each counter whose index is in tableIds, without locking. Each pass copies the
     * current array and bumps the chosen slots, and the loop repeats until flow.g returns true for
     * the value read, so a concurrent change forces a recount from the fresh value. Example: [0,
     * 2, 5] with {0, 2, 7} becomes [1, 2, 6], and id 7 has no slot. An empty set returns before
     * touching the flow.
     */
    public void incrementTableCounters(Set tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        if (tableIds.isEmpty()) {
            return;
        }
        StateFlowImpl flow = (StateFlowImpl) this.target;
        Object value;
        int[] updated;
        do {
            value = flow.getValue();
            int[] current = (int[]) value;
            updated = new int[current.length];
            int length = current.length;
            for (int i = 0; i < length; i++) {
                updated[i] = tableIds.contains(Integer.valueOf(i)) ? current[i] + 1 : current[i];
            }
            // A null read is swapped for the CoroutineUtils.NULL marker before it is passed as the
            // expected value.
            Marker nullMarker = CoroutineUtils.NULL;
            if (value == null) {
                value = nullMarker;
            }
        } while (!flow.g(value, updated));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets2) {
        switch (this.type) {
            case 1:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WindowInsetsCompat appliedInsets = windowInsets2;
                // A bar that does not fit system windows records null instead of the insets.
                if (!appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = null;
                }
                WindowInsetsCompat windowInsetsCompat2 = appBarLayout.g;
                // Only a change updates g, the draw flag and layout, so a repeated dispatch of
                // equal insets costs no layout pass.
                if (!Objects.equals(windowInsetsCompat2, appliedInsets)) {
                    appBarLayout.g = appliedInsets;
                    appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return windowInsets2;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                WindowInsetsCompat appliedInsets2 = windowInsets2;
                if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                    appliedInsets2 = null;
                }
                WindowInsetsCompat windowInsetsCompat = collapsingToolbarLayout.A;
                if (!Objects.equals(windowInsetsCompat, appliedInsets2)) {
                    collapsingToolbarLayout.A = appliedInsets2;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike the app bar branch, this returns the insets with their system window part
                // consumed, so views receiving them see that part as zero.
                return windowInsets2.impl.consumeSystemWindowInsets();
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 2:
                Boolean bool = (Boolean) obj;
                BiometricAuthFragment fragment = (BiometricAuthFragment) this.target;
                // Only true is handled: it shows the not-recognized message when the fingerprint
                // dialog is in use, then reports the failure to the client.
                if (bool.booleanValue()) {
                    if (fragment.isUsingFingerprintDialog()) {
                        fragment.showFingerprintError(fragment.getString(com.gnivts.selfemployed.R.string.fingerprint_not_recognized));
                    }
                    FingerprintViewModel fingerprintViewModel = fragment.viewModel;
                    if (!fingerprintViewModel.awaitingResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        // Falls back to a DefaultExecutor when the client supplied none, so the
                        // failure callback still runs.
                        Executor executor = fingerprintViewModel.clientExecutor;
                        if (executor == null) {
                            executor = new FingerprintViewModel.DefaultExecutor();
                        }
                        executor.execute(new TaskRunner(0, fragment));
                    }
                    FingerprintViewModel fingerprintViewModel2 = fragment.viewModel;
                    // The flag is created on first use and then set back to false, so the next
                    // failure arrives as a change from false to true.
                    if (fingerprintViewModel2.failureFlag == null) {
                        fingerprintViewModel2.failureFlag = new MutableLiveData<>();
                    }
                    FingerprintViewModel.updateValue(fingerprintViewModel2.failureFlag, Boolean.FALSE);
                    return;
                }
                return;
            default:
                Integer num = (Integer) obj;
                FingerprintDialog dialog = (FingerprintDialog) this.target;
                Handler handler = dialog.handler;
                // Cancels a pending reset so the 2-second timer restarts from this state change.
                handler.removeCallbacks(dialog.resetDialogRunnable);
                int intValue = num.intValue();
                if (dialog.fingerprintIcon != null) {
                    int previousState = dialog.viewModel.fingerprintDialogState;
                    Drawable drawable = null;
                    Context context = dialog.getContext();
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                    } else if (previousState != 0 || intValue != 1) {
                        if (previousState == 1 && intValue == 2) {
                            drawable = context.getDrawable(com.gnivts.selfemployed.R.drawable.fingerprint_dialog_error);
                        } else if ((previousState == 2 && intValue == 1) || (previousState == 1 && intValue == 3)) {
                            drawable = context.getDrawable(com.gnivts.selfemployed.R.drawable.fingerprint_dialog_fp_icon);
                        }
                    } else {
                        drawable = context.getDrawable(com.gnivts.selfemployed.R.drawable.fingerprint_dialog_fp_icon);
                    }
                    // The stored state advances only when an icon was chosen, so after 0 to 2 it
                    // stays 0. Only 1 to 2 and 2 to 1 animate the icon.
                    if (drawable != null) {
                        dialog.fingerprintIcon.setImageDrawable(drawable);
                        if ((previousState == 1 && intValue == 2) || (previousState == 2 && intValue == 1)) {
                            FingerprintDialog.AnimatedIconHelper.start(drawable);
                        }
                        dialog.viewModel.fingerprintDialogState = intValue;
                    }
                }
                TextView textView = dialog.errorText;
                if (textView != null) {
                    // State 2 uses the error color, and every other state uses the normal color.
                    textView.setTextColor(intValue == 2 ? dialog.errorTextColor : dialog.normalTextColor);
                }
                // Schedules the reset 2000 ms after the latest state.
                handler.postDelayed(dialog.resetDialogRunnable, 2000);
                return;
        }
    }

    /**
     * General form for the types whose target is passed in, such as the app bar, toolbar or
     * fragment targets cast above.
     */
    public MultiTypeCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
