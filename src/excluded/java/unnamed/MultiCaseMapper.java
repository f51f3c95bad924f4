/*
 * Applies one of 29 numbered single-argument conversions, or a default, chosen by the constant
 * kind byte. The conversions parse config trees into family info or flag results, normalise
 * strings, dates and margins, unwrap holders and wire a view-holder callback. Each branch casts
 * the argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 * Branches that act only for their side effect return Unit.INSTANCE.
 */
package unnamed;

import com.google.firebase.sessions.settings.SessionConfigsSerializer;
import com.yandex.div.core.view2.Div2View;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;
import com.yandex.xplat.payment.sdk.FamilyInfo;

import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiCaseMapper implements Function1 {

  public final byte kind;

  public MultiCaseMapper(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(
      Object p
  ) {
    byte kind = this.kind;
    boolean bl = true;
    int i = 0;
    switch (kind) {
      case 0: {
        ((FeatureFlag3) p).enabled = false;
        return Unit.INSTANCE;
      }
      case 1: {
        var it = (List) p;
        return Unit.INSTANCE;
      }
      case 2: {
        var it = (String) p;
        // Blank strings map to null: "  " gives null, while " a " is returned unchanged.
        return !StringsKt.isBlank(it) ? it : (Object) null;
      }
      case 3: {
        return StringsKt.m0((String) p, new String[]{"="}, false, 0, 6);
      }
      case 4: {
        // True only for a list of exactly two elements, e.g. ["k", "v"]; one or three elements
        // give false.
        return ((List) p).size() != 2 ? false : bl;
      }
      case 5: {
        ((Boolean) p).getClass();
        int inputConstant = ExpirationDateInput.g;
        return Unit.INSTANCE;
      }
      case 6: {
        var it = (ExpirationState) p;
        int inputConstant = ExpirationDateInput.g;
        return Unit.INSTANCE;
      }
      case 7: {
        var configSource = ((ConfigSource3) p).asObject();
        var uid = configSource.getString("uid");
        // uid comes from the root object; every other field comes from the nested family_info
        // object.
        var familyData = configSource.requireItem("family_info").asObject();
        var familyId = familyData.getString("family_id");
        var expenses = familyData.getInt("expenses");
        var limit = familyData.getInt("limit");
        var currency = familyData.getString("currency");
        var frame = familyData.getString("frame");
        var bool = familyData.getBoolean("unlimited");
        // A missing unlimited value leaves i at 0, so the FamilyInfo is built with false.
        if (bool != null) {
          i = bool.booleanValue() ? 1 : 0;
        }
        Object obj = new FamilyInfo(uid, familyId, expenses, limit, currency, frame, i != 0);
        return obj;
      }
      case 8: {
        return ((NullableHolder) p).value;
      }
      case 9: {
        return ((ListHolder) p).value;
      }
      case 10: {
        var holder = (ViewHolderWithCallback) p;
        // The callback holds both the found Div2View and the holder, and replaces any callback set
        // earlier.
        var divView = (Div2View) holder.itemView.findViewById(R.id.media_item_transition_container);
        CallbackHolder h = new CallbackHolder((byte) 2);
        h.view = divView;
        h.viewHolder = holder;
        Logger6.logCreated();
        holder.callback = h;
        return Unit.INSTANCE;
      }
      case 11: {
        var cacheItem = (ItemData) p;
        return Unit.INSTANCE;
      }
      case 12: {
        var p1 = (QueryInput) p;
        ResultBuilder resultBuilder = ResultFactory.pair(ArgBuilder.enter(null, 3), ArgBuilder.exit(null, 3));
        return resultBuilder;
      }
      case 13: {
        var it = (ActionSignal) p;
        ActionSignalHandler.handle(it);
        return Unit.INSTANCE;
      }
      case 14: {
        var it = (ActionSignal) p;
        ActionSignalHandler.handle(it);
        return Unit.INSTANCE;
      }
      case 15: {
        var param2 = (QueryInput) p;
        ResultBuilder resultFactory;
        // With a current value, both enter and exit animate over 300 ms; with none, there is no
        // enter transition (Defaults.none) and a slower 900 ms exit.
        if (((QueryInputState) param2).current() != null) {
          var easing = Constants.easing;
          var animParam = ArgBuilder.enter(AliceUtils.createAnimationSpec(300, 0, easing, 2), 2);
          resultFactory = ResultFactory.pair(animParam, ArgBuilder.exit(AliceUtils.createAnimationSpec(300, 0, easing, 2), 2));
        } else {
          var animSpec = AliceUtils.createAnimationSpec(900, 0, Constants.easing, 2);
          var animParam = ArgBuilder.exit(animSpec, 2);
          resultFactory = ResultFactory.pair(Defaults.none, animParam);
        }
        // extra is cleared on both paths before returning.
        resultFactory.extra = null;
        return resultFactory;
      }
      case 16: {
        var it = (Integer) p;
        it.intValue();
        // Returns the same Integer; intValue only unboxes it, which throws on null.
        return it;
      }
      case 17: {
        var it = (EventItem) p;
        return Unit.INSTANCE;
      }
      case 18: {
        var eitherSource = (ConfigSource3) p;
        SuspendOwner result6;
        // This first pass checks only the root shape: a map with a configurations array, and logs
        // either absent or a map. Any other shape leaves result6 null and ends in a failure
        // result.
        if (eitherSource.kind == JsonType.map) {
          var rootMap = (JsonObject2) eitherSource;
          var rootConfigurations = rootMap.get("configurations");
          if (rootConfigurations != null && rootConfigurations.kind == JsonType.array) {

            var rootLogs = rootMap.get("logs");
            if (rootLogs == null || rootLogs.kind == JsonType.map) {
              var result4 = new SuspendOwner((byte) 14);
              result4.configs = (ConfigList) rootConfigurations;
              result4.logs = (JsonObject2) rootLogs;
              Logger6.logCreated();
              result6 = result4;
            } else {
              result6 = null;
            }
          } else {
            result6 = null;
          }
        } else {
          result6 = null;
        }
        FlagsResult parsed = null;
        if (result6 == null) {
          parsed = null;
        } else {
          var configurations = (ConfigList) result6.configs;
          var destination = new ArrayList();

          var items = configurations.items;
          // A configuration is kept only when CONTEXT.MOBMAIL is a map whose source is global or
          // experiment and whose flags is a map. Anything else is skipped without error, so an
          // entry with source beta is dropped, and an empty array gives a success with an empty
          // list.
          for (var item : items) {
            var configuration = (ConfigSource3) item;
            ParamsHolder config;
            if (configuration.kind == JsonType.map) {
              var cfgMap = (JsonObject2) configuration;
              var ctxNode = cfgMap.get("CONTEXT");
              if (ctxNode != null && ctxNode.kind == JsonType.map) {
                var mobmailNode = ((JsonObject2) ctxNode).get("MOBMAIL");
                if (mobmailNode != null && mobmailNode.kind == JsonType.map) {
                  var mobmailMap = (JsonObject2) mobmailNode;
                  var sourceRaw = mobmailMap.getOptionalString("source");
                  if (sourceRaw != null) {
                    FlagSource parsedSource = null;
                    if (sourceRaw.equals("global")) {
                      parsedSource = FlagSource.global;
                    } else if (sourceRaw.equals("experiment")) {
                      parsedSource = FlagSource.experiment;
                    }

                    if (parsedSource != null) {
                      var flagsNode = mobmailMap.get("flags");
                      if (flagsNode != null && flagsNode.kind == JsonType.map) {
                        Map flagsMap = ((JsonObject2) flagsNode).values;

                        var logsNode = mobmailMap.get("logs");
                        LinkedHashMap logsMap = TabsPageAdapter.toMap(logsNode);

                        // CONDITION is optional, so label may be null; logs and flags come from
                        // MOBMAIL, while the root logs are converted separately below.
                        String ruleName = cfgMap.getOptionalString("CONDITION");
                        var parsedConfig = new ParamsHolder();
                        parsedConfig.spec = parsedSource;
                        parsedConfig.label = ruleName;
                        parsedConfig.values = logsMap;
                        parsedConfig.attributes = flagsMap;
                        Logger6.logCreated();
                        config = parsedConfig;
                      } else {
                        config = null;
                      }
                    } else {
                      config = null;
                    }
                  } else {
                    config = null;
                  }
                } else {
                  config = null;
                }
              } else {
                config = null;
              }
            } else {
              config = null;
            }
            if (config != null) {
              destination.add(config);
            }
          }

          var finalLogs = TabsPageAdapter.toMap((JsonObject2) result6.logs);
          parsed = new FlagsResult(destination, finalLogs);
        }
        if (parsed == null) {
          // The failure message carries the whole input rendered as text after a fixed prefix.
          var msg = "Failed to parse FlagsResponse:\n".concat(CommonHelpers.jsonItemToString(eitherSource));
          var pollingError = new PollingException(msg, null);
          final var failure = FailureFactory.failure(pollingError);
          return failure;
        } else {
          final var success = FailureFactory.success(parsed);
          return success;
        }
      }
      case 19: {
        var it = (File) p;
        return it.exists();
      }
      case 20: {
        var date = (Date) p;
        long millis = date.getTime();
        // Reuses the shared DateUtil.calendar, so the result is midnight in that calendar's time
        // zone. clear drops the millisecond field before set, e.g. 14:35:12.250 becomes
        // 00:00:00.000 on the same day.
        Calendar calendar = DateUtil.calendar;
        calendar.setTimeInMillis(millis);
        int year2 = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        calendar.clear();
        calendar.set(year2, month, day, 0, 0, 0);
        return calendar.getTime();
      }
      case 21: {
        var dateHolder = (DateHolder) p;
        var customDate = dateHolder.customDate;
        // The custom date wins when present; otherwise the default date is used, which may itself
        // be null.
        var result7 = customDate != null ? customDate : dateHolder.defaultDate;
        return result7;
      }
      case 22: {
        var result8 = ((DateHolder) p).defaultDate;
        return result8;
      }
      case 23: {
        var it = (Event5) p;
        return SessionConfigsSerializer.b_2;
      }
      case 24: {
        var rightHorizontalMargin = ((Integer) p).intValue();
        // Cases 24 to 28 turn a margin into its negative offset, e.g. 12 gives -12.
        return -rightHorizontalMargin;
      }
      case 25: {
        var marginBottom = ((Integer) p).intValue();
        return -marginBottom;
      }
      case 26: {
        var marginTop = ((Integer) p).intValue();
        return -marginTop;
      }
      case 27: {
        var marginBottom2 = ((Integer) p).intValue();
        // This margin is scaled by 1.5 and rounded before negating: 10 gives 15 and then -15.
        int m = DimensionUtils.roundToInt(marginBottom2 * 1.5f);
        return -m;
      }
      case 28: {
        var marginBottom3 = ((Integer) p).intValue();
        return -marginBottom3;
      }
      default: {
        var pExt = (View) p;
        // Any non-ImageView gives false, as does an ImageView with no drawable, since instanceof
        // on null is false.
        var imgView = pExt instanceof ImageView ? (ImageView) pExt : null;
        var result2 = (imgView != null ? imgView.getDrawable() : null) instanceof ScalableDrawable;
        return result2;
      }
    }
  }
}
