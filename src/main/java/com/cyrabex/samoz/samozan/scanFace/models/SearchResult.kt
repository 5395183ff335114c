/*
 * Wraps the persons a search returned, which stays an empty list until it is set.
 */
package com.cyrabex.samoz.samozan.scanFace.models

class SearchResult {
    var persons: List<SearchResultPerson> = listOf()
}
