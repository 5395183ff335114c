package unnamed

/**
 * The passport data the user accepted after the scan, under the keys that
 * AcceptedPassportMetadataAdapter reads and writes; the dates are dd.MM.yyyy. As passport data it is
 * read by its labels (ItemLabels), each label standing for the key the adapter writes it under.
 */
data class FullName(
    @get:JvmName("firstName") val name: String,
    val surname: String,
    val fatherName: String,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val passportSeries: String,
    val passportNumber: String,
    val dateOfIssue: String,
    val issuerCode: String
) : ItemLabels {
    override fun getAction(): ValueHolder5 = TextInputState(passportNumber, true, true)
    override fun getBadge(): ValueHolder5 = TextInputState(dateOfBirth, true, true)
    override fun getDescription(): ValueHolder5 = TextInputState(surname, true, true)
    override fun getExtra(): ValueHolder5 = TextInputState(dateOfIssue, true, true)
    override fun getFooter(): ValueHolder5 = TextInputState(fatherName, true, true)
    override fun getHint(): ValueHolder5 = TextInputState(placeOfBirth, true, true)
    override fun getIcon(): ValueHolder5 = TextInputState(issuerCode, true, true)
    override fun getName(): ValueHolder5 = TextInputState(name, true, true)
    override fun getSubtitle(): ValueHolder5 = TextInputState(passportSeries, true, true)
}

/**
 * The stored passport data: decrypted with [cipher] and read by [mapper].
 */
fun String.decode(cipher: BytesCipher, mapper: AnalyticsTracker2): FullName =
    mapper.parse(String(cipher.decrypt(toByteArray())), FullName::class.java)
