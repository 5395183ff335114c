package unnamed

import android.text.Html

/**
 * A help question with its answer, ready to be shown: both read as HTML.
 */
data class FormattedItem(val question: CharSequence, val answer: CharSequence)

/**
 * Turns the help's questions as the server gives them ([RawItem]) into [FormattedItem]s; the
 * answer's escaped line breaks become HTML breaks.
 */
class FaqItemsMapper {

    fun mapFaq(list: List<*>): List<FormattedItem> = list.map { item ->
        item as RawItem
        FormattedItem(
            Html.fromHtml(item.question, Html.FROM_HTML_MODE_LEGACY),
            Html.fromHtml(item.answer.replace("\\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)
        )
    }
}
