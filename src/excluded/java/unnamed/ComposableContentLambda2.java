/*
 * Supplies three pieces of composable content for one ViewState, chosen by index. Index 0 collects
 * the view state's observable values and renders the result screen through ViewUtils4.render, with
 * click callbacks bound to the view state and its presenter. Index 1 wraps a new index-0 lambda in
 * TemplateResolver15.provider, and any other index wraps a new index-1 lambda in
 * TemplateResolver13, so the outermost lambda nests the other two. Each level passes the inner
 * lambda through QuarkUtils.rememberKeyed with its own fixed key, and each branch first checks the
 * changed flags and may skip rendering.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ViewState state;
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the outermost wrapper.
     */
    public final byte index;

    public ComposableContentLambda2(ViewState viewState, byte b) {
        super(2);
        this.index = b;
        this.state = viewState;
    }

    /**
     * invoke takes the composer and the changed flags as untyped arguments, unboxes the flags from
     * a Number and always returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte index = this.index;
        ViewState state = this.state;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ViewState viewState = this.state;
                Presenter presenter = viewState.presenter;
                b0n composerImpl;
                // When the flags masked with 0xb equal 2 and B() on the composer passes, only U()
                // is called and nothing is drawn; the cast to b0n happens only when the mask test
                // holds.
                if ((changed & 0xb) == 2 && (composerImpl = (b0n) composer).B()) {
                    composerImpl.U();
                } else {
                    // Each observable of the view state becomes a TabState through
                    // SharedUtils2.collectStateWithLifecycle with flag 8; the error value comes
                    // from the third slot of errorHolder.
                    TabState resultState = SharedUtils2.collectStateWithLifecycle(viewState.resultState, composer, 8);
                    TabState widthPx = SharedUtils2.collectStateWithLifecycle(viewState.widthPx, composer, 8);
                    TabState heightPx = SharedUtils2.collectStateWithLifecycle(viewState.heightPx, composer, 8);
                    TabState isLoading = SharedUtils2.collectStateWithLifecycle(viewState.isLoading, composer, 8);
                    TabState isTranslating = SharedUtils2.collectStateWithLifecycle(viewState.isTranslating, composer, 8);
                    TabState isSwapped = SharedUtils2.collectStateWithLifecycle(viewState.isSwapped, composer, 8);
                    TabState isCopyEnabled = SharedUtils2.collectStateWithLifecycle(viewState.isCopyEnabled, composer, 8);
                    TabState showFeedback = SharedUtils2.collectStateWithLifecycle(viewState.showFeedback, composer, 8);
                    TabState showRetake = SharedUtils2.collectStateWithLifecycle(viewState.showRetake, composer, 8);
                    TabState sourceText = SharedUtils2.collectStateWithLifecycle(viewState.sourceText, composer, 8);
                    TabState targetText = SharedUtils2.collectStateWithLifecycle(viewState.targetText, composer, 8);
                    TabState modeState = SharedUtils2.collectStateWithLifecycle(viewState.modeState, composer, 8);
                    TabState errorState = SharedUtils2.collectStateWithLifecycle((ObservableState) ((MultiHolder) viewState.errorHolder).third, composer, 8);
                    TabState language = SharedUtils2.collectStateWithLifecycle(viewState.language, composer, 8);
                    // Boolean and Number values are unboxed, so those states must hold non-null
                    // values; the error and language values are passed on without unboxing.
                    RecognitionResult result = (RecognitionResult) resultState.getValue();
                    ResultMode mode = (ResultMode) modeState.getValue();
                    boolean translating = (Boolean) isTranslating.getValue();
                    boolean swapped = (Boolean) isSwapped.getValue();
                    boolean copyEnabled = (Boolean) isCopyEnabled.getValue();
                    Integer error = (Integer) errorState.getValue();
                    String languageValue = (String) language.getValue();
                    // Each callback binds a method name to its receiver, the view state or the
                    // presenter, and carries its own byte tag, with tags 2 through 15 spread over
                    // the callbacks passed to render.
                    ReceiverCallbackFunction2 copyClick = new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleCopyClick", "handleCopyClick()V", 0, (byte) 7);
                    ReceiverCallbackFunction2 translateClick = new ReceiverCallbackFunction2(0, presenter, Presenter.class, "onClickTranslateText", "onClickTranslateText()V", 0, (byte) 8);
                    ReceiverCallbackFunction2 shareClick = new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleShareClick", "handleShareClick()V", 0, (byte) 9);
                    ReceiverCallbackFunction2 downloadClick = new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleDownloadClick", "handleDownloadClick()V", 0, (byte) 10);
                    ReceiverCallbackFunction2 feedbackRequest = new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleFeedbackRequest", "handleFeedbackRequest()V", 0, (byte) 11);
                    ReceiverCallbackFunction2 positiveFeedback = new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handlePositiveFeedback", "handlePositiveFeedback()V", 0, (byte) 12);
                    ReceiverCallbackFunction2 negativeFeedback = new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleNegativeFeedback", "handleNegativeFeedback()V", 0, (byte) 13);
                    // handleFeedbackRequest is bound twice, with tags 11 and 14, for two render
                    // parameters; width and height are converted to int, and sourceLang and
                    // targetLang are read straight from the view state rather than from collected
                    // state.
                    ViewUtils4.render(result, mode, translating, swapped, copyEnabled, error, languageValue, copyClick, translateClick, shareClick, downloadClick, feedbackRequest, positiveFeedback, negativeFeedback,
                            new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleFeedbackRequest", "handleFeedbackRequest()V", 0, (byte) 14),
                            new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleRecognizeButtonClicked", "handleRecognizeButtonClicked()V", 0, (byte) 15),
                            new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleRetakeButtonClicked", "handleRetakeButtonClicked()V", 0, (byte) 2),
                            new ReceiverCallbackFunction2(0, viewState, ViewState.class, "handleToggleResultModeButtonClicked", "handleToggleResultModeButtonClicked()V", 0, (byte) 3),
                            (String) sourceText.getValue(), (String) targetText.getValue(),
                            new ActionCallback(viewState, (byte) 0), new ActionCallback(viewState, (byte) 1),
                            new ReceiverCallbackFunction2(0, presenter, Presenter.class, "onBackPressed", "onBackPressed()V", 0, (byte) 4),
                            new ReceiverCallbackFunction2(0, presenter, Presenter.class, "onClickRotate", "onClickRotate()V", 0, (byte) 5),
                            new ReceiverCallbackFunction2(0, presenter, Presenter.class, "onSwapLangs", "onSwapLangs()V", 0, (byte) 6),
                            ((Number) widthPx.getValue()).intValue(), ((Number) heightPx.getValue()).intValue(),
                            (Boolean) isLoading.getValue(), (Boolean) showFeedback.getValue(), (Boolean) showRetake.getValue(),
                            viewState.sourceLang, viewState.targetLang, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                b0n composerImpl;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (b0n) composer).B()) {
                    composerImpl.U();
                } else {
                    // Builds a fresh index-0 lambda over the same state and passes what
                    // rememberKeyed returns for the fixed key to the template provider with flag
                    // 6.
                    unnamed.TemplateResolver15.provider.render(QuarkUtils.rememberKeyed(-1640924506, new ComposableContentLambda2(state, (byte) 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Reached for every index other than 0 and 1.
            default: {
                Composer composer = (Composer) composerArg;
                b0n composerImpl;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (b0n) composer).B()) {
                    composerImpl.U();
                } else {
                    // Wraps index-1 content the same way with its own key, completing the nesting
                    // from outer wrapper to template to screen.
                    unnamed.TemplateResolver13.render(QuarkUtils.rememberKeyed(1515967774, new ComposableContentLambda2(state, (byte) 1), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
