/*
 * Error carrying a required code plus an optional message and cause. It reports them through the
 * getMessage and getCause overrides rather than through Throwable's own fields.
 */
package com.cyrabex.samoz.samozan.domain;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessException extends Throwable {

    public final String code;
    public final String message;
    public final Throwable cause;

    public BusinessException(String code, String message, Throwable cause) {
        super();
        // A null code fails at construction. The message and cause may be null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.message = message;
        this.cause = cause;
    }


    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
