package unnamed

import com.google.gson.annotations.SerializedName

/** The partners' products of the catalog (GET /api/v1/product-catalog). */
class ProductCatalogResponse(@SerializedName("data") val data: List<ProductInfo>)

/** The catalog's categories (GET /api/v1/product-catalog/category): each its id and name. */
class ProductCategoriesResponse(@SerializedName("data") val data: List<ProductCategory>)

class ProductCategory(@SerializedName("id") val id: String, @SerializedName("name") val name: String)

/** The catalog's configuration (GET /api/v1/product-catalog/config); no caller reads a field of it. */
class ProductCatalogConfigResponse
