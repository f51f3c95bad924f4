/*
 * Flattens a tree of item nodes into an ordered list of screen items, one per node, that a
 * settings screen can render. appendItem visits a node and then its children, adding to the shared
 * `items` list and recording ids in `appended`, so the same collections must be passed through the
 * whole walk. Whether a node is shown depends on its entry in `resolved`, its state in `states`
 * and the companion checks: isDependencySatisfied follows dependsOn links through itemById, and
 * hasBlockingChild looks down childrenOf. buildText pairs a string resource with the text runs
 * stored under a key of the resolved entry.
 */
package unnamed

import android.app.Application

class ScreenItemsBuilder(private val application: Application) : BaseViewModel(application) {

    lateinit var repository: BrowserBridge2
    lateinit var settingsUseCase: Flow2
    lateinit var profileUseCase: Flow2
    lateinit var deviceUseCase: Flow2
    lateinit var navigator: FlowHolder

    /**
     * Appends at most one screen item for `node`, then recurses into its children, so a parent
     * always comes directly before its subtree in `items`.
     */
    fun appendItem(
        items: ArrayList<Any>,
        node: ItemNode,
        states: Map<String, AnimationSpec>,
        itemById: LinkedHashMap<String, ItemNode>,
        childrenOf: LinkedHashMap<String, List<ItemNode>>,
        resolved: LinkedHashMap<String, ResolvedNode>,
        appended: LinkedHashSet<String>,
        forcePlaceholder: Boolean
    ) {
        val item = node.item
        // An id already appended is skipped; because the id is marked before the children are
        // visited, a node reached twice, even through a loop in childrenOf, is added once.
        if (item.id in appended) return

        var current = resolved[item.id]
        // An unresolved, enabled item is only shown when one of its children needs it
        val mustSuppress = !forcePlaceholder
                && current == null
                && isDependencySatisfied(node, states, itemById)
                && !hasBlockingChild(node, states, itemById, childrenOf, resolved, appended)

        // A suppressed node returns without being marked appended, so a later call with
        // forcePlaceholder true can still add it.
        if (mustSuppress) return

        // Placeholder for an unresolved node: every child key maps to an empty run list, so
        // buildText later yields plain resource text with no runs.
        if (current == null) {
            current = ResolvedNode(
                node = node,
                text = node.children.associate {
                    SearchTextId.of(it.key) to emptyList<Any>()
                })
        }

        // A missing state falls back to a default AnimationSpec; `easing` holds the typed value
        // that the branches below cast and read.
        val itemState = (states[item.id] ?: AnimationSpec()).easing
        // This is recomputed for every shown node and becomes each item's enabled flag,
        // independent of why the node was shown.
        val dependencySatisfied = isDependencySatisfied(node, states, itemById)

        val resolvedNode = current.node
        val matchedText = current.text

        // Each definition type maps to one screen item type. The five group types use fixed ids
        // instead of definition.id, and any other type throws NoWhenBranchMatchedException.
        val cached: Any = when (val definition = resolvedNode.item) {

            is CategoryItem -> CategoryScreenItem(
                id = definition.id,
                title = buildText("title", definition.title, matchedText),
                subtitle = definition.subtitle?.let { buildText("subtitle", it, matchedText) },
                iconRes = definition.icon.iconRes,
                iconStyle = definition.icon.style.ordinal,
                iconTint = definition.icon.style.ordinal,
                section = definition.section,
                enabled = dependencySatisfied)

            is CardItem -> {
                // A missing state or one that is not a BooleanState shows the card unchecked.
                val checked = (itemState as? BooleanState)?.value ?: false
                CardScreenItem(
                    id = definition.id,
                    title = buildText("title", definition.title, matchedText),
                    subtitle = definition.subtitle?.let { buildText("subtitle", it, matchedText) },
                    checked = checked,
                    style = definition.cardStyle,
                    enabled = dependencySatisfied)
            }

            is ChoiceItem -> ChoiceScreenItem(
                id = definition.id,
                title = buildText("title", definition.title, matchedText),
                choices = definition.choices.map { application.getString(it) },
                selectedIndex = (itemState as? IntState)?.value ?: 0,
                onSelect = definition.onSelect,
                enabled = dependencySatisfied)

            is ActionItem2 -> ActionScreenItem(
                id = definition.id,
                title = buildText("title", definition.title, matchedText),
                iconRes = definition.icon?.iconRes,
                iconStyle = definition.icon?.style?.ordinal,
                iconTint = definition.icon?.style?.ordinal,
                kind = definition.kind,
                enabled = dependencySatisfied)

            is SliderItem -> {
                // Without a PreferenceState the slider starts at PreferenceValue(null, 0).
                val sliderValue = (itemState as? PreferenceState)?.value ?: PreferenceValue(null, 0)
                val format = definition.sliderOptions
                val valueSuffix = format.valueSuffix?.let(this::getString)
                // An explicit formatter wins; otherwise a suffix resource, resolved through
                // getString, is wrapped in ValueFormatter2; with neither the formatter is null.
                val formatter = format.formatter ?: valueSuffix?.let {
                    ValueFormatter2(it)
                }
                SliderScreenItem(
                    id = definition.id,
                    title = buildText("title", definition.title, matchedText),
                    range = format.range,
                    level = format.level,
                    value = sliderValue,
                    formatter = formatter,
                    onChange = definition.changeWorkClass,
                    onDone = definition.prepareWorkClass,
                    enabled = dependencySatisfied)
            }

            is PermissionItem -> SettingsSwitchScreenItem(
                id = definition.id,
                title = buildText("title", definition.title, matchedText),
                checked = (itemState as? BooleanState)?.value ?: false,
                description = definition.description,
                onClick = definition.onClick,
                enabled = dependencySatisfied)

            is ActionItem2Portrait -> GroupScreenItem(
                id = "portrait_orientation_group",
                compose = ItemContentLambda(definition),
                text = matchedText,
                enabled = dependencySatisfied)

            is LandscapeKeyboardItem -> GroupScreenItem(
                id = "landscape_orientation_group",
                compose = ItemContentLambda(definition),
                text = matchedText,
                enabled = dependencySatisfied)

            is VibrationItems -> GroupScreenItem(
                id = "vibration_feedback_group",
                compose = ItemContentLambda(definition),
                text = matchedText,
                enabled = dependencySatisfied)

            is SoundSettings -> GroupScreenItem(
                id = "sound_feedback_group",
                compose = ItemContentLambda(definition),
                text = matchedText,
                enabled = dependencySatisfied)

            is CorrectionItems -> GroupScreenItem(
                id = "neurocorrector_group",
                compose = ItemContentLambda(definition),
                text = matchedText,
                enabled = dependencySatisfied)

            else -> throw NoWhenBranchMatchedException()
        }

        // Adding and marking happen before the children are visited, which is what stops repeated
        // visits.
        items.add(cached)
        appended.add(item.id)

        // Children are visited in list order with forcePlaceholder false, so each one goes through
        // the suppression check on its own.
        childrenOf[item.id].orEmpty().forEach { child ->
            appendItem(
                items = items,
                node = child,
                states = states,
                itemById = itemById,
                childrenOf = childrenOf,
                resolved = resolved,
                appended = appended,
                forcePlaceholder = false)
        }
    }

