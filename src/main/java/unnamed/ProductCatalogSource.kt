package unnamed

/**
 * The product catalog's entry of the remote configuration: whether the catalog is offered
 * (ProductCatalogRepository answers it from the features the server turned on).
 */
interface ProductCatalogSource : Collector2<EnabledState>
