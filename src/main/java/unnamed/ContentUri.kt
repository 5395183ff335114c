package unnamed

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** A request body that streams the content behind a content URI, typed as the resolver reports it. */
class ContentUri(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri) : RequestBody() {

    override fun contentType(): MediaType? = resolver.getType(uri)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
    }
}
