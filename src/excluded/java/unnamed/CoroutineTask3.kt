/*
 * Runs one of several suspend jobs chosen by the byte kind, each over arguments stored by a
 * constructor. Every constructor sets kind and puts its arguments into the generic saved slots,
 * and each runKind method casts those slots back to the types its constructor stored. A slot's
 * meaning therefore depends on kind. Kinds 2 and 3 are reached only through the constructor that
 * takes kind from the caller, and any kind outside 0 to 3 runs runKind4.
 */
package unnamed

import com.yandex.browser.session.session2.db.SessionDatabase
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Several small suspend tasks in one class; [kind] picks the one that [invoke] runs.
 */
class CoroutineTask3 : suspend () -> Any? {
    /**
     * Set once by the constructor; invoke reads it on every call to pick the runner.
     */
    val kind: Byte
    /**
     * Untyped slots whose contents vary by kind; for kind 4, for example, savedValue holds the
     * SessionDatabase and savedSecond the UUID.
     */
    var savedValue: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    constructor(owner: KeyboardThemesRepository, source: ThemePair?, key: String) {
        kind = 1
        savedSecond = owner
        savedFourth = source
        savedThird = key
    }

    constructor(database: SessionDatabase, owner: ProviderConfig, uuid: UUID, target: ProviderConfig) {
        kind = 4
        savedValue = database
        savedFirst = owner
        savedSecond = uuid
        savedThird = target
    }

    /**
     * Fills only savedValue and savedFirst, which is all runKind2 (a ProviderConfig in savedFirst)
     * and runKind3 (a TabGroupId in savedFirst) read, so value is typed Any?.
     */
    constructor(database: SessionDatabase, value: Any?, kind: Byte) {
        this.kind = kind
        savedValue = database
        savedFirst = value
    }

