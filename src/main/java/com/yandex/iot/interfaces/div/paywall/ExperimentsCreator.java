/*
 * Rebuilds DivPaywallExperiments from a Parcel. It reads a count followed by that many TestId
 * records, then a count followed by that many strings. Each group goes into an insertion-ordered
 * set, so the read order must match the write order.
 */
package com.yandex.iot.interfaces.div.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

import unnamed.Logger8;

public final class ExperimentsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int testIdsSize = parcel.readInt();
        // A negative count makes the LinkedHashSet constructor throw IllegalArgumentException
        // before any loop runs.
        LinkedHashSet testIds = new LinkedHashSet(testIdsSize);

        int namesSize = 0;
        for (int idIndex = 0; idIndex != testIdsSize; idIndex += 1) {
            testIds.add(DivPaywallExperiments.TestId.CREATOR.createFromParcel(parcel));
        }


        int namesSize1 = parcel.readInt();
        LinkedHashSet names = new LinkedHashSet(namesSize1);
        // namesSize, declared earlier, serves only as this loop's counter; duplicate strings
        // collapse, so reading "a", "a" leaves one entry.
        while (namesSize != namesSize1) {
            names.add(parcel.readString());
            namesSize += 1;
        }

        DivPaywallExperiments experiments = new DivPaywallExperiments();
        experiments.testIds = testIds;
        experiments.names = names;
        Logger8.trace();
        return experiments;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DivPaywallExperiments[size];
    }
}
