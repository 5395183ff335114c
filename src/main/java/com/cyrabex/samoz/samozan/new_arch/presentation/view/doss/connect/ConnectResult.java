/*
 * The four outcomes of the connect web flow. Three are stateless singletons and only SuccessResult
 * carries data, so callers branch on type and read fields only on success.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect;

import java.time.OffsetDateTime;

public interface ConnectResult {

    public final class OtherErrorResult implements ConnectResult {
        public static final OtherErrorResult instance = new OtherErrorResult();
    }

    public final class HttpErrorResult implements ConnectResult {
        public static final HttpErrorResult instance = new HttpErrorResult();
    }

    public final class SuccessResult implements ConnectResult {
        /**
         * Filled from the applregno query parameter by DossConnectLinkProcessor.handle.
         */
        public final String regNumber;
        /**
         * Parsed from applregdate after its offset sign is restored.
         */
        public final OffsetDateTime regDate;

        public SuccessResult(String str, OffsetDateTime offsetDateTime) {
            this.regNumber = str;
            this.regDate = offsetDateTime;
        }
    }

    public final class RetryableErrorResult implements ConnectResult {
        public static final RetryableErrorResult instance = new RetryableErrorResult();
    }
}
