/*
 * Supplies many small zero-argument factories from one class: each public constant holds a
 * distinct id, and invoke switches on that id to build or return the value for that slot. The id
 * is the only state and is fixed at construction, so callers just pick a constant and call invoke.
 * Results range from booleans, null and Unit to fresh collections and HTTP clients, serializers
 * for command types, a reflected method, a push service component and a logger chosen from shared
 * configuration.
 */
package unnamed;

import com.vk.push.common.DefaultLogger;
import com.vk.push.common.Logger;
import com.vk.push.common.analytics.AnalyticsSender;
import com.vk.push.core.domain.repository.PackagesRepository;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import okhttp3.OkHttpClient;

public final class DependencyFactory2 extends kotlin.jvm.internal.Lambda implements Function0 {
   /**
    * The constants use ids 0 to 29 in order; ids 0 to 28 have explicit cases in invoke, while id
    * 29 falls through to the default branch that builds the configured HTTP client.
    */
   public static final DependencyFactory2 randomUuidSupplier = new DependencyFactory2((byte)0, 0);
   public static final DependencyFactory2 appLinkPreferencesSupplier = new DependencyFactory2((byte)1, 0);
   public static final DependencyFactory2 nullSupplier = new DependencyFactory2((byte)2, 0);
   public static final DependencyFactory2 registeredTypeSupplier = new DependencyFactory2((byte)3, 0);
   public static final DependencyFactory2 sessionRepositorySupplier = new DependencyFactory2((byte)4, 0);
   public static final DependencyFactory2 defaultUnitSupplier = new DependencyFactory2((byte)5, 0);
   public static final DependencyFactory2 cancelVoiceDialogSerializerSupplier = new DependencyFactory2((byte)6, 0);
   public static final DependencyFactory2 addSuppressedMethodSupplier = new DependencyFactory2((byte)7, 0);
   public static final DependencyFactory2 actionSerializerSupplier = new DependencyFactory2((byte)8, 0);
   public static final DependencyFactory2 controlClickCommandSerializerSupplier = new DependencyFactory2((byte)9, 0);
   public static final DependencyFactory2 controlCommandSerializerSupplier = new DependencyFactory2((byte)10, 0);
   public static final DependencyFactory2 pushServiceComponentSupplier = new DependencyFactory2((byte)11, 0);
   public static final DependencyFactory2 deleteTokenWorkerLoggerSupplier = new DependencyFactory2((byte)12, 0);
   public static final DependencyFactory2 trueSupplier = new DependencyFactory2((byte)13, 0);
   public static final DependencyFactory2 falseSupplier = new DependencyFactory2((byte)14, 0);
   public static final DependencyFactory2 unitSupplier = new DependencyFactory2((byte)15, 0);
   public static final DependencyFactory2 unitSupplier2 = new DependencyFactory2((byte)16, 0);
   public static final DependencyFactory2 unitSupplier3 = new DependencyFactory2((byte)17, 0);
   public static final DependencyFactory2 unitSupplier4 = new DependencyFactory2((byte)18, 0);
   public static final DependencyFactory2 unitSupplier5 = new DependencyFactory2((byte)19, 0);
   public static final DependencyFactory2 intUtilsValueSupplier = new DependencyFactory2((byte)20, 0);
   public static final DependencyFactory2 arrayListSupplier = new DependencyFactory2((byte)21, 0);
   public static final DependencyFactory2 arrayListSupplier2 = new DependencyFactory2((byte)22, 0);
   public static final DependencyFactory2 linkedHashMapSupplier = new DependencyFactory2((byte)23, 0);
   public static final DependencyFactory2 okHttpClientSupplier = new DependencyFactory2((byte)24, 0);
   public static final DependencyFactory2 nullSupplier2 = new DependencyFactory2((byte)25, 0);
   public static final DependencyFactory2 falseSupplier2 = new DependencyFactory2((byte)26, 0);
   public static final DependencyFactory2 unitSupplier6 = new DependencyFactory2((byte)27, 0);
   public static final DependencyFactory2 unitSupplier7 = new DependencyFactory2((byte)28, 0);
   public static final DependencyFactory2 configuredOkHttpClientSupplier = new DependencyFactory2((byte)29, 0);
   /**
    * Picks the branch in invoke; every constant passes arity 0 to the Lambda base, matching the
    * argument-free invoke.
    */
   public final byte id;

