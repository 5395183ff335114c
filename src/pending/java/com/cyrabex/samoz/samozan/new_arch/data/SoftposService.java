package com.cyrabex.samoz.samozan.new_arch.data;

import java.io.Serializable;

import unnamed.Formatter;
import unnamed.MultiPurposeHandler;
import unnamed.SwitchedDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Descriptor of a payment service app, moved as a Serializable rather than a Parcelable. No
 * serialVersionUID is declared, so Java derives one from the class structure, and changing the
 * class changes that identifier.
 */
public final class SoftposService implements Serializable {
    public final String id;
    public final String packageName;
    public final String inn;
    public final String name;
    public final String imageId;
    public final boolean isInstalled;
    public final String productUrl;

    public SoftposService(String id, String packageName, String inn, String name, String imageId, boolean isInstalled, String productUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(productUrl, "productUrl");
        this.id = id;
        this.packageName = packageName;
        this.inn = inn;
        this.name = name;
        this.imageId = imageId;
        this.isInstalled = isInstalled;
        this.productUrl = productUrl;
    }

    public int hashCode() {
        int m = MultiPurposeHandler.mixHash(MultiPurposeHandler.mixHash(MultiPurposeHandler.mixHash(this.id.hashCode() * 31, 31, this.packageName), 31, this.inn), 31, this.name);
        String str = this.imageId;
        // imageId is the only field hashed with a null check and contributes 0 when absent. 1231
        // and 1237 are the Boolean.hashCode values for isInstalled.
        int i2 = (((m + (str == null ? 0 : str.hashCode())) * 31) + (this.isInstalled ? 1231 : 1237)) * 31;
        return this.productUrl.hashCode() + i2;
    }

    public String toString() {
        StringBuilder builder = Formatter.builderOf("SoftposService(id=", this.id, ", packageName=", this.packageName, ", inn=");
        SwitchedDelegate.appendAll(builder, this.inn, ", name=", this.name, ", imageId=");
        return MultiPurposeHandler.appendAndBuild(builder.append(this.imageId).append(", isInstalled=").append(this.isInstalled).append(", productUrl="), this.productUrl, ")");
    }

    /**
     * Compares all seven fields, the same ones hashCode covers.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoftposService)) {
            return false;
        }
        SoftposService softposService = (SoftposService) other;
        if (!Intrinsics.areEqual(this.id, softposService.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, softposService.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, softposService.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, softposService.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, softposService.imageId)) {
            return false;
        }
        if (this.isInstalled != softposService.isInstalled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productUrl, softposService.productUrl)) {
            return false;
        }
        return true;
    }
}
