/*
 * Declares Retrofit endpoints for reading app configuration, soft-POS settings, regions, payment
 * aggregator settings and keys. Each method takes a Continuation and returns Object, so Kotlin
 * coroutines call them as suspend functions.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.new_arch.data.responses.SoftposConfigResponse;
import com.cyrabex.samoz.samozan.server.response.GetKeysResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigApi {
    @GET("/api/v1/configuration")
    Object getConfiguration(Continuation<? super ConfigurationResponse> continuation);
    /**
     * The inn and oktmo values are filled into the path after the fixed ANDROID segment.
     */
    @GET("/api/v1/soft-pos/config/ANDROID/{inn}/{oktmo}")
    Object getSoftPosConfig(@Path(value = "inn") String inn, @Path(value = "oktmo") String oktmo, Continuation<? super SoftposConfigResponse> continuation);
    @GET("/api/v1/region")
    Object getRegions(Continuation<? super GetRegionsResponse> continuation);
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of its root.
     */
    @GET("api/v1/payment-aggregator/config")
    Object getPaymentAggregatorConfig(Continuation<? super PaymentAggregatorConfigResponse> continuation);
    @GET("/api/v1/keys")
    Object getKeys(Continuation<? super GetKeysResponse> continuation);
}
