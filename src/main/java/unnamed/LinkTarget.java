/*
 * Models link destinations as three implementations of one interface: a deeplink, a plain HTTP
 * GET, and inline content that carries raw bytes, each exposing its URL through getUrl. Deeplink
 * and HttpGet compare by URL and are equal only to the same subtype, so a Deeplink and an HttpGet
 * with the same URL differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface LinkTarget {
    String getUrl();

    final class Deeplink implements LinkTarget {
        public final String url;

        public Deeplink(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        /**
         * Intrinsics.areEqual treats two null URLs as equal, and any object of a different type is
         * unequal.
         */
        public boolean equals(Object other) {
            if (!(other instanceof Deeplink)) {
                return false;
            }
            String url = this.url;
            String newurl = ((Deeplink)other).url;
            return Intrinsics.areEqual(url, newurl);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "Deeplink(url=" + this.url + ")";
        }
    }

    final class HttpGet implements LinkTarget {
        public final String url;

        public HttpGet(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        public boolean equals(Object other) {
            if (!(other instanceof HttpGet)) {
                return false;
            }
            String url = this.url;
            String newurl = ((HttpGet)other).url;
            return Intrinsics.areEqual(url, newurl);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "HttpGet(url=" + this.url + ")";
        }
    }

    /**
     * Unlike the other two targets, InlineContent rejects a null url or data when built and keeps
     * identity-based equals and hashCode, so two instances holding equal bytes are still distinct.
     */
    final class InlineContent implements LinkTarget {
        public final String url;
        public final byte[] data;

        public InlineContent(String url, byte[] data) {
            super();
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(data, "data");
            this.url = url;
            // The array reference is stored as given, so later writes to the caller's array show
            // through here.
            this.data = data;
        }

        @Override
        public String getUrl() {
            return this.url;
        }
    }
}
