/*
 * Carries one receipt-template entry, a part string and a style string, between the server JSON,
 * where Gson maps the "part" and "style" keys, and Android parcels. Both strings are required and
 * the constructor rejects null. Value equality, hashing and the parcel layout all use the two
 * fields in the same order, part then style.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ViewInsetsHelper;

/**
 * DTO для ячейки шаблона информации в чеке.
 */
public final class AccountReceiptTemplateDescriptionResponse implements Parcelable {
    /**
     * Parcel readers look up this static CREATOR to rebuild instances that writeToParcel
     * flattened.
     */
    public static final Creator<AccountReceiptTemplateDescriptionResponse> CREATOR =
            new AccountReceiptTemplateDescriptionResponseCreator();

    /**
     * Наименование информации.
     */
    @SerializedName("part")
    @NotNull
    private final String part;

    /**
     * Стиль информации.
     */
    @SerializedName("style")
    @NotNull
    private final String style;

    public AccountReceiptTemplateDescriptionResponse(@NotNull String part,
                                                     @NotNull String style) {
        // These checks throw on null, so a null string from a caller or a parcel fails here rather
        // than later in hashCode, which dereferences both fields.
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(style, "style");

        this.part = part;
        this.style = style;
    }

    @NotNull
    public final String getPart() {
        return part;
    }

    @NotNull
    @Override
    public String toString() {
        return ViewInsetsHelper.concat("AccountReceiptTemplateDescriptionResponse(part=", part, ", style=", style, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AccountReceiptTemplateDescriptionResponse))
            return false;

        AccountReceiptTemplateDescriptionResponse response = (AccountReceiptTemplateDescriptionResponse) o;
        if (!Intrinsics.areEqual(part, response.part))
            return false;
        if (!Intrinsics.areEqual(style, response.style))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Part is weighted by 31 and style added: part "a" (hash 97) and style "b" (hash 98) give
        // 97 * 31 + 98 = 3105.
        int hash = part.hashCode() * 31;
        hash = hash + style.hashCode();
        return hash;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // Order matters: createFromParcel reads part first, then style.
        dest.writeString(part);
        dest.writeString(style);
    }

    public static final class AccountReceiptTemplateDescriptionResponseCreator
            implements Creator {
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Java evaluates arguments left to right, so the first readString becomes part and the
            // second becomes style, matching the write order.
            return new AccountReceiptTemplateDescriptionResponse(parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int size) {
            return new AccountReceiptTemplateDescriptionResponse[size];
        }
    }
}
