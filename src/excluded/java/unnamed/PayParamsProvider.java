/*
 * Builds the diagnostics parameters for a payment session. It starts from a copy of the base
 * provider's map, then adds the SDK session id, device id, platform, scenario name, merchant id,
 * order token and QR scan source. The device id, merchant id, order token and scan source are
 * added only when they are non-null.
 */
package unnamed;

import com.yandex.pay.payment.PaymentData;

import io.appmetrica.analytics.AppMetrica;

public final class PayParamsProvider implements ParamsProvider {
    public PaySession sdkSession;
    public DeviceInfo deviceInfo;
    public MerchantConfig merchantConfig;
    public OrderStore orderStore;
    public PayboxScenario scenario;
    public PaymentData paymentData;
    public BaseParamsProvider baseParams;

    @Override
    public final DiagnosticsMap getParams() {
        DiagnosticsMap map = new DiagnosticsMap();
        map.putAll(baseParams.getParams());
        map.put("sdk_session_id", (String) LazyHolder7.lazyValue$delegate.getValue());

        // The device id is cached once AppMetrica has provided it.
        DeviceIdCache cache = deviceInfo.deviceIdCache;
        String id = cache.deviceId;
        // A null cached id triggers an AppMetrica lookup. A null result is not cached, so the next
        // call asks again.
        if (id == null) {
            id = AppMetrica.getDeviceId(cache.context);
            if (id != null) {
                cache.deviceId = id;
            }
        }
        if (id != null) {
            map.put("device_id", id);
        }

        map.put("service", "android");
        map.put("paybox_scenario", scenario.name());

        String merchantId = (String) ((ValueHolder) merchantConfig.merchantIdSource.state).getValue();
        if (merchantId != null) {
            map.put("merchant_id", merchantId);
        }

        OrderStore store = this.orderStore;
        String orderId = paymentData.a;
        OrderInfo order;
        // The reads of orders and qrScanSource each hold the store's monitor, in separate blocks.
        synchronized (store) {
            order = (OrderInfo) store.orders.get(orderId);
        }
        if (order != null) {
            map.put("order_token", order.orderToken);
        }

        OrderStore sourceStore = this.orderStore;
        String source;
        synchronized (sourceStore) {
            source = sourceStore.qrScanSource;
        }
        if (source != null) {
            map.put("qr_scan_source", source);
        }

        return map.build();
    }
}
