/*
 * Holds one static boolean feature flag for the "google_docs_local_extractor" setting. The flag is
 * initialized before its state is assigned.
 */
package unnamed;

public abstract class GoogleDocsExtractorFlags {
    public static final BooleanFlag googleDocsExtractorFlag;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("google_docs_local_extractor", "GoogleDocsLocalExtractor");
        flag.init();
        flag.state = FeatureState2.ENABLED_IN_ABRO_CANARY_BROTEAM;
        googleDocsExtractorFlag = flag;
    }
}
