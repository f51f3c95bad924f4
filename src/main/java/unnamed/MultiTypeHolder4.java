package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The type that CachedPreferences names: CachedPreferences holds one. TemplateFetchContinuation
 * resumes its suspending fetchTemplateJson.
 */
public abstract class MultiTypeHolder4 {
    public abstract Object fetchTemplateJson(Object argument, Continuation continuation);
}
