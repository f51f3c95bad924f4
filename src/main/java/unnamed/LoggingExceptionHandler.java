/*
 * A coroutine exception handler whose behavior depends on the kind byte. Kind 2 logs a
 * foreground-detector failure, kinds 0 and 1 ignore the exception, and any other kind logs a
 * push-registration error. Logging happens only when the facade's logger is enabled, at ERROR
 * level with the throwable attached.
 */
package unnamed;

import com.yandex.passport.common.logger.LogLevel2;
import com.yandex.passport.common.logger.Logger2;
import com.yandex.passport.common.logger.LoggerFacade;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler
{
    public final byte kind;
    
    public LoggingExceptionHandler(final CoroutineContext.Key<?> key, final byte kind) {
        super(key);
        this.kind = kind;
    }
    
    /**
     * This constructor always sets kind 1, so exceptions are ignored; the page loader argument is
     * not stored.
     */
    public LoggingExceptionHandler(final PageLoader2 pageLoader) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.kind = 1;
    }
    
    private final void logForegroundFailure(final CoroutineContext context, final Throwable t) {
    }
    
    private final void logPushFailure(final CoroutineContext context, final Throwable t) {
    }
    
    @Override
    public final void handleException(final CoroutineContext context, final Throwable t) {
        switch (this.kind) {
            default: {
                final Logger2 logger = LoggerFacade.caseId;
                if (LoggerFacade.caseId.isEnabled()) {
                    LoggerFacade.log(LogLevel2.ERROR, null, "Error in push registration", t);
                }
                return;
            }
            case 2: {
                final Logger2 logger = LoggerFacade.caseId;
                if (LoggerFacade.caseId.isEnabled()) {
                    LoggerFacade.log(LogLevel2.ERROR, null, "ForegroundDetector in passport process failed", t);
                }
                break;
            }
            // Nothing is logged or rethrown for these kinds.
            case 0:
            case 1:
                break;
        }
    }
}
