/*
 * Decides which URLs belong to the payment flow and hands them to the system as a VIEW intent.
 * isSubscribed is the filter and subscribe does the launch. A launch failure is logged and
 * reported with a toast, and the finish callback runs in both cases.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.gnivts.selfemployed.R;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * MIR Pay Deep Link Processor
 */
public final class MirPayLinkProcessor implements Subscriptions {
    public final Context context;

    public MirPayLinkProcessor(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSubscribed(String url) {
        String str = "https://pay.mironline.ru/";
        Timber.Forest logger = Timber.Forest;
        logger.tag("MirPayWebLinkProcessor");
        logger.d("Receive url: ".concat(url));
        // Any URL without an http or https scheme is accepted outright; http(s) URLs are accepted
        // only under the pay host prefix. An ordinary https page therefore returns false, while a
        // custom-scheme link returns true.
        return (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) || StringsKt.startsWith(url, str, false) || StringsKt.startsWith(url, "mirpay://pay.mironline.ru/", false);
    }

    @Override
    public void subscribe(String url, Function0<Unit> onFinish) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        Object outcome;
        Timber.Forest logger = Timber.Forest;
        logger.tag("MirPayWebLinkProcessor");
        logger.d("Process url: ".concat(url));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // This is FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a Context that may
        // not be an Activity.
        intent.addFlags(268435456);
        // Any throwable from startActivity is captured as a Kotlin Result failure instead of
        // propagating, so subscribe does not throw on a launch error.
        try {
            context.startActivity(intent);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
        if (failure != null) {
            Timber.Forest errorLogger = Timber.Forest;
            errorLogger.tag("MirPayWebLinkProcessor");
            errorLogger.e(failure);
            Toast.makeText(context, R.string.no_third_party_app_found, Toast.LENGTH_SHORT).show();
        }
        // Runs after success and failure alike, so the caller is notified either way.
        onFinish.invoke();
    }
}
