package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;

public interface ConfigApi {
    @HttpGet("/api/v1/configuration")
    Object getConfiguration(SuspendCallback<? super ConfigurationResponse> continuation);
    /**
     * The inn and oktmo values are substituted into the path, and the platform segment is fixed as
     * ANDROID.
     */
    @HttpGet("/api/v1/soft-pos/config/ANDROID/{inn}/{oktmo}")
    Object getSoftPosConfig(@UrlPath(value = "inn") String inn, @UrlPath(value = "oktmo") String oktmo, SuspendCallback<? super SoftPosConfigResponse> continuation);
    @HttpGet("/api/v1/region")
    Object getRegions(SuspendCallback<? super GetRegionsResponse> continuation);
    @HttpGet("api/v1/payment-aggregator/config")
    Object getPaymentAggregatorConfig(SuspendCallback<? super PaymentAggregatorConfigResponse> continuation);
    @HttpGet("/api/v1/keys")
    Object getKeys(SuspendCallback<? super KeysResponse> continuation);
}
