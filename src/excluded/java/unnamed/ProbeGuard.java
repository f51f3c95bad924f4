/*
 * Centers on one mutable boolean, enabled. As a latch, the await methods block on this object's
 * monitor until burnProbe or tryAcquire sets it and calls notifyAll, and reset clears it. Other
 * methods read it to choose a pixel format, a join separator, an "@" prefix, whether to inspect
 * camera requests and whether to mark a stream source. One constructor derives it from header
 * bits, and two static helpers decode bounded bitmaps and rebuild a capture bundle with flash off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProbeGuard implements ToggleSource, TagSource, LabelSource {

    public boolean enabled;

    public static final ProbeGuard ENABLED;

    public static final ProbeGuard DISABLED;

    public static final ProbeGuard INACTIVE;

    public static volatile ProbeGuard instance;

    public static ProbeGuard shared;

    public static final Object LOCK = new Object();

    public static final Bitmap.Config PREFERRED_CONFIG = Bitmap.Config.RGB_565;

    static {
        ENABLED = new ProbeGuard(true);
        DISABLED = new ProbeGuard(false);
        INACTIVE = new ProbeGuard(false);
    }

    public ProbeGuard(CacheMetadataStore cacheMetadataStore) {
        // Takes its starting value from the boolean stored under FlagKeys.ENABLED_KEY in the
        // store's holder.
        this.enabled = ((ConfigHolder) cacheMetadataStore.holder).getBoolean(FlagKeys.ENABLED_KEY);
    }

    public ProbeGuard() {
        this.enabled = true;
    }

    public ProbeGuard(int i) {
    }

    public ProbeGuard(boolean enabled, boolean unusedFlag) {
        this.enabled = enabled;
    }

    public ProbeGuard(boolean z) {
        this.enabled = z;
    }

    /**
     * Decodes in two passes: bounds first to learn the native size, then a target that keeps
     * aspect ratio inside the requested box, where a zero side is unconstrained and both zero mean
     * native size. Example: 4000x3000 requested at 1000x1000 targets 1000x750.
     */
    public static final Bitmap access$decodeScaled(ProbeGuard probeGuard, byte[] bArr, int requestedWidth, int requestedHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int fittedWidth;
        if (requestedWidth == 0 && requestedHeight == 0) {
            fittedWidth = imageWidth;
        } else if (requestedWidth == 0) {
            fittedWidth = (int) (imageWidth * ((double) requestedHeight / imageHeight));
        } else if (requestedHeight != 0) {
            double aspect = (double) imageHeight / imageWidth;
            double maxHeight = requestedHeight;
            // Width shrinks only when height is the binding side; in the example 1000*0.75=750
            // fits within 1000, so width stays 1000.
            if (requestedWidth * aspect > maxHeight) {
                fittedWidth = (int) (maxHeight / aspect);
            } else {
                fittedWidth = requestedWidth;
            }
        } else {
            fittedWidth = requestedWidth;
        }
        // At least one pixel, so createScaledBitmap gets a valid size and the ratios below stay
        // finite.
        int targetWidth = Math.max(1, fittedWidth);
        int fittedHeight = requestedHeight;
        if (requestedHeight == 0 && requestedWidth == 0) {
            fittedHeight = imageHeight;
        } else if (requestedHeight == 0) {
            fittedHeight = (int) (imageHeight * ((double) requestedWidth / imageWidth));
        } else if (requestedWidth != 0) {
            double aspect = (double) imageWidth / imageHeight;
            double maxWidth = requestedWidth;
            // In the example 1000*(4000/3000)=1333 exceeds 1000, so height becomes 1000/1.333=750.
            if (requestedHeight * aspect > maxWidth) {
                fittedHeight = (int) (maxWidth / aspect);
            }
        }
        int targetHeight = Math.max(1, fittedHeight);
        options.inJustDecodeBounds = false;
        // RGB_565 stores two bytes per pixel with no alpha; with the flag clear the platform
        // default applies.
        if (probeGuard.enabled) {
            options.inPreferredConfig = PREFERRED_CONFIG;
        }
        // The smaller ratio keeps subsampling from shrinking either side below its target; in the
        // example both ratios are 4.
        double scale = Math.min((double) imageWidth / targetWidth, (double) imageHeight / targetHeight);
        // Largest power of two not above the downscale factor
        int sampleSize = 1;
        // Scale 4 steps 1, 2, 4 and stops because 8 exceeds 4; scale 3.9 stops at 2.
        while (sampleSize * 2 <= scale) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
        if (decodeByteArray == null) {
            return null;
        }
        if (decodeByteArray.getWidth() <= targetWidth && decodeByteArray.getHeight() <= targetHeight) {
            return decodeByteArray;
        }
        // Reached only when the decode exceeds the target, so the scaled bitmap is a new object
        // and the larger one can be recycled.
        Bitmap scaled = Bitmap.createScaledBitmap(decodeByteArray, targetWidth, targetHeight, true);
        decodeByteArray.recycle();
        return scaled;
    }

    /**
     * Copies the input's template type, surfaces and options into a new builder, then adds one
     * option setting CaptureRequest.FLASH_MODE to 0, which is FLASH_MODE_OFF.
     */
    public static CaptureBundle applyFlashMode(CaptureBundle captureBundle) {
        CaptureBundleBuilder builder = new CaptureBundleBuilder();
        builder.templateType = captureBundle.templateType;
        Iterator<DeferrableSurface> it = Collections.unmodifiableList(captureBundle.surfaces).iterator();
        while (it.hasNext()) {
            builder.addSurface(it.next());
        }
        builder.addOptions(captureBundle.options);
        OptionsBuilder mutableOptions = OptionsBuilder.create();
        mutableOptions.insert(CaptureOption.of(CaptureRequest.FLASH_MODE), 0);
        builder.addOptions(new CaptureOption((byte) 15, OptionsImpl.build(mutableOptions)));
        return builder.build();
    }

    /**
     * The loop re-checks after each wake-up, so spurious wake-ups or notifications while the flag
     * is still false keep waiting.
     */
    public synchronized void awaitEnabled() throws InterruptedException {
        while (!this.enabled) {
            wait();
        }
    }

    /**
     * Interruptions don't end this wait; they are remembered and the interrupt status is restored
     * once the flag is true.
     */
    public synchronized void awaitEnabledUninterruptibly() {
        boolean interrupted = false;
        while (!this.enabled) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Sets the flag and wakes all waiters whatever its prior value; reason only appears in the log
     * line written on a false-to-true change.
     */
    public synchronized void burnProbe(String reason) {
        if (!this.enabled) {
            LogUtils.log(3, "Relay:ProbeGuard", null,
                    "probe burned (" + reason + ") \u2014 no further probe until this object dies");
        }
        this.enabled = true;
        notifyAll();
    }

    public synchronized void reset() {
        this.enabled = false;
    }

    /**
     * This and the other three plain getters read the flag without the monitor; isEnabledSync
     * reads it under the lock.
     */
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.enabled;
    }

    public boolean isArmed() {
        return this.enabled;
    }

    public boolean isReady() {
        return this.enabled;
    }

    /**
     * Succeeds only on a false-to-true change, waking waiters, so one caller wins between resets;
     * returns false when already set.
     */
    public boolean tryAcquire() {
        synchronized (this) {
            if (this.enabled) {
                return false;
            }
            this.enabled = true;
            notifyAll();
            return true;
        }
    }

    @Override
    public String joinTags(List list) {
        // The flag picks the separator through CommonUiUtils.newlineOrSpace; an empty list returns
        // an empty string without joining.
        String separator = CommonUiUtils.newlineOrSpace(enabled);
        return list.isEmpty() ? "" : CollectionsKt.Z(list, separator, null, null, new SwitchingLambda3((byte) 10), 30);
    }

    @Override
    public String joinLabels(List list) {
        String separator = CommonUiUtils.newlineOrSpace(enabled);
        return list.isEmpty() ? "" : CollectionsKt.Z(list, separator, null, null, new SwitchingLambda3((byte) 11), 30);
    }

    @Override
    public String formatTag(String str) {
        return null;
    }

    @Override
    public WrappedProbe wrapRequest(AnnotatedString annotatedString) {
        String str = annotatedString.text;
        // Only empty text with the flag clear skips the "@" prefix; the adjuster records that
        // choice with offset 1 for the added character.
        boolean hasPrefix = this.enabled || str.length() > 0;
        String concat = hasPrefix ? StringFormat.withPrefix("@", str) : "";
        OffsetAdjuster offsetAdjuster = new OffsetAdjuster();
        offsetAdjuster.enabled = hasPrefix;
        offsetAdjuster.offset = 1;
        Logger6.flush();
        return new WrappedProbe(new AnnotatedString(6, concat, null), offsetAdjuster);
    }

    public synchronized boolean isEnabledSync() {
        return this.enabled;
    }

    /**
     * True only when the flag and exposureCompensation are both set and some request has
     * FLASH_MODE 2, FLASH_MODE_TORCH; requests lacking the key are skipped.
     */
    public boolean hasFlashOn(ArrayList<CaptureRequest> captureRequests, boolean exposureCompensation) {
        if (!this.enabled || !exposureCompensation) {
            return false;
        }
        for (CaptureRequest request : captureRequests) {
            Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same gating; a request matches when CONTROL_AE_MODE is 2 or 3, the ON_AUTO_FLASH and
     * ON_ALWAYS_FLASH modes.
     */
    public boolean hasAutoExposure(ArrayList<CaptureRequest> requests, boolean checkFlag) {
        if (!this.enabled || !checkFlag) return false;

        for (CaptureRequest request : requests) {
            Integer mode = request.get(CaptureRequest.CONTROL_AE_MODE);
            if (mode != null && (mode == 2 || mode == 3)) {
                return true;
            }
        }
        return false;
    }

    public StreamSource2 applyLowLight(final StreamSource2 sourceInfo, final CaptureContext captureContext) {
        // The input comes back unchanged unless the flag is set, lowLightMode passes
        // LowLightUtils.isLowLight and the source has start 0 and end -1.
        if (enabled
                && LowLightUtils.isLowLight(captureContext.settings.lowLightMode)) {

            if (sourceInfo.start == 0L && sourceInfo.end == -1L) {
                StreamSourceBuilder builder = sourceInfo.toBuilder();
                // OR keeps existing bits, so flags 4 becomes 5 and flags 1 stays 1.
                builder.flags = sourceInfo.flags | 1;
                return builder.build();
            }
        }
        return sourceInfo;
    }

    /**
     * Requires header type 6 or 3 and sets the flag from leading buffer bits: a first bit of 1
     * gives false; otherwise a two-bit scanType and a bit follow, and a clear bit gives true. Then
     * scanType 0 or 3 gives true, and other values read an 8-bit field, true when non-zero.
     */
    public ProbeGuard(DecoderContext decoderContext, ImageHeader header) throws HeaderParseException {
        boolean result;
        boolean checkFlag = false;
        int type = header.type;
        ByteBuffer buffer = header.buffer;
        Assertions.check(type == 6 || type == 3);
        // Copies at most 4 bytes; the read-only view has its own position, so the header buffer's
        // position doesn't move.
        int available = Math.min(4, buffer.remaining());
        byte[] head = new byte[available];
        buffer.asReadOnlyBuffer().get(head);
        BitReader bitReader = new BitReader(head, available);
        decoderContext.getClass();
        UiHelpers6.failIf(false);
        if (bitReader.readBit()) {
            this.enabled = false;
            return;
        }
        int scanType = bitReader.readBits(2);
        boolean moreData = bitReader.readBit();

        UiHelpers6.failIf(false);

        if (!moreData) {
            this.enabled = true;
            return;
        }

        if (scanType == 3 || scanType == 0) {
            moreData = true;
        } else {
            moreData = bitReader.readBit();
        }
        bitReader.skipBit();
        UiHelpers6.failIf(!checkFlag);

        if (bitReader.readBit()) {
            UiHelpers6.failIf(!checkFlag);
            bitReader.skipBit();
        }
        UiHelpers6.failIf(checkFlag);
        if (scanType != 3) {
            bitReader.skipBit();
        }

        bitReader.skipBits(0);

        if (!(scanType == 2 || scanType == 0 || moreData)) {
            bitReader.skipBits(3);
        }

        if (scanType == 3 || scanType == 0) {
            result = true;
        } else {
            result = bitReader.readBits(8) != 0;
        }
        this.enabled = result;
    }
}
