/*
 * Models the state of an info screen as two final variants, Loaded and Updated, each carrying one
 * non-null EnsInfoResponse through the shared getInfo accessor; the two carry identical data, so
 * callers tell them apart only by type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails;

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnsInfoState {

    public abstract EnsInfoResponse getInfo();

    public static final class Loaded extends EnsInfoState {

        public final EnsInfoResponse info;

        /**
         * A null info is rejected at construction, so getInfo on either variant never returns
         * null.
         */
        public Loaded(EnsInfoResponse info) {
            super();
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public final EnsInfoResponse getInfo() { return info; }
    }

    public static final class Updated extends EnsInfoState {

        public final EnsInfoResponse info;

        public Updated(EnsInfoResponse info) {
            super();
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public final EnsInfoResponse getInfo() { return info; }
    }

}
