/*
 * Builds, when invoked, one of five controllers for an LlmSpeechRecognizerViewImpl, picked by the
 * kind byte passed to the constructor. Each branch creates its controller and copies the child
 * views it needs into the controller's fields. Some branches also attach listeners or create lazy
 * helpers. Kind 0 builds a SwitchLanguageButtonController, 1 a SwitchLanguagePositionController, 2
 * an OnboardingDialogController, 3 a DisableOnRecognitionGroupController, and any other value a
 * SuggestCommandStatusController. Every call creates a new controller, so repeated invokes never
 * share one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmControlPanelView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmOnboardingDialogView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmSpeechRecognizerViewImpl;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmStatusView;
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmSuggestView;
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer;

public final class LlmViewProvider implements Function0 {
    /**
     * Must be assigned before invoke is called. Each branch reads its child views or view holder
     * from it, so a null view fails on the first field access.
     */
    public LlmSpeechRecognizerViewImpl view;
    /**
     * Fixed at construction and chooses the branch in invoke. Values 0 to 3 select specific
     * controllers. Any other value, including negative bytes, falls to the default branch.
     */
    public final byte kind;

    public LlmViewProvider(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0: the controller keeps the close button, the title and the button's
                // Resources, so the close button must be non-null.
                AppCompatImageButton appCompatImageButton = this.view.closeButton;
                TextView textView = this.view.titleText;
                SwitchLanguageButtonController switchLanguageButtonController = new SwitchLanguageButtonController();
                switchLanguageButtonController.closeButton = appCompatImageButton;
                switchLanguageButtonController.titleText = textView;
                switchLanguageButtonController.resources = appCompatImageButton.getResources();
                // PreviewDelegate kind 3 targets the new controller and is wrapped in a lazy with
                // LazyThreadSafetyMode.NONE. Its value is therefore computed on first read without
                // locking, and two threads must not make that first read at the same time.
                PreviewDelegate stateFactory = new PreviewDelegate((byte) 3);
                stateFactory.target = switchLanguageButtonController;
                Logger6.trace();
                switchLanguageButtonController.stateLazy = LazyFactory7.createLazy(kotlin.LazyThreadSafetyMode.NONE, stateFactory);
                // The listener is attached only after every field, including stateLazy, has been
                // set, so a click cannot reach a half-built controller.
                ViewCompatCache.setListener(appCompatImageButton, new ControllerClickListener(switchLanguageButtonController));
                Logger6.trace();
                return switchLanguageButtonController;
            }
            case 1: {
                // Kind 1: the position controller only receives references to the close button,
                // title, action button, control panel and the whole view. Nothing is registered or
                // deferred.
                AppCompatImageButton appCompatImageButton2 = this.view.closeButton;
                TextView textView2 = this.view.titleText;
                LlmControlPanelView llmControlPanelView = this.view.controlPanel;
                AppCompatImageButton actionButton = this.view.actionButton;
                SwitchLanguagePositionController positionController = new SwitchLanguagePositionController();
                positionController.closeButton = appCompatImageButton2;
                positionController.titleText = textView2;
                positionController.view = this.view;
                positionController.actionButton = actionButton;
                positionController.controlPanel = llmControlPanelView;
                Logger6.trace();
                return positionController;
            }
            case 2: {
                // Kind 2: the anchor and dialog views come from the view holder rather than from
                // the view itself.
                LlmViews llmViews = this.view.viewHolder;
                View anchorView = llmViews.onboardingAnchorView;
                LlmOnboardingDialogView dialogView = llmViews.onboardingDialogView;
                OnboardingDialogController dialogController = new OnboardingDialogController();
                dialogController.anchorView = anchorView;
                dialogController.dialogView = dialogView;
                // OnboardingDelegateProvider kind 0 targets the dialog controller and is wrapped
                // in a lazy that uses no locking.
                OnboardingDelegateProvider delegateProvider = new OnboardingDelegateProvider((byte) 0);
                delegateProvider.target = dialogController;
                Logger6.trace();
                LazyFactory7.createLazy(kotlin.LazyThreadSafetyMode.NONE, delegateProvider);
                Logger6.trace();
                return dialogController;
            }
            case 3: {
                // Kind 3: the array order is control panel, delete button, close button, then
                // title. The same array becomes the target of PreviewDelegate kind 1.
                View[] views = {this.view.controlPanel, this.view.deleteButton, this.view.closeButton, this.view.titleText};
                DisableOnRecognitionGroupController groupController = new DisableOnRecognitionGroupController();
                ArrayUtils.toList(views);
                PreviewDelegate viewsFactory = new PreviewDelegate((byte) 1);
                viewsFactory.target = views;
                Logger6.trace();
                LazyFactory7.createLazy(kotlin.LazyThreadSafetyMode.NONE, viewsFactory);
                return groupController;
            }
            default: {
                // Default branch: gathers the status text, the suggest container, two status views
                // and eight suggest views from the view and its holder.
                final LlmSpeechRecognizerViewImpl llmSpeechRecognizerViewImpl = this.view;
                LlmViews viewHolder = llmSpeechRecognizerViewImpl.viewHolder;
                TextView textView3 = viewHolder.statusTextView;
                SpeechRecognizerDrawableSuggestContainer speechRecognizerDrawableSuggestContainer = llmSpeechRecognizerViewImpl.suggestContainer;
                LlmStatusView llmStatusView = viewHolder.statusView;
                LlmSuggestView llmSuggestView = viewHolder.suggestView1;
                LlmSuggestView llmSuggestView2 = viewHolder.suggestView2;
                LlmSuggestView llmSuggestView3 = viewHolder.suggestView3;
                LlmSuggestView llmSuggestView4 = viewHolder.suggestView4;
                LlmSuggestView llmSuggestView5 = viewHolder.suggestView5;
                LlmSuggestView llmSuggestView6 = viewHolder.suggestView6;
                LlmSuggestView llmSuggestView7 = viewHolder.suggestView7;
                LlmSuggestView llmSuggestView8 = viewHolder.extraSuggestView;
                LlmStatusView llmStatusView2 = viewHolder.secondaryStatusView;
                // BoundLambda kind 25, bound to the view, becomes the controller's callback.
                BoundLambda viewCallback = new BoundLambda((byte) 25);
                viewCallback.target = llmSpeechRecognizerViewImpl;
                Logger6.trace();
                // Only suggest views one to seven are assigned to fields. The extra suggest view
                // and the secondary status view appear only in the wrappers built below.
                SuggestCommandStatusController suggestCommandStatusController = new SuggestCommandStatusController();
                suggestCommandStatusController.statusText = textView3;
                suggestCommandStatusController.suggestContainer = speechRecognizerDrawableSuggestContainer;
                suggestCommandStatusController.statusView = llmStatusView;
                suggestCommandStatusController.suggestView1 = llmSuggestView;
                suggestCommandStatusController.suggestView2 = llmSuggestView2;
                suggestCommandStatusController.suggestView3 = llmSuggestView3;
                suggestCommandStatusController.suggestView4 = llmSuggestView4;
                suggestCommandStatusController.suggestView5 = llmSuggestView5;
                suggestCommandStatusController.suggestView6 = llmSuggestView6;
                suggestCommandStatusController.suggestView7 = llmSuggestView7;
                suggestCommandStatusController.callback = viewCallback;
                // statusGroup wraps the status text and the suggest container together. The
                // wrappers that follow group the status view, suggest views 1–3, suggest views
                // 4–7, the extra suggest view and the secondary status view.
                View[] statusGroupViews = {textView3, speechRecognizerDrawableSuggestContainer};
                suggestCommandStatusController.statusGroup = new ControllerWrapper(statusGroupViews);
                View[] statusViews = {llmStatusView};
                new ControllerWrapper(statusViews);
                View[] firstSuggestViews = {llmSuggestView, llmSuggestView2, llmSuggestView3};
                new ControllerWrapper(firstSuggestViews);
                View[] secondSuggestViews = {llmSuggestView4, llmSuggestView5, llmSuggestView6, llmSuggestView7};
                new ControllerWrapper(secondSuggestViews);
                View[] extraSuggestViews = {llmSuggestView8};
                new ControllerWrapper(extraSuggestViews);
                View[] secondaryStatusViews = {llmStatusView2};
                new ControllerWrapper(secondaryStatusViews);
                getSocialLazyResult suggestListener = new getSocialLazyResult((byte) 1);
                suggestListener.target = suggestCommandStatusController;
                Logger6.trace();
                // Registered last, once the controller is fully populated, so suggest actions from
                // the container reach a complete controller through getSocialLazyResult kind 1.
                speechRecognizerDrawableSuggestContainer.setSuggestActionsListener(suggestListener);
                Logger6.trace();
                return suggestCommandStatusController;
            }
        }
    }
}
