/*
 * Reports non-fatal errors by invoking reportMethod on reporter with the throwable and the issue
 * key's name in lower case. Locale.ROOT keeps that lower-casing independent of the device locale.
 * Any failure, including an exception thrown by the invoked method, is logged and never rethrown.
 */
package unnamed;

import com.vk.push.core.data.repository.CrashReporterRepository;
import com.vk.push.core.data.repository.IssueKey;

import java.lang.reflect.Method;
import java.util.Locale;

public final class ReflectionCrashReporter implements CrashReporterRepository {
    public Method reportMethod;
    public Object reporter;

    @Override
    public void nonFatalReport(Throwable throwable, IssueKey issueKey) {
        try {
            Method method = this.reportMethod;
            Object object = this.reporter;
            String key = issueKey.name().toLowerCase(Locale.ROOT);
            method.invoke(object, throwable, key);
        } catch (Throwable error) {
            ResultUtils.logError(error);
        }
    }
}
