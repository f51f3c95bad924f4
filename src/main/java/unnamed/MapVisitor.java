/*
 * Single-argument function whose opcode picks a branch over a shared LinkedHashMap, which must be
 * assigned before invoke is called. Three branches bind every entry to a statement as a named
 * parameter. One of them converts booleans to 0 or 1 and adds an aggregate "result". The default
 * branch looks up a ScanItem by UUID.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapVisitor implements Function1 {
    /**
     * The insertion order of this map fixes the order of the bind calls.
     */
    public LinkedHashMap entries;
    public final byte opcode;

    public MapVisitor(byte opcode) {
        this.opcode = opcode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                BindableStatement statement = (BindableStatement) obj;
                for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                    statement.bind(entry.getValue(), (String) entry.getKey());
                }
                return Unit.INSTANCE;
            case 1:
                BindableStatement statement2 = (BindableStatement) obj;
                Collection values = this.entries.values();
                boolean isCollection = values instanceof Collection;
                boolean anyEnabled = false;
                // An empty map skips the scan, so result is 0.
                if (!isCollection || !values.isEmpty()) {
                    Iterator it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((Boolean) it.next()).booleanValue()) {
                            anyEnabled = true;
                            break;
                        }
                    }
                }
                // result is 1 if any value is true: {a=false, b=true} binds result 1, a 0 and b 1.
                statement2.bind(Integer.valueOf(anyEnabled ? 1 : 0), "result");
                for (Map.Entry entry2 : (Set<Map.Entry>) this.entries.entrySet()) {
                    statement2.bind(Integer.valueOf(((Boolean) entry2.getValue()).booleanValue() ? 1 : 0), (String) entry2.getKey());
                }
                return Unit.INSTANCE;
            case 2:
                BindableStatement statement3 = (BindableStatement) obj;
                for (Map.Entry entry3 : (Set<Map.Entry>) this.entries.entrySet()) {
                    statement3.bind(entry3.getValue(), (String) entry3.getKey());
                }
                return Unit.INSTANCE;
            default:
                // Returns null when the UUID has no entry.
                return (ScanItem) this.entries.get((UUID) obj);
        }
    }
}
