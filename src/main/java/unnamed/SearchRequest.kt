package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The help (FAQ) search: the text to look for, empty for every question.
 */
class SearchRequest(@SerializedName("search") val search: String)