    constructor(repo: DatabaseRef, contact: BecomeContactStorage, channels: ContactChannelLoader, contactId: String, app: AppConfig) {
        kind = 0
        savedValue = repo
        savedFirst = contact
        savedSecond = channels
        savedThird = contactId
        savedFourth = app
    }

    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> runKind0()
        1 -> runKind1()
        2 -> runKind2()
        3 -> runKind3()
        else -> runKind4()
    }

    /**
     * Saves the contact first through ContextCalls.runIn on the storage context, and only after
     * that call returns queries the record for contactId and updates the shared state.
     */
    private suspend fun runKind0() {
        val app = savedFourth as AppConfig
        val contact = savedFirst as BecomeContactStorage
        val repo = savedValue as DatabaseRef
        val state = repo.state
        val storage = repo.storage
        ContextCalls.runIn(storage.context, SaveContactTask(storage, contact, savedSecond as ContactChannelLoader, null, 1))
        val contactId = savedThird as String
        val dao = storage.dao
        val database = dao.database
        val query = QueryTask(11)
        query.input = contactId
        query.source = dao
        QueryGuard.check()
        // A null record means no row for contactId; the state then gets a copy of app built by
        // AppConfig.copyWith instead of a new AppConfig with the contact's title and subtitle.
        val record = DatabaseCalls.query(database, query, true, true) as ContactRecord?
        if (record == null) {
            (state.value as MutableState).updateState(null, AppConfig.copyWith(app, null, null, null, null, null, null, true, 255))
        } else {
            val channel = app.channel
            val params = com.appsflyer.internal.k.b(0, "channel_type", channel.type)
            AnalyticsReporter.instance.report(AnalyticsEvents.create("cid.become_contact.save", params))
            val target = state.value as MutableState
            val contactState = ContactMapper.toState(record)
            val action = ContactAction.ADD_CONTACT
            target.updateState(
                null,
                AppConfig(app.channel, TitleText(contact.title, false), SubtitleText(contact.subtitle, false), contactState, 420)
            )
        }
    }

    /**
     * Returns the theme to use for key, or the incoming source unchanged when no downloadable
     * group holds an item with that id.
     */
    private suspend fun runKind1(): ThemePair? {
        var current = savedFourth as ThemePair?
        val key = savedThird as String
        val owner = savedSecond as KeyboardThemesRepository
        val groups = owner.groups.value() as Iterable<ThemeGroup>
        val downloadable = groups.filter { it.type == "downloadable" }
        // A LinkedHashSet drops ids repeated across groups and keeps group order; the full set
        // goes to the state resolver.
        val itemIds = LinkedHashSet<String>()
        for (group in downloadable) {
            itemIds.addAll(group.items.map { it.id })
        }
        val selected = downloadable.firstOrNull { group -> group.items.any { it.id == key } } ?: return current

        val sections = FlowCalls.first(owner.sections) as Iterable<ThemeSection>
        val known = ArrayList<ThemePair>()
        for (section in sections) {
            known.addAll(section.themes as Iterable<ThemePair>)
        }
        // A theme with the same id already listed in sections replaces the passed-in source as
        // current.
        val found = known.firstOrNull { it.id == key }
        if (found != null) {
            current = found
        }

        // Cannot fail, because selected was chosen for holding an item with this id.
        val item = selected.items.first { it.id == key }
        val theme = (owner.groupExpander.expand(selected).themes as Iterable<ThemePair>).first { it.id == key }
        val state = owner.stateResolver.resolve(key, itemIds, current, theme, owner::imageExists)
        if (state == ThemeState.READY) {
            return current
        }
        // When only a texture update is pending, the current theme is published to pendingTheme
        // before loading; checkNotNull throws IllegalStateException if there is none.
        if (state == ThemeState.TEXTURE_UPDATE_AVAILABLE) {
            val pending = owner.pendingTheme
            pending.updateState(null, checkNotNull(current))
        }
        return try {
            owner.loader.retry(3, RetryCondition(2, null), LoadThemeResourcesTask(owner, theme, item, null, 0)) as ThemePair?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.errors.logger.report("Downloadable theme resources loading failed", e)
            AppLog.error("KeyboardThemesRepository", "Failed to load resources for the selected theme", e)
            // Keep showing the previous textures if only an update failed.
            if (current != null && state == ThemeState.TEXTURE_UPDATE_AVAILABLE) current else null
        }
    }

    /**
     * After setup is ready, reads all group records and, for each, runs a tab write and then a
     * group write in a transaction keyed by that record's groupId.
     */
    private suspend fun runKind2() {
        val database = savedValue as SessionDatabase
        (savedFirst as ProviderConfig).setup.ensureReady()
        val groupDao = database.groupDao()
        val records = RoomCalls.perform(groupDao.database, true, false, GroupListQuery(groupDao, null, 1)) as List<TabGroupRecord>
        for (record in records) {
            val tabDao = database.tabDao()
            RoomCalls.perform(tabDao.database, false, true, TabGroupWrite(tabDao, record.groupId, null, 0))
            val dao = database.groupDao()
            RoomCalls.inTransaction(dao.database, GroupWrite(dao, record.groupId, null, 6))
        }
    }

    /**
     * Updates the group, then stores it at one past the current count; a null count counts as 0,
     * so position 1 is the first. With a count of 4 the group gets position 5.
     */
    private suspend fun runKind3() {
        val groupId = savedFirst as TabGroupId
        val database = savedValue as SessionDatabase
        val updateDao = database.groupDao()
        RoomCalls.perform(updateDao.database, false, true, GroupUpdate(updateDao, groupId, null))
        val groupDao = database.groupDao()
        val queryDao = database.groupDao()
        val count = RoomCalls.perform(queryDao.database, true, false, CountQuery(null, 28)) as Int?
        val position = count ?: 0
        groupDao.insert(GroupPosition(groupId, position + 1))
    }

    /**
     * Looks up the tab by uuid and restores it into target, returning Unit; returns null when no
     * tab is found.
     */
    private suspend fun runKind4(): Unit? {
        val uuid = savedSecond as UUID
        val database = savedValue as SessionDatabase
        (savedFirst as ProviderConfig).setup.ensureReady()
        val tabDao = database.tabDao()
        val result = RoomCalls.perform(tabDao.database, true, false, TabLookup(tabDao, uuid, null, 3)) as TabEntity?
        if (result == null) {
            if (LogConfig.isDisabled()) {
                return null
            }
            Objects.toString(uuid)
            return null
        }
        val target = savedThird as ProviderConfig
        target.restore(database, result, null)
        return Unit
    }
}
