/*
 * ObjectFactory4 builds an object chosen by a byte code that is fixed at construction, and it does
 * so again on every call to get(). Most codes construct and wire a fresh instance. Code 19 returns
 * a shared INSTANCE, code 27 returns a boxed value and code 18 tries to load a factory by
 * reflection. Several branches set fields on the new object before calling Logger6.onCreated().
 * Any throwable from a branch leaves get() through sneakyThrow, so checked exceptions propagate
 * undeclared.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import ru.yandex.quasar.glagol.impl.ConnectorImpl;

/**
 * Each type code builds one object. Codes not listed fall through to EndpointHolder.
 */
public final class ObjectFactory4 implements InstanceProvider {
   /**
    * The code is read on every get() call, so one provider always yields the same kind of result.
    * Any value outside 0 to 28, negative bytes included, takes the default branch.
    */
   public final byte type;

   public ObjectFactory4(byte type) {
      this.type = type;
   }

   /**
    * Two calls with a constructing code produce two distinct instances, not a cached one.
    */
   @Override
   public final Object get() {
      // Any throwable, checked ones included, is rethrown unchanged, so get() needs no throws
      // clause.
      try {
         switch (this.type) {
            case 0: {
               FolderPickerCoordinator folderPickerCoordinator = new FolderPickerCoordinator();
               Looper mainLooper = Looper.getMainLooper();
               // Bound to the main looper, so posted work runs on the main thread.
               folderPickerCoordinator.mainHandler = new Handler(mainLooper);
               // Each coordinator gets its own fresh Job, which is combined with the main
               // dispatcher into its scope, so cancelling that Job affects only this coordinator's
               // coroutines.
               CoroutineContext2 job = JobKt.Job(null);
               CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
               folderPickerCoordinator.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(job, MainDispatcherHolder.dispatcher));
               // The queue of pending actions starts empty.
               folderPickerCoordinator.pendingActions = new ArrayDeque<>();
               // onCreated() runs only after every field above is assigned. The same order is kept
               // in each branch that calls it.
               Logger6.onCreated();
               return folderPickerCoordinator;
            }
            case 1:
               return new SessionStore();
            case 2:
               return new EventHub();
            case 3:
               return new WidgetPromoter((byte) 26);
            case 4: {
               // Each loader gets its own new ModuleContainer built with code 2, so loaders never
               // share a container.
               ModuleContainer moduleContainer = new ModuleContainer((byte) 2);
               return new JsonConfigLoader(moduleContainer);
            }
            case 5:
               return new RequestTracker();
            case 6: {
               ConverterWrapper converterWrapper = new ConverterWrapper();
               // The converter is set before the wrapper is returned, so callers never see the
               // field unset.
               converterWrapper.converter = new ValueConverter((byte) 28);
               return converterWrapper;
            }
            case 7:
               return new ThumbnailCache();
            case 8: {
               ArtPageReducer artPageReducer = new ArtPageReducer();
               // Every reducer from code 8 starts from the same INITIAL state.
               artPageReducer.initialState = ArtPageState.INITIAL;
               return artPageReducer;
            }
            case 9:
               return new FeedInteractor();
            case 10:
               return new FeedPreloader();
            case 11:
               return new FeedCache((byte) 0);
            case 12:
               return new FileStore((byte) 1);
            case 13:
               return new ArchiveExtractor((byte) 1);
            case 14: {
               RestBatch restBatch = new RestBatch();
               // Each dependency is wrapped lazily and is not built until first use.
               restBatch.apiLazy = kotlin.LazyKt.lazy(new ApiFactories((byte) 12));
               restBatch.authLazy = kotlin.LazyKt.lazy(new ApiFactories((byte) 13));
               restBatch.cacheLazy = kotlin.LazyKt.lazy(new ApiFactories((byte) 14));
               restBatch.configLazy = kotlin.LazyKt.lazy(new ApiFactories((byte) 15));
               restBatch.loggerLazy = kotlin.LazyKt.lazy(new ApiFactories((byte) 16));
               Logger6.onCreated();
               // The caller receives the WidgetBindingHandler that wraps restBatch, not restBatch
               // itself. Codes 12 to 16 pick the dependency behind each lazy field.
               return new WidgetBindingHandler(restBatch);
            }
            case 15:
               return new StateHandle();
            case 16: {
               PairErrorHandler pairErrorHandler = new PairErrorHandler();
               // The handler map starts empty and is created per instance, so instances share no
               // handlers.
               pairErrorHandler.handlers = new LinkedHashMap<>();
               Logger6.onCreated();
               return pairErrorHandler;
            }
            case 17:
               return new WorkScheduler();
            case 18:
               // The class is looked up by name. If it is absent, an error is logged and null
               // returned. If create() does not return a PaymentFlexAdapter type, null is returned
               // as well. Other reflection failures reach the outer catch.
               try {
                  Class<?> factoryClass = Class.forName("com.yandex.payment.sdk.flex.impl.FlexAdapterFactory");
                  Object factory = factoryClass.getConstructor(null).newInstance(null);
                  Class<PaymentFlexAdapter> adapterClass = PaymentFlexAdapter.class;
                  Method method = factoryClass.getMethod("create", null);
                  if (adapterClass.isAssignableFrom(method.getReturnType())) {
                     method.invoke(factory, null);
                     throw new ClassCastException();
                  }
               } catch (ClassNotFoundException notFound) {
                  LinkedHashMap loggers = LoggerRegistry.loggers;
                  PaymentLog.error("Error creating FlexAdapter: " + notFound.getMessage());
               }
               // When no exception escapes the try block, code 18 returns null.
               return null;
            case 19:
               // This is the only branch that returns a shared object rather than a new one.
               return FolderRepository.INSTANCE;
            case 20:
               return new CategoryRepository();
            case 21: {
               StringHolder stringHolder = new StringHolder();
               // The flow is built with the same arguments as the flow in the default branch.
               stringHolder.events = AnnotationUtils.createFlow(0, 0, null, 7);
               Logger6.onCreated();
               return stringHolder;
            }
            case 22:
               return new DownloadTracker();
            case 23: {
               EventQueue eventQueue = new EventQueue();
               Logger6.onCreated();
               return eventQueue;
            }
            case 24: {
               EmptyItemSet noItems = EmptyItemSet.INSTANCE;
               // Every argument is a constant, so each connector from code 24 receives identical
               // provider info.
               MdnsProviderInfo providerInfo = new MdnsProviderInfo("00000000-0000-0000-0000-000000000000", "_yandexio._tcp.",
                       "YandexIOReceiver-", null, noItems, false, null, 524289);
               return new ConnectorImpl(providerInfo);
            }
            case 25: {
               ImageHistoryEndpoints endpoints = new ImageHistoryEndpoints();
               // All three endpoint fields are assigned before onCreated(), and every holder from
               // code 25 gets the same values.
               endpoints.historyUrl = "https://search.example/images-apphost/cbir/user/history";
               endpoints.deleteHistoryUrl = "https://search.example/images-apphost/cbir/user/delete_history";
               endpoints.settingsUrl = "https://search.example/images-apphost/cbir/user/set_history_settings";
               Logger6.onCreated();
               return endpoints;
            }
            case 26:
               return new ShowPromptAction();
            case 27:
               // Returns a boxed Long zero, not a new object.
               return 0L;
            case 28: {
               ErrorHandler errorHandler = new ErrorHandler();
               NormalizingStrategy normalizingStrategy = new NormalizingStrategy((byte) 1);
               // The strategy's target is explicitly set to null before the strategy becomes the
               // handler's action.
               normalizingStrategy.target = null;
               errorHandler.action = normalizingStrategy;
               Logger6.onCreated();
               return errorHandler;
            }
            default: {
               // Every code from 29 upward lands here, as does any negative code.
               EndpointHolder endpointHolder = new EndpointHolder();
               // The public and private fields refer to the same flow.
               endpointHolder.publicEvents = endpointHolder.events = AnnotationUtils.createFlow(0, 0, null, 7);
               Logger6.onCreated();
               return endpointHolder;
            }
         }
      } catch (Throwable thrown) {
         // T is inferred as RuntimeException here, so the compiler accepts rethrowing a checked
         // exception. The call never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased at runtime, so the original throwable is thrown
      // unchanged, with its own type and stack trace.
      throw (T) thrown;
   }
}
