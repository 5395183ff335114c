/*
 * Turns a Throwable into an ErrorResult for display, using three strings resolved once in the
 * constructor. For a Retrofit HttpException the status code picks the text: 404 gives the
 * not-found message, 422 takes the "message" field of the JSON error body, 500 and 503 give the
 * unavailable-search message, and any other code gives the unknown-error message. Each HTTP case
 * returns ErrorResult.Message, while any other throwable returns ErrorResult.Text with the
 * unknown-error message.
 */
package unnamed;

import retrofit2.Response;
import com.gnivts.selfemployed.R;

import org.json.JSONObject;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageMapper implements ErrorMapper {
    public final String notFoundInnMessage;
    public final String unavailableInnSearchMessage;
    public final String unknownErrorMessage;

    public ErrorMessageMapper(ResourceProvider2 resourceProvider) {
        this.unavailableInnSearchMessage = resourceProvider.getString(R.string.unavailable_inn_search_message);
        this.notFoundInnMessage = resourceProvider.getString(R.string.not_found_inn_message);
        this.unknownErrorMessage = resourceProvider.getString(R.string.error_unknown_error_message);
    }

    @Override
    public final ErrorResult mapError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Starts as the fallback text; only the 422 branch can replace it.
        String message = this.unknownErrorMessage;
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            switch (code) {
                case 404:
                    return new ErrorResult.Message(this.notFoundInnMessage);
                case 422:
                    // The server describes validation errors in the "message" field of the body.
                    String body = "";
                    try {
                        Response<?> response = ((HttpException) throwable).response();
                        if (response != null) {
                            okhttp3.ResponseBody errorBody = response.errorBody();
                            // An OkHttp body can be read only once, so its text is taken here a
                            // single time.
                            String text = errorBody != null ? errorBody.string() : null;
                            if (text != null) {
                                body = text;
                            }
                        }
                        // An empty body, non-JSON text or a missing "message" key makes this
                        // throw, and the catch then leaves the fallback text in place.
                        message = new JSONObject(body).getString("message");
                    } catch (Exception ignored) {
                    }
                    Intrinsics.checkNotNull(message);
                    return new ErrorResult.Message(message, 0);
                default:
                    // For example, 400 returns the unknown-error text, while 503 goes on to the
                    // unavailable-search text.
                    if (!(code == 500 || code == 503)) {
                        return new ErrorResult.Message(message);
                    }
                    return new ErrorResult.Message(this.unavailableInnSearchMessage);
            }
        } else {
            return new ErrorResult.Text(message);
        }
    }
}
