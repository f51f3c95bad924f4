/*
 * Shared implementation of many small interfaces, with channelId picking the variant. Most of it
 * records metrics: each record method copies its arguments into a task object, and the task's
 * constructor byte selects the histogram kind. The method then calls Logger6.ensureInitialized and
 * hands the task to runOnUiThread. The remaining members answer hit-testing and node queries,
 * forward reports and failures to app-wide helpers, and return fixed flags. Static helpers build a
 * confirmation dialog and a device-info map.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.vk.push.core.remote.config.omicron.OmicronEnvironment;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.task.PostTask;

public class ChannelLogger implements MetricsRecorder, HitTestSource, ResultCallback, NodePredicate, ActivationListener, FeatureToggle, SessionFactory, OmicronEnvironment, ValueReporter, RolloutFactory, kotlin.coroutines.g {

    // Selects the variant of this shared implementation; name() maps it to an environment.
    public final byte channelId;

    /**
     * Writes the uid plus seven install, update and start times into map, replacing any values
     * already stored under these keys. Each time goes through formatTimestamp, so it appears as
     * whole seconds or as the text "null".
     */
    public static void fillDeviceInfo(HashMap map) {
        DeviceIdentity deviceInfoProvider = DeviceIdentity.instance;
        InstallTimestamps appInfoProvider = InstallTimestamps.instance;
        map.put("uid", deviceInfoProvider.uid);
        map.put("first install timestamp", formatTimestamp(appInfoProvider.firstInstallTime));
        map.put("last install timestamp", formatTimestamp(appInfoProvider.lastInstallTime));
        map.put("first update timestamp", formatTimestamp(appInfoProvider.firstUpdateTime));
        map.put("last update timestamp", formatTimestamp(appInfoProvider.lastUpdateTime));
        map.put("first start timestamp", formatTimestamp(appInfoProvider.firstStartTime));
        map.put("last start timestamp", formatTimestamp(appInfoProvider.lastStartTime));
        map.put("last update start timestamp", formatTimestamp(appInfoProvider.lastUpdateStartTime));
    }

    public static void showConfirmDialog(DialogInterface.OnClickListener listener) {
        Activity activeActivity = ApplicationStatus.d;
        // With no current activity from ApplicationStatus, no dialog is shown and the listener is
        // never called.
        if (activeActivity == null) return;
        DialogBuilder builder = new DialogBuilder(activeActivity, (byte) 0);
        builder.setTitle(2132084135);
        builder.setMessage(2132084134);
        builder.setNegativeButton(2132084132, null);
        // Only the positive button reports to listener; the negative button is given no listener.
        builder.setPositiveButton(2132084133, listener);
        builder.create().show();
    }

    // Converts milliseconds to seconds; -1 and 0 mean that no time is known.
    public static String formatTimestamp(long millis) {
        if (millis == -1 || millis == 0) return "null";
        // Integer division drops the remainder, so 1999 becomes "1" and 999 becomes "0".
        return Long.toString(millis / 1000);
    }

    /**
     * When AppUtils.isMainThread() returns true, the runnable is posted through PostTask with 0
     * and runs later. Otherwise it runs at once on the calling thread, before this method returns.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (AppUtils.isMainThread()) {
            PostTask.c(runnable, 0);
        } else {
            runnable.run();
        }
    }

    /**
     * Default variant: channelId 1, which name() reports as "RELEASE".
     */
    public ChannelLogger() {
        this.channelId = 1;
        androidx.compose.runtime.a.g();
        androidx.compose.runtime.a.b(16);
    }

    /**
     * Keeps the given variant without the extra runtime calls made by the no-argument constructor.
     */
    public ChannelLogger(byte channelId) {
        this.channelId = channelId;
    }

    /**
     * Converts position into the coordinator's local space and hit-tests from there. It always
     * passes NodeCoordinator.secondarySource and a type of 1, so the given type is not forwarded,
     * while isInLayer is.
     */
    @Override
    public void hitTestChild(DensityProvider densityProvider, long position, HitTestResult hitResult, int type, boolean isInLayer) {
        ActivityHolder activityHolder = densityProvider.holder;
        NodeCoordinator nodeCoordinator = (NodeCoordinator) activityHolder.value;
        PolymorphicDispatcher polymorphicScopeTracker = NodeCoordinator.primarySource;
        long localPosition = nodeCoordinator.toLocalPosition(position);
        ((NodeCoordinator) activityHolder.value).hitTest(NodeCoordinator.secondarySource, localPosition, hitResult, 1, isInLayer);
    }

    @Override
    public boolean shouldHitTestChildren(DensityProvider densityProvider) {
        NodeProperties properties = densityProvider.getProperties();
        return !(properties != null && properties.blocksChildren);
    }

    /**
     * The fixed answers below, false flags and priority 0, are the same for every channelId.
     */
    public boolean isRequired() {
        return false;
    }

    public int getPriority() {
        return 0;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isExperimental() {
        return false;
    }

    /**
     * Uses TimeSampleTask variant 1; recordShortTimes fills the same fields with variant 0, so
     * only that byte tells the two apart.
     */
    @Override
    public void recordMediumTimes(String name, long duration, TimeUnit unit) {
        TimeSampleTask task = new TimeSampleTask((byte) 1);
        task.name = name;
        task.unit = unit;
        task.duration = duration;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    /**
     * Forwards the arguments unchanged to the AppContext2 singleton.
     */
    @Override
    public void report(String key, String value, boolean flag) {
        AppContext2.getInstance().report(key, value, flag);
    }

    /**
     * Count variant 1; recordCount uses 0 and recordLargeCount uses 2, with identical fields.
     */
    @Override
    public void recordSmallCount(int sample, String name) {
        CountSampleTask task = new CountSampleTask((byte) 1);
        task.name = name;
        task.sample = sample;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public boolean isExcluded(LayoutNode layoutNode) {
        return false;
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    @Override
    public void recordShortTimes(String name, long duration, TimeUnit unit) {
        TimeSampleTask task = new TimeSampleTask((byte) 0);
        task.name = name;
        task.unit = unit;
        task.duration = duration;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    /**
     * Linear counts use CountRangeTask variant 1 and recordCustomCounts uses variant 0, so both
     * share one task class and differ only in that byte.
     */
    @Override
    public void recordLinearCounts(String name, int sample, int min, int max, int bucketCount) {
        CountRangeTask task = new CountRangeTask((byte) 1);
        task.name = name;
        task.sample = sample;
        task.min = (byte) min;
        task.max = max;
        task.bucketCount = (short) bucketCount;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    /**
     * Long times go into a CompactTimeTask, a different task class from the CustomTimeTask that
     * recordCustomTimes fills.
     */
    @Override
    public void recordLongTimes(String name, long duration, long min, long max, TimeUnit unit, int bucketCount) {
        CompactTimeTask task = new CompactTimeTask();
        task.name = name;
        task.unit = unit;
        task.duration = duration;
        task.hasMin = (((int) min) & 1) != 0;
        task.max = (int) max;
        task.bucketCount = (byte) bucketCount;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public SearchSession createSession(SearchLauncher3 launcher) {
        return new BasicSearchSession((byte) 1);
    }

    /**
     * The three SampleTask recorders differ only in the final byte: 0 here, 1 for sparse and 2 for
     * scaled. Unlike the other recorders, they skip Logger6.ensureInitialized.
     */
    @Override
    public void recordSample(int sample, String name) {
        runOnUiThread(new SampleTask(name, sample, (byte) 0));
    }

    @Override
    public void recordCustomTimes(String name, long duration, long min, long max, TimeUnit unit, int bucketCount) {
        CustomTimeTask task = new CustomTimeTask();
        task.name = name;
        task.unit = unit;
        task.duration = duration;
        task.min = min;
        task.max = max;
        task.bucketCount = bucketCount;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean interceptOutOfBoundsEvents(HitTestResult hitResult, DensityProvider densityProvider) {
        return false;
    }

    @Override
    public void recordSparseSample(int sample, String name) {
        runOnUiThread(new SampleTask(name, sample, (byte) 1));
    }

    /**
     * Maps channelId 15, 16 and 17 to DEV, ALPHA and BETA; any other value, including the default
     * 1, gives RELEASE.
     */
    @Override
    public String name() {
        return switch(this.channelId) {
            case 15 -> "DEV";
            case 16 -> "ALPHA";
            case 17 -> "BETA";
            default -> "RELEASE";
        };
    }

    @Override
    public void recordScaledSample(int sample, String name) {
        runOnUiThread(new SampleTask(name, sample, (byte) 2));
    }

    /**
     * Failures are passed to AppUtils.reportOnMainThread; onSuccess and both activation callbacks
     * do nothing.
     */
    @Override
    public void onFailure(Throwable error) {
        AppUtils.reportOnMainThread(error);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onActivated(ActivationSource source, ActivationInfo activationInfo) {
    }

    @Override
    public void recordLargeCount(int sample, String name) {
        CountSampleTask task = new CountSampleTask((byte) 2);
        task.name = name;
        task.sample = sample;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public void recordCustomCounts(String name, int sample, int min, int max, int bucketCount) {
        CountRangeTask task = new CountRangeTask((byte) 0);
        task.name = name;
        task.sample = sample;
        task.min = (byte) min;
        task.max = max;
        task.bucketCount = (short) bucketCount;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onDeactivated(ActivationSource source, ActivationInfo activationInfo) {
    }

    /**
     * Boolean samples use BooleanSampleTask variant 2.
     */
    @Override
    public void recordBoolean(String name, boolean value) {
        BooleanSampleTask task = new BooleanSampleTask((byte) 2);
        task.name = name;
        task.value = value;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    @Override
    public void recordEnumeration(int sample, int boundary, String name) {
        EnumSampleTask task = new EnumSampleTask();
        task.name = name;
        task.sample = sample;
        task.boundary = (byte) boundary;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }

    /**
     * A node matches when its NodeCoordinator, resolved through MediaTypeParser with false, passes
     * CoroutineLauncher2.isPresent.
     */
    @Override
    public boolean matches(LayoutNode layoutNode) {
        return CoroutineLauncher2.isPresent(MediaTypeParser.resolve(VoiceReaderSupport.getNodeCoordinator(layoutNode), false));
    }

    @Override
    public void recordCount(int sample, String name) {
        CountSampleTask task = new CountSampleTask((byte) 0);
        task.name = name;
        task.sample = sample;

        Logger6.ensureInitialized();
        runOnUiThread(task);
    }
}
