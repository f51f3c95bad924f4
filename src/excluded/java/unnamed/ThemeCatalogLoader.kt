/*
 * Combines four upstream values into one result for three separate flows, with caseId choosing the
 * flow. invoke acts as the factory for each emission: it builds a fresh loader with the same
 * caseId and owner, stores the four arguments in the source fields and immediately runs
 * invokeSuspend with Unit. invokeSuspend then does one of three things. It builds a
 * SettingsContext from four boolean states, or it rebuilds the owner's theme registry under its
 * write lock, or it assembles a list of theme groups from metadata, built-in and stored
 * downloadable sources.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Suspend lambda shared by three combined flows; [caseId] selects which one runs.
 */
public class ThemeCatalogLoader : SuspendLambda, FiveArgFunction {

    /**
     * Fixed at construction and passed to every loader that invoke creates, so a loader runs the
     * same branch in both methods.
     */
    @JvmField
    public val caseId: Byte

    /**
     * An AppSessionState for case 0 and a ThemeRepository for the other cases; each branch of
     * invokeSuspend casts it to that type.
     */
    @JvmField
    public val owner: Any?

    @JvmField
    public var firstSource: Any? = null

    @JvmField
    public var secondSource: Any? = null

    @JvmField
    public var thirdSource: Any? = null

    @JvmField
    public var fourthSource: Any? = null

    /**
     * The arity of 5 given to the superclass matches invoke's four inputs plus the continuation.
     */
    public constructor(owner: Any?, continuation: CallContinuation?, caseId: Byte) : super(5, continuation) {
        this.caseId = caseId
        this.owner = owner
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val first = p1 as StateValue
                val second = p2 as StateValue
                val third = p3 as StateValue
                val fourth = p4 as StateValue
                val continuation = p5 as CallContinuation
                // A new instance per call keeps each emission's four inputs in their own fields
                // instead of overwriting this object's.
                val loader = ThemeCatalogLoader(owner as AppSessionState, continuation, 0)
                loader.firstSource = first
                loader.secondSource = second
                loader.thirdSource = third
                loader.fourthSource = fourth
                return loader.invokeSuspend(Unit)
            }

            1 -> {
                val source1 = p1 as DataSource
                val source2 = p2 as DataSource
                val source3 = p3 as DataSource
                val source4 = p4 as DataSource
                val continuation = p5 as CallContinuation
                val loader = ThemeCatalogLoader(owner as ThemeRepository, continuation, 1)
                loader.firstSource = source1
                loader.secondSource = source2
                loader.thirdSource = source3
                loader.fourthSource = source4
                return loader.invokeSuspend(Unit)
            }

            else -> {
                val zone = p1 as ThemeSource
                val downloadableSource = p2 as List<*>
                val builtInSource = p3 as List<*>
                val styleFlag = p4 as StateValue
                val continuation = p5 as CallContinuation
                val loader = ThemeCatalogLoader(owner as ThemeRepository, continuation, 2)
                // Inputs are stored out of argument order here: the style flag goes to firstSource
                // and the zone to secondSource, matching what invokeSuspend reads for this case.
                loader.secondSource = zone
                loader.thirdSource = downloadableSource
                loader.fourthSource = builtInSource
                loader.firstSource = styleFlag
                return loader.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val dataSource1: ValueSource = firstSource as StateValue
                val dataSource2: ValueSource = secondSource as StateValue
                val dataSource3: ValueSource = thirdSource as StateValue
                val dataSource4: ValueSource = fourthSource as StateValue
                // primaryEnabled is the OR of the first two states, so false and true give true;
                // the third and fourth states are copied unchanged.
                val combined = dataSource1.current() as Boolean || dataSource2.current() as Boolean
                val thirdEnabled = dataSource3.current() as Boolean
                val fourthEnabled = dataSource4.current() as Boolean
                val appState = owner as AppSessionState
                // Wraps AppSessionState.isLocalModelSupported, named together with its JVM
                // signature, as the object stored in localModelSupported.
                val localModelCheck = CallbackDispatcher(0, appState, AppSessionState::class.java, "isLocalModelSupported", "isLocalModelSupported()Z", 0, 27.toByte())
                val settings = SettingsContext()
                settings.primaryEnabled = combined
                settings.secondaryEnabled = thirdEnabled
                settings.tertiaryEnabled = fourthEnabled
                settings.localModelSupported = localModelCheck
                Barrier.publish()
                return settings
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
                val sources = arrayOf(firstSource as DataSource, secondSource as DataSource, thirdSource as DataSource, fourthSource as DataSource)
                val registry = (owner as ThemeRepository).registry
                // Clearing and refilling happen under the registry's write lock, so readers that
                // take its read lock never see a partly rebuilt map; the finally block releases
                // the lock even if a put throws.
                val writeLock = (registry.lock as ReentrantReadWriteLock).writeLock()
                writeLock.lock()
                try {
                    val themes = registry.entries as HashMap<*, *>
                    themes.clear()
                    // Every group is filled from the same four sources, in call order. Custom
                    // themes come first, then the START edges of STYLE and the seasonal groups,
                    // then the regular groups, then the END edges in a different order, and
                    // OLD_BUILT_IN comes last.
                    SocketFactory.putGroup(themes, sources, "CUSTOM_THEMES")
                    SocketFactory.putGroupAtEdge(themes, sources, "STYLE", ThemeEdge.START)
                    SocketFactory.putGroupAtEdge(themes, sources, "AUTUMN", ThemeEdge.START)
                    SocketFactory.putGroupAtEdge(themes, sources, "EFFECTS", ThemeEdge.START)
                    SocketFactory.putGroupAtEdge(themes, sources, "WINTER", ThemeEdge.START)
                    SocketFactory.putGroup(themes, sources, "DYNAMIC_COLORS")
                    SocketFactory.putGroup(themes, sources, "DEFAULT")
                    SocketFactory.putGroup(themes, sources, "PHOTO")
                    SocketFactory.putGroup(themes, sources, "NEON")
                    SocketFactory.putGroup(themes, sources, "BRIGHT")
                    SocketFactory.putGroup(themes, sources, "POWDER")
                    SocketFactory.putGroup(themes, sources, "SEMIGRADIENT")
                    SocketFactory.putGroup(themes, sources, "MONO")
                    SocketFactory.putGroup(themes, sources, "FLAT")
                    SocketFactory.putGroup(themes, sources, "DARK_GRADIENT")
                    SocketFactory.putGroup(themes, sources, "LIGHT_DOUBLE_GRADIENT")
                    SocketFactory.putGroup(themes, sources, "DOUBLE_GRADIENT")
                    SocketFactory.putGroup(themes, sources, "CARAMEL")
                    SocketFactory.putGroupAtEdge(themes, sources, "AUTUMN", ThemeEdge.END)
                    SocketFactory.putGroupAtEdge(themes, sources, "EFFECTS", ThemeEdge.END)
                    SocketFactory.putGroupAtEdge(themes, sources, "WINTER", ThemeEdge.END)
                    SocketFactory.putGroupAtEdge(themes, sources, "STYLE", ThemeEdge.END)
                    SocketFactory.putGroup(themes, sources, "OLD_BUILT_IN")
                } finally {
                    writeLock.unlock()
                }
                return Unit
            }

