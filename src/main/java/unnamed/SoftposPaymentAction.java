/*
 * A two-mode function object whose constructor fixes the behaviour. The sell-screen constructor
 * makes invoke send an analytics event through the activity's router and return Unit. The
 * error-handler constructor makes invoke build and return such an event from the last path segment
 * of a URL. Both modes read the device id from the DeviceMetadata argument.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SoftposPaymentAction implements Function1 {
    public final int mode;
    public final Object owner;
    public final int number;
    public final String text;
    public final Serializable payload;

    public SoftposPaymentAction(NewSellActivity newSellActivity, SoftposService softposService, int number, String text) {
        this.mode = 0;
        this.owner = newSellActivity;
        this.payload = softposService;
        this.number = number;
        this.text = text;
    }

    /**
     * The handler argument is not stored; only the URL, number, text and extra string are kept,
     * with the extra held in payload.
     */
    public SoftposPaymentAction(PfrErrorEventHandler pfrErrorEventHandler, HttpUrl url, int number, String text, String extra) {
        this.mode = 1;
        this.owner = url;
        this.number = number;
        this.text = text;
        this.payload = extra;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                NewSellActivity.Companion intentFactory = NewSellActivity.Companion;
                // The casts below require owner to be a BaseActivity and payload a SoftposService,
                // which holds because only the first constructor sets mode 0.
                Intrinsics.checkNotNullParameter((DeviceMetadata) p0, "it");
                ((BaseActivity) this.owner).getRouter().send(new AnalyticsEvent(((DeviceMetadata) p0).getDeviceId(), this.number, ((SoftposService) this.payload).packageName, this.text));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DeviceMetadata) p0, "metadata");
                // For a URL ending in /api/pay the segment used is pay; a trailing slash yields an
                // empty segment.
                String uri = CollectionsKt.last(((HttpUrl) this.owner).pathSegments());
                // The argument order differs from mode 0: number comes first and the device id
                // last.
                return new AnalyticsEvent(this.number, uri, this.text, (String) this.payload, ((DeviceMetadata) p0).getDeviceId());
        }
    }
}
