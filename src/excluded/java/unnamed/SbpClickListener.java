/*
 * A click runs one of two calls on the activity's N() result: action 0 calls C(), and any other
 * value calls F(). The activity field is public and must be assigned before the first click.
 */
package unnamed;

import android.view.View;

import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity;

public final class SbpClickListener implements View.OnClickListener {

    public SbpChallengerActivity activity;

    public final byte action;

    public SbpClickListener(byte action) {

        this.action = action;

    }

    @Override

    public final void onClick(View v) {

        SbpChallengerActivity obj = activity;

        switch (action) {

            case 0:

                int i = SbpChallengerActivity.h;

                obj.N().C();

                return;

            default:

                int i2 = SbpChallengerActivity.h;

                obj.N().F();

        }

    }
}
