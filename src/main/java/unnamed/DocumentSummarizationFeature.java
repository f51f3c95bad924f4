/*
 * Builds the document_summarization feature flag with a symbols threshold defaulting to 300 and
 * four bypass switches. The docviewer switch defaults to false and the other three to true. The
 * flag is registered, then given its default state.
 */
package unnamed;

public abstract class DocumentSummarizationFeature {
    public static final BooleanFlag documentSummarizationFlag;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("document_summarization", "DocumentSummarization");
        AppUtils2.setEntries(flag,
            new IntParam("document_summarization_symbols_threshold", 300),
            new BoolParam("bypass_docviewer_sample_retrieving", false),
            new BoolParam("bypass_google_docs_sample_retrieving", true),
            new BoolParam("bypass_pdfium_sample_retrieving", true),
            new BoolParam("bypass_yandex_docs_sample_retrieving", true)
        );
        flag.register();
        flag.defaultState = FeatureState2.ENABLED_IN_CANARY_BROTEAM;
        documentSummarizationFlag = flag;
    }
}
