package unnamed;

import com.yandex.payment.sdk.core.data.PaymentSettings;

import java.util.List;

/**
 * Mutable holder of payment sheet state with no logic; references start null and booleans false.
 */
public final class PaymentSheetState {
    public List items;
    public PaymentMethodState state;
    public PaymentSettings settings;
    public boolean isSelected;
    public boolean isReady;
}
