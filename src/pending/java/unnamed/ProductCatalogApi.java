package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Product catalog endpoints. Each call takes a Continuation and returns Object.
 */
public interface ProductCatalogApi {

    @EndpointPath("/api/v1/product-catalog/config")
    Object getProductCatalogConfig(Continuation<? super ProductCatalogConfigResponse> continuation);

    /**
     * partner and findContext are sent as call parameters.
     */
    @EndpointPath("/api/v1/product-catalog")
    Object getProductCatalog(@CallParameter("partner") String str, @CallParameter("findContext") String str2, Continuation<? super ProductCatalogResponse> continuation);
}
