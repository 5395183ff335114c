/*
 * Builds the read-only list for a card and bank picker. It adds a header, then one entry per
 * payment card with a brand derived from that card's pan, and then, only when banks is non-empty,
 * a footer followed by one named entry per bank.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CardBankListBuilder implements CardBankListFactory {
    @Override
    public final ListBuilder build(List cards, List banks) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(banks, "banks");
        ListBuilder list = (ListBuilder) CollectionsKt.createListBuilder();
        list.add(new ListItem.Header(0));
        Iterable<PaymentCard> cardList = (Iterable<PaymentCard>) cards;
        // Presized to the input's size when it is a Collection, otherwise to 10; entries keep the
        // iteration order of cards.
        ArrayList cardEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardList, 10));
        for (PaymentCard entry : cardList) {
            cardEntries.add(new ListItem.CardEntry(entry.cardId, CommonUtils.cardBrand(entry.pan)));
        }
        list.addAll(cardEntries);
        // With no banks, neither the footer nor any bank row is added, so the list ends after the
        // last card.
        if (!((Collection) banks).isEmpty()) {
            list.add(new ListItem.Footer(0));
            Iterable<Bank> bankList = (Iterable<Bank>) banks;
            ArrayList bankEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(bankList, 10));
            for (Bank bank : bankList) {
                bankEntries.add(new ListItem.NamedEntry(bank.getId(), bank.getName(), null));
            }
            list.addAll(bankEntries);
        }
        // Finishes the builder, so the returned list can no longer be modified.
        return (ListBuilder) CollectionsKt.build(list);
    }
}
