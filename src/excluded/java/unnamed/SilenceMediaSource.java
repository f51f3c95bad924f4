/*
 * Media source that builds, once per class load, a shared raw stereo format and media item, and
 * publishes a fixed timeline whose length is timeUs. b and c read and replace the current item
 * under the instance lock. y wraps that item and timeUs in a FixedTimeline and passes it to z. k
 * answers each period request with a new PcmSampleStream. A, g and v do nothing.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SilenceMediaSource extends xq5 {
    public static final androidx.media3.common.b silenceFormat;
    public static final MediaSourceItem silenceMediaItem;
    public static final byte[] silenceBuffer;
    /**
     * Read and written only through the synchronized b and c here, so y, which reads it via b,
     * sees the item most recently set by c.
     */
    public MediaSourceItem mediaItem;
    public long timeUs;

    @Override
    public final void A() {
    }

    @Override
    public final synchronized MediaSourceItem b() {
        return mediaItem;
    }

    @Override
    public final synchronized void c(MediaSourceItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final void g() {
    }

    @Override
    public final PeriodHandle k(PeriodKey id, SynthesisRequest allocator, long startPositionUs) {
        Object trackGroups = PcmSampleStream.EMPTY_TRACK_GROUPS;
        long startUs = this.timeUs;
        PcmSampleStream pcmSampleStream = new PcmSampleStream();
        pcmSampleStream.durationUs = startUs;
        pcmSampleStream.sampleQueues = new ArrayList();
        Logger6.log();
        return pcmSampleStream;
    }

    @Override
    public final void v(PeriodHandle mediaPeriod) {
    }

    @Override
    public final void y(ItemEventListener mediaTransferListener) {
        // The timeline is rebuilt from the current timeUs and item on each call, so a later c only
        // shows up after y runs again.
        this.z(new FixedTimeline(this.timeUs, true, false, this.b()));
    }

    static {
        // The format has to be built first, because the media item's request metadata below takes
        // its type string from silenceFormat.n.
        AudioFormatBuilder bVar = new AudioFormatBuilder();
        bVar.mimeType = MimeTypeUtils.normalize("audio/raw");
        bVar.channelCount = 2;
        bVar.sampleRate = 44100;
        bVar.encoding = 2;

        silenceFormat = bVar.build();
        ClipSettingsBuilder builder = new ClipSettingsBuilder();
        ImmutableList.of();
        ImmutableList defaultMetadata = ImmutableList.of();
        RequestDetails mediaMetadata = RequestDetails.EMPTY;
        String str = silenceFormat.n;

        PlaybackSpec requestMetadata = null;
        Uri uri = Uri.EMPTY;

        // When a URI is present, the request metadata gets the format's type string, an empty list
        // and the empty default metadata list.
        if (uri != null) {
            List emptyList = Collections.EMPTY_LIST;
            requestMetadata = new PlaybackSpec(uri, str, null, null, emptyList, null, defaultMetadata, -9223372036854775807L);
        }

        Object obj = MediaSourceItem.DEFAULT;
        ClipSettings playlistMetadata = new ClipSettings(builder);
        LiveSettings liveConfiguration = new LiveSettings();
        liveConfiguration.targetOffset = -9223372036854775807L;
        liveConfiguration.minOffset = -9223372036854775807L;
        liveConfiguration.maxOffset = -9223372036854775807L;
        liveConfiguration.minSpeed = -3.4028235E38f;
        liveConfiguration.maxSpeed = -3.4028235E38f;
        Logger6.log();
        ItemMetadata defaultPolicy = ItemMetadata.EMPTY;

        silenceMediaItem = new MediaSourceItem("SilenceMediaSource", playlistMetadata, requestMetadata, liveConfiguration, defaultPolicy, mediaMetadata);
        // Java fills the new 4096-byte array with zeros.
        silenceBuffer = new byte[4096];
    }
}
