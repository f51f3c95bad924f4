/*
 * Creates one object per get() call by switching on a fixed variant byte. Each case pulls one
 * value from each of the four providers, casts them to the types that case needs, and then either
 * passes them to a constructor or fills a new object's fields and calls Logger6.afterProvision.
 * The provider fields are public and mutable, callers assign them after construction, and get()
 * reads them afresh on every call. Several cases return types that other cases take as inputs:
 * case 3 makes what case 1 reads, case 5 what case 23 reads, case 16 what case 15 reads, case 24
 * what case 7 reads and case 8 what case 25 reads. Some use-case cases unwrap a single dispatcher
 * from the dispatcher set, while others pass the whole set.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import io.appmetrica.analytics.IReporterYandex;

import java.io.File;

/**
 * Builds one of 27 components, chosen by variant. The four providers are the inputs, read in the
 * order each case uses them.
 */
public final class ComponentFactory14 implements Provider3 {
   /**
    * Fixed per instance. Values 0 to 25 have their own case. Any other value, negative bytes
    * included, goes to the default branch.
    */
   public final byte variant;
   /**
    * All four providers must be set before get(). Each case casts their results to its own types,
    * so an instance serves one variant only. A provider of the wrong type throws
    * ClassCastException when get() runs.
    */
   public Provider5 firstProvider;
   /**
    * Second input. In case 0 its result must be a non-null ParentComponent, because that object's
    * field is read right after the four provider calls.
    */
   public Provider5 secondProvider;
   /**
    * Third input. Case 2 passes its value to the constructor ahead of the second provider's value,
    * so the order of the provider fields and the order of constructor parameters differ there.
    */
   public Provider5 thirdProvider;
   /**
    * Fourth input, read last in every case. If it throws, the first three providers have already
    * run for that call.
    */
   public Provider5 fourthProvider;

   /**
    * Only the variant is set here. The four provider fields start as null, so get() throws
    * NullPointerException until the caller assigns every one of them.
    */
   public ComponentFactory14(byte variant) {
      this.variant = variant;
   }

