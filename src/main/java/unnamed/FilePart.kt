package unnamed

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Reads the body and takes the file name after "filename=" in the Content-Disposition header
 * (empty without one).
 */
fun Response<ResponseBody>.extractFilePart(): Receipt {
    val body = body() ?: throw HttpException(this)
    val bytes = body.bytes()
    val raw = headers()["Content-Disposition"]?.substringAfter("filename=", "")?.trim() ?: ""
    val name = if (raw.startsWith('"')) raw.substring(1).substringBefore('"') else raw.substringBefore(';').trim()
    return Receipt(name, bytes)
}
