/*
 * Walks a div tree. For each group whose element names a variable found in the group's variable
 * source, it stores a ViewRef holding that variable under the element's path key. Leaf nodes are
 * ignored. An existing entry for a path is kept, so the first visit wins, and the superclass group
 * visit runs for every group, named or not.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class VariableTrackingVisitor extends AppUtils3 {
    public final Map variables;

    public VariableTrackingVisitor(Map map) {
        this.variables = map;
    }

    @Override // unnamed.AppUtils3
    public final Unit visitNode(FormEvent node) {
        return Unit.INSTANCE;
    }

    @Override // unnamed.AppUtils3
    public final Object visitGroup(GroupVisit group) {
        DivElement divElement = group.element;
        String batchId = divElement.variableName;
        if (batchId != null) {
            TrackedVariable variable = group.variableSource.getVariable(batchId);
            if (variable != null) {
                String batchId2 = MonotonicClock.pathOf(group.path, divElement);
                Map map = this.variables;
                Object obj = map.get(batchId2);
                if (obj == null) {
                    ViewRef ref3 = new ViewRef();
                    obj = ref3;
                    ref3.presenter = variable;
                    Logger8.trace();
                    map.put(batchId2, obj);
                }
            }
        }
        super.visitGroup(group);
        return Unit.INSTANCE;
    }
}
