/*
 * Checks the timers of the BLE protocol delegate on Robolectric's paused main looper. Device-info,
 * pairing and OTA steps report an error code when no answer comes in time, and an answer stops the
 * timer. Every callback appends to the shared events list, and idle advances the looper clock so
 * that due timeouts run.
 */
package com.tuya.sdk.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.sdk.ble.core.packet.bean.DeviceInfoRep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbsProtocolDelegateTest {

    /**
     * JUnit makes a new test object for each test method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The device protocol is null, so answers reach the delegate only through the test's notify
     * calls.
     */
    private final AbsProtocolDelegate delegate = new AbsProtocolDelegate("AA:BB") {
        @Override
        public DeviceProtocol createDeviceProtocol() {
            return null;
        }
    };

    /**
     * Records "name ok" or "name error code", so the assertions compare plain strings in firing
     * order.
     */
    private <T> ResultCallback<T> recorder(String name) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                events.add(name + " ok");
            }

            @Override
            public void onError(int code, String error) {
                events.add(name + " error " + code);
            }
        };
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task that falls
     * due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void deviceInfoAndPairingTimeOutUnlessTheDeviceAnswers() {
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.uuid = "uuid";
        delegate.fetchDeviceInfo(request, recorder("info"));
        // Ten seconds with no answer are enough for the info request to fail with code 100.
        idle(10);
        assertEquals(Arrays.asList("info error 100"), events);

        // An answer in time cancels the timer and carries the device's reply.
        DeviceInfoResult[] answer = new DeviceInfoResult[1];
        delegate.fetchDeviceInfo(request, new ResultCallback<DeviceInfoResult>() {
            @Override
            public void onSuccess(DeviceInfoResult result) {
                answer[0] = result;
            }

            @Override
            public void onError(int code, String error) {
                events.add("late error " + code);
            }
        });
        DeviceInfoRep rep = new DeviceInfoRep();
        rep.devId = "dev";
        rep.authKey = "auth";
        rep.newAuthKey = "new";
        rep.deviceVersion = "1.2";
        // The reply comes before any idling; events still holds one entry at the pairing check, so
        // no late error fired.
        delegate.notifyDeviceInfoSuccess(rep);
        idle(10);
        assertEquals("dev", answer[0].devId);

        PairRequest pair = new PairRequest();
        pair.authKey = "pairKey";
        delegate.pairDevice(pair, recorder("pair"));
        // Nothing after 29 seconds, error 101 after 30: the pairing timeout is over 29 and at most
        // 30 seconds.
        idle(29);
        assertEquals(1, events.size());
        idle(1);
        assertEquals(Arrays.asList("info error 100", "pair error 101"), events);
        // The pairing key stays on the session even though the pairing then timed out.
        assertEquals("pairKey", delegate.mDeviceSession.authKey);
    }

    @Test
    public void eachOtaStepRearmsTheStepTimer() {
        // The expected list shows onOtaReady reported with -1 before any percent.
        delegate.setOtaCallbacks(null, new OtaStatusCallback() {
            @Override
            public void onOtaPercentUpdate(int percent) {
                events.add("percent " + percent);
            }

            @Override
            public void onOtaReady(int packageLen) {
                events.add("ready " + packageLen);
            }

            @Override
            public void onOtaSuccess(int otaType) {
                events.add("success " + otaType);
            }

            @Override
            public void onOtaError(int code, String msg) {
                events.add("error " + code);
            }
        });
        idle(10);
        // Each 10-second gap stays below the step timeout, because every percent rearms the timer.
        delegate.notifyOtaPercent(40);
        idle(10);
        // A repeated percent is not reported again but still keeps the update alive.
        delegate.notifyOtaPercent(40);
        idle(10);
        delegate.notifyOtaPercent(80);
        // Percent 80 came at 30 s; no error after 14 more seconds, error 102 after 15, so a step
        // may last over 14 and at most 15 seconds.
        idle(14);
        assertEquals(Arrays.asList("ready -1", "percent 40", "percent 80"), events);
        idle(1);
        assertEquals(Arrays.asList("ready -1", "percent 40", "percent 80", "error 102"), events);

        // Passes the delegate's stored status callback back in, so the same recorder keeps
        // receiving events.
        delegate.setOtaCallbacks(null, delegate.otaStatusCallback);
        delegate.notifyOtaSuccess(1);
        idle(20);
        // Twenty idle seconds after success add no error, so success stops the step timer.
        assertEquals("success 1", events.get(events.size() - 1));
    }
}
