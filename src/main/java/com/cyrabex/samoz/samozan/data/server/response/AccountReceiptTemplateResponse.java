/*
 * Holds the receipt template returned by the server: optional profession, phone and email strings
 * plus an optional list of description entries, each an AccountReceiptTemplateDescriptionResponse.
 * Any field may be null. The nested list is flattened into the parcel by calling each entry's own
 * writeToParcel and is rebuilt through that class's CREATOR, so the parcel layouts of the two
 * classes must stay in step. equals and hashCode cover all four fields, and a null field counts as
 * hash 0.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Formatter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * DTO для шаблона информация в чеке.
 */
public final class AccountReceiptTemplateResponse implements Parcelable {
    public static final Creator<AccountReceiptTemplateResponse> CREATOR =
            new AccountReceiptTemplateResponseCreator();

    /**
     * Вид предпринимательской деятельности плательщика.
     */
    @SerializedName("profession")
    @Nullable
    private final String profession;
    /**
     * Номер телефона.
     */
    @SerializedName("receiptPhone")
    @Nullable
    private final String receiptPhone;
    /**
     * Адрес электронной почты.
     */
    @SerializedName("receiptEmail")
    @Nullable
    private final String receiptEmail;

    /**
     * Информация в чеке.
     */
    @SerializedName("description")
    @Nullable
    private final List<AccountReceiptTemplateDescriptionResponse> description;

    /**
     * No null checks here: any argument, including the list, may be null, and the list reference
     * is stored as given.
     */
    public AccountReceiptTemplateResponse(@Nullable  String profession,
                                          @Nullable String receiptPhone,
                                          @Nullable String receiptEmail,
                                          @Nullable ArrayList<AccountReceiptTemplateDescriptionResponse> description) {
        this.profession = profession;
        this.receiptPhone = receiptPhone;
        this.receiptEmail = receiptEmail;
        this.description = description;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this
     * object's content and its hash.
     */
    @Nullable
    public final List<AccountReceiptTemplateDescriptionResponse> getDescription() {
        return description;
    }

    @Nullable
    public final String getProfession() {
        return profession;
    }

    @Nullable
    public final String getReceiptEmail() {
        return receiptEmail;
    }

    @Nullable
    public final String getReceiptPhone() {
        return receiptPhone;
    }

    @NotNull
    @Override
    public String toString() {
        String profession = this.profession;
        String receiptPhone = this.receiptPhone;
        String receiptEmail = this.receiptEmail;
        List<AccountReceiptTemplateDescriptionResponse> description = this.description;
        return Formatter.newBuilder("AccountReceiptTemplateResponse(profession=", profession, ", receiptPhone=", receiptPhone, ", receiptEmail=")
                .append(receiptEmail)
                .append(", description=")
                .append(description)
                .append(")")
                .toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // The three strings go first, in the order createFromParcel reads them; a null string is
        // written and read back as null.
        dest.writeString(profession);
        dest.writeString(receiptPhone);
        dest.writeString(receiptEmail);
        List<AccountReceiptTemplateDescriptionResponse> description = this.description;
        // List layout: a single int 0 means null; otherwise 1, then the size, then each entry's
        // fields. Two entries give 1, 2, then part and style of the first, then of the second. An
        // empty list gives 1, 0 and reads back as an empty list, not null.
        if (description == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(description.size());
            Iterator iterator = description.iterator();
            while (iterator.hasNext()) {
                ((AccountReceiptTemplateDescriptionResponse) iterator.next()).writeToParcel(dest, flags);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AccountReceiptTemplateResponse))
            return false;

        AccountReceiptTemplateResponse response = (AccountReceiptTemplateResponse) o;
        if (!Intrinsics.areEqual(profession, response.profession))
            return false;
        if (!Intrinsics.areEqual(receiptPhone, response.receiptPhone))
            return false;
        if (!Intrinsics.areEqual(receiptEmail, response.receiptEmail))
            return false;
        // Lists compare element by element in order, so the same entries in a different order are
        // not equal.
        if (!Intrinsics.areEqual(description, response.description))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String profession = this.profession;
        // Folds the fields in declaration order, multiplying by 31 after each; with all four
        // fields null every term is 0, so the hash is 0.
        int professionHashCode = (profession == null ? 0 : profession.hashCode()) * 31;
        String receiptPhone = this.receiptPhone;
        int phoneHashCode = (professionHashCode + (receiptPhone == null ? 0 : receiptPhone.hashCode())) * 31;
        String receiptEmail = this.receiptEmail;
        int emailHashCode = (phoneHashCode + (receiptEmail == null ? 0 : receiptEmail.hashCode())) * 31;
        List<AccountReceiptTemplateDescriptionResponse> description = this.description;
        int descriptionHashCode = description == null ? 0 : description.hashCode();
        return emailHashCode + descriptionHashCode;
    }

    public static final class AccountReceiptTemplateResponseCreator
            implements Creator {
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String profession = parcel.readString();
            String receiptPhone = parcel.readString();
            String receiptEmail = parcel.readString();
            ArrayList<AccountReceiptTemplateDescriptionResponse> description;
            // Any non-zero flag means a list follows; the size read next drives the loop, so it
            // must equal the number of entries written.
            if (parcel.readInt() == 0) {
                description = null;
            } else {
                int size = parcel.readInt();
                description = new ArrayList<>(size);
                // Each entry consumes its own two strings in turn, so entries come back in their
                // written order.
                for (int i = 0; i != size; i++) {
                    description.add(AccountReceiptTemplateDescriptionResponse.CREATOR.createFromParcel(parcel));
                }
            }
            return new AccountReceiptTemplateResponse(profession, receiptPhone, receiptEmail, description);
        }

        public Object[] newArray(int size) {
            return new AccountReceiptTemplateResponse[size];
        }
    }
}
