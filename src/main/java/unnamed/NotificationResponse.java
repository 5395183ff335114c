/*
 * A Gson-mapped notification record in which each field takes the JSON key named in its
 * annotation, and callers read it only through accessors. The named getters and the one-letter
 * accessors a() to h() return the same fields, so either set gives the same values. equals and
 * hashCode cover all nine fields, including updatedAt, which has no accessor. Two responses that
 * differ only in updatedAt are therefore unequal. toString prints every field in declaration
 * order.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.NotificationStatusResponse;
import com.cyrabex.samoz.samozan.data.server.response.NotificationTypeResponse;

import com.google.gson.annotations.SerializedName;

/** NotificationResponse */
public final class NotificationResponse {

    /**
     * If the JSON omits this key, Gson leaves the field at its default of 0.
     */
    @SerializedName("notificationId")
    private long notificationId;

    @SerializedName("type")
    private NotificationTypeResponse type;

    @SerializedName("source")
    private NotificationSourceResponse source;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("formattedMessage")
    private String formattedMessage;

    @SerializedName("status")
    private NotificationStatusResponse status;

    /**
     * Kept as the raw server string. This class does no date parsing.
     */
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * No accessor reads this field. Only equals, hashCode and toString use it.
     */
    @SerializedName("updatedAt")
    private String updatedAt;

    // The getters the list's mapper and the notification's screen read.
    public final long getNotificationId() {
        return this.notificationId;
    }

    public final NotificationTypeResponse getType() {
        return this.type;
    }

    public final NotificationSourceResponse getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getFormattedMessage() {
        return this.formattedMessage;
    }

    public final NotificationStatusResponse getStatus() {
        return this.status;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * a() to h() mirror the named getters field by field: a is createdAt, b formattedMessage, c
     * notificationId, d message, e source, f status, g title, h type.
     */
    public final String a() {
        return this.createdAt;
    }

    public final String b() {
        return this.formattedMessage;
    }

    public final long c() {
        return this.notificationId;
    }

    public final String d() {
        return this.message;
    }

    public final NotificationSourceResponse e() {
        return this.source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationResponse)) {
            return false;
        }
        NotificationResponse notificationResponse = (NotificationResponse)other;
        // Checks the fields in declaration order and returns false at the first mismatch. type and
        // status are compared by reference. The other object fields go through
        // Intrinsics.areEqual, so two nulls count as equal.
        return this.notificationId != notificationResponse.notificationId ? false : (this.type != notificationResponse.type ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, notificationResponse.source) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, notificationResponse.title) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, notificationResponse.message) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.formattedMessage, notificationResponse.formattedMessage) ? false : (this.status != notificationResponse.status ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, notificationResponse.createdAt) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, notificationResponse.updatedAt) ? false : true))))))));
    }

    public final NotificationStatusResponse f() {
        return this.status;
    }

    public final String g() {
        return this.title;
    }

    public final NotificationTypeResponse h() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR-ing its high and low halves, then multiplied by
        // 31, with type's hash (or 0 for null) added. The sum is multiplied by 31 again. For
        // example, id 5 with a null type gives (5*31+0)*31 = 4805.
        long id = this.notificationId;
        NotificationTypeResponse type = this.type;
        int result = ((int) (id ^ id >>> 32) * 31 + (type == null ? 0 : type.hashCode())) * 31;
        NotificationSourceResponse source = this.source;
        // title and message are folded in through HashUtils.hashCombine, with 31 passed on each
        // call.
        int combined = HashUtils.hashCombine(HashUtils.hashCombine((result + (source == null ? 0 : source.hashCode())) * 31, 31, this.title), 31, this.message);
        String formattedMessage = this.formattedMessage;
        int withFormatted = (combined + (formattedMessage != null ? formattedMessage.hashCode() : 0)) * 31;
        int withCreated = HashUtils.hashCombine((this.status.hashCode() + withFormatted) * 31, 31, this.createdAt);
        // Any field added to or dropped from equals needs the same change here, so that equal
        // objects keep equal hashes.
        return this.updatedAt.hashCode() + withCreated;
    }

    @Override
    public final String toString() {
        long id = this.notificationId;
        NotificationTypeResponse type = this.type;
        NotificationSourceResponse source = this.source;
        String title = this.title;
        String message = this.message;
        String formattedMessage = this.formattedMessage;
        NotificationStatusResponse status = this.status;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;

        // The id is printed under the label "id", not "notificationId".
        StringBuilder builder = new StringBuilder("NotificationResponse(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", source=");
        builder.append(source);
        builder.append(", title=");
        builder.append(title);

        // message and formattedMessage are handed, with their labels, to Formatter.appendAll
        // between the title part and the status part.
        Formatter.appendAll(builder, ", message=", message, ", formattedMessage=", formattedMessage);

        builder.append(", status=");
        builder.append(status);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updateAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
