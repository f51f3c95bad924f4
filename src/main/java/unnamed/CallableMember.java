/*
 * Contract for a callable member that can be invoked by position or by a parameter map, and
 * inspected for its signature, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableMember extends AnnotatedMember {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    TypeDescriptor getReturnType();

    List getTypeParameters();

    MemberVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
