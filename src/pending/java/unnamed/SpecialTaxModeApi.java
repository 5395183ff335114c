package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse;

public interface SpecialTaxModeApi {
    /**
     * Sends the OtherRegimeResponse as the taxModeType query parameter.
     */
    @GetRequest("/api/v1/special-tax-mode/order")
    OrderInfo createOrderCall(@UrlQuery("taxModeType") OtherRegimeResponse otherRegimeResponse);

    @PostRequest("/api/v1/special-tax-mode/order")
    Object submitOrder(@JsonBody OrderRequest request, ResumeHandle<? super OrderResponse> continuation);
}
