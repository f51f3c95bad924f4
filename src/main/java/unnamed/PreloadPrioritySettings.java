/*
 * Holds a preload priority task manager together with three fixed buffer sizes that appear only in
 * hashCode and toString. Two instances are equal only when they hold the same manager object.
 */
package unnamed;

public final class PreloadPrioritySettings {
    public PriorityTaskManager preloadPriorityTaskManager;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        if (!PreloadPrioritySettings.class.equals(otherClass)) {
            return false;
        }
        PreloadPrioritySettings settings = (PreloadPrioritySettings) other;
        // Compares by reference, so two distinct manager objects that would be equal still make
        // the settings unequal.
        return this.preloadPriorityTaskManager == settings.preloadPriorityTaskManager;
    }

    @Override
    public final int hashCode() {
        // This part is the same constant for every instance, so only the manager's hash tells
        // instances apart; a null manager makes this throw NullPointerException.
        int result = HashUtils.combineLong(HashUtils.combineLong(Long.hashCode(3000L) * 31, 31, 6000L), 31, 1900L);
        return this.preloadPriorityTaskManager.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PreloadPrioritySettings(preloadPriorityTaskManager=" + this.preloadPriorityTaskManager
                + ", criticalBufferSizeMs=3000, minBufferSizeMsToWatchDifferenceBetweenBuffer=6000, differenceBetweenBufferSizeMs=1900)";
    }
}
