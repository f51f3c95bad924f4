/*
 * Parcels a paywall's experiment set. writeToParcel writes the count of test ids and each id's two
 * ints, then the count of names and each name. TestId is an immutable pair of test id and bucket
 * id that compares by value, so a Set keeps each pair once. Its CREATOR reads the two ints back in
 * the order they were written.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.Set;

/**
 * The experiments that the paywall runs under: test ids with their buckets, and flag names.
 */
public final class DivPaywallExperiments implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DivPaywallExperiments> CREATOR = new ExperimentsCreator();

    public Set<TestId> testIds;
    public Set<String> names;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both sets must be non-null. Each size prefix tells the reader how many entries follow,
        // so an empty set writes only 0.
        dest.writeInt(testIds.size());
        for (TestId testId : testIds) {
            testId.writeToParcel(dest, flags);
        }
        dest.writeInt(names.size());
        for (String name : names) {
            dest.writeString(name);
        }
    }

    public static final class TestId implements Parcelable {
        public static final Parcelable.Creator<TestId> CREATOR = new Parcelable.Creator<TestId>() {
            @Override
            public TestId createFromParcel(Parcel source) {
                // The test id is read first, which matches the write order in writeToParcel.
                int testId = source.readInt();
                return new TestId(testId, source.readInt());
            }

            @Override
            public TestId[] newArray(int size) {
                return new TestId[size];
            }
        };

        public final int testId;
        public final int bucketId;

        public TestId(int testId, int bucketId) {
            this.testId = testId;
            this.bucketId = bucketId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TestId && ((TestId) other).testId == testId
                    && ((TestId) other).bucketId == bucketId;
        }

        @Override
        public int hashCode() {
            // This hashes the same two fields that equals compares, so equal pairs such as (5, 2)
            // and (5, 2) hash alike, as Set membership needs.
            return Objects.hash(testId, bucketId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(testId);
            dest.writeInt(bucketId);
        }
    }
}
