package unnamed;

// Single boolean check for Amazon TV devices (models AFTM and AFTB)
public abstract class AmazonTvDetector {

    /**
     * Computed once at class load; the manufacturer must match exactly, case included.
     */
    public static final boolean isAmazonTv =
            "Amazon".equals(android.os.Build.MANUFACTURER)
                    && ("AFTM".equals(android.os.Build.MODEL) || "AFTB".equals(android.os.Build.MODEL));
}
