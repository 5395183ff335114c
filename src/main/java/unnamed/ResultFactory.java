/*
 * Builds an AnalyticsEvent from a DeviceMetadata argument. It joins a name, a stored integer code
 * and the metadata's device id. The constructor that is used picks the mode: a given string is
 * used as the name as it is, while a URL yields its last path segment.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;
import kotlin.jvm.functions.Function1;

public final class ResultFactory implements Function1 {
    /**
     * Chooses the branch in invoke: 0 is set by the string constructor, 1 by the URL constructor.
     */
    public final int kind;
    public final Object source;
    public final int code;

    /**
     * The handler argument is not kept; only the URL and code are stored.
     */
    public ResultFactory(PfrErrorEventHandler pfrErrorEventHandler, HttpUrl url, int i) {
        this.kind = 1;
        this.source = url;
        this.code = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.source;
                DeviceMetadata configResponse = (DeviceMetadata) obj;
                Intrinsics.checkNotNullParameter(configResponse, "metadata");
                String id = configResponse.getDeviceId();
                int code = this.code;
                return new AnalyticsEvent(str, code, id);
            }
            default: {
                HttpUrl url = (HttpUrl) this.source;
                DeviceMetadata configResponse2 = (DeviceMetadata) obj;
                Intrinsics.checkNotNullParameter(configResponse2, "metadata");
                // For a URL whose path is /v1/users/status the name becomes "status".
                // CollectionsKt.last throws NoSuchElementException if the segment list is empty.
                String segment = CollectionsKt.last(url.pathSegments());
                String id = configResponse2.getDeviceId();
                int code = this.code;
                return new AnalyticsEvent(segment, code, id);
            }
        }
    }

    public ResultFactory(String str, int i) {
        this.kind = 0;
        this.source = str;
        this.code = i;
    }
}
