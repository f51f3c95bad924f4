/*
 * Binds zoomFrom, zoomTo and type to a BindableStatement, passing the value first and the name
 * second.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomParamsWriter implements Function1 {
    public String type;
    public float zoomFrom;
    public float zoomTo;

    @Override
    public final Object invoke(Object argument) {
        BindableStatement statement = (BindableStatement) argument;
        // Locale.US keeps '.' as the decimal separator whatever the device locale; for example,
        // 1.5f becomes "1.50".
        statement.put(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.zoomFrom)}, 1)), "zoomFrom");
        statement.put(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.zoomTo)}, 1)), "zoomTo");
        statement.put(this.type, "type");
        return Unit.INSTANCE;
    }
}
