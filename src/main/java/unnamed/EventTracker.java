/*
 * Builds nested analytics payloads and sends them through the sink under the clipboard or
 * education event names. Insert events go under the widget key and remove events under the table
 * key, with enum values sent as lower-case names. Swipe logging merges caller-supplied extras over
 * a base type and source map, and the gym step method is one such swipe. analytics must be set
 * before any logging call.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class EventTracker {
    public AnalyticsSink analytics;

    public void logInsert(ClipboardItemType itemType, String contentHash, boolean isAdded) {
        // Locale.ROOT keeps the lower-case conversion independent of the device language, for
        // example avoiding the dotless i of Turkish.
        String typeName = itemType.name().toLowerCase(Locale.ROOT);

        logClipboardWidget(
                kotlin.collections.MapsKt.mapOf(new Pair<>("insert", MapUtils.mapOf(new Pair[]{
                        new Pair<>("type", typeName),
                        new Pair<>("tagged", isAdded),
                        new Pair<>("hash", contentHash)
                })))
        );
    }

    public void logRemove(ClipboardItemType itemType, ItemCategory category, ClipboardActionSource source, boolean isRemoved) {
        String typeName = itemType.name().toLowerCase(Locale.ROOT);
        String categoryName = category.name().toLowerCase(Locale.ROOT);
        String sourceName = source.name().toLowerCase(Locale.ROOT);

        logClipboardTable(
                kotlin.collections.MapsKt.mapOf(new Pair<>("remove", MapUtils.mapOf(new Pair[]{
                        new Pair<>("type", typeName),
                        new Pair<>("category", categoryName),
                        new Pair<>("from", sourceName),
                        new Pair<>("tagged", isRemoved)
                })))
        );
    }

    public void logSwipe(String eventName, GymScreenMode source, Map extra) {
        AnalyticsSink analytics = this.analytics;
        Map params = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{
                new Pair<>("type", "swipe"),
                new Pair<>("source", source.name)
        });
        // putAll runs after the base entries, so an extra named type or source replaces them; for
        // example, extra {step: 2} yields type, source and step.
        params.putAll(extra);
        analytics.report("education", kotlin.collections.MapsKt.mapOf(new Pair<>(eventName, params)));
    }

    public void logClipboardTable(Object param) {
        analytics.report("clipboard", kotlin.collections.MapsKt.mapOf(new Pair<>("table", param)));
    }

    public void logGymStepOpened(GymScreenMode e, int k) {
        logSwipe("gym_step_screen_opened", e, MapUtils.mapOf(new Pair[]{
                new Pair<>("screen", "task"),
                new Pair<>("step", k)
        }));
    }

    public void logClipboardWidget(Map params) {
        analytics.report("clipboard", kotlin.collections.MapsKt.mapOf(new Pair<>("widget", params)));
    }
}
