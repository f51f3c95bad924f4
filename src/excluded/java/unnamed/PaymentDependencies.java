/*
 * Collects the payment providers as public fields and exposes typed getters over some of them.
 * createPaymentComponent builds a PaymentComponent for one request, handing it a subset of
 * providers through a ComponentProvider wrapped by ScopedProviders. Getter names do not match
 * their provider fields one-to-one, so check each getter's source before changing a field.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.model.data.AdditionalSettings;

public final class PaymentDependencies {

    public PaymentDependencies parent;
    public Provider5 environment;
    public Provider5 configProvider;
    public Provider5 sessionProvider;
    public Provider5 bankProvider;
    public Provider5 paymentMethodsProvider;
    public Provider5 environmentProvider;
    public Provider5 payerProvider;
    public Provider5 logger;
    public Provider5 tokenizer;
    public Provider5 orderProvider;
    public Provider5 tokenProvider;
    public Provider5 ratesProvider;
    public Provider5 paymentMethods;
    public Provider5 cardSettings;
    public Provider5 cardValidator;
    public Provider5 googlePayConfig;
    public Provider5 merchantProvider;
    public Provider5 userProvider;
    public Provider5 paymentOptionsProvider;
    public Provider5 checkoutProvider;
    public Provider5 loggerProvider;
    public Provider5 cardNumberProvider;
    public Provider5 cardMethodsProvider;
    public Provider5 priceProvider;
    public Provider5 additionalSettingsProvider;
    public Provider5 clockProvider;
    public Provider5 networkClient;
    public Provider5 analytics;
    public Provider5 featureFlags;
    public Provider5 emailProvider;
    public Provider5 phoneProvider;
    public Provider5 addressProvider;
    public Provider5 merchantNameProvider;
    public Provider5 countryProvider;
    public Provider5 cardProvider;
    public Provider5 currencyProvider;

    /**
     * Each getter casts the provider's result, so a provider holding a different type fails with
     * ClassCastException at the call.
     */
    public final AdditionalSettings getAdditionalSettings() {
        return (AdditionalSettings) additionalSettingsProvider.get();
    }

    public final String getPrice() {
        return (String) priceProvider.get();
    }

    /**
     * Reads paymentMethodsProvider, the same provider handed to new components as paymentMethods.
     */
    public final ResultSink getResultSink() {
        return (ResultSink) paymentMethodsProvider.get();
    }

    /**
     * Reads userProvider, not an environment provider.
     */
    public final SdkEnvironmentHolder getSdkEnvironmentHolder() {
        return (SdkEnvironmentHolder) userProvider.get();
    }

    public final Payer getPayer() {
        return (Payer) payerProvider.get();
    }

    public final PaymentConfig getPaymentConfig() {
        return (PaymentConfig) configProvider.get();
    }

    /**
     * Reads sessionProvider, which new components receive as session.
     */
    public final UriCallbackDelegate getUriCallbackDelegate() {
        return (UriCallbackDelegate) sessionProvider.get();
    }

    public final PaymentComponent createPaymentComponent(RequestSpec requestSpec) {
        PaymentComponent paymentComponent = new PaymentComponent();
        paymentComponent.dependencies = parent;
        paymentComponent.spec = requestSpec;
        PaymentDependencies paymentDependencies = paymentComponent.dependencies;
        ComponentProvider componentProvider = new ComponentProvider((byte) 2);
        // Only the spec and seven parent providers are copied: environment, config, session, bank,
        // payment methods, environment provider and payer.
        componentProvider.spec = requestSpec;
        componentProvider.environment = paymentDependencies.environment;
        componentProvider.config = paymentDependencies.configProvider;
        componentProvider.session = paymentDependencies.sessionProvider;
        componentProvider.bank = paymentDependencies.bankProvider;
        componentProvider.paymentMethods = paymentDependencies.paymentMethodsProvider;
        componentProvider.environmentProvider = paymentDependencies.environmentProvider;
        componentProvider.payerProvider = paymentDependencies.payerProvider;
        Logger6.log();
        // The component keeps the wrapped result, not componentProvider itself.
        paymentComponent.provider = ScopedProviders.wrap(componentProvider);
        Logger6.log();
        return paymentComponent;
    }
}
