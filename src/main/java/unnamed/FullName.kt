package unnamed

/**
 * The passport data the user accepted after the scan, under the keys that
 * AcceptedPassportMetadataAdapter reads and writes; the dates are dd.MM.yyyy.
 */
data class FullName(
    val name: String,
    val surname: String,
    val fatherName: String,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val passportSeries: String,
    val passportNumber: String,
    val dateOfIssue: String,
    val issuerCode: String
)

/**
 * The stored passport data: decrypted with [cipher] and read by [mapper].
 */
fun String.decode(cipher: BytesCipher, mapper: AnalyticsTracker2): FullName =
    mapper.parse(String(cipher.decrypt(toByteArray())), FullName::class.java)
