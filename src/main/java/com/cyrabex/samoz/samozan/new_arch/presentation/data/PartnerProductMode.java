/*
 * Models two kinds of selection, a product category or a partner, as a sealed Parcelable type
 * whose callers can read id and name without knowing which kind they hold. Both variants store the
 * same two strings and write them in the same order, so their parcel bodies look identical; only
 * the CREATOR that reads a body decides which variant comes back.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * permits limits subclasses to Category and Partner, so a switch over the two covers every case.
 */
public abstract sealed class PartnerProductMode implements Parcelable permits PartnerProductMode.Category, PartnerProductMode.Partner {
    public abstract String getId();

    public abstract String getName();

    /**
     * The int argument is ignored; this constructor only gives the nested subclasses an entry
     * point while the no-argument one stays private.
     */
    public PartnerProductMode(int i) {
        this();
    }

    private PartnerProductMode() {
    }

    public static final class Category extends PartnerProductMode {

        /**
         * Reading a Partner's parcel through this creator would succeed and produce a Category
         * with the same id and name.
         */
        public static final Creator<Category> CREATOR = new CategoryCreator();
        public final String id;
        public final String name;

        public Category(String id, String name) {
            super(0);
            // id and name must be non-null; a parcel holding a null string for either makes
            // createFromParcel throw here.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The order id then name must match the two readString calls in CategoryCreator.
            parcel.writeString(this.id);
            parcel.writeString(this.name);
        }

        public static final class CategoryCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the first readString becomes id and
                // the second becomes name.
                return new Category(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new Category[i];
            }
        }
    }

    public static final class Partner extends PartnerProductMode {

        /**
         * Same layout as Category.CREATOR, kept separate so a parcel read here yields a Partner.
         */
        public static final Creator<Partner> CREATOR = new PartnerCreator();
        public final String id;
        public final String name;

        public Partner(String id, String name) {
            super(0);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.id);
            parcel.writeString(this.name);
        }

        public static final class PartnerCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id then name, matching writeToParcel above.
                return new Partner(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new Partner[i];
            }
        }
    }
}
