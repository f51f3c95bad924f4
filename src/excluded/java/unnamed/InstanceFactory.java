/*
 * Factory whose invoke builds the kind of object selected by the type byte fixed at construction,
 * wiring its fields (maps, locks, atomic flags, executors, coroutine scopes, serializer specs)
 * before returning it. Cases 12 to 15 build nothing: they return Unit or null, and 14 also clears
 * MixedTaskHolder2.enabled each time it runs. Any type outside 0 to 28 falls to the default branch
 * and builds a coroutine scope. Every Throwable is passed to sneakyThrow, so checked exceptions
 * such as those from CertificateFactory leave invoke unwrapped.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.internal.LongSerializer;

public final class InstanceFactory implements Function0 {
   /**
    * Selects the branch in invoke; as a byte it ranges from -128 to 127, and every value except 0
    * to 28, for example 29 or -1, takes the default branch.
    */
   public final byte type;

   public InstanceFactory(byte type) {
      this.type = type;
   }

   /**
    * The holder argument is not kept; this form yields the case-6 object with its own lock.
    */
   public InstanceFactory(TaggedHolder holder) {
      this.type = 6;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.type) {
            case 0:
               CacheState cacheState = new CacheState();
               // The cache gets a concurrent map, a busy flag starting false and a counter at 0,
               // then a CacheOwner pointing back at it becomes its callback, so the two reference
               // each other.
               cacheState.entries = new ConcurrentHashMap();
               cacheState.busy = new AtomicBoolean(false);
               cacheState.counter = new AtomicInteger(0);
               CacheOwner cacheOwner = new CacheOwner((byte)3);
               cacheOwner.target = cacheState;
               Logger6.trace();
               cacheState.callback = cacheOwner;
               Logger6.trace();
               return cacheState;
            case 1:
               SerializerHolder serializerHolder = new SerializerHolder((byte)24);
               Object testKeys = ExperimentConfigMapper.TEST_ENVIRONMENT_KEYS;
               ResultWrapper resultWrapper = new ResultWrapper();
               resultWrapper.holder = serializerHolder;
               Logger6.trace();
               return resultWrapper;
            case 2:
               MapHolder mapHolder = new MapHolder();
               mapHolder.map = new LinkedHashMap();
               Logger6.trace();
               return mapHolder;
            case 3:
               ExecutorConfig executorConfig = new ExecutorConfig((byte)4);
               // Background pool created with 2 as its size argument and a fixed thread name; the
               // holder pairs it with its config.
               ThreadPoolExecutor executor = AppUtils4.createThreadPool(2, "YandexAds.BackgroundExecutor");
               ExecutorHolder executorHolder = new ExecutorHolder();
               executorHolder.config = executorConfig;
               executorHolder.executor = executor;
               Logger6.trace();
               return executorHolder;
            case 4:
               ListHolder listHolder = new ListHolder();
               // Pairs a plain ArrayList with a private lock object; ArrayList has no
               // synchronization of its own.
               listHolder.lock = new Object();
               listHolder.items = new ArrayList();
               Logger6.trace();
               return listHolder;
            case 5:
               FlagHolder flagHolder = new FlagHolder();
               flagHolder.flag = new AtomicBoolean(false);
               Logger6.trace();
               return flagHolder;
            case 6:
               ObjectHolder objectHolder = new ObjectHolder();
               objectHolder.lock = new Object();
               Logger6.trace();
               return objectHolder;
            case 7:
               LookupCache lookupCache = new LookupCache();
               lookupCache.entries = new ConcurrentHashMap();
               Object lookupKeys = ExperimentConfigMapper.TEST_ENVIRONMENT_KEYS;
               LookupLoader lookupLoader = new LookupLoader();
               Logger6.trace();
               lookupCache.loader = lookupLoader;
               Logger6.trace();
               return lookupCache;
            case 8:
               SerializerHolder wrapperSerializer = new SerializerHolder((byte)24);
               Object wrapperKeys = ExperimentConfigMapper.TEST_ENVIRONMENT_KEYS;
               SerializerWrapper serializerWrapper = new SerializerWrapper();
               serializerWrapper.holder = wrapperSerializer;
               Logger6.trace();
               return serializerWrapper;
            case 9:
               SerializerHolder configSerializer = new SerializerHolder((byte)24);
               Object configKeys = ExperimentConfigMapper.TEST_ENVIRONMENT_KEYS;
               ConfigHolder31 configHolder = new ConfigHolder31();
               configHolder.holder = configSerializer;
               Logger6.trace();
               return configHolder;
            case 10:
               // May throw the checked CertificateException, which the catch passes on through
               // sneakyThrow.
               return CertificateFactory.getInstance("X.509");
            case 11:
               JobHolder job = new JobHolder();
               // A supervisor job lets one failed child end without cancelling its siblings.
               CoroutineContext2 context = SupervisorKt.SupervisorJob(null);
               kotlinx.coroutines.CoroutineDispatcher scope = ScopeUtils.scope;
               return ScopeBuilder.create(context, job);
            case 12:
               return Unit.INSTANCE;
            case 13:
               return Unit.INSTANCE;
            case 14:
               // Side effect: every call with type 14 resets the static flag to false.
               MixedTaskHolder2.enabled = false;
               return Unit.INSTANCE;
            case 15:
               return null;
            case 16:
               LazyValue lazyValue = LazyRegistry.value;
               return UiHelpers4.build(1000, 2, 56, false, false, false);
            case 17:
               NullSerializer nullSerializer = NullSerializer.INSTANCE;
               // Cases 17 to 19 differ only in the serializer handed to ActionSpec; all pass 0 as
               // the second argument.
               return new ActionSpec(nullSerializer, (byte)0);
            case 18:
               LongSerializer longSerializer = LongSerializer.INSTANCE;
               return new ActionSpec(longSerializer, (byte)0);
            case 19:
               ActionTypes actionTypes = ActionTypes.INSTANCE;
               return new ActionSpec(actionTypes, (byte)0);
            case 20:
               KeyRegistry keyRegistry = new KeyRegistry();
               keyRegistry.map = new LinkedHashMap();
               Logger6.trace();
               return keyRegistry;
            case 21:
               EntryRegistry entryRegistry = new EntryRegistry();
               entryRegistry.map = new LinkedHashMap();
               Logger6.trace();
               return entryRegistry;
            case 22:
               return new ProviderHolder();
            case 23:
               GroupHolder groupHolder = new GroupHolder();
               groupHolder.map = new LinkedHashMap();
               groupHolder.items = new ArrayList();
               Logger6.trace();
               return groupHolder;
            case 24:
               return new TimerHolder();
            case 25:
               Hostname hostname = new Hostname();
               // Starts with capacity 0; ArrayMap grows its arrays as entries are added.
               hostname.value = new ArrayMap(0);
               Logger6.trace();
               return hostname;
            case 26:
               return new PrefsHolder();
            case 27:
               AttrHolder attrHolder = new AttrHolder();
               attrHolder.map = new ArrayMap(0);
               Logger6.trace();
               return attrHolder;
            case 28:
               ConfigRegistry configRegistry = new ConfigRegistry();
               configRegistry.map = new LinkedHashMap();
               Logger6.trace();
               return configRegistry;
            default:
               JobHolder defaultJob = new JobHolder();
               CoroutineContext2 defaultContext = SupervisorKt.SupervisorJob(null);
               kotlinx.coroutines.CoroutineDispatcher defaultScope = ScopeUtils.scope;
               // Default scope: supervisor job plus the shared IO dispatcher with the debug
               // coroutine context, then the fresh JobHolder element added with plus.
               return CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(defaultContext, ScopeUtils.addDebugCoroutineContext(IoDispatcher.shared)).plus(defaultJob));
         }
      } catch (Throwable thrown) {
         // Function0.invoke cannot declare checked exceptions, so they are rethrown as they are
         // instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged from invoke()
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original throwable is thrown;
      // the return type only lets callers write throw.
      throw (T) thrown;
   }
}
