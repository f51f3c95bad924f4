/*
 * Stores a suggest's fields as public final values set once by the constructor, leaving
 * getSuggestType to each subclass. Equality needs the same runtime class plus matching fields, so
 * instances of two different subclasses never compare equal even with identical data;
 * toStringFields lets subclasses put the common fields in their own toString.
 */
package com.yandex.suggest.model;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * One suggest of the suggest SDK: its text and score, what it shows, where it came from, and
 * whether it navigates. Each kind of suggest gives its own type code.
 */
public abstract class BaseSuggest {
    public final String id;
    public final double score;
    public final String title;
    @Nullable
    public final String subtitle;
    public final DataForLog dataForLog;
    public final int type;
    public final String text;
    public final boolean isRequestAddress;
    public final boolean isForceNavigateFromOmnibox;

    public BaseSuggest(String id, double score, String title, @Nullable String subtitle,
                       DataForLog dataForLog, int type, String text, boolean isRequestAddress,
                       boolean isForceNavigateFromOmnibox) {
        this.id = id;
        this.score = score;
        this.title = title;
        this.subtitle = subtitle;
        this.dataForLog = dataForLog;
        this.type = type;
        this.text = text;
        this.isRequestAddress = isRequestAddress;
        this.isForceNavigateFromOmnibox = isForceNavigateFromOmnibox;
    }

    public abstract int getSuggestType();

    public String toStringFields() {
        // Null fields print as the word null, so an absent subtitle shows as mSubtitle='null'.
        return "mId='" + id + "', mScore=" + score + ", mTitle='" + title + "', mSubtitle='" + subtitle
                + "', mDataForLog=" + dataForLog + ", mType=" + type + ", mText='" + text
                + "', mIsRequestAddress=" + isRequestAddress + ", mIsForceNavigateFromOmnibox="
                + isForceNavigateFromOmnibox;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseSuggest that = (BaseSuggest) o;
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0,
        // which keeps equals in step with the boxed Double hashing in hashCode.
        return Double.compare(score, that.score) == 0 && type == that.type
                && isRequestAddress == that.isRequestAddress
                && isForceNavigateFromOmnibox == that.isForceNavigateFromOmnibox
                && Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle) && Objects.equals(dataForLog, that.dataForLog)
                && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal suggests share a hash; the
        // score is boxed and hashed by its bits.
        return Objects.hash(id, score, title, subtitle, dataForLog, type, text, isRequestAddress,
                isForceNavigateFromOmnibox);
    }
}
