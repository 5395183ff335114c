// Stands in for html2bitmap's content (the library is not served): the HTML text to draw.
package com.izettle.html2bitmap.content;

public final class WebViewContent {
    final String html;

    private WebViewContent(String html) {
        this.html = html;
    }

    public static WebViewContent html(String html) {
        return new WebViewContent(html);
    }

    public String getHtml() {
        return html;
    }
}
