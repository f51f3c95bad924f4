/*
 * Turns log records at WARNING or above into named error events for FlexTrack. log reads the error
 * type, request id and cause from the record's attribute map. It copies a fixed set of extra keys
 * into parameters and picks an event name from the error type, or failing that from the record's
 * message. It then sends everything in an ErrorPayload.
 */
package unnamed

class ErrorEventLogger : BaseLogger() {

    override fun log(metricsHolder: MetricsHolder) {
        // The record's message serves as the tag. It is passed unchanged to the report and also
        // drives the fallback naming below.
        val tag = metricsHolder.message
        // Records below WARNING return before any attribute is read, so nothing is reported for
        // them.
        if (metricsHolder.level < LogLevel.WARNING) return
        val logEvent = metricsHolder.attributes.value
        // strField uses a nullable cast rather than a safe one. An attribute that is present but
        // not a LogSource therefore throws ClassCastException, while the cause and parameter
        // lookups below just treat such values as missing.
        fun strField(name: String) = (logEvent[name] as LogSource?)?.text

        val errorType = strField("errorType")
        val requestId = strField("requestId")
        // A cause longer than 1000 characters goes through TextShortener.truncate with limit 1000
        // and gets the "...(cut)" suffix. A cause of exactly 1000 characters is kept as is.
        val causeText = (logEvent["cause"] as? LogSource)?.text?.let { c ->
            if (c.length > 1000) TextShortener.truncate(1000, c) + "...(cut)" else c
        }

        val paramsBuilder = ParamsBuilder()
        for (key in ErrorParamKeys.keys) {
            // Each value is shortened with limit 128. A key with no value, or with a value that is
            // not a LogSource, is skipped and never appears in the params.
            val value = (logEvent[key] as? LogSource)?.text?.let { TextShortener.truncate(128, it) } ?: continue
            // The description is dropped when its shortened text already occurs inside the cause,
            // so the same text is not sent twice. With no cause it is always kept.
            if (key == "description" && causeText != null && causeText.contains(value)) continue
            paramsBuilder.put(key, value)
        }
        val eventParams = paramsBuilder.build()

        // Error types are matched by exact, case-sensitive string, and the first matching branch
        // wins. A null or unlisted error type falls through to the tag checks.
        val name: String = when {
            // Request errors
            errorType == "ActionService.RequestError" ||
            errorType == "Document.Request.Failed" ||
            errorType == "DetailsExtract.Failed" -> "request_error"

            // Parse errors
            errorType == "Section.Decoding.Unsupported" ||
            errorType == "Section.Decoding.Corrupted" ||
            errorType == "Content.Decoding.Unsupported" ||
            errorType == "Content.Decoding.Corrupted" ||
            errorType == "Action.Decoding.Unsupported" ||
            errorType == "Action.Decoding.Corrupted" ||
            errorType == "Scaffold.Decoding.Unsupported" ||
            errorType == "Scaffold.Decoding.Corrupted" ||
            errorType == "Animation.Decoding.Unsupported" ||
            errorType == "Animation.Decoding.Corrupted" ||
            errorType == "ActionService.DecodingError" ||
            errorType == "Document.Decoding.Failed" ||
            errorType == "Skeleton.Decoding.Failed" ||
            errorType == "Divkit.Template.Decoding.Error" ||
            errorType == "Divkit.Variables.Decoding.Warning" ||
            errorType == "Divkit.Variables.Decoding.Error" ||
            errorType == "Divkit.DivData.Decoding.Warning" ||
            errorType == "Divkit.DivData.Decoding.Error" ||
            errorType == "Divkit.DivData.Decoding.Empty" ||
            errorType == "Divkit.SharedDivData.Decoding.Error" ||
            errorType == "Divkit.BinbingMethod.Unsupported" ||
            errorType == "Divkit.BinbingMethod.Corrupted" ||
            errorType == "TabBar.Tab.Decoding.Unsupported" ||
            errorType == "TabBar.Tab.Decoding.Corrupted" ||
            errorType == "TabBar.Tabs.Is.Empty" ||
            errorType == "Document.RemoteTracker.Decoding.Failed" ||
            errorType == "Document.RemoteTracker.Decoding.Unsupported" ||
            errorType == "Divkit.Tab.Bar.TabState.Unsupported" ||
            errorType == "Divkit.Tab.Bar.Tab.Unsupported" -> "parse_error"

            // Rendering failures
            errorType == "Engine.DocumentRenderingFailed" ||
            errorType == "Document.Content.Failed" ||
            errorType == "Divkit.DivViewContainer.Error" ||
            errorType == "Divkit.BindingCoordination.Error" ||
            errorType == "TabBar.Tab.Select.Failed" ||
            errorType == "DivkitScaffold.Update.Failed" ||
            errorType == "DocumentEngine.SaveState.Failed" ||
            errorType == "DocumentEngine.RestoreState.Failed" -> "document_rendering_failed"

            // Caching failures
            errorType == "DefaultCaching.Resource.Getting.Failed" ||
            errorType == "DefaultCaching.MetaData.Validation.Failed" ||
            errorType == "InMemory.Save.Failed" ||
            errorType == "DiskCaching.Save.Failed" ||
            errorType == "DiskCaching.ClearAllFiles.Failed" ||
            errorType == "AsyncCaching.Save.Failed" ||
            errorType == "InvalidateCacheAction.Delete.Failed" -> "document_caching_failed"

            // Action execution failures
            errorType == "ActionDispatcher.Action.Handler.NotFound" ||
            errorType == "TemplatedActionHandler.Execution.Failed" ||
            errorType == "ReferenceActionHandler.Execution.Failed" ||
            errorType == "FlexVivaldiActionHandler.Execution.Failed" ||
            errorType == "Engine.ParentEngine.Dispatching.Failed" ||
            errorType == "DeferredDecodedActionHandler.Execution.Failed" ||
            errorType == "DeferredDecodingActionHandler.Execution.Failed" ||
            errorType == "Action.Navigation.Unknown" ||
            errorType == "AnimationPlayer.Animation.Handler.Unsupported" ||
            errorType == "Command.Publish.Failed" ||
            errorType == "TabBar.DispatchOn.Tab.Failed" ||
            errorType == "JasonStatham.Integration.Scenario.Effect.Missing" ||
            errorType == "JasonStatham.Integration.Scenario.Event.Unexpected" ||
            errorType == "JasonStatham.Integration.DiskStorage.FetchState.Failed" ||
            errorType == "JasonStatham.Integration.DiskStorage.SaveState.Failed" ||
            errorType == "JasonStatham.Integration.TriggerLauncher.Condition.Check.Failed" ||
            errorType == "JasonStatham.Integration.TriggerLauncher.NonBoolean.Result" ||
            errorType == "JasonStatham.Integration.JasonStateStore.Observer.Notification.Failed" ||
            errorType == "JasonStatham.Integration.Running.From.Background.Thread" ||
            errorType == "PreloadAction.Handle.Failed" ||
            errorType == "PrefetchDocumentActionHandler.Execution.Failed" -> "action_execution_failed"

            // Sections
            errorType == "Sections.Operation.Failed" -> "sections_operation_failed"
            errorType == "TemplatedSection.Handle.Failed" -> "section_preparing_failed"

            // Fallback heuristic by tag
            tag.contains("render", ignoreCase = true) -> "document_rendering_failed"
            // Tag checks ignore case and run in order, so a tag containing both "Render" and
            // "Cache" is named document_rendering_failed.
            tag.contains("cache", ignoreCase = true) -> "document_caching_failed"
            // "decod" matches decode, decoder and decoding alike.
            tag.contains("parse", ignoreCase = true) || tag.contains("decod", ignoreCase = true) -> "parse_error"
            // This check is reached only when no earlier substring matched, so a tag such as
            // "ParseAction" yields parse_error. Anything left over becomes unknown_error.
            tag.contains("action", ignoreCase = true) -> "action_execution_failed"
            else -> "unknown_error"
        }

        val payload = ErrorPayload(1.toByte())
        payload.requestId = requestId
        payload.cause = causeText
        payload.params = eventParams
        Logger6.log()
        // The event is reported under "flex" with the chosen name and the raw message as tag. The
        // request id, cause and params travel in the payload.
        FlexTrack.report("flex", name, tag, null, payload)
    }
}
