/*
 * Builds one shared video-record capture configuration at class load, with priority 5,
 * VIDEO_RECORD mode and default encoder and quality. It also exposes fixed 30 and 120
 * frames-per-second ranges.
 */
package unnamed;

import android.util.Range;

public final class VideoRecordConfig {

    public static final CaptureConfig captureConfig;

    public static final Range frameRateRange30;
    public static final Range frameRateRange120;

    static {

        RecordMode recordMode = RecordMode.VIDEO_RECORD;

        CloseableVisitor optionsMap = new CloseableVisitor();

        // Lower and upper bounds are equal, so each range pins one frame rate rather than a span.
        frameRateRange30 = new Range(30, 30);
        frameRateRange120 = new Range(120, 120);

        CaptureConfigBuilder builder = new CaptureConfigBuilder(optionsMap);

        MutableOptions options = builder.options;
        options.insert(CaptureKeys.PRIORITY, 5);
        options.insert(CaptureKeys.RECORD_MODE, recordMode);
        options.insert(CaptureConfig.ENCODER, EncoderValues.DEFAULT);
        options.insert(QualityKeys.QUALITY, QualityPreset.DEFAULT);

        captureConfig = builder.build();
    }

}
