/*
 * Groups many small, independent interface implementations in one class; the kind byte affects
 * only evaluateFunction. Theme helpers convert between ThemeProto and ImageRequest3 through a
 * string type name that must round-trip in both directions. Other members evaluate boolean OR, the
 * "empty" and "sublist" expression functions, bind a notification button into RemoteViews, create
 * a named scheduled executor, and start or stop NotificationService through intents. Many
 * overrides are empty or return constants.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import ru.yandex.searchlib.notification.NotificationService;

public final class NotificationServiceController implements ValueType, ExpressionVisitor, QueueNavigator, KeyFilter, BuilderFactory, FunctionEvaluator, BackgroundProvider, NodeVisitor, EventHandler, ResourceFactory, BinaryOperation, NotificationServiceStarter, RemoteViewsBinder, RolloutFactory, CallVisitor {
   /**
    * Read only by evaluateFunction, where 1 selects "empty" and every other value selects
    * "sublist".
    */
   public final byte kind;

   public NotificationServiceController(byte kind) {
      this.kind = kind;
   }

   /**
    * Accepts only boxed Boolean values; defaultValue below pairs with this check by returning
    * Boolean.FALSE.
    */
   @Override
   public boolean isBooleanValue(Object value) {
      return value instanceof Boolean;
   }

   @Override
   public Object defaultValue() {
      return Boolean.FALSE;
   }

   /**
    * The secondary image is converted only when the proto reports one, so a record without it
    * carries null instead of a default image.
    */
   public static ImageRequest3 toThemeRecord(ThemeProto proto) {
      return new ImageRequest3(proto.getId(), themeName(proto.getType()), UiHelper.fromProto(proto.getImage()), proto.hasSecondaryImage() ? UiHelper.fromProto(proto.getSecondaryImage()) : null);
   }

   /**
    * Maps the enum by ordinal to the names buildTheme parses back. For example, ordinal 10 gives
    * "FLAT", and "FLAT" maps back to ThemeType.FLAT. Ordinal 2 and any ordinal above 19 reach
    * ErrorReporter3.fail() and return null.
    */
   public static String themeName(ThemeType type) {
      switch (type.ordinal()) {
         case 0:
            return "CUSTOM_THEMES";
         case 2:
         default:
            ErrorReporter3.fail();
            return null;
         case 1:
            return "OLD_BUILT_IN";
         case 3:
            return "DYNAMIC_COLORS";
         case 4:
            return "DEFAULT";
         case 5:
            return "NEON";
         case 6:
            return "BRIGHT";
         case 7:
            return "POWDER";
         case 8:
            return "LIGHT_DOUBLE_GRADIENT";
         case 9:
            return "MONO";
         case 10:
            return "FLAT";
         case 11:
            return "DARK_GRADIENT";
         case 12:
            return "SEMIGRADIENT";
         case 13:
            return "DOUBLE_GRADIENT";
         case 14:
            return "CARAMEL";
         case 15:
            return "WINTER";
         case 16:
            return "PHOTO";
         case 17:
            return "EFFECTS";
         case 18:
            return "AUTUMN";
         case 19:
            return "STYLE";
      }
   }

   /**
    * Reverses themeName. Some names differ from the enum constants, for example "DEFAULT" becomes
    * STANDARD and "MONO" becomes MONOCHROME. An unknown name calls fail and returns null before
    * anything is built, and a null typeName makes the string switch throw NullPointerException.
    */
   public static ThemeProto buildTheme(String id, ImageRequest3 theme) {
      ThemeProtoBuilder builder = ThemeProto.newBuilder();
      builder.setId(id);
      String name = theme.typeName;
      ThemeType type;
      switch (name) {
         case "AUTUMN":
            type = ThemeType.AUTUMN;
            break;
         case "BRIGHT":
            type = ThemeType.BRIGHT;
            break;
         case "CARAMEL":
            type = ThemeType.CARAMEL;
            break;
         case "CUSTOM_THEMES":
            type = ThemeType.CUSTOM;
            break;
         case "DARK_GRADIENT":
            type = ThemeType.GRADIENT_DARK;
            break;
         case "DEFAULT":
            type = ThemeType.STANDARD;
            break;
         case "DOUBLE_GRADIENT":
            type = ThemeType.GRADIENT_BOLD_COLORS;
            break;
         case "DYNAMIC_COLORS":
            type = ThemeType.DYNAMIC_COLORS;
            break;
         case "EFFECTS":
            type = ThemeType.EFFECTS;
            break;
         case "FLAT":
            type = ThemeType.FLAT;
            break;
         case "LIGHT_DOUBLE_GRADIENT":
            type = ThemeType.GRADIENT_LIGHT;
            break;
         case "MONO":
            type = ThemeType.MONOCHROME;
            break;
         case "NEON":
            type = ThemeType.NEON;
            break;
         case "OLD_BUILT_IN":
            type = ThemeType.OLD_BACKPORT;
            break;
         case "PHOTO":
            type = ThemeType.PHOTO;
            break;
         case "POWDER":
            type = ThemeType.POWDER;
            break;
         case "SEMIGRADIENT":
            type = ThemeType.GRADIENT_BRIGHT_COLORS;
            break;
         case "STYLE":
            type = ThemeType.STYLE;
            break;
         case "WINTER":
            type = ThemeType.WINTER;
            break;
         default:
            ErrorReporter3.fail();
            return null;
      }

      builder.setType(type);
      builder.setImage(UiHelper.toProto(theme.image));
      ImageSource4 secondary = theme.secondaryImage;
      // The optional secondary image is set only when present, mirroring the hasSecondaryImage
      // check in toThemeRecord.
      if (secondary != null) {
         builder.setSecondaryImage(UiHelper.toProto(secondary));
      }

      return (ThemeProto)builder.build();
   }

   @Override
   public Object findBackground(StyleContext context) {
      BackgroundSpec background = (BackgroundSpec)context.get(BackgroundKeys.PRIMARY);
      return background != null ? background : (BackgroundSpec)context.get(BackgroundKeys.FALLBACK);
   }

   @Override
   public TypedValue logicalOr(TypedValue left, TypedValue right) {
      ValueKind leftKind = left.type;
      ValueKind booleanKind = ValueKind.Boolean;
      if (leftKind == booleanKind) {
         ValueKind rightKind = right.type;
         if (rightKind == booleanKind) {
            boolean leftValue = left.asBoolean();
            boolean rightValue = right.asBoolean();
            boolean result;
            if (!leftValue && !rightValue) {
               result = false;
            } else {
               result = true;
            }

            SwitchableProvider orValue = new SwitchableProvider(booleanKind);
            orValue.value = result;
            Logger6.trace();
            return orValue;
         } else {
            throw new TypeMismatchException(rightKind, booleanKind);
         }
      } else {
         throw new TypeMismatchException(leftKind, booleanKind);
      }
   }

   @Override
   public void handle(ReadabilityEvent event, ComponentPair pair) {
   }

   @Override
   public Object visitNull(NullNode node) {
      return NullResult.INSTANCE;
   }

   @Override
   public void bind(RemoteViews views, CookieStorage2 storage, Context context) {
      // When the button is unavailable, its view is set to View.GONE (8) and no icon or text is
      // bound.
      if (!ButtonAvailability.isAvailable()) {
         views.setViewVisibility(2131434419, 8);
         return;
      }

      // The icon and label depend on the storage state, and a content description is set only in
      // the disabled branch.
      if (storage.isEnabled()) {
         views.setImageViewResource(2131434419, 2131820550);
         views.setTextViewText(2131434421, context.getString(2132083028));
      } else {
         views.setImageViewResource(2131434419, 2131820567);
         views.setContentDescription(2131434419, context.getString(2132087632));
         views.setTextViewText(2131434421, context.getString(2132095990));
      }
   }

   @Override
   public Object previous() {
      JsonListReader.unsupported("Prev is not supported in FM queue");
      return null;
   }

   @Override
   public void stop() {
   }

   @Override
   public Object create() {
      // A single timer thread, with threads named from the "grpc-timer-%d" pattern.
      ScheduledExecutorService service = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));

      // Drop cancelled tasks from the queue where the executor supports it.
      try {
         service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(service, Boolean.TRUE);
      } catch (NoSuchMethodException e) {
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         Logger3.propagate(e);
         return null;
      }

      // Wrapping the executor stops callers from casting it back and changing its configuration.
      return Executors.unconfigurableScheduledExecutorService(service);
   }

   @Override
   public void release() {
   }

   @Override
   public boolean hasKey(String key) {
      return false;
   }

   /**
    * Expects an executor produced by create and shuts it down without waiting for queued tasks.
    */
   @Override
   public void shutdown2(Object executor) {
      ((ScheduledExecutorService)executor).shutdown();
   }

   @Override
   public Object createBuilder() {
      // Builders produced here always start disabled.
      ConfigBuilder builder = new ConfigBuilder();
      builder.enabled = false;
      Logger6.trace();
      return builder;
   }

   @Override
   public boolean getBoolean() {
      return false;
   }

   @Override
   public String getId() {
      return "intent_service";
   }

   @Override
   public void cancel() {
   }

   @Override
   public void stopService(Context context) {
      // Stopping uses an intent with the "start" extra set to false.
      Intent intent = (new Intent(context, NotificationService.class)).putExtra("start", false);

      // Any exception from stopService is swallowed, so a failed stop gives no signal to the
      // caller.
      try {
         context.stopService(intent);
      } catch (Exception e) {
      }
   }

   @Override
   public void setForeground(boolean foreground) {
   }

   @Override
   public void setItem(QueueItem item) {
   }

   @Override
   public boolean isKnownKey(String key) {
      return KnownKeys.KEYS.contains(key);
   }

   @Override
   public void removeItem(String key) {
   }

   @Override
   public void startService(Context context, ServiceRequest request) {
      // The request's action must be a String, or the cast throws before any service call.
      Intent intent = SharedUtils.createUpdateIntent(context, NotificationService.class, (String)request.action, request.data, request.options);

      // As in stopService, failures to start the service are swallowed silently.
      try {
         context.startService(intent);
      } catch (Exception e) {
      }
   }

   @Override
   public Object evaluateFunction(EvaluationContext context, FunctionArgs args) {
      byte kind = this.kind;
      boolean result = true;
      // kind 1 evaluates "empty", every other kind evaluates "sublist"
      switch (kind) {
         case 1:
            // "empty" takes exactly one argument; a different count throws an error naming the
            // count it received.
            if (args.count != 1) {
               StringBuilder message = new StringBuilder("Function \"empty\" requires 1 argument but ");
               throw ErrorFactory.argumentCountError(args.count, " arguments passed", message);
            }

            // A String is empty when its length is 0, so "" gives true and "a" gives false. Lists
            // and Maps use isEmpty, and any other type throws.
            Object value = args.values[0];
            if (value instanceof String) {
               if (((CharSequence)value).length() != 0) {
                  result = false;
               }

               return result;
            } else if (value instanceof List) {
               return ((List)value).isEmpty();
            } else if (value instanceof Map) {
               return ((Map)value).isEmpty();
            } else {
               throw ErrorFactory.unsupportedType(value, "Function \"empty\" is not defined for ");
            }
         default:
            // "sublist" takes a List followed by two Long indices, in that order.
            if (args.count != 3) {
               StringBuilder message = new StringBuilder("Function \"sublist\" requires 3 argument but ");
               throw ErrorFactory.argumentCountError(args.count, " arguments passed", message);
            } else {
               Object[] values = args.values;
               Object source = values[0];
               Object start = values[1];
               Object end = values[2];
               if (source instanceof List && start instanceof Long && end instanceof Long) {
                  Long startIndex = (Long)start;
                  // The checks run in order: start below zero, end above the size, then start
                  // above end. For example, with a list of 5, (1, 3) passes, (1, 6) fails as
                  // "Range end 6 is more than list size 5", and (0, -1) fails as start above end.
                  if (startIndex < 0L) {
                     throw AppUiUtils.argumentError("Range start " + start + " is less than zero");
                  } else if ((Long)end > (long)((List)source).size()) {
                     StringBuilder message = new StringBuilder("Range end ");
                     message.append(end);
                     message.append(" is more than list size ");
                     message.append(((List)source).size());
                     throw AppUiUtils.argumentError(message.toString());
                  } else if (startIndex > (Long)end) {
                     throw AppUiUtils.argumentError("Range start " + start + " is more than end " + end);
                  } else {
                     // The end index is exclusive, so (1, 3) returns elements 1 and 2. After the
                     // checks, 0 ≤ start ≤ end ≤ size, so the int casts cannot overflow.
                     return ((List)source).subList((int)(long)startIndex, (int)(long)(Long)end);
                  }
               } else {
                  throw AppUiUtils.argumentError("Function \"sublist\" is not defined for " + source + ", " + start + ", " + end);
               }
            }
      }
   }

   @Override
   public Object visitEmpty(EmptyNode node) {
      return EmptyResult.INSTANCE;
   }

   @Override
   public Object visitBoolean(BooleanNode node) {
      return BooleanResult.INSTANCE;
   }

   @Override
   public Object visitCall(CallNode node) {
      // getClass() makes a null callee throw NullPointerException before CallResult.INSTANCE is
      // returned.
      node.callee.getClass();
      return CallResult.INSTANCE;
   }
}
