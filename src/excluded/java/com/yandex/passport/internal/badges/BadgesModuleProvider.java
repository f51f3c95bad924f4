/*
 * Builds one of seven kinds of object on each get() call, chosen by the $classId byte fixed at
 * construction: a BadgesUseCase, BrowserHelper, ClientSelector, AccountFilterer, PushNotifier,
 * WebPageHelper or FilteredAccountsUseCase. The three untyped fields moduleProvider, provider and
 * dependencyProvider are cast differently in each branch, so the types they must hold depend on
 * $classId. Nothing is cached here, and every call constructs a new object from whatever its
 * providers return.
 */
package com.yandex.passport.internal.badges;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.yandex.auth.authenticator.library.di.modules.FlagsLambda;
import com.yandex.passport.common.browser.BrowserHelper;
import com.yandex.passport.common.common.ApplicationDetails;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.core.EnvironmentCompanion;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchersImpl;
import com.yandex.passport.internal.config.ConfigParams;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.di.module.BrowserModule;
import com.yandex.passport.internal.di.module.ModuleValueProvider;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.filter.AccountFilterer;
import com.yandex.passport.internal.filter.FilterConfig;
import com.yandex.passport.internal.filter.FilterOptions;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.NetworkHelper;
import com.yandex.passport.internal.network.NotificationManagerProvider;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.client.ClientSelector;
import com.yandex.passport.internal.network.client.WebClient;
import com.yandex.passport.internal.push.PushHelper;
import com.yandex.passport.internal.push.PushNotifier;
import com.yandex.passport.internal.report.reporters.SlothReporterProvider;
import com.yandex.passport.internal.sloth.SlothReporter;
import com.yandex.passport.internal.ui.common.web.WebPageHelper;
import com.yandex.passport.internal.usecase.ui.FilteredAccountsUseCase;

import java.util.Map;
import java.util.Set;

import unnamed.ComponentFactory14;
import unnamed.LazyMapProvider;
import unnamed.Logger6;
import unnamed.Provider3;
import unnamed.Provider5;

public final class BadgesModuleProvider implements Provider3 {
    /**
     * Values 0 to 5 pick their own branch in get(), and any other value falls through to the
     * FilteredAccountsUseCase branch.
     */
    public final byte $classId;


    /**
     * Cast per branch to ComponentFactory14, BrowserModule, LazyMapProvider, ModuleValueProvider,
     * SlothReporterProvider or another BadgesModuleProvider, so a mismatched type for the chosen
     * $classId fails with ClassCastException inside get().
     */
    public Object moduleProvider;

    /**
     * Read in every branch, and its result is the first dependency of each product: dispatchers,
     * flag repository, integer-keyed API client map, filter config, context or config params.
     */
    public Provider5 provider;

    /**
     * Mostly a Provider5, but in branch 2 it is the NetworkModule itself and is never asked for a
     * value, and in branch 4 it is a NotificationManagerProvider.
     */
    public Object dependencyProvider;

    /**
     * Only the selector is set here, and the three provider fields stay null until assigned, so
     * get() must not run before they are filled in.
     */
    public BadgesModuleProvider(byte b) {
        this.$classId = b;
    }

