/*
 * ResultHolder2 item with mutable handler, title and subtitle fields, which getStatus, getName3
 * and getLocale return as they currently stand, null until assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigurableItem extends ResultHolder2 {
    public ItemHandler handler;
    public String title;
    public String subtitle;

    public ConfigurableItem(Function1 function1) {
        super(function1);
    }

    @Override
    public final ItemHandler getStatus() {
        return this.handler;
    }

    @Override
    public final String getName3() {
        return this.title;
    }

    @Override
    public final String getLocale() {
        return this.subtitle;
    }
}
