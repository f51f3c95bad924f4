/*
 * Holds the suspended state of a contacts sync run by ContactsAutoLoginController, keeping its
 * locals in fields between suspension points.
 */
package unnamed;

import java.util.List;

public final class ContinuationState6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CameraHolder2 cameraHolder;
    public ContactBatch contactBatch;
    public String name;
    public String description;
    public List items;
    public List entries;
    public Object pending;
    public ListDiffer differ;
    public boolean done;
    public Object result;
    public int label;
    public final ContactsAutoLoginController outer;

    public ContinuationState6(ContactsAutoLoginController controller, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits that record the suspension point, then
        // re-enters syncContacts with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return outer.syncContacts(null, this);
    }
}
