/*
 * Fills a styled string resource with arguments and returns it as styled text.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import android.content.Context
import android.text.SpannedString
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

fun Context.getHtmlStyledText(
    @StringRes htmlStringRes: Int,
    vararg args: Any
): CharSequence {
    // String arguments are HTML-escaped so characters such as < or & in them show literally
    // instead of being parsed as markup.
    val formatArgsValues = args.map {
        if (it is String) TextUtils.htmlEncode(it) else it
    }.toTypedArray()
    var htmlString = getText(htmlStringRes)
    // Turning the resource's spans into HTML lets the styling survive String.format, which works
    // only on plain strings.
    htmlString = HtmlCompat.toHtml(SpannedString(htmlString), HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
    htmlString = String.format(htmlString, *formatArgsValues)
    return HtmlCompat.fromHtml(
        htmlString,
        HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
    ).removeSuffix("\n").removeSuffix(">")

}