   public DependencyFactory2(byte id, int arity) {
      super(arity);
      this.id = id;
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      // Stays null unless case 7 finds the method, so that case returns null when the lookup
      // throws.
      Method method = null;
      switch (id) {
         case 0:
            // Each call yields a fresh random UUID rather than a cached one.
            return UUID.randomUUID();
         case 1:
            // Opens a named shared-preferences file in mode 0, the private mode, through the
            // context held by ContextHolder.
            return ContextHolder.getContext().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0);
         case 2:
            return null;
         case 3:
            return TypeRegistry.lookup(RegisteredType.class);
         case 4: {
            SessionRepository repository = new SessionRepository(false, StateDefaults.initialState, 8);
            // The new repository is flushed once before it is returned, so callers receive it
            // already flushed.
            MixedUtils.flushStream(repository);
            return repository;
         }
         case 5:
            return Unit.INSTANCE;
         case 6: {
            CancelVoiceDialogCommand command = CancelVoiceDialogCommand.INSTANCE;
            // These serializers get an empty annotation array, so no class annotations are
            // attached to the descriptor.
            Annotation[] annotations = new Annotation[0];
            return new EnumSerializer("cancelVoiceDialog", command, annotations);
         }
         case 7:
            // Any failure during the lookup, such as a missing method, is swallowed, and the case
            // returns null instead of throwing.
            try {
               Class[] parameterTypes = new Class[]{Throwable.class};
               method = Throwable.class.getMethod("addSuppressed", parameterTypes);
            } catch (Throwable ignored) {
            }

            return method;
         case 8: {
            ActionClassRef actionClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogAction.class);
            Annotation[] annotations = new Annotation[0];
            return new ClassAnnotation(actionClass, annotations);
         }
         case 9: {
            ControlClickCommand command = ControlClickCommand.INSTANCE;
            Annotation[] annotations = new Annotation[0];
            return new EnumSerializer("controlClickCommand", command, annotations);
         }
         case 10: {
            ActionClassRef baseClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ControlCommand.class);
            // Subclasses and serializers are parallel arrays: ControlClickCommand pairs with the
            // click serializer and SecondaryControlCommand with its singleton serializer, so the
            // two orders must stay in step.
            FieldType[] subclasses = new FieldType[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ControlClickCommand.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecondaryControlCommand.class)};
            ControlClickCommand command = ControlClickCommand.INSTANCE;
            Annotation[] annotations = new Annotation[0];
            // A new click serializer is built here with the same serial name as case 9, not taken
            // from that supplier.
            KSerializer[] serializers = new KSerializer[]{
               new EnumSerializer("controlClickCommand", command, annotations),
               SecondaryControlCommandSerializer.INSTANCE
            };
            Annotation[] classAnnotations = new Annotation[0];
            return new SealedCommandSerializer("control", baseClass, subclasses, serializers, classAnnotations);
         }
         case 11: {
            Logger logger = PushLoggers.logger;
            ServiceHub serviceHub = PushComponents.serviceHub();
            PackagesRepository packagesRepository = (PackagesRepository)PushComponents.packagesRepository.getValue();
            AnalyticsSender sender = PushComponents.analyticsSender();
            // Dependencies come from PushComponents, and a new component is built on every call.
            return new PushServiceComponent(serviceHub, packagesRepository, sender);
         }
         case 12: {
            ConfigModule config = SdkConfigHolder.config;
            // Uses the configured logger when SdkConfigHolder has a config, otherwise a
            // DefaultLogger with a fixed tag; either way a child logger for the delete-token
            // worker is returned.
            return (config != null ? config.logger : new DefaultLogger("VkpnsClientSdk")).createLogger("DeleteTokenWorker");
         }
         case 13:
            return Boolean.TRUE;
         case 14:
            return Boolean.FALSE;
         case 15:
            return Unit.INSTANCE;
         case 16:
            return Unit.INSTANCE;
         case 17:
            return Unit.INSTANCE;
         case 18:
            return Unit.INSTANCE;
         case 19:
            return Unit.INSTANCE;
         case 20:
            return IntUtils.get();
         case 21:
            // Collection and client cases return a new instance on every call, so callers never
            // share them.
            return new ArrayList();
         case 22:
            return new ArrayList();
         case 23:
            return new LinkedHashMap();
         case 24:
            return new OkHttpClient();
         case 25:
            return null;
         case 26:
            return Boolean.FALSE;
         case 27:
            return Unit.INSTANCE;
         case 28:
            return Unit.INSTANCE;
         // Among the declared constants only id 29 reaches here; it builds an HTTP client from a
         // new RequestFlags.
         default: {
            RequestFlags flags = new RequestFlags();
            return new OkHttpClient(flags);
         }
      }
   }
}
