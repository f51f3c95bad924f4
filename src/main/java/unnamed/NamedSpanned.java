/*
 * A Spanned wrapper that passes every text and span query to a delegate but takes its identity
 * from a string key. Two instances are equal exactly when they are of the same class and have
 * equal keys, whatever their delegates hold. The hash also comes from the key, so it stays
 * consistent with equals.
 */
package unnamed;

import android.text.Spanned;

import java.util.stream.IntStream;

public final class NamedSpanned implements Spanned {
    public String key;
    public Spanned delegate;

    public final int getSpanFlags(Object tag) {
        Spanned spanned = this.delegate;
        return spanned.getSpanFlags(tag);
    }

    public final int length() {
        Spanned spanned = this.delegate;
        return spanned.length();
    }

    /**
     * Returns the delegate's own stream rather than one built from length and charAt.
     */
    public final IntStream chars() {
        Spanned spanned = this.delegate;
        return spanned.chars();
    }

    public final char charAt(int index) {
        Spanned spanned = this.delegate;
        return spanned.charAt(index);
    }

    public final IntStream codePoints() {
        Spanned spanned = this.delegate;
        return spanned.codePoints();
    }

    public final int nextSpanTransition(int start, int limit, Class kind) {
        Spanned spanned = this.delegate;
        return spanned.nextSpanTransition(start, limit, kind);
    }

    public final int getSpanStart(Object tag) {
        Spanned spanned = this.delegate;
        return spanned.getSpanStart(tag);
    }

    public final int getSpanEnd(Object tag) {
        Spanned spanned = this.delegate;
        return spanned.getSpanEnd(tag);
    }

    public final CharSequence subSequence(int startIndex, int endIndex) {
        Spanned spanned = this.delegate;
        return spanned.subSequence(startIndex, endIndex);
    }

    public final Object[] getSpans(int start, int end, Class type) {
        Spanned spanned = this.delegate;
        return spanned.getSpans(start, end, type);
    }

    public final String toString() {
        // The text comes from the delegate even though identity comes from the key.
        return this.delegate.toString();
    }

    public final boolean equals(Object other) {
        // key must be non-null on this instance, or equals and hashCode throw.
        return this == other || (other != null && (NamedSpanned.class == other.getClass() && this.key.equals(((NamedSpanned) other).key)));
    }

    public final int hashCode() {
        // Adding a constant keeps equal keys giving equal hashes.
        return this.key.hashCode() + 6913;
    }
}
