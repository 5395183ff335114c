package com.cyrabex.samoz.samozan.data.server.response

/**
 * The kind of a product's field, as the server names it. The app reads no kind: a field shows by
 * its name and value, so no constant is named here and an unknown kind reads as null.
 */
enum class ProductListFieldTypeResponse
