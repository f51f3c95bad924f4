/*
 * Indexes operations by each class listed in their types(), appending the operation to one list
 * per type, so an operation with several types appears in several lists. Each list is created on
 * first use of its type. Before each append, operationsByType is passed to
 * IntentHelper2.assertNotNull with a message saying that no operations may be added once
 * registration is complete. The operations map is not touched here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OperationRegistry {

    public HashMap operations;

    public HashMap operationsByType;

    public final void addOperations(List operationsList) {
        java.util.Iterator iterator = operationsList.iterator();

        while (iterator.hasNext()) {
            Operation op = (Operation) iterator.next();
            List types = op.types();
            java.util.Iterator typesIterator = types.iterator();

            while (typesIterator.hasNext()) {
                Class type = (Class) typesIterator.next();

                // Check if we can modify operationsByType
                String errorMessage = "Can't add operations after registration completed";
                // The check runs once per type, so an operation whose types() is empty passes
                // without any check, and operations appended before a failing check stay in their
                // lists.
                IntentHelper2.assertNotNull((Object) operationsByType, errorMessage);

                // Get or create list for this type
                if (!operationsByType.containsKey(type)) {
                    ArrayList newList = new ArrayList();
                    operationsByType.put(type, newList);
                }

                // Add operation to list for this type
                List opsList = (List) operationsByType.get(type);
                // Duplicates are not filtered: adding the same operation twice puts it in each of
                // its type lists twice.
                opsList.add(op);
            }
        }
    }
}