    @Override
    public final Object get() {
        switch (this.$classId) {
            case 0: {
                // This branch needs the dispatchers to be a CoroutineDispatchersImpl, because
                // their dispatcher field is read through that cast.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.provider.get();

                Provider5 contextProvider = (Provider5) this.dependencyProvider;
                Context context = (Context) contextProvider.get();

                BadgesCache bc = (BadgesCache) ((ComponentFactory14) this.moduleProvider).get();

                // Context and cache are assigned as fields after construction rather than passed
                // to the constructor.
                BadgesUseCase result = new BadgesUseCase((byte) 18, ((CoroutineDispatchersImpl) dispatchers).dispatcher);

                result.context = context;
                result.badgesCache = bc;

                Logger6.log();
                return result;
            }
            case 1: {
                BrowserModule browserModule = (BrowserModule) this.moduleProvider;
                FlagRepository flagRepository = (FlagRepository) this.provider.get();

                ApplicationDetails applicationDetails = (ApplicationDetails) ((Provider5) this.dependencyProvider).get();

                // getClass() only forces a null check on the module, and the BrowserHelper is
                // built without any other use of it.
                browserModule.getClass();

                return new BrowserHelper(
                        new FlagsLambda((byte) 1, flagRepository), applicationDetails);
            }
            case 2: {
                NetworkModule networkModule = (NetworkModule) this.dependencyProvider;
                Map apiClients = (Map) this.provider.get();
                Map webClients = (Map) ((LazyMapProvider) this.moduleProvider).get();

                networkModule.getClass();

                // Both maps start empty and are filled by re-keying the injected integer-keyed
                // client maps to Environment values, so an entry (k, client) becomes
                // (EnvironmentCompanion.from(k), client).
                ArrayMap arrayMap = new ArrayMap(0);
                ArrayMap arrayMap2 = new ArrayMap(0);

                for (Map.Entry entry : (Set<Map.Entry>) apiClients.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    ApiClient value = (ApiClient) entry.getValue();
                    EnvironmentCompanion companion = Environment.companion;
                    int intValue = key;
                    companion.getClass();
                    // If two integer keys resolve to the same Environment, put keeps the entry
                    // visited later in the source map's iteration order and drops the earlier one.
                    arrayMap.put(EnvironmentCompanion.from(intValue), value);
                }

                for (Map.Entry entry : (Set<Map.Entry>) webClients.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    WebClient value = (WebClient) entry.getValue();
                    EnvironmentCompanion companion = Environment.companion;
                    int intValue = key;
                    companion.getClass();
                    arrayMap2.put(EnvironmentCompanion.from(intValue), value);
                }

                // The selector receives the two re-keyed maps, not the injected ones, so later
                // changes to the source maps do not reach it.
                ClientSelector clientSelector = new ClientSelector();

                clientSelector.apiClients = arrayMap;
                clientSelector.webClients = arrayMap2;

                Logger6.log();
                return clientSelector;
            }
            case 3: {
                FilterConfig filterConfig = (FilterConfig) this.provider.get();
                ApplicationDetails applicationDetails = (ApplicationDetails) ((Provider5) this.dependencyProvider).get();
                ((ModuleValueProvider) this.moduleProvider).get();

                FilterOptions filterOptions = new FilterOptions();
                AccountFilterer accountFilterer = new AccountFilterer(filterConfig, applicationDetails, "7.60.0", filterOptions);

                return accountFilterer;
            }
            case 4: {
                Context context = (Context) this.provider.get();
                androidx.core.app.i notificationManager = (androidx.core.app.i) ((NotificationManagerProvider) this.dependencyProvider).get();
                PushHelper pushHelper = (PushHelper) ((ComponentFactory14) this.moduleProvider).get();
                // The three fetched dependencies are assigned straight to the notifier's fields,
                // since nothing is passed to its constructor.
                PushNotifier pushNotifier = new PushNotifier();

                pushNotifier.context = context;
                pushNotifier.notificationManager = notificationManager;
                pushNotifier.pushHelper = pushHelper;

                Logger6.log();
                return pushNotifier;
            }
            case 5: {
                ConfigParams configParams = (ConfigParams) this.provider.get();

                SlothReporter slothReporter = (SlothReporter) ((SlothReporterProvider) this.moduleProvider).get();

                NetworkHelper networkHelper = (NetworkHelper) ((Provider5) this.dependencyProvider).get();

                WebPageHelper webPageHelper = new WebPageHelper(configParams, slothReporter, networkHelper);

                return webPageHelper;
            }
            default: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.provider.get();

                AccountsRetriever accountsRetriever = (AccountsRetriever) ((Provider5) this.dependencyProvider).get();

                // moduleProvider must be a BadgesModuleProvider whose get() returns an
                // AccountFilterer, which among these branches only $classId 3 produces, so each
                // call here also builds a fresh filterer.
                AccountFilterer accountFilterer = (AccountFilterer) ((BadgesModuleProvider) this.moduleProvider).get();

                return new FilteredAccountsUseCase(dispatchers, accountsRetriever, accountFilterer);
            }
        }
    }
}
