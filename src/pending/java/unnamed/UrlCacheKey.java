/*
 * Cache key identified by a URL, given either as a URL object or a non-empty string; its signature
 * key is always EMPTY. Digest updates, equality, hashing and toString all go through getUrlString.
 * The digest bytes and the hash are computed once and cached in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

/**
 * 缓存key
 */
public final class UrlCacheKey implements Key2 {
    public final String stringUrl;
    public final URL url;
    public String encodedUrl;

    /**
     * URL text bytes fed to digests, filled on first use; volatile so other threads see the write,
     * and a race only recomputes identical bytes.
     */
    public volatile byte[] cachedBytes;
    public URL fallbackUrl;
    /**
     * Zero means not yet computed, so a real hash of 0 is recomputed on each call.
     */
    public int cachedHash;
    public final SignatureKey key;

    /**
     * Each constructor sets exactly one of url and stringUrl; this URL form leaves stringUrl null.
     */
    public UrlCacheKey(URL url) {
        SignatureKey defaultKey = SignatureKey.EMPTY;
        ByteUtils.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        ByteUtils.checkNotNull(defaultKey, "Argument must not be null");
        this.key = defaultKey;
    }

    public UrlCacheKey(String url) {
        SignatureKey defaultKey = SignatureKey.EMPTY;
        this.url = null;
        // The string form rejects null and empty input up front.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        ByteUtils.checkNotNull(defaultKey, "Argument must not be null");
        this.key = defaultKey;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        if (cachedBytes == null) {
            cachedBytes = getUrlString().getBytes(CHARSET);
        }
        messageDigest.update(cachedBytes);
    }

    public String getUrlString() {
        // String input is returned as given with no normalization, so two spellings of the same
        // address are different keys.
        if (stringUrl != null) {
            return stringUrl;
        }
        ByteUtils.checkNotNull(url, "Argument must not be null");
        return url.toString();
    }

    /**
     *   URL编码
     */
    public String getEncodedUrl() {
        // The encoded form is computed on first use and reused; an empty cached value is
        // recomputed.
        if (TextUtils.isEmpty(encodedUrl)) {
            String url = stringUrl;
            if (TextUtils.isEmpty(url)) {
                ByteUtils.checkNotNull(this.url, "Argument must not be null");
                url = this.url.toString();
            }
            // Characters in the allow list stay literal, so an existing %20 or a query like
            // ?a=b&c=d passes through unchanged while a space becomes %20.
            encodedUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%;$");
        }
        return encodedUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey) o;
            // A key built from a URL and one built from the identical string compare equal, since
            // both compare the text form.
            return getUrlString().equals(other.getUrlString())
                    && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = cachedHash;
        if (i == 0) {
            i = getUrlString().hashCode();
            i = 31 * i + key.hashCode();
            cachedHash = i;
        }
        return i;
    }

    @Override
    public String toString() {
        return getUrlString();
    }
}