   // Builds the component selected by variant from the four providers.
   @Override
   public final Object get() {
      // Every call builds a new object and nothing is cached here, so scoping depends on the
      // providers and the caller.
      switch(this.variant) {
      // Builds a SchedulerComponent by field assignment. A null ParentComponent from the second
      // provider throws NullPointerException only after all four providers have run, because its
      // field is read after the last provider call.
      case 0: {
         // In every case the providers are called in field order, first to fourth, so a provider
         // with side effects sees the same call order each time.
         Context context = (Context)this.firstProvider.get();
         ParentComponent parentComponent = (ParentComponent)this.secondProvider.get();
         Scheduler scheduler = (Scheduler)this.thirdProvider.get();
         ComponentDependency componentDependency = (ComponentDependency)this.fourthProvider.get();
         // Only the parent's shared dependency is kept, not the parent itself.
         SharedDependency sharedDependency = parentComponent.sharedDependency;
         SchedulerComponent component = new SchedulerComponent();
         component.context = context;
         component.scheduler = scheduler;
         component.componentDependency = componentDependency;
         component.sharedDependency = sharedDependency;
         // Runs only after every field of the new object is set. Cases that pass all inputs to a
         // constructor return without it.
         Logger6.afterProvision();
         return component;
      }
      // Builds a network request around the primary dispatcher and assigns the client, transport
      // and request parameters as fields. The fourth input has the type that case 3 builds, so a
      // variant-3 factory can serve as this case's fourth provider.
      case 1: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.common.network.m networkClient = (com.yandex.passport.common.network.m)this.secondProvider.get();
         com.yandex.passport.data.network.core.t transport = (com.yandex.passport.data.network.core.t)this.thirdProvider.get();
         com.yandex.passport.data.network.core.l requestParams = (com.yandex.passport.data.network.core.l)this.fourthProvider.get();
         // Casts to the concrete dispatcher holder and takes its c field. Any other implementation
         // of the dispatcher type fails here.
         PrimaryDispatcher dispatcher = ((com.yandex.passport.common.coroutine.b)dispatchers).c;
         // The byte tag is passed through unchanged. Every request and use case built here gets
         // the same tag.
         com.yandex.passport.data.network.v0 request = new com.yandex.passport.data.network.v0((byte)18, dispatcher);
         request.c = networkClient;
         request.d = transport;
         request.e = requestParams;
         Logger6.afterProvision();
         return request;
      }
      // Builds the config request. Provider calls and construction interleave: the first three
      // providers are read, then the mapper is created, then the fourth provider is read.
      case 2: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.common.network.j0 httpClient = (com.yandex.passport.common.network.j0)this.secondProvider.get();
         com.yandex.passport.internal.network.b urlProvider = (com.yandex.passport.internal.network.b)this.thirdProvider.get();
         // The mapper is created here on each call rather than taken from a provider.
         com.yandex.passport.common.core.c mapper = new com.yandex.passport.common.core.c((byte)6);
         com.yandex.passport.data.network.t5 requestFactory = (com.yandex.passport.data.network.t5)this.fourthProvider.get();
         // The arguments are dispatchers, then the third provider's value, then the second
         // provider's value, then the mapper, which is not the order in which the providers were
         // read.
         com.yandex.passport.data.network.g6 getConfigRequest = new com.yandex.passport.data.network.g6(dispatchers, urlProvider, httpClient, mapper);
         // The request factory and the name are assigned after construction, so the constructor
         // runs without them.
         getConfigRequest.h = requestFactory;
         // A fixed name, the same for every instance.
         getConfigRequest.i = "GetConfigRequest";
         Logger6.afterProvision();
         return getConfigRequest;
      }
      // Builds request parameters. The analytics helper and event reporter come from providers,
      // while manufacturer, model and the OS description are read from Build when get() runs.
      case 3: {
         com.yandex.passport.common.analytics.g analyticsHelper = (com.yandex.passport.common.analytics.g)this.firstProvider.get();
         com.yandex.passport.common.common.a applicationDetails = (com.yandex.passport.common.common.a)this.secondProvider.get();
         com.yandex.passport.common.a properties = (com.yandex.passport.common.a)this.thirdProvider.get();
         com.yandex.passport.internal.report.e eventReporter = (com.yandex.passport.internal.report.e)this.fourthProvider.get();
         // A new parameter object is made on each call, and its fields a_3 through h are all
         // filled below before afterProvision.
         com.yandex.passport.data.network.core.l requestParams = new com.yandex.passport.data.network.core.l();
         requestParams.a_3 = analyticsHelper;
         requestParams.b = eventReporter;
         // Manufacturer and model come from Build, so they describe the device the app runs on.
         requestParams.c = Build.MANUFACTURER;
         requestParams.d = Build.MODEL;
         // Cast to the concrete details type. Any other implementation throws ClassCastException
         // here.
         com.yandex.passport.internal.common.d details = (com.yandex.passport.internal.common.d)applicationDetails;
         // The results of a() and b() are stored as they are returned at build time, and this code
         // does not read them again later.
         requestParams.e = details.a();
         requestParams.f = details.b();
         // For example, RELEASE "14" and CODENAME "REL" give "Android 14 (REL)".
         requestParams.g = StringFormat.appendAndBuild(new StringBuilder("Android ").append(Build.VERSION.RELEASE).append(" ("),
               Build.VERSION.CODENAME, ')');
         // A literal in the code, the same on every device, not read at run time.
         requestParams.h = "7.60.0(760005649)";
         Logger6.afterProvision();
         return requestParams;
      }
      // Builds the badge store from the dispatchers and the reporter, plus a private preferences
      // file and a path under the app's files directory, both taken from the context.
      case 4: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.secondProvider.get();
         com.yandex.passport.common.a properties = (com.yandex.passport.common.a)this.thirdProvider.get();
         com.yandex.passport.internal.report.reporters.n badgesReporter = (com.yandex.passport.internal.report.reporters.n)this.fourthProvider.get();
         // A new store is made on each call, but Android returns the same SharedPreferences
         // instance for the same name within a process, so stores built here share one preferences
         // object.
         com.yandex.passport.internal.badges.c badges = new com.yandex.passport.internal.badges.c();
         badges.a = dispatchers;
         badges.b = badgesReporter;
         // Mode 0 is Context.MODE_PRIVATE. The preferences file and the file under getFilesDir
         // share the name "badges" but sit in different directories, so they do not clash.
         badges.c = context.getSharedPreferences("badges", 0);
         // getFilesDir is the app's private internal storage directory.
         File filesDir = context.getFilesDir();
         // This only builds a File path. Nothing is created on disk here.
         badges.d = new File(filesDir, "badges");
         Logger6.afterProvision();
         return badges;
      }
      // Constructor case. The four values are passed in the order the providers were read, and the
      // result has the type that case 23 reads from its second provider.
      case 5: {
         com.yandex.passport.internal.core.accounts.h accountsHolder = (com.yandex.passport.internal.core.accounts.h)this.firstProvider.get();
         com.yandex.passport.internal.core.accounts.s accountsSaver = (com.yandex.passport.internal.core.accounts.s)this.secondProvider.get();
         com.yandex.passport.internal.core.accounts.p accountsProcessor = (com.yandex.passport.internal.core.accounts.p)this.thirdProvider.get();
         com.yandex.passport.internal.flags.j flags = (com.yandex.passport.internal.flags.j)this.fourthProvider.get();
         return new com.yandex.passport.internal.core.accounts.y(accountsHolder, accountsSaver, accountsProcessor, flags);
      }
      // Builds the helper by assigning the context, the preference storage and the two SSO values
      // to fields b_2, c_3 and d_2 after a.
      case 6: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.internal.storage.k preferenceStorage = (com.yandex.passport.internal.storage.k)this.secondProvider.get();
         com.yandex.passport.internal.sso.h ssoHelper = (com.yandex.passport.internal.sso.h)this.thirdProvider.get();
         com.yandex.passport.internal.sso.l ssoAccounts = (com.yandex.passport.internal.sso.l)this.fourthProvider.get();
         com.yandex.passport.internal.helper.c helper = new com.yandex.passport.internal.helper.c();
         helper.a = context;
         helper.b_2 = preferenceStorage;
         helper.c_3 = ssoHelper;
         helper.d_2 = ssoAccounts;
         Logger6.afterProvision();
         return helper;
      }
      // Constructor case. The arguments keep provider order, and the fourth input has the type
      // that case 24 builds.
      case 7: {
         com.yandex.passport.internal.network.client.j clientChooser = (com.yandex.passport.internal.network.client.j)this.firstProvider.get();
         com.yandex.passport.internal.properties.k properties = (com.yandex.passport.internal.properties.k)this.secondProvider.get();
         com.yandex.passport.internal.account.d accountHelper = (com.yandex.passport.internal.account.d)this.thirdProvider.get();
         com.yandex.passport.internal.usecase.ui.o0 useCase = (com.yandex.passport.internal.usecase.ui.o0)this.fourthProvider.get();
         return new com.yandex.passport.internal.helper.h(clientChooser, properties, accountHelper, useCase);
      }
      // Constructor case whose result has the URL helper type that case 25 takes from its second
      // provider.
      case 8: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.common.analytics.l analyticsTracker = (com.yandex.passport.common.analytics.l)this.secondProvider.get();
         com.yandex.passport.internal.helper.i localeHelper = (com.yandex.passport.internal.helper.i)this.thirdProvider.get();
         com.yandex.passport.common.common.a applicationDetails = (com.yandex.passport.common.common.a)this.fourthProvider.get();
         return new com.yandex.passport.internal.network.t(context, analyticsTracker, localeHelper, applicationDetails);
      }
      // Builds the push helper field by field from the context, the application details, the
      // analytics helper and the flags.
      case 9: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.common.common.a applicationDetails = (com.yandex.passport.common.common.a)this.secondProvider.get();
         com.yandex.passport.common.analytics.g analyticsHelper = (com.yandex.passport.common.analytics.g)this.thirdProvider.get();
         com.yandex.passport.internal.flags.j flags = (com.yandex.passport.internal.flags.j)this.fourthProvider.get();
         com.yandex.passport.internal.push.g0 pushHelper = new com.yandex.passport.internal.push.g0();
         pushHelper.a = context;
         pushHelper.b_2 = applicationDetails;
         pushHelper.c = analyticsHelper;
         pushHelper.d = flags;
         Logger6.afterProvision();
         return pushHelper;
      }
      // Builds the push handler by assigning the context, the dispatcher set and the push
      // receiver.
      case 10: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.common.coroutine.e coroutineScopes = (com.yandex.passport.common.coroutine.e)this.secondProvider.get();
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.thirdProvider.get();
         com.yandex.passport.internal.push.b0 pushReceiver = (com.yandex.passport.internal.push.b0)this.fourthProvider.get();
         com.yandex.passport.internal.push.j1 pushHandler = new com.yandex.passport.internal.push.j1();
         pushHandler.a = context;
         pushHandler.b = dispatchers;
         pushHandler.c = pushReceiver;
         Logger6.afterProvision();
         return pushHandler;
      }
      // Builds the reporter holder from the context, the event reporter and the reporter read from
      // the third provider.
      case 11: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.internal.report.e eventReporter = (com.yandex.passport.internal.report.e)this.secondProvider.get();
         IReporterYandex reporter = (IReporterYandex)this.thirdProvider.get();
         com.yandex.passport.common.analytics.l analyticsTracker = (com.yandex.passport.common.analytics.l)this.fourthProvider.get();
         // Fields a through d are all assigned before the background task is created and given
         // this holder.
         com.yandex.passport.internal.report.yd reporterHolder = new com.yandex.passport.internal.report.yd();
         reporterHolder.a = context;
         reporterHolder.b_2 = eventReporter;
         reporterHolder.c_3 = reporter;
         // d starts as the shared empty marker, not null.
         reporterHolder.d = EmptyValue.INSTANCE;
         // Starts background work that holds both the tracker and the new holder. It may still be
         // running after the holder is returned, so callers cannot assume it has finished.
         CoroutineLauncher.launch(ScopeFactory.create(DispatcherSet.backgroundDispatcher), null, null,
               new SuspendTask(analyticsTracker, reporterHolder, null, (byte)16), 3);
         Logger6.afterProvision();
         return reporterHolder;
      }
      // Builds the parameter holder, with each of the four provider values stored in its own field
      // from a to d.
      case 12: {
         com.yandex.passport.common.analytics.l analyticsTracker = (com.yandex.passport.common.analytics.l)this.firstProvider.get();
         com.yandex.passport.common.common.a applicationDetails = (com.yandex.passport.common.common.a)this.secondProvider.get();
         com.yandex.passport.internal.report.e eventReporter = (com.yandex.passport.internal.report.e)this.thirdProvider.get();
         com.yandex.passport.internal.properties.k properties = (com.yandex.passport.internal.properties.k)this.fourthProvider.get();
         com.yandex.passport.internal.sloth.z slothParams = new com.yandex.passport.internal.sloth.z();
         slothParams.a = analyticsTracker;
         slothParams.b = applicationDetails;
         slothParams.c = eventReporter;
         slothParams.d = properties;
         Logger6.afterProvision();
         return slothParams;
      }
      // Constructor case. The SMS retriever and the coroutine scopes go to the constructor in
      // provider order.
      case 13: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.internal.smsretriever.b smsRetriever = (com.yandex.passport.internal.smsretriever.b)this.secondProvider.get();
         com.yandex.passport.internal.analytics.i0 analyticsReporter = (com.yandex.passport.internal.analytics.i0)this.thirdProvider.get();
         com.yandex.passport.common.coroutine.e coroutineScopes = (com.yandex.passport.common.coroutine.e)this.fourthProvider.get();
         return new com.yandex.passport.internal.sloth.performers.g(context, smsRetriever, analyticsReporter, coroutineScopes);
      }
      // Constructor case over the SSO client, announcer, reporter and mapper, passed in provider
      // order.
      case 14: {
         com.yandex.passport.internal.sso.g ssoClient = (com.yandex.passport.internal.sso.g)this.firstProvider.get();
         com.yandex.passport.internal.sso.announcing.c announcer = (com.yandex.passport.internal.sso.announcing.c)this.secondProvider.get();
         com.yandex.passport.internal.report.reporters.n1 reporter = (com.yandex.passport.internal.report.reporters.n1)this.thirdProvider.get();
         com.yandex.passport.internal.network.mappers.d mapper = (com.yandex.passport.internal.network.mappers.d)this.fourthProvider.get();
         return new com.yandex.passport.internal.sso.k(ssoClient, announcer, reporter, mapper);
      }
      // Constructor case. Its second input has the type that case 16 builds, so a variant-16
      // factory can serve as this case's second provider.
      case 15: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.upgrader.p upgradeChecker = (com.yandex.passport.internal.upgrader.p)this.secondProvider.get();
         com.yandex.passport.internal.core.accounts.d accountsRetriever = (com.yandex.passport.internal.core.accounts.d)this.thirdProvider.get();
         com.yandex.passport.internal.report.reporters.e upgradeReporter = (com.yandex.passport.internal.report.reporters.e)this.fourthProvider.get();
         return new com.yandex.passport.internal.upgrader.d(dispatchers, upgradeChecker, accountsRetriever, upgradeReporter);
      }
      // Constructor case whose result has the type that case 15 reads from its second provider.
      case 16: {
         com.yandex.passport.internal.core.accounts.d accountsRetriever = (com.yandex.passport.internal.core.accounts.d)this.firstProvider.get();
         com.yandex.passport.data.network.d1 request = (com.yandex.passport.data.network.d1)this.secondProvider.get();
         com.yandex.passport.internal.network.mappers.b environmentMapper = (com.yandex.passport.internal.network.mappers.b)this.thirdProvider.get();
         com.yandex.passport.internal.e environment = (com.yandex.passport.internal.e)this.fourthProvider.get();
         return new com.yandex.passport.internal.upgrader.p(accountsRetriever, request, environmentMapper, environment);
      }
      // Builds a use case around the primary dispatcher, then assigns the properties, the request
      // and the environment mapper as fields.
      case 17: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.properties.k properties = (com.yandex.passport.internal.properties.k)this.secondProvider.get();
         com.yandex.passport.data.network.g4 request = (com.yandex.passport.data.network.g4)this.thirdProvider.get();
         com.yandex.passport.internal.network.mappers.b environmentMapper = (com.yandex.passport.internal.network.mappers.b)this.fourthProvider.get();
         // Same primary dispatcher field c as the other use cases built here.
         PrimaryDispatcher dispatcher = ((com.yandex.passport.common.coroutine.b)dispatchers).c;
         // The dispatcher is fixed at construction, while the other dependencies are assigned
         // afterwards, so none of them is set while the constructor runs.
         com.yandex.passport.internal.usecase.y0 useCase = new com.yandex.passport.internal.usecase.y0((byte)18, dispatcher);
         useCase.c = properties;
         useCase.d = request;
         useCase.e_2 = environmentMapper;
         Logger6.afterProvision();
         return useCase;
      }
      // Builds a use case with the same shape as case 19: both store the dispatcher set, the
      // properties and the reporter in fields c_3, d and e, and differ in class and preferences
      // file name.
      case 18: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.secondProvider.get();
         com.yandex.passport.common.a properties = (com.yandex.passport.common.a)this.thirdProvider.get();
         com.yandex.passport.internal.report.reporters.y0 reporter = (com.yandex.passport.internal.report.reporters.y0)this.fourthProvider.get();
         PrimaryDispatcher dispatcher = ((com.yandex.passport.common.coroutine.b)dispatchers).c;
         com.yandex.passport.internal.usecase.g1 useCase = new com.yandex.passport.internal.usecase.g1((byte)18, dispatcher);
         // The whole dispatcher set is kept as well as the single dispatcher given to the
         // constructor.
         useCase.c_3 = dispatchers;
         useCase.d = properties;
         useCase.e = reporter;
         // Uses its own preferences file. Case 19 uses "update_properties", so the two use cases
         // never share stored keys.
         useCase.f = context.getSharedPreferences("passport_init", 0);
         Logger6.afterProvision();
         return useCase;
      }
      // Same steps as case 18, with a different use-case class and the preferences file
      // "update_properties".
      case 19: {
         Context context = (Context)this.firstProvider.get();
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.secondProvider.get();
         com.yandex.passport.common.a properties = (com.yandex.passport.common.a)this.thirdProvider.get();
         com.yandex.passport.internal.report.reporters.y0 reporter = (com.yandex.passport.internal.report.reporters.y0)this.fourthProvider.get();
         PrimaryDispatcher dispatcher = ((com.yandex.passport.common.coroutine.b)dispatchers).c;
         com.yandex.passport.internal.usecase.j1 useCase = new com.yandex.passport.internal.usecase.j1((byte)18, dispatcher);
         useCase.c_3 = dispatchers;
         useCase.d = properties;
         useCase.e = reporter;
         // Mode 0 opens the file privately to the app, and repeated calls with this name get the
         // same SharedPreferences instance within the process.
         useCase.f = context.getSharedPreferences("update_properties", 0);
         Logger6.afterProvision();
         return useCase;
      }
      // Constructor case that passes the whole dispatcher set rather than a single dispatcher
      // taken from it.
      case 20: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.config.a config = (com.yandex.passport.internal.config.a)this.secondProvider.get();
         com.yandex.passport.internal.core.accounts.k accountsUpdater = (com.yandex.passport.internal.core.accounts.k)this.thirdProvider.get();
         com.yandex.passport.internal.report.reporters.b reporter = (com.yandex.passport.internal.report.reporters.b)this.fourthProvider.get();
         return new com.yandex.passport.internal.usecase.u1(dispatchers, config, accountsUpdater, reporter);
      }
      // Builds a use case around the secondary dispatcher, then assigns the remover, the database
      // and the reporter as fields.
      case 21: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.core.accounts.e accountsRemover = (com.yandex.passport.internal.core.accounts.e)this.secondProvider.get();
         com.yandex.passport.internal.database.e database = (com.yandex.passport.internal.database.e)this.thirdProvider.get();
         com.yandex.passport.internal.report.reporters.n1 reporter = (com.yandex.passport.internal.report.reporters.n1)this.fourthProvider.get();
         // Unlike the other use cases here, this one gets the second dispatcher, field d.
         SecondaryDispatcher dispatcher = ((com.yandex.passport.common.coroutine.b)dispatchers).d;
         com.yandex.passport.internal.usecase.w1 useCase = new com.yandex.passport.internal.usecase.w1((byte)18, dispatcher);
         useCase.c = accountsRemover;
         useCase.d = database;
         useCase.e = reporter;
         Logger6.afterProvision();
         return useCase;
      }
      // Builds a use case on the primary dispatcher and assigns the accounts retriever, the
      // account helper and the event reporter.
      case 22: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.core.accounts.d accountsRetriever = (com.yandex.passport.internal.core.accounts.d)this.secondProvider.get();
         com.yandex.passport.internal.account.b accountHelper = (com.yandex.passport.internal.account.b)this.thirdProvider.get();
         com.yandex.passport.internal.analytics.j0 eventReporter = (com.yandex.passport.internal.analytics.j0)this.fourthProvider.get();
         PrimaryDispatcher dispatcher = ((com.yandex.passport.common.coroutine.b)dispatchers).c;
         com.yandex.passport.internal.usecase.h2 useCase = new com.yandex.passport.internal.usecase.h2((byte)18, dispatcher);
         useCase.c = accountsRetriever;
         useCase.d = accountHelper;
         useCase.e = eventReporter;
         Logger6.afterProvision();
         return useCase;
      }
      // Constructor case. Its second input has the type that case 5 builds.
      case 23: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.core.accounts.y accountsStore = (com.yandex.passport.internal.core.accounts.y)this.secondProvider.get();
         com.yandex.passport.internal.analytics.j0 eventReporter = (com.yandex.passport.internal.analytics.j0)this.thirdProvider.get();
         com.yandex.passport.internal.database.e database = (com.yandex.passport.internal.database.e)this.fourthProvider.get();
         return new com.yandex.passport.internal.usecase.ui.u(dispatchers, accountsStore, eventReporter, database);
      }
      // Constructor case whose result is the type case 7 reads from its fourth provider.
      case 24: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.data.network.aa request = (com.yandex.passport.data.network.aa)this.secondProvider.get();
         com.yandex.passport.internal.network.mappers.b environmentMapper = (com.yandex.passport.internal.network.mappers.b)this.thirdProvider.get();
         com.yandex.passport.data.mapper.a mapper = (com.yandex.passport.data.mapper.a)this.fourthProvider.get();
         return new com.yandex.passport.internal.usecase.ui.o0(dispatchers, request, environmentMapper, mapper);
      }
      // Constructor case. Its second input has the type that case 8 builds.
      case 25: {
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.internal.network.t urlHelper = (com.yandex.passport.internal.network.t)this.secondProvider.get();
         com.yandex.passport.internal.usecase.c0 useCase = (com.yandex.passport.internal.usecase.c0)this.thirdProvider.get();
         com.yandex.passport.common.ui.lang.b languageProvider = (com.yandex.passport.common.ui.lang.b)this.fourthProvider.get();
         return new com.yandex.passport.internal.usecase.ui.b1(dispatchers, urlHelper, useCase, languageProvider);
      }
      // Also reached for 26 and for any value without its own case.
      default: {
         // Because variant is a byte, this branch covers 26 to 127 and -128 to -1. The inputs are
         // still cast, so a mismatched provider throws ClassCastException here.
         com.yandex.passport.common.coroutine.a dispatchers = (com.yandex.passport.common.coroutine.a)this.firstProvider.get();
         com.yandex.passport.data.network.ta request = (com.yandex.passport.data.network.ta)this.secondProvider.get();
         com.yandex.passport.common.common.a applicationDetails = (com.yandex.passport.common.common.a)this.thirdProvider.get();
         com.yandex.passport.internal.network.mappers.b environmentMapper = (com.yandex.passport.internal.network.mappers.b)this.fourthProvider.get();
         return new com.yandex.passport.internal.usecase.ui.e1(dispatchers, request, applicationDetails, environmentMapper);
      }
      }
   }
}
