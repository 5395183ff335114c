package unnamed

import android.net.Uri

/**
 * What a screen's web page hands over to the screen (the second form of LinkWebViewClient): a link
 * it claims with canHandle is turned into the screen's result by handle; finished pages and HTTP
 * errors above 500 are reported to it.
 */
abstract class WebLinkProcessor<T> {

    abstract fun canHandle(uri: Uri): Boolean

    abstract fun handle(uri: Uri, onResult: (T) -> Unit)

    abstract fun onPageFinished(url: String)

    abstract fun onHttpError(code: Int, onResult: (T) -> Unit)
}
