package unnamed

/** Turns the partners into the rows of the partners list (PaymentItemMapper). */
interface ItemMapper {
    fun mapToItems(list: List<PartnerDetailView>): List<PartnerItem>
}
