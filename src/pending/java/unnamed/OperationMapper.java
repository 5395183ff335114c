/*
 * Converts server-side chat and income records into domain objects through two static methods that
 * share no state. mapMessage copies a chat item's fields, resolves its direction by enum name and
 * rebuilds each attachment as a ChatAttachment. toOperation builds an Operation.Online from an
 * income response: it fills default values, parses the operation time, picks an income type and
 * adds cancellation details when present. Neither method reads INSTANCE, and they can be called in
 * any order.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.CancelationInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse;
import com.cyrabex.samoz.samozan.domain.model.ChatMessageDirection;
import com.cyrabex.samoz.samozan.new_arch.data.CancelStatus;
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class OperationMapper {
    public static final OperationMapper INSTANCE = new OperationMapper();

    /**
     * Null attachments become an empty list. An unknown direction name makes valueOf throw
     * IllegalArgumentException.
     */
    public static ChatMessage mapMessage(ChatMessageItem item) {
        ParamChecks.requireNonNull(item, "item");
        long id = item.getId();
        String text = item.getText();
        ChatMessageDirection direction = ChatMessageDirection.valueOf(item.getDirection());
        OffsetDateTime time = item.getTime();
        List<AttachmentItem> attachments = item.getAttachments();
        // Stays null when the item has no attachments. The check below then swaps in a shared
        // empty list, so the message never receives null.
        List list = null;
        if (attachments != null) {
            list = new ArrayList(IterableUtils.sizeOrDefault(attachments));
            Iterator it = attachments.iterator();
            while (it.hasNext()) {
                AttachmentItem attachment = (AttachmentItem) it.next();
                // The same non-null check is applied to every element, so a null entry fails with
                // the label "item", just as a null input item does.
                ParamChecks.requireNonNull(attachment, "item");
                list.add(new ChatAttachment(attachment.getId(), attachment.getName()));
            }
        }
        if (list == null) {
            // Kotlin's EmptyList is an immutable singleton, so a message without attachments gets
            // a list that cannot be modified.
            list = EmptyList.INSTANCE;
        }
        return new ChatMessage(id, text, direction, time, list);
    }

    /**
     * Returns null when the operation time cannot be parsed. A missing name becomes an empty
     * string.
     */
    public static Operation.Online toOperation(IncomeResponse input) {
        ParamChecks.requireNonNull(input, "input");
        String id = IncomeMappings.operationId(input);
        String uuid = input.getApprovedReceiptUuid();
        String name = input.getName();
        if (name == null) {
            name = "";
        }
        String nameOrEmpty = name;
        DateUtilsKt.INSTANCE.getClass();
        Date operationDate = DateUtilsKt.parseIsoDateTimeLenient(input.getOperationTime());
        if (operationDate == null) {
            return null;
        }
        double totalAmount = input.getTotalAmount();
        IncomeType incomeType = null;
        // -1 stands for "no income type in the response" and leads to the default branch below.
        int i = -1;
        ClientType incomeTypeResponse = input.getIncomeType();
        if (incomeTypeResponse != null) {
            // The switch map turns the enum's ordinal into a 1-based branch number. Only numbers 1
            // to 3 match an IncomeType.
            i = IncomeMappings.WhenMappings.$SwitchMap$com$crpt$samoz$samozan$data$server$response$ClientType[incomeTypeResponse.ordinal()];
        }
        // A missing income type defaults to FROM_INDIVIDUAL. A mapped index outside 1–3 throws
        // NoWhenBranchMatchedException.
        if (i != -1) {
            if (i == 1) {
                incomeType = IncomeType.FROM_INDIVIDUAL;
            } else if (i == 2) {
                incomeType = IncomeType.FROM_LEGAL_ENTITY;
            } else if (i == 3) {
                incomeType = IncomeType.FROM_FOREIGN_AGENCY;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            incomeType = IncomeType.FROM_INDIVIDUAL;
        }
        CancelationInfoResponse cancellationInfo = input.getCancellationInfo();
        CancelStatus cancelStatus = null;
        // A cancelled operation gets a CancelStatus whose comment defaults to an empty string.
        if (cancellationInfo != null) {
            // A cancellation record without an operation time throws NullPointerException here
            // before the null check runs.
            Date cancelDate = Date.from(cancellationInfo.getOperationTime().toInstant());
            if (cancelDate == null) {
                return null;
            }
            String comment = cancellationInfo.getComment();
            if (comment == null) {
                comment = "";
            }
            // When cancellationInfo is absent, cancelStatus stays null, which marks the operation
            // as not cancelled.
            cancelStatus = new CancelStatus(comment, cancelDate);
        }
        // The name argument is the empty-string default from above, so it is never null.
        return new Operation.Online(id, uuid, operationDate, totalAmount, nameOrEmpty, incomeType, cancelStatus);
    }
}