            else -> {
                ResultUtils.throwOnFailure(result)
                val zone = secondSource as ThemeSource
                val downloadableSource = thirdSource as List<*>
                val builtInSource = fourthSource as List<*>
                val enabledStyle: ValueSource = firstSource as StateValue
                val repository = owner as ThemeRepository
                val themeVisuals = repository.groupMapper
                // These stored downloadable groups are appended after all metadata groups, without
                // the STYLE filter or selection marking.
                val downloadableEntries = downloadableSource.map { element -> themeVisuals.toGroup(element as StoredThemeGroup) }
                val themeMeta = repository.themeMeta
                val metaGroups = themeMeta.groups.load() as Iterable<*>
                // Only metadata groups whose type is exactly "downloadable" become groups. Each of
                // their themes starts as not downloaded and not selected, with a preview built
                // from its group's preview colors.
                val downloadableGroups = metaGroups.filter { group -> (group as ThemeGroupInfo).type == "downloadable" }.map { group ->
                    val typedGroup = group as ThemeGroupInfo
                    val groupId = typedGroup.id
                    val groupName = themeMeta.titles.resolve(groupId)
                    val themes = typedGroup.themes.map { themeInfo ->
                        val typedThemeInfo = themeInfo as ThemeInfo
                        val previewGrad = PreviewStyles.toStyle(themeMeta.previews.find(groupId, typedThemeInfo).colors)
                        val palette = SolidFill()
                        palette.color = typedThemeInfo.previewColor
                        Barrier.publish()
                        val progressRatio = AlphaFill(palette, 1.0F)
                        // Same preview style, only the fill is replaced by the theme's own color.
                        val previewFrame = ThemePreviewStyle(
                            previewGrad.layout,
                            progressRatio,
                            previewGrad.outline,
                            previewGrad.primaryTint,
                            previewGrad.secondaryTint,
                            previewGrad.gradient,
                            previewGrad.accentTint,
                            previewGrad.titleColors,
                            previewGrad.icon,
                            previewGrad.subtitleColors,
                            previewGrad.badge,
                            previewGrad.backgroundColors,
                            previewGrad.pattern,
                            previewGrad.overlayColors
                        )
                        DownloadableTheme(typedThemeInfo.id, groupId, false, false, previewFrame)
                    }
                    ThemeGroup(-1, groupId, groupName, themes)
                }
                val builtInGroups = builtInSource.map { element -> themeVisuals.toGroup(element as StoredThemeGroup) }
                val builtInThemes = builtInGroups.flatMap { group -> (group as ThemeGroup).themes }
                // Indexes built-in themes by key; when two share a key, the later one wins.
                val builtInMap = builtInThemes.associateBy { theme -> (theme as ThemeItem).key() }
                val downloadablePatched = downloadableGroups.map { group ->
                    val updatedThemes = group.themes.map { theme -> builtInMap[(theme as ThemeItem).key()] ?: theme }
                    ThemeGroup.copyWith(group, updatedThemes, 0, 11)
                }
                val filteredGroups = downloadablePatched.filterNot { group ->
                    group.id == "STYLE" && !(enabledStyle.current() as Boolean)
                }
                // Only a SelectedThemeSource marks a selection: each DownloadableTheme is selected
                // exactly when its id equals selectedId, other theme types pass through, and any
                // other zone leaves all flags as they are.
                val finalGroups = if (zone is SelectedThemeSource) {
                    filteredGroups.map { group ->
                        val updatedThemes = group.themes.map { theme ->
                            if (theme is DownloadableTheme) {
                                val selected = theme.id == zone.selectedId
                                DownloadableTheme(theme.id, theme.groupId, theme.downloaded, selected, theme.style)
                            } else theme
                        }
                        ThemeGroup.copyWith(group, updatedThemes, 0, 11)
                    }
                } else filteredGroups
                // Resulting order: the filtered metadata groups first, then the stored
                // downloadable groups.
                return finalGroups.plus(downloadableEntries)
            }
        }
    }
}
