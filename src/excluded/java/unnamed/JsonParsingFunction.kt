package unnamed

import android.net.Uri
import org.json.JSONObject

/**
 * Two-argument function whose behaviour is selected by [variant].
 */
class JsonParsingFunction(@JvmField val variant: Byte) : Function2<Any?, Any?, Any?> {
  /**
   * Dispatch is on variant as an Int, so each instance keeps one fixed behaviour for its lifetime.
   * Every branch first casts p1 and p2 to the types it expects. An argument of the wrong type
   * fails there with a ClassCastException before any work is done. Branches return unrelated kinds
   * of value (Boolean, Int, lists, parsed objects, Unit), so a caller must know which variant it
   * holds and cast the result itself. A variant with no branch of its own falls to the final else
   * branch.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
    // Variants 0 and 1 run the same code: two RankedItems count as equal when their keys are equal
    // by ==, which calls equals and treats two null keys as equal.
    0 -> {
      val p1 = p1 as RankedItem
      val p2 = p2 as RankedItem
      p1.key == p2.key
    }

    1 -> {
      val p1 = p1 as RankedItem
      val p2 = p2 as RankedItem
      p1.key == p2.key
    }

    // Variants 2 and 3 compare an item's key with the raw second argument. p2 is not cast, so a
    // value of any type is accepted and simply compares unequal when equals says so.
    2 -> (p1 as RankedItem).key == p2

    3 -> (p1 as RankedItem).key == p2

    // Variants 4 and 5 return true for any pair that passes both ScreenSession casts. A pair of
    // any other types throws before true is reached.
    4 -> {
      val p1 = p1 as ScreenSession
      val p2 = p2 as ScreenSession
      val instance = EventLogger3.instance
      true
    }

    5 -> {
      val p1 = p1 as ScreenSession
      val p2 = p2 as ScreenSession
      val value = EventCounter.value
      true
    }

    // Variant 6 returns an Int in comparator form. The dates decide first, so entries with
    // different dates are ordered by date whatever their names are.
    6 -> {
      val p1 = p1 as DatedEntry
      val p2 = p2 as DatedEntry
      val name = p1.name
      val date = p1.date
      val name2 = p2.name
      val date2 = p2.date
      // Entries with the same date are ordered by name.
      if (date == date2) name.compareTo(name2)
      else date.compareTo(date2)
    }

    // Variant 7 accepts any host and station, logs one warning under the given tag and always
    // answers Outcome.NONE.
    7 -> {
      val p1 = p1 as MusicHost
      val p2 = p2 as RadioStation
      SdkLog.warn("RadioStation not supported", "music_sdk_fragment")
      Outcome.NONE
    }

    // Variant 8 returns the second text's length minus the first's, so as a comparator it puts
    // longer texts first. Example: p1 = "abc", p2 = "a" gives 1 - 3 = -2, so "abc" sorts ahead of
    // "a"; equal lengths give 0.
    8 -> {
      val p1 = p1 as TextEntry
      (p2 as TextEntry).text.length - p1.text.length
    }

    // Variant 9 takes a StateSaveScope as p1 and reads the current state of a FloatSource, cast to
    // Float?. Only the cast checks p1.
    9 -> {
      val p1 = p1 as StateSaveScope
      (p2 as FloatSource).state.current() as Float?
    }

    // Variant 10 checks two lists through ListComparison.contentEquals. It hands over a fresh
    // variant 11 instance, whose branch below judges a pair of Labelled values by their label()
    // results.
    10 -> {
      val list = p1 as List<*>
      val list1 = p2 as List<*>
      ListComparison.contentEquals(list, list1, JsonParsingFunction(11))
    }

    // Variant 11 treats two Labelled values as equal when their label() strings are equal by ==,
    // so two null labels also count as equal.
    11 -> {
      val p1 = p1 as Labelled
      val p2 = p2 as Labelled
      val p12s = p1.label()
      val p22s = p2.label()
      val counter = PlayableId.counter
      p12s == p22s
    }

    // Variant 12 wraps p1, uncast, in a KeyedWrapper together with an EffectWrapper built from
    // Defaults5.instance. p2 is not read.
    12 -> {
      val defaults = Defaults5.instance
      val wrapper = EffectWrapper(defaults)
      KeyedWrapper(p1, wrapper)
    }

    // Variant 13 turns a SavedEntry into a two-slot list: slot 0 is the raw name and slot 1 is the
    // payload. The payload is first wrapped in a Lookup and then passed through
    // ConverterTable.save with Keys.lookupSaver in the scope p1. Anything that reads the list back
    // relies on this slot order.
    13 -> {
      val elements = arrayOfNulls<Any>(2)
      val p1 = p1 as StateSaveScope
      val p2 = p2 as SavedEntry
      elements[0] = p2.name
      val defaultSaver = ConverterTable.defaultSaver
      elements[1] = ConverterTable.save(Lookup.wrap(p2.payload), Keys.lookupSaver, p1)
      ListFactory.of(*elements)
    }

    // Variant 14 returns the value held by a Lookup. The scope argument is only cast.
    14 -> {
      val p1 = p1 as StateSaveScope
      (p2 as Lookup).value
    }

    // Variant 15 returns the size held by a SizeHolder2. The scope argument is only cast.
    15 -> {
      val p1 = p1 as StateSaveScope
      (p2 as SizeHolder2).size
    }

    // Variant 16 also builds a two-slot list. The index is copied into a fresh IntBox so that it
    // can go through ConverterTable.save with Keys.intBoxSaver, while extra goes into slot 1 as it
    // is.
    16 -> {
      val elements = arrayOfNulls<Any>(2)
      val p1 = p1 as StateSaveScope
      val p2 = p2 as SavedPosition
      val index = p2.index
      val intBox = IntBox()
      intBox.value = index
      Logger8.record()
      elements[0] = ConverterTable.save(intBox, Keys.intBoxSaver, p1)
      elements[1] = p2.extra
      ListFactory.of(*elements)
    }

    // Variant 17 returns the int held in an IntBox.
    17 -> {
      val p1 = p1 as StateSaveScope
      (p2 as IntBox).value
    }

    // Variant 18 parses one JSON entry into one of four result wrappers. readType's result is cast
    // to String, so a non-String type fails with a ClassCastException before any branch runs.
    18 -> {
      val p1 = p1 as LoggingComponent
      val p2 = p2 as JSONObject
      p1.logger
      val str = JsonTypes.readType(p2) as String
      val previewCreator = PreviewData.creator
      // The "type" field selects which kind of entry is parsed.
      when (str) {
        "widget" -> {
          // Field rules for a widget: the id and payload are required, and a problem with either
          // throws and aborts the whole entry. Every other field is optional. A bad optional value
          // is logged and replaced by null or a default, so one bad field never drops the widget.
          val logger = p1.logger
          val shared = JsonFields.shared
          // allowed_time_intervals is read as a list of TimeRange items, checked by the widget
          // validator; the result may be null.
          val timeIntervals = JsonFields.readItemsOrNull(
            p2,
            "allowed_time_intervals",
            TimeRange.EMPTY,
            WidgetPayload.timeIntervalsValidator,
            logger,
            p1
          )
          // expiry_date must be a non-negative whole number. If it is missing it stays null with
          // no log. A non-Number logs typeMismatch, another conversion error logs exceptionAt, and
          // a negative value logs invalidValue; in each case it stays null. A Double is truncated:
          // 3.7 becomes 3. order, priority, show_count and start_date below follow the same rule.
          val expiryDateValue = JsonFields.optValue("expiry_date", p2)
          var expiryDate: Long? = null
          if (expiryDateValue != null) {
            val longValue: Long? = try {
              (expiryDateValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "expiry_date", expiryDateValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "expiry_date", expiryDateValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                expiryDate = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "expiry_date", expiryDateValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "expiry_date", expiryDateValue))
                }
              }
            }
          }
          val anyValue = JsonFields.anyValue
          // id is strict. A missing key throws missingKey, a non-String throws typeMismatch from
          // the catch, and a String shorter than 1 character throws invalidValue.
          val idValue = JsonFields.optValue("id", p2)
          if (idValue == null) throw JsonErrors.missingKey("id", p2)
          try {
            if ((idValue as String).length < 1) {
              throw JsonErrors.invalidValue(p2, "id", idValue)
            }
          } catch (e: ClassCastException) {
            throw JsonErrors.typeMismatch(p2, "id", idValue)
          }
          // The cast cannot fail here, since a non-String id has already thrown above.
          val id = idValue as String
          val ignoreValue = JsonFields.optValue("ignore_interval_between_showing", p2)
          var ignoreInterval: Boolean? = null
          // Booleans are taken as they are, Doubles only when exactly 0.0 or 1.0, and other
          // Numbers go through ListUtils2.toBoolean. Anything else throws the local
          // ClassCastException and is logged as a type mismatch.
          if (ignoreValue != null) {
            // Example: 1.0 gives true and 0 passes through toBoolean. A value of 0.5 returns null,
            // which turns into the local exception, logs a type mismatch and leaves the flag null.
            try {
              val converted: Boolean? = if (ignoreValue is Boolean) {
                ignoreValue
              } else if (ignoreValue is Number) {
                if (ignoreValue !is Double) {
                  ListUtils2.toBoolean(ignoreValue.toInt())
                } else {
                  val doubleValue = ignoreValue.toDouble()
                  if (doubleValue == 0.0) {
                    false
                  } else if (doubleValue == 1.0) {
                    true
                  } else {
                    null
                  }
                }
              } else {
                null
              }
              if (converted == null) throw ClassCastException("Received value of wrong type")
              ignoreInterval = converted
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "ignore_interval_between_showing", ignoreValue))
              ignoreInterval = null
            }
          }
          // A missing or rejected flag ends up false, never null.
          val ignoreIntervalBetweenShowing = ignoreInterval ?: false
          // linked_screen_id is read with the any-value converter and then cast to String?, so it
          // is null when absent.
          val linkedScreenId = JsonFields.readOptional(p2, "linked_screen_id", anyValue, logger) as String?
          val logUrlsJson = p2.optJSONObject("log_urls")
          // log_urls is parsed only when it is a JSON object. Both close and show go through the
          // string-to-Uri converter and are optional. A DivParseException is logged and sets
          // logUrls to null instead of failing the widget. Variant 19 holds the same logic on its
          // own.
          val logUrls: LogUrls? = if (logUrlsJson != null) {
            try {
              val nestedLogger = p1.logger
              val uriConverter = IntegerSchema.stringToUri
              val nestedShared = JsonFields.shared
              val closeUri = JsonFields.readOptional(logUrlsJson, "close", uriConverter, nestedLogger) as Uri?
              val showUri = JsonFields.readOptional(logUrlsJson, "show", uriConverter, nestedLogger) as Uri?
              val urls = LogUrls()
              urls.close = closeUri
              urls.show = showUri
              Logger8.record()
              urls
            } catch (e: DivParseException) {
              logger.log(e)
              null
            }
          } else {
            null
          }
          // order follows the non-negative rule described at expiry_date and stays null when
          // rejected.
          val orderValue = JsonFields.optValue("order", p2)
          var order: Long? = null
          if (orderValue != null) {
            val longValue: Long? = try {
              (orderValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "order", orderValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "order", orderValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                order = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "order", orderValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "order", orderValue))
                }
              }
            }
          }
          // payload is required. optJSONObject returns null both when the key is missing and when
          // its value is not a JSON object, and either way missingKey is thrown.
          val payloadJson = p2.optJSONObject("payload")
          if (payloadJson == null) throw JsonErrors.missingKey("payload", p2)
          // Inside payload, card is required through requireValue and templates is optional. A
          // DivParseException here is wrapped with the "payload" key and rethrown, so it fails the
          // whole entry, unlike log_urls. Variant 20 holds the same logic on its own.
          val cardPayload = try {
            val nestedLogger = p1.logger
            val payloadConverter = JsonFields.anyValue
            val nestedShared = JsonFields.shared
            val card = JsonFields.requireValue(payloadJson, "card", payloadConverter) as JSONObject?
            val templates = JsonFields.readOptional(payloadJson, "templates", payloadConverter, nestedLogger) as JSONObject?
            CardPayload(card, templates)
          } catch (e: DivParseException) {
            throw JsonErrors.wrap(p2, "payload", e)
          }
          // When place_id is absent it becomes an empty string rather than null.
          val placeIdValue = JsonFields.readOptional(p2, "place_id", anyValue, logger) as String?
          val placeId = placeIdValue ?: ""
          // priority follows the same non-negative rule and has no default.
          val priorityValue = JsonFields.optValue("priority", p2)
          var priority: Long? = null
          if (priorityValue != null) {
            val longValue: Long? = try {
              (priorityValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "priority", priorityValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "priority", priorityValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                priority = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "priority", priorityValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "priority", priorityValue))
                }
              }
            }
          }
          // show_count follows the non-negative rule first, and its default is filled in below.
          val showCountValue = JsonFields.optValue("show_count", p2)
          var showCountOrNull: Long? = null
          if (showCountValue != null) {
            val longValue: Long? = try {
              (showCountValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "show_count", showCountValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "show_count", showCountValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                showCountOrNull = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "show_count", showCountValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "show_count", showCountValue))
                }
              }
            }
          }
          // A missing or rejected count becomes 1. Example: -2 logs invalidValue, and showCount
          // ends up 1.
          val showCount = showCountOrNull ?: 1L
          // start_date follows the non-negative rule and stays null when rejected.
          val startDateValue = JsonFields.optValue("start_date", p2)
          var startDate: Long? = null
          if (startDateValue != null) {
            val longValue: Long? = try {
              (startDateValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "start_date", startDateValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "start_date", startDateValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                startDate = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "start_date", startDateValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "start_date", startDateValue))
                }
              }
            }
          }
          // viewer_specific is optional. Its preview goes through PreviewData.creator, the same
          // parser as variant 21. A DivParseException is logged and drops the whole viewer
          // settings to null.
          val viewerJson = p2.optJSONObject("viewer_specific")
          val viewerSettings: ViewerSettings? = if (viewerJson != null) {
            try {
              val preview = JsonFields.readOptionalObject(
                viewerJson,
                "preview",
                previewCreator,
                p1.logger,
                p1
              ) as PreviewData?
              val settings = ViewerSettings()
              settings.preview = preview
              Logger8.record()
              settings
            } catch (e: DivParseException) {
              logger.log(e)
              null
            }
          } else {
            null
          }
          // The object is built only after every field has been read. A required field that throws
          // therefore leaves no half-filled payload behind.
          val widgetPayload = WidgetPayload()
          widgetPayload.allowedTimeIntervals = timeIntervals
          widgetPayload.expiryDate = expiryDate
          widgetPayload.id = id
          widgetPayload.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing
          widgetPayload.linkedScreenId = linkedScreenId
          widgetPayload.logUrls = logUrls
          widgetPayload.order = order
          widgetPayload.payload = cardPayload
          widgetPayload.placeId = placeId
          widgetPayload.priority = priority
          widgetPayload.showCount = showCount
          widgetPayload.startDate = startDate
          widgetPayload.viewerSpecific = viewerSettings
          Logger8.record()
          val widgetResult = WidgetResult()
          widgetResult.value = widgetPayload
          Logger8.record()
          widgetResult
        }

        "flex" -> {
          // A flex entry is parsed entirely by FlexParser.parse with the same environment and
          // JSON, and the message is stored in a FlexResult.
          val flexMessage = FlexParser.parse(p1, p2)
          val flexResult = FlexResult()
          flexResult.value = flexMessage
          Logger8.record()
          flexResult
        }

        "story" -> {
          // A story uses the same rules as a widget for the shared fields. It has no
          // linked_screen_id, order, place_id or single payload. Instead it reads the lists
          // payloads, screen_settings and triggers.
          val logger = p1.logger
          val timeIntervalsValidator = CampaignMessage.timeIntervalsValidator
          val shared = JsonFields.shared
          val timeIntervals = JsonFields.readItemsOrNull(
            p2,
            "allowed_time_intervals",
            TimeRange.EMPTY,
            timeIntervalsValidator,
            logger,
            p1
          )
          // expiry_date follows the same non-negative rule as in the widget branch.
          val expiryDateValue = JsonFields.optValue("expiry_date", p2)
          var expiryDate: Long? = null
          if (expiryDateValue != null) {
            val longValue: Long? = try {
              (expiryDateValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "expiry_date", expiryDateValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "expiry_date", expiryDateValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                expiryDate = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "expiry_date", expiryDateValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "expiry_date", expiryDateValue))
                }
              }
            }
          }
          // The id checks match the widget branch: missing, non-String or empty all throw.
          val idValue = JsonFields.optValue("id", p2)
          if (idValue == null) throw JsonErrors.missingKey("id", p2)
          try {
            if ((idValue as String).length < 1) {
              throw JsonErrors.invalidValue(p2, "id", idValue)
            }
          } catch (e: ClassCastException) {
            throw JsonErrors.typeMismatch(p2, "id", idValue)
          }
          val id = idValue as String
          val ignoreValue = JsonFields.optValue("ignore_interval_between_showing", p2)
          var ignoreInterval: Boolean? = null
          // The flag conversion matches the widget branch, including the rule that only exactly
          // 0.0 or 1.0 is accepted for a Double.
          if (ignoreValue != null) {
            try {
              val converted: Boolean? = if (ignoreValue is Boolean) {
                ignoreValue
              } else if (ignoreValue is Number) {
                if (ignoreValue !is Double) {
                  ListUtils2.toBoolean(ignoreValue.toInt())
                } else {
                  val doubleValue = ignoreValue.toDouble()
                  if (doubleValue == 0.0) {
                    false
                  } else if (doubleValue == 1.0) {
                    true
                  } else {
                    null
                  }
                }
              } else {
                null
              }
              if (converted == null) throw ClassCastException("Received value of wrong type")
              ignoreInterval = converted
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "ignore_interval_between_showing", ignoreValue))
              ignoreInterval = null
            }
          }
          val ignoreIntervalBetweenShowing = ignoreInterval ?: false
          val logUrlsJson = p2.optJSONObject("log_urls")
          // log_urls is parsed as in the widget branch, and errors are logged and give null.
          val logUrls: LogUrls? = if (logUrlsJson != null) {
            try {
              val nestedLogger = p1.logger
              val uriConverter = IntegerSchema.stringToUri
              val nestedShared = JsonFields.shared
              val closeUri = JsonFields.readOptional(logUrlsJson, "close", uriConverter, nestedLogger) as Uri?
              val showUri = JsonFields.readOptional(logUrlsJson, "show", uriConverter, nestedLogger) as Uri?
              val urls = LogUrls()
              urls.close = closeUri
              urls.show = showUri
              Logger8.record()
              urls
            } catch (e: DivParseException) {
              logger.log(e)
              null
            }
          } else {
            null
          }
          // Each element of payloads is built with CardPayload.creator, and the list is checked by
          // the campaign's payloadsValidator. Unlike allowed_time_intervals and screen_settings,
          // it goes through readItems rather than readItemsOrNull.
          val payloads = JsonFields.readItems(
            p2,
            "payloads",
            CardPayload.creator,
            CampaignMessage.payloadsValidator,
            logger,
            p1
          )
          // priority follows the non-negative rule.
          val priorityValue = JsonFields.optValue("priority", p2)
          var priority: Long? = null
          if (priorityValue != null) {
            val longValue: Long? = try {
              (priorityValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "priority", priorityValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "priority", priorityValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                priority = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "priority", priorityValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "priority", priorityValue))
                }
              }
            }
          }
          // screen_settings is read with ScreenSettingsParser.creator and the generic list
          // validator, and may come back null.
          val screenSettings = JsonFields.readItemsOrNull(
            p2,
            "screen_settings",
            ScreenSettingsParser.creator,
            JsonFields.anyListValidator,
            logger,
            p1
          )
          // show_count follows the non-negative rule before the default is applied.
          val showCountValue = JsonFields.optValue("show_count", p2)
          var optionalShowCount: Long? = null
          if (showCountValue != null) {
            val longValue: Long? = try {
              (showCountValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "show_count", showCountValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "show_count", showCountValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                optionalShowCount = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "show_count", showCountValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "show_count", showCountValue))
                }
              }
            }
          }
          // A missing or rejected show count becomes 1, as for widgets.
          val showCount = optionalShowCount ?: 1L
          // start_date follows the non-negative rule, and a rejected value stays null.
          val startDateValue = JsonFields.optValue("start_date", p2)
          var optionalStartDate: Long? = null
          if (startDateValue != null) {
            val longValue: Long? = try {
              (startDateValue as Number).toLong()
            } catch (e: ClassCastException) {
              logger.log(JsonErrors.typeMismatch(p2, "start_date", startDateValue))
              null
            } catch (e: Exception) {
              logger.log(JsonErrors.exceptionAt(p2, "start_date", startDateValue, e))
              null
            }
            if (longValue != null) {
              if (longValue >= 0L) {
                optionalStartDate = longValue
              } else {
                try {
                  logger.log(JsonErrors.invalidValue(p2, "start_date", startDateValue))
                } catch (e: ClassCastException) {
                  logger.log(JsonErrors.typeMismatch(p2, "start_date", startDateValue))
                }
              }
            }
          }
          // triggers are built with TriggerParser.creator and checked by the campaign's
          // triggersValidator, also through readItems.
          val triggers = JsonFields.readItems(
            p2,
            "triggers",
            TriggerParser.creator,
            CampaignMessage.triggersValidator,
            logger,
            p1
          )
          val viewerJson = p2.optJSONObject("viewer_specific")
          // viewer_specific is parsed as in the widget branch.
          val viewerSettings: ViewerSettings? = if (viewerJson != null) {
            try {
              val preview = JsonFields.readOptionalObject(
                viewerJson,
                "preview",
                previewCreator,
                p1.logger,
                p1
              ) as PreviewData?
              val settings = ViewerSettings()
              settings.preview = preview
              Logger8.record()
              settings
            } catch (e: DivParseException) {
              logger.log(e)
              null
            }
          } else {
            null
          }
          // The fields are copied into the message only after every read has succeeded, and the
          // message is then stored in a ValueHolderNode.
          val campaignMessage = CampaignMessage(1)
          campaignMessage.allowedTimeIntervals = timeIntervals
          campaignMessage.expiryDate = expiryDate
          campaignMessage.id = id
          campaignMessage.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing
          campaignMessage.logUrls = logUrls
          campaignMessage.payloads = payloads
          campaignMessage.priority = priority
          campaignMessage.screenSettings = screenSettings
          campaignMessage.showCount = showCount
          campaignMessage.startDate = optionalStartDate
          campaignMessage.triggers = triggers
          campaignMessage.viewerSpecific = viewerSettings
          Logger8.record()
          val storyResult = ValueHolderNode()
          storyResult.value = campaignMessage
          Logger8.record()
          storyResult
        }

        "fullscreen" -> {
          // A fullscreen entry is parsed entirely by SearchWidgetUtils.parseFullscreen, and the
          // message is stored in a StateHolder24.
          val fullscreenMessage = SearchWidgetUtils.parseFullscreen(p1, p2)
          val fullscreenResult = StateHolder24()
          fullscreenResult.value = fullscreenMessage
          Logger8.record()
          fullscreenResult
        }

        else -> throw JsonErrors.typeMismatch(p2, "type", str)
      }
    }

    // Variant 19 parses a log_urls object on its own. close and show are optional Uris, read with
    // the environment's logger.
    19 -> {
      val env = p1 as LoggingComponent
      val jSONObject2 = p2 as JSONObject
      val logger2 = env.logger
      val uriConverter = IntegerSchema.stringToUri
      val shared = JsonFields.shared
      val closeUri = JsonFields.readOptional(jSONObject2, "close", uriConverter, logger2) as Uri?
      val showUri = JsonFields.readOptional(jSONObject2, "show", uriConverter, logger2) as Uri?
      val data = LogUrls()
      data.close = closeUri
      data.show = showUri
      Logger8.record()
      data
    }

    // Variant 20 parses a card payload on its own. card is required through requireValue and
    // templates is optional.
    20 -> {
      val env = p1 as LoggingComponent
      val jSONObject3 = p2 as JSONObject
      val logger3 = env.logger
      val converter = JsonFields.anyValue
      val shared = JsonFields.shared
      val card = JsonFields.requireValue(jSONObject3, "card", converter) as JSONObject?
      val templates = JsonFields.readOptional(jSONObject3, "templates", converter, logger3) as JSONObject?
      CardPayload(card, templates)
    }

    // Variant 21 parses a preview object, and both of its fields are optional. A bad value is
    // logged and leaves that field null without stopping the other one.
    21 -> {
      val env = p1 as LoggingComponent
      val jSONObject = p2 as JSONObject
      val logger = env.logger
      val shared = JsonFields.shared
      val imageValue = JsonFields.optValue("image_url", jSONObject)
      var imageUrl: Uri? = null
      if (imageValue != null) {
        // The labelled run lets each catch leave only the image_url step with return@parse, so
        // title is still parsed afterwards.
        run parse@{
          val uri: Uri? = try {
            // A String is parsed directly and a UriWrapper is parsed through its string form. Any
            // other type throws the local ClassCastException and logs a type mismatch.
            if (imageValue is String) {
              Uri.parse(imageValue)
            } else {
              if (imageValue !is UriWrapper) {
                throw ClassCastException("Received value of wrong type")
              }
              Uri.parse(imageValue.toUriString())
            }
          } catch (e: ClassCastException) {
            logger.log(JsonErrors.typeMismatch(jSONObject, "image_url", imageValue))
            return@parse
          } catch (e: Exception) {
            logger.log(JsonErrors.exceptionAt(jSONObject, "image_url", imageValue, e))
            return@parse
          }
          if (uri != null) {
            imageUrl = uri
          } else {
            logger.log(JsonErrors.invalidValue(jSONObject, "image_url", imageValue))
          }
        }
      }
      var titleValue = JsonFields.optValue("title", jSONObject)
      // title must be a non-empty String. For example, "" logs invalidValue and a number logs
      // typeMismatch; in both cases the title becomes null.
      if (titleValue != null) {
        try {
          if ((titleValue as String).length < 1) {
            logger.log(JsonErrors.invalidValue(jSONObject, "title", titleValue))
            titleValue = null
          }
        } catch (e: ClassCastException) {
          logger.log(JsonErrors.typeMismatch(jSONObject, "title", titleValue))
          titleValue = null
        }
      }
      val title = titleValue as String?
      val data = PreviewData()
      data.imageUrl = imageUrl
      data.title = title
      Logger8.record()
      data
    }

    // Variant 22 never returns 0. It gives -1 only when the first sortKey is smaller, and
    // otherwise 1, so two equal keys give 1 in either order.
    22 -> {
      val first = p1 as SortableItem
      val second = p2 as SortableItem
      if (first.sortKey.compareTo(second.sortKey) < 0) -1 else 1
    }

    // Variant 23 reads the current text from the holder's source. The scope argument is only cast.
    23 -> {
      val p1 = p1 as StateSaveScope
      (p2 as SavedTextHolder).source.read()
    }

    // Variant 24 returns what the shared value's reference currently holds.
    24 -> {
      val p1 = p1 as StateSaveScope
      (p2 as SharedValue).reference.get()
    }

    // Variant 25 builds a LinkCard from the item's uri and the text and spans of the InRange.
    25 -> {
      val source = p1 as UriItem
      val inRange = p2 as InRange
      val uri = source.uri
      val text = inRange.text
      val spans = inRange.spans
      LinkCard(uri, text, spans)
    }

    // Variant 26 copies left, top, right and kind into a new PaddingConfig and passes them in that
    // order, with kind last, before building the RectCard.
    26 -> {
      val source = p1 as PaddingSource
      val inRange = p2 as InRange
      val padding = source.padding
      val kind = padding.kind
      val left = padding.left
      val top = padding.top
      val right = padding.right
      val paddingCopy = PaddingConfig(left, top, right, kind)
      val text = inRange.text
      val spans = inRange.spans
      RectCard(paddingCopy, text, spans)
    }

    // Variant 27 looks up serializers for the type-argument list and asks for a parametrized
    // serializer of classRef. The list is also handed over in a ListHolder, and a null result is
    // returned as it is.
    27 -> {
      val classRef = p1 as ClassRef
      val list = p2 as List<*>
      val serializers = SerializerRegistry.forParameters(DefaultLayoutParams.DEFAULT, list, true)
      val holder = ListHolder(4)
      holder.list = list
      Logger8.record()
      SerializerRegistry.parametrizedOrNull(classRef, serializers, holder)
    }

    // Variant 28 does the same lookup with a ListHolder(5), and wraps a found serializer with
    // IntegerSchema.nullable. A null result stays null.
    28 -> {
      val classRef = p1 as ClassRef
      val list = p2 as List<*>
      val serializers = SerializerRegistry.forParameters(DefaultLayoutParams.DEFAULT, list, true)
      val holder = ListHolder(5)
      holder.list = list
      Logger8.record()
      val serializer = SerializerRegistry.parametrizedOrNull(classRef, serializers, holder)
      if (serializer != null) IntegerSchema.nullable(serializer) else null
    }

    else -> {
      // Every other variant casts p1 to EventSink and p2 to String and returns Unit. Arguments of
      // other types still throw at the casts.
      val sink = p1 as EventSink
      val text = p2 as String
      Unit
    }
  }
}
