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
        ListBuilder list = ListBuilders.create();
        // The header is always first, even when cards is empty; card order follows the input list.
        list.add(new PaymentListItem.Header(0));
        Iterable<CardResponse> cardList = (Iterable<CardResponse>) cards;
        ArrayList cardEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardList, 10));
        for (CardResponse entry : cardList) {
            cardEntries.add(new PaymentListItem.CardEntry(entry.id, CommonUtils.cardBrand(entry.number)));
        }
        list.addAll(cardEntries);
        // The footer and bank entries appear only when there is at least one bank, so an empty
        // banks list ends the list after the cards.
        if (!((Collection) banks).isEmpty()) {
            list.add(new PaymentListItem.Footer(0));
            Iterable<BankResponse> bankList = (Iterable<BankResponse>) banks;
            ArrayList bankEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(bankList, 10));
            for (BankResponse bank : bankList) {
                bankEntries.add(new PaymentListItem.NamedEntry(bank.id, bank.name, bank.subtitle));
            }
            list.addAll(bankEntries);
        }
        return ListBuilders.build(list);
    }
}
