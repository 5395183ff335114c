/*
 * Retrofit interface for the product catalog service, written as Kotlin suspend functions. Each
 * method takes a Continuation and returns Object, and callers resume with the typed response.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductCatalogApi {

    @GET("/api/v1/product-catalog/config")
    Object getProductCatalogConfig(Continuation<? super ProductCatalogConfigResponse> continuation);

    /**
     * The two strings are sent as the partner and findContext query parameters; Retrofit leaves
     * out a query parameter whose value is null.
     */
    @GET("/api/v1/product-catalog")
    Object getProductCatalog(@Query("partner") String str, @Query("findContext") String str2, Continuation<? super ProductCatalogResponse> continuation);

    /** The categories that the catalog's products stand in (ProductCatalogRepository's second list). */
    @GET("/api/v1/product-catalog/category")
    Object getProductCategories(Continuation<? super ProductCategoriesResponse> continuation);
}
