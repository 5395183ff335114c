/*
 * Routes WebView navigation in one of two modes fixed by the constructor chosen. In mode 0, a URL
 * that starts with the decoded link, compared case-sensitively, invokes the callback with -1, and
 * the WebView still loads the page. In mode 1, each URL is parsed and offered to a
 * WebLinkProcessor, which blocks the load when it can handle the link. The same processor also
 * receives finished-page URLs and HTTP status codes above 500. Both shouldOverrideUrlLoading
 * overloads share this logic, so the string and request callbacks behave alike.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LinkWebViewClient extends WebViewClient {
    // mode 0: handler is an ActionDispatcher4, payload the decoded link to watch for;
    // mode 1: handler is a WebLinkProcessor, payload the callback passed to it
    public final Object handler;
    public final Object payload;
    public final int mode;

    public LinkWebViewClient(WebLinkProcessor webLinkProcessor, Function1 function1) {
        this.mode = 1;
        this.handler = webLinkProcessor;
        this.payload = function1;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                // Both branches return false, so the WebView loads the URL either way; a match
                // only adds the callback invocation.
                if (StringsKt.startsWith(url, (String) this.payload, false)) {
                    ((Function1) this.handler).invoke(-1);
                    return false;
                }
                return false;
            default:
                // A null URL returns true, so the WebView cancels the load and the processor never
                // sees it.
                if (url != null) {
                    Uri parse = Uri.parse(url);
                    if (parse != null) {
                        WebLinkProcessor webLinkProcessor = (WebLinkProcessor) this.handler;
                        // The processor's answer both triggers handle and becomes the return
                        // value, so handled links are stopped here and all other links load
                        // normally.
                        boolean handled = webLinkProcessor.canHandle(parse);
                        if (handled) {
                            webLinkProcessor.handle(parse, (Function1) this.payload);
                        }
                        return handled;
                    }
                    return true;
                }
                return true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0:
                String uri = request.getUrl().toString();
                if (StringsKt.startsWith(uri, (String) this.payload, false)) {
                    ((Function1) this.handler).invoke(-1);
                    return false;
                }
                return false;
            default:
                if (request == null) {
                    return true;
                }
                Uri url = request.getUrl();
                if (url != null) {
                    WebLinkProcessor webLinkProcessor = (WebLinkProcessor) this.handler;
                    boolean handled = webLinkProcessor.canHandle(url);
                    if (handled) {
                        webLinkProcessor.handle(url, (Function1) this.payload);
                    }
                    return handled;
                }
                return true;
        }
    }

    public LinkWebViewClient(String link, Function1 callback) {
        this.mode = 0;
        this.handler = callback;
        // The link is percent-decoded once, here, so every prefix comparison uses its decoded
        // form.
        String decode = Uri.decode(link);
        this.payload = decode;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Mode 0 keeps the default WebViewClient behaviour; mode 1 forwards only non-null URLs to
        // the processor.
        switch (this.mode) {
            case 1:
                if (url != null) {
                    ((WebLinkProcessor) this.handler).onPageFinished(url);
                    return;
                }
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (this.mode) {
            case 1:
                int statusCode = errorResponse.getStatusCode();
                // Only codes strictly above 500 reach the processor, so 502 is forwarded while 500
                // and 404 are ignored.
                if (statusCode > 500) {
                    ((WebLinkProcessor) this.handler).onHttpError(statusCode, (Function1) this.payload);
                    return;
                }
                return;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
        }
    }
}
