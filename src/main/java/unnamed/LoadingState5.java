/*
 * A loading screen state with a fixed text resource and a flag for showing cancel. textRes is the
 * same for every instance, so two instances are equal exactly when showCancel matches. hashCode is
 * 31 times the textRes hash plus the Boolean hash, which agrees with equals.
 */
package unnamed;

public final class LoadingState5 extends ScreenState {
    public final int textRes;
    public final boolean showCancel;

    public LoadingState5(boolean showCancel) {
        this.textRes = 2132091737;
        this.showCancel = showCancel;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState5)) {
            return false;
        }
        LoadingState5 loading = (LoadingState5) other;
        if (this.textRes != loading.textRes) {
            return false;
        }
        return this.showCancel == loading.showCancel;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.textRes) * 31;
        return Boolean.hashCode(this.showCancel) + result;
    }

    public final String toString() {
        return "Loading(text=" + textRes + ", showCancel=" + showCancel + ")";
    }
}
