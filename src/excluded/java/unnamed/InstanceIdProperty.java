/*
 * Produces one instance-ID value chosen by kind and hands it to N, together with the request id
 * and the bridge's b field. Kind 0 reads the ID string and kind 1 reads its creation time. Any
 * other kind deletes the instance and reports whether that succeeded.
 */
package unnamed;

import J.N;

import java.io.IOException;

import org.chromium.components.gcm_driver.instance_id.InstanceIDBridge;

public final class InstanceIdProperty extends ResultHolder2 {

    public int requestId;
    public InstanceIDBridge bridge;
    public final byte kind;

    public InstanceIdProperty(byte b) {
        super((byte)0x10, false);
        kind = b;
    }

    @Override
    public Object currentValue() {
        switch(this.kind) {
            default: {
                Boolean deleted;
                try {
                    final SubtypeInstanceId subtypeId = bridge.c;
                    subtypeId.getClass();
                    // Under one lock, the subtype's entry is removed from the shared map and the
                    // ID is deleted; if deletion throws IOException, the entry stays removed and
                    // false is returned.
                    synchronized (SubtypeInstanceId.lock) {
                        SubtypeInstanceId.instances.remove(subtypeId.instanceId.getSubtype());
                        subtypeId.instanceId.deleteInstanceID();
                    }
                    deleted = Boolean.TRUE;
                }
                catch (IOException ex) {
                    deleted = Boolean.FALSE;
                }
                return deleted;
            }
            case 0: {
                return this.bridge.c.instanceId.getId();
            }
            case 1: {
                return this.bridge.c.instanceId.getCreationTime();
            }
        }
    }

    @Override
    public void deliver(final Object value) {
        final long b = this.bridge.b;
        // Each branch casts value to the type that currentValue returns for the same kind (String,
        // Long or Boolean), so both methods must be called with the same kind.
        switch(this.kind) {
            default: {
                N.VIJZ(2, this.requestId, b, ((Boolean)value).booleanValue());
                return;
            }
            case 1: {
                N.VIJJ(3, this.requestId, b, ((Long)value).longValue());
                return;
            }
            case 0: {
                N.VIJO(30, this.requestId, b, (String)value);
                return;
            }
        }
    }
}
