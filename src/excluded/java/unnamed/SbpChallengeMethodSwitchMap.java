/*
 * Builds an int table with one slot per SbpChallengeMethod value, which switch code uses to map an
 * enum position to a case number.
 */
package unnamed;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.SbpChallengeInfo;

public abstract class SbpChallengeMethodSwitchMap {
    public static final int[] $SwitchMap$com$yandex$payment$sdk$core$data$SbpChallengeInfo$SbpChallengeMethod;

    static {
        int[] switchMap = new int[SbpChallengeInfo.SbpChallengeMethod.values().length];
        // If reading CREATOR fails with NoSuchFieldError, the table stays all zero instead of
        // failing class initialization.
        try {
            Parcelable.Creator<SbpChallengeInfo.SbpChallengeMethod> creator = SbpChallengeInfo.SbpChallengeMethod.CREATOR;
            switchMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$yandex$payment$sdk$core$data$SbpChallengeInfo$SbpChallengeMethod = switchMap;
    }
}
