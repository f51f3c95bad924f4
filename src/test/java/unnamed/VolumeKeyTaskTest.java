/*
 * Runs VolumeKeyTask against a java.lang.reflect.Proxy Player. The proxy answers availability and
 * mute queries and logs every other call with its arguments. The task runs with several
 * directions, first with the flagged commands offered and then withdrawn, and the log must match
 * exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VolumeKeyTask takes the player's volume commands with flags when it has them, else the plain ones, and sets an absolute volume. */
@RunWith(RobolectricTestRunner.class)
public class VolumeKeyTaskTest {
    @Test
    public void volumeKeysPickTheFlaggedCommandsWhenAvailable() {
        List<String> calls = new ArrayList<>();
        // A one-slot array lets the proxy's handler see the change the test makes later.
        boolean[] withFlags = {true};
        VolumeSessionStub host = new VolumeSessionStub();
        host.player = (androidx.media3.common.Player) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{androidx.media3.common.Player.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isCommandAvailable":
                            int command = (Integer) args[0];
                            // Commands 26 and 25 are always available; 34 and 33 only while
                            // withFlags[0] is true.
                            return command == 26 || command == 25 || (withFlags[0] && (command == 34 || command == 33));
                        case "isDeviceMuted":
                            return false;
                        default:
                            // A method called with no arguments gets args as null, so it is logged
                            // by bare name.
                            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return null;
                    }
                });
        VolumeKeyTask task = new VolumeKeyTask((byte) 1);
        task.host = host;
        // With flags on, 101 logs setDeviceMuted[true, 1] and -1 logs decreaseDeviceVolume[1]; the
        // flagged forms take an extra int, here 1.
        task.direction = 101;
        task.run();
        task.direction = -1;
        task.run();
        withFlags[0] = false;
        // With flags withdrawn, the same -1 falls back to the argument-less decreaseDeviceVolume.
        task.run();
        task.direction = 7;
        // Direction 7 adds nothing to the log.
        task.run();
        VolumeKeyTask absolute = new VolumeKeyTask((byte) 0);
        absolute.host = host;
        absolute.direction = 5;
        // Kind 0 uses direction as an absolute level. With flags still withdrawn, it logs the
        // single-argument setDeviceVolume[5].
        absolute.run();
        assertEquals(List.of("setDeviceMuted[true, 1]", "decreaseDeviceVolume[1]", "decreaseDeviceVolume", "setDeviceVolume[5]"), calls);
    }
}
