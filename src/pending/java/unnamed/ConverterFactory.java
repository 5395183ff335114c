/*
 * Picks body converters by type. Request bodies whose raw type is a RequestBodyBase pass through
 * unchanged. ReportsResponse bodies are either handed over open, when the streaming annotation is
 * present, or read fully into memory and closed. Void and Unit responses are closed and mapped to
 * null or Unit. Both factory methods return null for any type they do not handle.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;
import kotlin.Unit;

public final class ConverterFactory extends BodyConverter.CallAdapterFactory {

    public static final class ApiResponseConverter implements BodyConverter {
        public static final ApiResponseConverter INSTANCE = new ApiResponseConverter();

        @Override
        public final Object convert(Object value) {
            // Only a cast; the same request object is returned.
            return (RequestBodyBase) value;
        }
    }

    @Override
    @Nullable
    public final BodyConverter requestBodyConverter(Type type) {
        // isAssignableFrom accepts subclasses of RequestBodyBase as well as the class itself.
        if (RequestBodyBase.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return ApiResponseConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public final BodyConverter<ReportsResponse, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The identity check matches only the exact ReportsResponse class, not subclasses or other
        // Type forms.
        if (type == ReportsResponse.class) {
            // With the streaming annotation the body stays open and the caller must read and close
            // it; without it the body is buffered at once.
            return TypeUtils.isAnnotationPresent(annotations, StreamingAnnotation.class) ? PassthroughConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return CloseNullConverter.INSTANCE;
        }
        // Unit is handled only while TypeUtils.isKotlinUnit is true; otherwise a Unit type gets
        // null like any unhandled type.
        if (TypeUtils.isKotlinUnit && type == Unit.class) {
            return CloseConverter.INSTANCE;
        }
        return null;
    }

    /** Reads the whole body into memory and closes the original. */
    public static final class BufferedBodyConverter implements BodyConverter {
        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public final Object convert(Object value) {
            ReportsResponse response = (ReportsResponse) value;
            try {
                Buffer2 buffer = new Buffer2();
                // The whole source is read into memory, so the size of the body sets how much is
                // held.
                response.source().readAll(buffer);
                ContentType contentType = response.contentType();
                long contentLength = response.contentLength();
                TimestampedSource companion = ReportsResponse.Companion;
                // The content type and length are copied onto the new body, so it stays readable
                // after the original is closed.
                return new TimestampedSource(contentType, contentLength, buffer);
            } finally {
                // In finally, the response is closed even when reading throws.
                response.close();
            }
        }
    }

    public static final class PassthroughConverter implements BodyConverter {
        public static final PassthroughConverter INSTANCE = new PassthroughConverter();

        @Override
        public final Object convert(Object value) {
            return (ReportsResponse) value;
        }
    }

    public static final class ToStringConverter implements BodyConverter {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object value) {
            return value.toString();
        }
    }

    public static final class CloseNullConverter implements BodyConverter {
        public static final CloseNullConverter INSTANCE = new CloseNullConverter();

        @Override
        public final Object convert(Object value) {
            ((ReportsResponse) value).close();
            // The body is closed first because nothing will read it; null is the only value a Void
            // result can have.
            return null;
        }
    }

    public static final class CloseConverter implements BodyConverter {
        public static final CloseConverter INSTANCE = new CloseConverter();

        @Override
        public final Object convert(Object value) {
            ((ReportsResponse) value).close();
            // Same as the Void case, but the result is Unit.INSTANCE, since a Unit result must not
            // be null.
            return Unit.INSTANCE;
        }
    }
}
