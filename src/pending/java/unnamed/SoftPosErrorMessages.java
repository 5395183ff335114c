/*
 * Maps a numeric payment error code to a localized message read from the resource provider.
 */
package unnamed;

import com.gnivts.selfemployed.R;

public final class SoftPosErrorMessages implements SoftPosErrorMessageSource {

    public final ResourceProvider2 resources;

    public SoftPosErrorMessages(ResourceProvider2 resourceProvider2) {
        this.resources = resourceProvider2;
    }

    @Override
    public final String getMessage(int code) {
        ResourceProvider2 resourceProvider2 = this.resources;
        // Code 0 has its own message and is handled before the switch.
        if (code == 0) {
            return resourceProvider2.getString(R.string.softpos_payment_error_message_for_0_code);
        }
        // Only 9023 to 9029 have dedicated strings. For example, 9025 gets its own text, while
        // 9030 or a negative code falls to the default.
        switch (code) {
            case 9023:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9023_code);
            case 9024:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9024_code);
            case 9025:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9025_code);
            case 9026:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9026_code);
            case 9027:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9027_code);
            case 9028:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9028_code);
            case 9029:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_for_9029_code);
            // Any unlisted code gets the generic message instead of an error.
            default:
                return resourceProvider2.getString(R.string.softpos_payment_error_message_default);
        }
    }
}
