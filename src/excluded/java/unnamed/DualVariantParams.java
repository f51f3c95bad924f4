/*
 * Presenter variant whose getters return public fields that are assigned after construction.
 * classId only changes which mode type getState and getMode cast to. With 0 the mode must be a
 * DefaultAssistantMode, and with any other value an AlternateAssistantMode, or those getters throw
 * ClassCastException. A null mode is returned as null, and title, source text and append flag come
 * back the same for every classId.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DualVariantParams extends AssistantTextsTabPresenter {
    public final byte classId;
    public AssistantMode mode;
    public String title;
    public boolean appendMode;
    public String sourceText;

    /**
     * Every argument except classId goes straight to AssistantTextsTabPresenter. mode, title,
     * appendMode and sourceText stay null or false until assigned.
     */
    public DualVariantParams(Lazy lazy, Lazy lazy2, Lazy lazy3, Lazy lazy4, AssistantTextsInteractor interactor, AssistantTextsRouter router, AssistantTextsAnalytics analytics, StringResolver stringResolver, DispatcherProvider dispatcherProvider, boolean z, Function0 function0, byte classId) {
        super(lazy, lazy2, lazy3, lazy4, interactor, router, analytics, stringResolver, dispatcherProvider, z, function0);
        this.classId = classId;
    }

    @Override
    public final ResetEvent getState() {
        switch (this.classId) {
            case 0:
                return (DefaultAssistantMode) this.mode;
            default:
                return (AlternateAssistantMode) this.mode;
        }
    }

    @Override
    public final String getTitle() {
        switch (this.classId) {
            case 0:
                return this.title;
            default:
                return this.title;
        }
    }

    @Override
    public final AssistantMode getMode() {
        switch (this.classId) {
            case 0:
                return (DefaultAssistantMode) this.mode;
            default:
                return (AlternateAssistantMode) this.mode;
        }
    }

    @Override
    public final String getSourceText() {
        switch (this.classId) {
            case 0:
                return this.sourceText;
            default:
                return this.sourceText;
        }
    }

    @Override
    public final boolean isAppendMode() {
        switch (this.classId) {
            case 0:
                return this.appendMode;
            default:
                return this.appendMode;
        }
    }
}