    /**
     * A key with no entry in searchText yields an empty list, so the item still gets the resource
     * string, only without runs.
     */
    fun buildText(key: String, titleRes: Int, searchText: Map<String, List<Any>>): TaggedAdapter {
        val runs = searchText[SearchTextId.of(key)].orEmpty()
        return TaggedAdapter(application.getString(titleRes), runs.toRunList())
    }

    /**
     * Both helpers only read the maps and sets they are given, so they can be called during the
     * walk without changing it.
     */
    companion object {
        // True when a not yet appended child is resolved, disabled or itself has such a child
        @JvmStatic
        fun hasBlockingChild(
            node: ItemNode,
            states: Map<String, AnimationSpec>,
            itemById: LinkedHashMap<String, ItemNode>,
            childrenOf: LinkedHashMap<String, List<ItemNode>>,
            resolved: LinkedHashMap<String, ResolvedNode>,
            appended: LinkedHashSet<String>
        ): Boolean = childrenOf[node.item.id]
            .orEmpty()
            .any { child ->
                child.item.id !in appended
                        && (resolved[child.item.id] != null
                        || !isDependencySatisfied(child, states, itemById)
                        || hasBlockingChild(
                    child,
                    states,
                    itemById,
                    childrenOf,
                    resolved,
                    appended))
            }

        // An item is enabled when its own state allows it and its dependency chain is switched on
        @JvmStatic
        fun isDependencySatisfied(
            node: ItemNode,
            states: Map<String, AnimationSpec>,
            itemById: LinkedHashMap<String, ItemNode>
        ): Boolean {
            val itemState = states[node.item.id]

            // An explicit state with enabled false disables the item whatever its dependencies
            // are; a missing state does not disable it.
            if (itemState != null && !itemState.enabled) return false

            // An item with no dependsOn link is satisfied once its own state passes.
            val link = node.item.dependsOn() ?: return true
            val dependencyId = link.id
            // A dependency id that is not in itemById makes the item unsatisfied.
            val dependency = itemById[dependencyId] ?: return false
            // Only a BooleanState with value true counts; a missing state, another state type or
            // false all give false.
            val dependencyEnabled = states[dependencyId]?.easing?.let { it as? BooleanState }?.value == true
            // The check walks the whole chain: if A depends on B and B on C, A needs B's boolean
            // true, B's own state enabled and C's boolean true.
            return dependencyEnabled
                    && isDependencySatisfied(dependency, states, itemById)
        }
    }
}
