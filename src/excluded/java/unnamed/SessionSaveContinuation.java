/*
 * Suspension state for ProviderConfig.saveSession: the fields keep its locals across suspension
 * points, and label records the step to resume. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls saveSession again with this continuation. The nulls and false passed
 * there are placeholders, and the method reads its state from this object.
 */
package unnamed;

import com.yandex.browser.session.session2.db.SessionDatabase;

import java.util.UUID;

public final class SessionSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionDatabase database;
    public UUID sessionId;
    public UUID parentId;
    public SessionRecord previousRecord;
    public SessionRecord currentRecord;
    public UUID tabId;
    public UUID windowId;
    public boolean active;
    public Object result;
    public int label;
    public final ProviderConfig owner;

    public SessionSaveContinuation(ProviderConfig providerConfig, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = providerConfig;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSession(null, null, null, false, this);
    }
}
