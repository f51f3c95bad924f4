/*
 * Supplies an instance by reading a Kotlin Lazy, so the value is built on the first request and
 * cast to ProvidedInstance.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyProvider6 implements InstanceSource
{
    public Lazy lazy;
    
    @Override
    public final ProvidedInstance getInstance() {
        return (ProvidedInstance)this.lazy.getValue();
    }
}
