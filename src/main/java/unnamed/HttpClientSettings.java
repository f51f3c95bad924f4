/*
 * Immutable client settings whose only variable is the Brotli interceptor flag; caching is always
 * reported as on.
 */
package unnamed;

public final class HttpClientSettings {
    public final boolean enableBrotliInterceptor;

    public HttpClientSettings(boolean z, int i) {
        // Bit 0 of the mask forces the flag on: (false, 1) gives true, (false, 0) gives false, and
        // (true, 0) keeps true.
        this.enableBrotliInterceptor = (i & 1) != 0 ? true : z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpClientSettings)) {
            return false;
        }
        HttpClientSettings httpClientSettings = (HttpClientSettings) other;
        if (this.enableBrotliInterceptor != httpClientSettings.enableBrotliInterceptor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constant Boolean.hashCode(true) matches the fixed enableCache=true in toString; a
        // false flag gives 1231 + 31 × 1237 = 39578.
        return Boolean.hashCode(true) + (Boolean.hashCode(this.enableBrotliInterceptor) * 31);
    }

    public final String toString() {
        return CommonUtils5.concatWithBool("HttpClientSettings(enableBrotliInterceptor=", ", enableCache=true)", this.enableBrotliInterceptor);
    }
}
