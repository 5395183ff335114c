/*
 * Parcelable start-page argument with two variants: Invoices carries a required status filter and
 * an optional date range, while Operations is a singleton with no data. Each variant pairs
 * writeToParcel with a nested Creator, and each pair must read values in exactly the order they
 * were written, because a Parcel holds no field names.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;

import kotlin.jvm.internal.Intrinsics;

public abstract class StartPageArgs implements Parcelable {
  public static final class Invoices extends StartPageArgs {
    public final InvoiceStatusFilter status;

    public final DateRange dateRange;

    public static final Parcelable.Creator<StartPageArgs.Invoices> CREATOR = new StartPageArgs.Invoices.InvoicesCreator();

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      DateRange dateRange = this.dateRange;
      // A null range is written as a single 0; otherwise 1 is written followed by the range's own
      // fields, and the creator branches on this flag before reading anything else.
      if (dateRange == null) {
        dest.writeInt(0);
      } else {
        dest.writeInt(1);
        dateRange.writeToParcel(dest, flags);
      }
      // The status travels as its enum constant name; the constructor rejects a null status, so
      // name() here always has a value to work on.
      dest.writeString(this.status.name());
    }

    public static final class InvoicesCreator implements Parcelable.Creator<StartPageArgs.Invoices> {
      @Override
      public final StartPageArgs.Invoices createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        DateRange dateRange = (DateRange) ((parcel.readInt() == 0) ? null : DateRange.CREATOR.createFromParcel(parcel));
        // valueOf throws if the name read back matches no InvoiceStatusFilter constant.
        InvoiceStatusFilter status = InvoiceStatusFilter.valueOf(parcel.readString());
        return new StartPageArgs.Invoices(status, dateRange);
      }

      @Override
      public final StartPageArgs.Invoices[] newArray(int size) { return new StartPageArgs.Invoices[size]; }
    }

    public Invoices(InvoiceStatusFilter status, DateRange dateRange) {
      super(0);
      Intrinsics.checkNotNullParameter(status, "status");
      this.dateRange = dateRange;
      this.status = status;
    }
  }

  public static final class Operations extends StartPageArgs {
    public static final StartPageArgs.Operations INSTANCE = new StartPageArgs.Operations();

    public static final Parcelable.Creator<StartPageArgs.Operations> CREATOR = new StartPageArgs.Operations.OperationsCreator();

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Operations has no state but still writes one int, which OperationsCreator reads and
      // discards so both sides stay aligned.
      dest.writeInt(1);
    }

    public static final class OperationsCreator implements Parcelable.Creator<StartPageArgs.Operations> {
      @Override
      public final StartPageArgs.Operations createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        // Returning INSTANCE keeps Operations a singleton across parcelling, so identity
        // comparisons with INSTANCE still hold afterward.
        return StartPageArgs.Operations.INSTANCE;
      }

      @Override
      public final StartPageArgs.Operations[] newArray(int size) { return new StartPageArgs.Operations[size]; }
    }

    private Operations() {
      super(0);
    }
  }

  /**
   * The int parameter is ignored; it only gives the nested subclasses an accessible route to the
   * private no-argument constructor.
   */
  public StartPageArgs(int i) {
    this();
  }

  private StartPageArgs() {}
}
