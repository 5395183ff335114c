// Stands in for the image cropper library's options (the library is not served).
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /**
     * Defaults to OFF in this stub; the library's default is ON_TOUCH, which this stub's
     * Guidelines lacks.
     */
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.OFF;

    public CropImageOptions() {
    }

    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("guidelines must be set");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guidelines.name());
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.valueOf(in.readString());
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
