/*
 * Round-trips each debug panel parameter kind and a category through a Parcel and its CREATOR, and
 * checks the equality rules those types keep. Values read back must equal the originals and be
 * found in a HashSet holding the original. For switch commands, the on and off command strings
 * take part in equality and survive the parcel, and an unset one reads back as null. A command
 * never equals a preference built with the same arguments.
 */
package com.yandex.browser.debugpanel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelParcelTest {
    /**
     * Writes the value, then rewinds to position 0 so the creator reads from the start. The parcel
     * is recycled in finally even when reading throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void everyKindReadsBackEqualThroughItsCreator() {
        IntDebugPanelParameter number = new IntDebugPanelParameter("Tabs", "max_tabs", 12, "limit");
        assertEquals(number, roundTrip(number, IntDebugPanelParameter.CREATOR));
        StringDebugPanelParameter text = new StringDebugPanelParameter("Host", "host", "example.org", "host name");
        assertEquals(text, roundTrip(text, StringDebugPanelParameter.CREATOR));
        SwitchDebugPanelParameter.Preference preference = new SwitchDebugPanelParameter.Preference("Night", "night", true);
        assertEquals(preference, roundTrip(preference, SwitchDebugPanelParameter.Preference.CREATOR));
        SwitchDebugPanelParameter.Command command = new SwitchDebugPanelParameter.Command("Trace", "trace", false);
        // Both command strings are set so the equals-based round trip covers them as well.
        command.onCommand = "trace on";
        command.offCommand = "trace off";
        assertEquals(command, roundTrip(command, SwitchDebugPanelParameter.Command.CREATOR));
        // The pages are handed over as a Kotlin Sequence built from a Java list. A new sequence is
        // read back, so equality after the round trip cannot rest on the sequence object itself.
        RegularDebugPanelParameterCategory category = new RegularDebugPanelParameterCategory("Network",
                CollectionsKt.asSequence(Arrays.asList(new DebugPanelParameterCategoryPage("Hosts"), new DebugPanelParameterCategoryPage("Proxy"))));
        assertEquals(category, roundTrip(category, RegularDebugPanelParameterCategory.CREATOR));
    }

    @Test
    public void aCategoryReadBackFromItsParcelIsFoundInAHashSet() {
        RegularDebugPanelParameterCategory category = new RegularDebugPanelParameterCategory("Network",
                CollectionsKt.asSequence(Arrays.asList(new DebugPanelParameterCategoryPage("Hosts"))));
        java.util.Set<RegularDebugPanelParameterCategory> shown = new java.util.HashSet<>();
        shown.add(category);
        // A read-back copy is found only if its hashCode agrees with the original's, not merely
        // its equals.
        assertTrue(shown.contains(roundTrip(category, RegularDebugPanelParameterCategory.CREATOR)));
    }

    @Test
    public void commandsCountForCommandEqualityAndSwitchKindsNeverMatch() {
        SwitchDebugPanelParameter.Command first = new SwitchDebugPanelParameter.Command("Trace", "trace", true);
        SwitchDebugPanelParameter.Command second = new SwitchDebugPanelParameter.Command("Trace", "trace", true);
        assertEquals(first, second);
        // Setting onCommand on only one side breaks equality, so the command strings count in
        // equals.
        second.onCommand = "trace on";
        assertNotEquals(first, second);
        SwitchDebugPanelParameter.Command unset = roundTrip(first, SwitchDebugPanelParameter.Command.CREATOR);
        // A command round-tripped with no command strings reads them back as null.
        assertNull(unset.onCommand);
        // Same three constructor arguments but a different switch kind, so the two must not be
        // equal.
        assertNotEquals(new SwitchDebugPanelParameter.Preference("Trace", "trace", true), first);
    }

    @Test
    public void aCommandWithoutCommandsIsFoundInAHashSet() {
        // Two separately built commands with no command strings must land in the same hash bucket,
        // so null command fields have to hash consistently.
        java.util.Set<SwitchDebugPanelParameter.Command> shown = new java.util.HashSet<>();
        shown.add(new SwitchDebugPanelParameter.Command("Trace", "trace", true));
        assertTrue(shown.contains(new SwitchDebugPanelParameter.Command("Trace", "trace", true)));
    }
}
