/*
 * Holds a reflected method with its owner class, receiver and parameters. toString prints the
 * class name, the method name, "()" and then the parameter list, for example "Foo.bar() [1, 2]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import androidx.annotation.NonNull;

public final class MethodDescriptor {
    public Class ownerClass;
    public Object receiver;
    public Method method;
    public List parameters;

    @NonNull
    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.ownerClass.getName(), this.method.getName(), this.parameters);
    }
}
