/*
 * Acts as a dependency-registration function in two roles chosen by variant. Variant 0 receives a
 * ModuleBuilder and registers five definitions, each under a class key. Variant 1 is the
 * definition that builds the SearchApi network service. configHolder must be assigned before
 * invoke, because variant 0 hands it to the variant 1 instance it registers and variant 1 reads
 * its config.
 */
package unnamed;

import com.yandex.music.shared.search.network.SearchApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchModuleConfigurator implements Function1 {
    public ConfigHolder36 configHolder;
    public final byte variant;

    public SearchModuleConfigurator(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte i = this.variant;
        ConfigHolder36 configHolder36 = this.configHolder;
        switch (i) {
            case 0:
                // module.key is reassigned before each addObservedCallback, so each definition is
                // added while its own class key is the current one.
                ModuleBuilder module = (ModuleBuilder) obj;
                module.key = ClassRefs.keyFor(SearchApi.class);
                ServiceRegistry registry = module.registry;
                // The SearchApi definition shares this instance's configHolder, so both read the
                // same config.
                SearchModuleConfigurator definition = new SearchModuleConfigurator((byte) 1);
                definition.configHolder = configHolder36;
                RegistryGuard.check();
                registry.addObservedCallback(definition);
                module.key = ClassRefs.keyFor(SearchSuggestApi.class);
                ServiceFactory4 definition2 = new ServiceFactory4((byte) 17);
                RegistryGuard.check();
                registry.addObservedCallback(definition2);
                module.key = ClassRefs.keyFor(SearchApiHolder.class);
                ServiceFactory4 definition3 = new ServiceFactory4((byte) 18);
                RegistryGuard.check();
                registry.addObservedCallback(definition3);
                module.key = ClassRefs.keyFor(DataAdapter.class);
                ServiceFactory4 definition4 = new ServiceFactory4((byte) 19);
                registry.addObservedCallback(definition4);
                module.key = ClassRefs.keyFor(CookieStorage.class);
                ServiceFactory4 definition5 = new ServiceFactory4((byte) 20);
                RegistryGuard.check();
                registry.addObservedCallback(definition5);
                return Unit.INSTANCE;
            default:
                // The scope argument is unused; the service is built only from configHolder's
                // config.
                ServiceScope createService = (ServiceScope) obj;
                return (SearchApi) NetworkApiFactory.createRequest(configHolder36.config, null, null, new DefaultValueFactory2((byte) 25), null, 55).build().createService(SearchApi.class);
        }
    }
}
