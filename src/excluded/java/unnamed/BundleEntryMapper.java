/*
 * Implements a one-argument function whose behavior depends on the constructor used. The
 * no-argument form turns a key into a "key:value" string read from the held bundle. The bundle
 * form hands that bundle to a consumer and returns Unit.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.browser.standalonecloud.permission.SatelliteActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleEntryMapper implements Function1 {
    public final byte kind;
    public Bundle bundle;

    public BundleEntryMapper() {
        this.kind = 0;
    }

    public BundleEntryMapper(Bundle bundle) {
        this.kind = 1;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Bundle bundle = this.bundle;
        switch (kind) {
            case 0:
                String str = (String) obj;
                // For key "id" holding 5 this yields "id:5", and a key absent from the bundle
                // yields "id:null".
                return str + ":" + String.valueOf(bundle.get(str));
            default:
                BundleConsumer consumer = (BundleConsumer) obj;
                ArrayList callbacks = SatelliteActivity.pendingCallbacks;
                consumer.accept(bundle);
                return Unit.INSTANCE;
        }
    }
}
