package com.yandex.attachments.base.config;

/**
 * The range of width-to-height ratios that a crop may take.
 */
public final class ForcedCropAspectRatio {
    public final float minAspectRatio;
    public final float maxAspectRatio;

    public ForcedCropAspectRatio(float minAspectRatio, float maxAspectRatio) {
        this.minAspectRatio = minAspectRatio;
        this.maxAspectRatio = maxAspectRatio;
    }
}
