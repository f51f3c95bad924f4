/*
 * Lazily builds, caches and hands out data-access objects over this database. It also supplies the
 * overriding hooks for open-helper creation, table invalidation tracking, wiping every table, and
 * reporting migrations and type converters. Every DAO accessor follows one double-checked pattern:
 * it reads a volatile field without a lock, and only if that field is null does it take
 * synchronized(this), re-check, and create and store the object once. createOpenHelper wraps this
 * instance in an AppDatabaseRoomDelegate, and the static accessors below expose the inherited
 * callback list and database field. clearAllTables and createInvalidationTracker name the same
 * tables, so the two lists must be changed together.
 */
package com.yandex.messaging.internal.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDao;
import unnamed.AppDatabaseRoomDelegate;
import unnamed.CacheTimelineVersionsDao;
import unnamed.ChatAdminsDao;
import unnamed.ChatBackgroundDao;
import unnamed.ChatBucketVersionsDao;
import unnamed.ChatDraftsDao;
import unnamed.ChatEditHistoryTimestampsDao;
import unnamed.ChatFilesDao;
import unnamed.ChatHistoryDao;
import unnamed.ChatImagesDao;
import unnamed.ChatInfoCommonDao;
import unnamed.ChatInfoConverter;
import unnamed.ChatInfoDao;
import unnamed.ChatMetadataDao;
import unnamed.ChatMiniappInfoDao;
import unnamed.ChatMutingDao;
import unnamed.ChatNotificationSettingsDao;
import unnamed.ChatParticipantsCountDao;
import unnamed.ChatParticipantsCountDao_Impl;
import unnamed.ChatStatusDao;
import unnamed.ChatTranslationDao;
import unnamed.ContactAdapter;
import unnamed.ContactStatement;
import unnamed.DaoStatement;
import unnamed.DatabaseConfig;
import unnamed.EntityAdapter;
import unnamed.EventBusDao;
import unnamed.EventBusDao_Impl;
import unnamed.HiddenChatsBucketDao;
import unnamed.InternalIdsTableDao;
import unnamed.LastMessageViewDao;
import unnamed.LocalContactsDao;
import unnamed.LoginPropertiesDao;
import unnamed.MessageModerationUserChoiceDao;
import unnamed.MessageSenderBannedTillDao;
import unnamed.MessageTranslationDao;
import unnamed.MessagesDao;
import unnamed.MessagesViewDao;
import unnamed.MessagesViewDao_Impl;
import unnamed.MiniAppUnseenNotificationsDao;
import unnamed.MiniAppsDao;
import unnamed.MiniAppsDao_Impl;
import unnamed.MinimizeOfflineChangesDao;
import unnamed.ObjectsToShareDao;
import unnamed.OpenHelperConfiguration;
import unnamed.OrganizationsDao;
import unnamed.PagedIdsDao;
import unnamed.PendingMessageStatement;
import unnamed.PendingMessagesDao;
import unnamed.PersonalMentionsDao;
import unnamed.PinnedChatsDao;
import unnamed.PinnedMessageDao;
import unnamed.PinnedMessagesDao;
import unnamed.PreferencesDao;
import unnamed.PreferencesDao_Impl;
import unnamed.PrivacyConfigurationDao;
import unnamed.QuickRepliesDao;
import unnamed.ReactionsDao;
import unnamed.ReactionsDao_Impl;
import unnamed.RemoteContactsDao;
import unnamed.SchemaOpenHelper;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.StableChatInternalIdDao;
import unnamed.StickerPacksDao;
import unnamed.StickerPacksDao_Impl;
import unnamed.StickerSuggestsDao;
import unnamed.TableInvalidationTracker;
import unnamed.TextThreadsDao;
import unnamed.ThreadAuthorConverter;
import unnamed.ThreadMessageConverter;
import unnamed.ThreadPreviewConverter;
import unnamed.ThreadReactionsConverter;
import unnamed.ThreadTimestampConverter;
import unnamed.ThreadsViewDao;
import unnamed.TranslationAdapter;
import unnamed.UnseenViewDao;

public final class AppDatabaseRoom_Impl extends AppDatabaseRoom {
    /**
     * Each field caches the DAO that its accessor creates on first use, and stays null until then.
     * The fields are volatile, so the unlocked null check at the top of an accessor, on any
     * thread, sees either null or an object that is fully constructed and wired.
     */
    public volatile CacheTimelineVersionsDao _cacheTimelineVersionsDao;
    public volatile LocalContactsDao _localContactsDao;
    public volatile MiniAppUnseenNotificationsDao _miniAppUnseenNotificationsDao;
    public volatile PersonalMentionsDao _personalMentionsDao;
    public volatile PinnedMessageDao _pinnedMessageDao;
    public volatile RemoteContactsDao _remoteContactsDao;
    public volatile ChatEditHistoryTimestampsDao _chatEditHistoryTimestampsDao;
    public volatile InternalIdsTableDao _internalIdsTableDao;
    public volatile StableChatInternalIdDao _stableChatInternalIdDao;
    public volatile OrganizationsDao _organizationsDao;
    public volatile MessageSenderBannedTillDao _messageSenderBannedTillDao;
    public volatile TextThreadsDao _textThreadsDao;
    /**
     * Typed as the _Impl class, while messagesViewDao() returns MessagesViewDao. The same split
     * applies to _preferencesDao, _chatParticipantsCountDao, _stickerPacksDao, _reactionsDao and
     * _miniAppsDao.
     */
    public volatile MessagesViewDao_Impl _messagesViewDao;
    public volatile EventBusDao _eventBusDao;
    public volatile UnseenViewDao _unseenViewDao;
    public volatile PreferencesDao_Impl _preferencesDao;
    public volatile ChatMutingDao _chatMutingDao;
    public volatile ChatParticipantsCountDao_Impl _chatParticipantsCountDao;
    public volatile ChatStatusDao _chatStatusDao;
    public volatile MinimizeOfflineChangesDao _minimizeOfflineChangesDao;
    public volatile ChatAdminsDao _chatAdminsDao;
    public volatile ChatHistoryDao _chatHistoryDao;
    public volatile ChatFilesDao _chatFilesDao;
    public volatile ChatBucketVersionsDao _chatBucketVersionsDao;
    public volatile ChatMetadataDao _chatMetadataDao;
    /**
     * A cache separate from _eventBusDao. eventBusDao() and eventBusDaoImpl() each create and keep
     * their own object, so the two getters hand out two distinct instances.
     */
    public volatile EventBusDao_Impl _eventBusDao_Impl;
    public volatile PagedIdsDao _pagedIdsDao;
    public volatile ChatInfoDao _chatInfoDao;
    public volatile ChatMiniappInfoDao _chatMiniappInfoDao;
    public volatile LastMessageViewDao _lastMessageViewDao;
    public volatile PendingMessagesDao _pendingMessagesDao;
    public volatile MessageModerationUserChoiceDao _messageModerationUserChoiceDao;
    public volatile LoginPropertiesDao _loginPropertiesDao;
    public volatile ChatImagesDao _chatImagesDao;
    public volatile ChatDraftsDao _chatDraftsDao;
    public volatile QuickRepliesDao _quickRepliesDao;
    public volatile ChatBackgroundDao _chatBackgroundDao;
    public volatile MessagesDao _messagesDao;
    public volatile AppDao _dao;
    public volatile ChatTranslationDao _chatTranslationDao;
    public volatile MessageTranslationDao _messageTranslationDao;
    public volatile PinnedMessagesDao _pinnedMessagesDao;
    public volatile PinnedChatsDao _pinnedChatsDao;
    public volatile ObjectsToShareDao _objectsToShareDao;
    public volatile HiddenChatsBucketDao _hiddenChatsBucketDao;
    public volatile PrivacyConfigurationDao _privacyConfigurationDao;
    public volatile StickerSuggestsDao _stickerSuggestsDao;
    public volatile StickerPacksDao_Impl _stickerPacksDao;
    public volatile ReactionsDao_Impl _reactionsDao;
    public volatile MiniAppsDao_Impl _miniAppsDao;
    public volatile ThreadsViewDao _threadsViewDao;
    public volatile ChatInfoCommonDao _chatInfoCommonDao;
    public volatile ChatNotificationSettingsDao _chatNotificationSettingsDao;

    // Accessors for the open-helper delegate, which has no direct access to the inherited state.
    public static List getCallbacks(AppDatabaseRoom_Impl appDatabaseRoom_Impl) {
        // Hands back the inherited mCallbacks reference itself, not a copy, so the caller and this
        // database work on one list.
        return appDatabaseRoom_Impl.mCallbacks;
    }

    /**
     * Returns the same mCallbacks list as getCallbacks, so callers using the create variant see
     * the same entries.
     */
    public static List getCreateCallbacks(AppDatabaseRoom_Impl appDatabaseRoom_Impl) {
        return appDatabaseRoom_Impl.mCallbacks;
    }

    /**
     * Static and taking the instance explicitly, so a caller holding only a reference to this
     * database can set the inherited mDatabase field.
     */
    public static void setDatabase(AppDatabaseRoom_Impl appDatabaseRoom_Impl, SqlDatabase database) {
        appDatabaseRoom_Impl.mDatabase = database;
    }

    /**
     * A third accessor onto the same mCallbacks list that getCallbacks and getCreateCallbacks
     * return.
     */
    public static List getOpenCallbacks(AppDatabaseRoom_Impl appDatabaseRoom_Impl) {
        return appDatabaseRoom_Impl.mCallbacks;
    }

    /**
     * The unlocked read serves every call after the first. The locked re-check stops two racing
     * threads from each building a DAO. The DAO is made with the no-argument constructor and then
     * wired by assigning its database, entity adapter and statement fields.
     */
    public final ChatBackgroundDao chatBackgroundDao() {
        if (this._chatBackgroundDao != null) {
            return this._chatBackgroundDao;
        }
        ChatBackgroundDao dao;
        synchronized (this) {
            if (this._chatBackgroundDao == null) {
                ChatBackgroundDao created = new ChatBackgroundDao();
                created.database = this;
                created.entityAdapter = new EntityAdapter(this, 11);
                created.statement = new DaoStatement(this, 21);
                // The volatile write comes last, after the adapter and statement are set. Any
                // thread that sees a non-null field therefore gets a DAO with all its parts
                // attached; moving this line earlier would let fast-path readers see unset fields.
                this._chatBackgroundDao = created;
            }
            // Read inside the lock, so a thread that lost the race returns the instance the winner
            // stored.
            dao = this._chatBackgroundDao;
        }
        return dao;
    }

    /**
     * ChatInfoDao takes this database and a fixed integer 0 in its constructor. As in the other
     * one-line accessors, construction and publication happen in a single assignment inside the
     * lock.
     */
    public final ChatInfoDao chatInfoDao() {
        if (this._chatInfoDao != null) {
            return this._chatInfoDao;
        }
        ChatInfoDao dao;
        synchronized (this) {
            if (this._chatInfoDao == null) {
                this._chatInfoDao = new ChatInfoDao(this, 0);
            }
            dao = this._chatInfoDao;
        }
        return dao;
    }

    /**
     * Caches in _eventBusDao_Impl, not _eventBusDao, so this getter never returns the object that
     * eventBusDao() built.
     */
    public final EventBusDao_Impl eventBusDaoImpl() {
        if (this._eventBusDao_Impl != null) {
            return this._eventBusDao_Impl;
        }
        EventBusDao_Impl dao;
        synchronized (this) {
            if (this._eventBusDao_Impl == null) {
                this._eventBusDao_Impl = new EventBusDao_Impl(this);
            }
            dao = this._eventBusDao_Impl;
        }
        return dao;
    }

    /**
     * Builds EventBusDao from this database on first use. See eventBusDaoImpl for the separate
     * _Impl instance.
     */
    public final EventBusDao eventBusDao() {
        if (this._eventBusDao != null) {
            return this._eventBusDao;
        }
        EventBusDao dao;
        synchronized (this) {
            if (this._eventBusDao == null) {
                this._eventBusDao = new EventBusDao(this);
            }
            dao = this._eventBusDao;
        }
        return dao;
    }

    /**
     * Returns the cached DAO when present. Otherwise it locks, re-checks and creates the DAO with
     * this database as its only argument.
     */
    public final HiddenChatsBucketDao hiddenChatsBucketDao() {
        if (this._hiddenChatsBucketDao != null) {
            return this._hiddenChatsBucketDao;
        }
        HiddenChatsBucketDao dao;
        synchronized (this) {
            if (this._hiddenChatsBucketDao == null) {
                this._hiddenChatsBucketDao = new HiddenChatsBucketDao(this);
            }
            dao = this._hiddenChatsBucketDao;
        }
        return dao;
    }

    /**
     * Once the field is set, later calls return from the unlocked read and never take the lock.
     */
    public final LocalContactsDao localContactsDao() {
        if (this._localContactsDao != null) {
            return this._localContactsDao;
        }
        LocalContactsDao dao;
        synchronized (this) {
            if (this._localContactsDao == null) {
                this._localContactsDao = new LocalContactsDao(this);
            }
            dao = this._localContactsDao;
        }
        return dao;
    }

    /**
     * Made with the no-argument constructor and wired by field assignment. Unlike
     * chatBackgroundDao, it gets a TranslationAdapter and no statement object.
     */
    public final MessageTranslationDao messageTranslationDao() {
        if (this._messageTranslationDao != null) {
            return this._messageTranslationDao;
        }
        MessageTranslationDao dao;
        synchronized (this) {
            if (this._messageTranslationDao == null) {
                MessageTranslationDao created = new MessageTranslationDao();
                created.database = this;
                created.entityAdapter = new TranslationAdapter(this, 11);
                this._messageTranslationDao = created;
            }
            dao = this._messageTranslationDao;
        }
        return dao;
    }

    /**
     * The synchronized block locks on this database object, the same monitor every other accessor
     * and any other synchronized(this) code use. Creating one DAO therefore briefly blocks
     * creation of any other.
     */
    public final ChatEditHistoryTimestampsDao chatEditHistoryTimestampsDao() {
        if (this._chatEditHistoryTimestampsDao != null) {
            return this._chatEditHistoryTimestampsDao;
        }
        ChatEditHistoryTimestampsDao dao;
        synchronized (this) {
            if (this._chatEditHistoryTimestampsDao == null) {
                this._chatEditHistoryTimestampsDao = new ChatEditHistoryTimestampsDao(this);
            }
            dao = this._chatEditHistoryTimestampsDao;
        }
        return dao;
    }

    /**
     * If the constructor throws, the field stays null and the exception leaves the lock, so the
     * next call tries creation again.
     */
    public final StableChatInternalIdDao stableChatInternalIdDao() {
        if (this._stableChatInternalIdDao != null) {
            return this._stableChatInternalIdDao;
        }
        StableChatInternalIdDao dao;
        synchronized (this) {
            if (this._stableChatInternalIdDao == null) {
                this._stableChatInternalIdDao = new StableChatInternalIdDao(this);
            }
            dao = this._stableChatInternalIdDao;
        }
        return dao;
    }

    /**
     * The local dao variable is assigned inside the lock and returned after it. The caller
     * receives whatever the field held at the locked read.
     */
    public final PagedIdsDao pagedIdsDao() {
        if (this._pagedIdsDao != null) {
            return this._pagedIdsDao;
        }
        PagedIdsDao dao;
        synchronized (this) {
            if (this._pagedIdsDao == null) {
                this._pagedIdsDao = new PagedIdsDao(this);
            }
            dao = this._pagedIdsDao;
        }
        return dao;
    }

    /**
     * Wired with an EntityAdapter and no statement object, then published by the volatile write.
     */
    public final OrganizationsDao organizationsDao() {
        if (this._organizationsDao != null) {
            return this._organizationsDao;
        }
        OrganizationsDao dao;
        synchronized (this) {
            if (this._organizationsDao == null) {
                OrganizationsDao created = new OrganizationsDao();
                created.database = this;
                created.entityAdapter = new EntityAdapter(this, 23);
                this._organizationsDao = created;
            }
            dao = this._organizationsDao;
        }
        return dao;
    }

    /**
     * ThreadsViewDao is the only key that getRequiredTypeConverters maps to a non-empty converter
     * list. This accessor still builds it with only this database.
     */
    public final ThreadsViewDao threadsViewDao() {
        if (this._threadsViewDao != null) {
            return this._threadsViewDao;
        }
        ThreadsViewDao dao;
        synchronized (this) {
            if (this._threadsViewDao == null) {
                this._threadsViewDao = new ThreadsViewDao(this);
            }
            dao = this._threadsViewDao;
        }
        return dao;
    }

    /**
     * Wires an entity adapter plus separate update and delete statements. All of them are set
     * before the volatile write, so readers on the fast path see them attached.
     */
    public final PendingMessagesDao pendingMessagesDao() {
        if (this._pendingMessagesDao != null) {
            return this._pendingMessagesDao;
        }
        PendingMessagesDao dao;
        synchronized (this) {
            if (this._pendingMessagesDao == null) {
                PendingMessagesDao created = new PendingMessagesDao(0);
                created.database = this;
                created.entityAdapter = new EntityAdapter(this, 25);
                new PendingMessageStatement(this, 24);
                created.updateStatement = new PendingMessageStatement(this, 25);
                created.deleteStatement = new PendingMessageStatement(this, 26);
                this._pendingMessagesDao = created;
            }
            dao = this._pendingMessagesDao;
        }
        return dao;
    }

    /**
     * When two threads both find the field null on first use, both reach the lock, but the
     * re-check lets only the first construct the DAO. The second returns that same object.
     */
    public final MessageModerationUserChoiceDao messageModerationUserChoiceDao() {
        if (this._messageModerationUserChoiceDao != null) {
            return this._messageModerationUserChoiceDao;
        }
        MessageModerationUserChoiceDao dao;
        synchronized (this) {
            if (this._messageModerationUserChoiceDao == null) {
                this._messageModerationUserChoiceDao = new MessageModerationUserChoiceDao(this);
            }
            dao = this._messageModerationUserChoiceDao;
        }
        return dao;
    }

    /**
     * Wired like organizationsDao: no-argument constructor, a database reference, then an
     * EntityAdapter, with publication last.
     */
    public final MinimizeOfflineChangesDao minimizeOfflineChangesDao() {
        if (this._minimizeOfflineChangesDao != null) {
            return this._minimizeOfflineChangesDao;
        }
        MinimizeOfflineChangesDao dao;
        synchronized (this) {
            if (this._minimizeOfflineChangesDao == null) {
                MinimizeOfflineChangesDao created = new MinimizeOfflineChangesDao();
                created.database = this;
                created.entityAdapter = new EntityAdapter(this, 27);
                this._minimizeOfflineChangesDao = created;
            }
            dao = this._minimizeOfflineChangesDao;
        }
        return dao;
    }

    /**
     * Constructed from this database alone. The object returned is the one held in
     * _internalIdsTableDao.
     */
    public final InternalIdsTableDao internalIdsTableDao() {
        if (this._internalIdsTableDao != null) {
            return this._internalIdsTableDao;
        }
        InternalIdsTableDao dao;
        synchronized (this) {
            if (this._internalIdsTableDao == null) {
                this._internalIdsTableDao = new InternalIdsTableDao(this);
            }
            dao = this._internalIdsTableDao;
        }
        return dao;
    }

    /**
     * Follows the same double-checked creation as the other single-argument DAOs.
     */
    public final MessageSenderBannedTillDao messageSenderBannedTillDao() {
        if (this._messageSenderBannedTillDao != null) {
            return this._messageSenderBannedTillDao;
        }
        MessageSenderBannedTillDao dao;
        synchronized (this) {
            if (this._messageSenderBannedTillDao == null) {
                this._messageSenderBannedTillDao = new MessageSenderBannedTillDao(this);
            }
            dao = this._messageSenderBannedTillDao;
        }
        return dao;
    }

    /**
     * Declared to return MessagesViewDao while the field and local hold MessagesViewDao_Impl, so
     * callers see only the declared type.
     */
    public final MessagesViewDao messagesViewDao() {
        if (this._messagesViewDao != null) {
            return this._messagesViewDao;
        }
        MessagesViewDao_Impl dao;
        synchronized (this) {
            if (this._messagesViewDao == null) {
                this._messagesViewDao = new MessagesViewDao_Impl(this);
            }
            dao = this._messagesViewDao;
        }
        return dao;
    }

    /**
     * Lazily creates MessagesDao. getRequiredTypeConverters lists MessagesDao with no converters.
     */
    public final MessagesDao messagesDao() {
        if (this._messagesDao != null) {
            return this._messagesDao;
        }
        MessagesDao dao;
        synchronized (this) {
            if (this._messagesDao == null) {
                this._messagesDao = new MessagesDao(this);
            }
            dao = this._messagesDao;
        }
        return dao;
    }

    /**
     * Returns the declared PreferencesDao type while caching the PreferencesDao_Impl it builds.
     */
    public final PreferencesDao preferencesDao() {
        if (this._preferencesDao != null) {
            return this._preferencesDao;
        }
        PreferencesDao_Impl dao;
        synchronized (this) {
            if (this._preferencesDao == null) {
                this._preferencesDao = new PreferencesDao_Impl(this);
            }
            dao = this._preferencesDao;
        }
        return dao;
    }

    /**
     * Built on first call from this database and then shared by all callers of this getter.
     */
    public final PersonalMentionsDao personalMentionsDao() {
        if (this._personalMentionsDao != null) {
            return this._personalMentionsDao;
        }
        PersonalMentionsDao dao;
        synchronized (this) {
            if (this._personalMentionsDao == null) {
                this._personalMentionsDao = new PersonalMentionsDao(this);
            }
            dao = this._personalMentionsDao;
        }
        return dao;
    }

    /**
     * The most heavily wired DAO here: a ContactAdapter plus update, delete and clear statements.
     * All four are attached before the volatile write publishes the DAO, so no fast-path reader
     * sees an unset statement.
     */
    public final RemoteContactsDao remoteContactsDao() {
        if (this._remoteContactsDao != null) {
            return this._remoteContactsDao;
        }
        RemoteContactsDao dao;
        synchronized (this) {
            if (this._remoteContactsDao == null) {
                RemoteContactsDao created = new RemoteContactsDao();
                created.database = this;
                created.entityAdapter = new ContactAdapter(this, 3);
                created.updateStatement = new ContactStatement(this, 9);
                created.deleteStatement = new ContactStatement(this, 10);
                created.clearStatement = new ContactStatement(this, 11);
                this._remoteContactsDao = created;
            }
            dao = this._remoteContactsDao;
        }
        return dao;
    }

    /**
     * Single-argument construction under the shared lock, with a null check on either side of it.
     */
    public final UnseenViewDao unseenViewDao() {
        if (this._unseenViewDao != null) {
            return this._unseenViewDao;
        }
        UnseenViewDao dao;
        synchronized (this) {
            if (this._unseenViewDao == null) {
                this._unseenViewDao = new UnseenViewDao(this);
            }
            dao = this._unseenViewDao;
        }
        return dao;
    }

    /**
     * The double-checked pattern means the lock is taken at most on the calls that find the field
     * still null.
     */
    public final MiniAppUnseenNotificationsDao miniAppUnseenNotificationsDao() {
        if (this._miniAppUnseenNotificationsDao != null) {
            return this._miniAppUnseenNotificationsDao;
        }
        MiniAppUnseenNotificationsDao dao;
        synchronized (this) {
            if (this._miniAppUnseenNotificationsDao == null) {
                this._miniAppUnseenNotificationsDao = new MiniAppUnseenNotificationsDao(this);
            }
            dao = this._miniAppUnseenNotificationsDao;
        }
        return dao;
    }

    /**
     * Lazily creates the DAO from this database and returns the cached instance on later calls.
     */
    public final TextThreadsDao textThreadsDao() {
        if (this._textThreadsDao != null) {
            return this._textThreadsDao;
        }
        TextThreadsDao dao;
        synchronized (this) {
            if (this._textThreadsDao == null) {
                this._textThreadsDao = new TextThreadsDao(this);
            }
            dao = this._textThreadsDao;
        }
        return dao;
    }

    /**
     * Interface return type over a cached MiniAppsDao_Impl.
     */
    public final MiniAppsDao miniAppsDao() {
        if (this._miniAppsDao != null) {
            return this._miniAppsDao;
        }
        MiniAppsDao_Impl dao;
        synchronized (this) {
            if (this._miniAppsDao == null) {
                this._miniAppsDao = new MiniAppsDao_Impl(this);
            }
            dao = this._miniAppsDao;
        }
        return dao;
    }

    /**
     * Interface return type over a cached ReactionsDao_Impl, created once under the lock.
     */
    public final ReactionsDao reactionsDao() {
        if (this._reactionsDao != null) {
            return this._reactionsDao;
        }
        ReactionsDao_Impl dao;
        synchronized (this) {
            if (this._reactionsDao == null) {
                this._reactionsDao = new ReactionsDao_Impl(this);
            }
            dao = this._reactionsDao;
        }
        return dao;
    }

    /**
     * Returns StickerPacksDao while the field keeps the StickerPacksDao_Impl type.
     */
    public final StickerPacksDao stickerPacksDao() {
        if (this._stickerPacksDao != null) {
            return this._stickerPacksDao;
        }
        StickerPacksDao_Impl dao;
        synchronized (this) {
            if (this._stickerPacksDao == null) {
                this._stickerPacksDao = new StickerPacksDao_Impl(this);
            }
            dao = this._stickerPacksDao;
        }
        return dao;
    }

    /**
     * Built from this database on first use, with the same unlocked fast path.
     */
    public final QuickRepliesDao quickRepliesDao() {
        if (this._quickRepliesDao != null) {
            return this._quickRepliesDao;
        }
        QuickRepliesDao dao;
        synchronized (this) {
            if (this._quickRepliesDao == null) {
                this._quickRepliesDao = new QuickRepliesDao(this);
            }
            dao = this._quickRepliesDao;
        }
        return dao;
    }

    /**
     * Deletes every row of the 58 tables also listed in createInvalidationTracker inside one
     * transaction, then checkpoints and compacts the file. The inherited main-thread assertion
     * runs before the open helper is touched, because every statement here runs synchronously on
     * the caller's thread.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        // Fetched before beginTransaction, so the same object runs the deletes and, in finally,
        // the checkpoint and VACUUM.
        SqlDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // DELETE without WHERE removes every row, and an already empty table is fine. If any
            // statement throws, setTransactionSuccessful is skipped, so the transaction ends
            // without being marked successful.
            writableDatabase.executeSql("DELETE FROM `members`");
            writableDatabase.executeSql("DELETE FROM `chats_view`");
            writableDatabase.executeSql("DELETE FROM `admins`");
            writableDatabase.executeSql("DELETE FROM `revisions`");
            writableDatabase.executeSql("DELETE FROM `users_to_talk`");
            writableDatabase.executeSql("DELETE FROM `messages`");
            writableDatabase.executeSql("DELETE FROM `messages_view`");
            writableDatabase.executeSql("DELETE FROM `chats`");
            writableDatabase.executeSql("DELETE FROM `users`");
            writableDatabase.executeSql("DELETE FROM `objects_to_share`");
            writableDatabase.executeSql("DELETE FROM `pinned_chats`");
            writableDatabase.executeSql("DELETE FROM `participants_count`");
            writableDatabase.executeSql("DELETE FROM `pinned_messages`");
            writableDatabase.executeSql("DELETE FROM `saved_messages_view`");
            writableDatabase.executeSql("DELETE FROM `unseen_view`");
            writableDatabase.executeSql("DELETE FROM `privacy`");
            writableDatabase.executeSql("DELETE FROM `local_hidden_private_chats_bucket`");
            writableDatabase.executeSql("DELETE FROM `user_sticker_packs`");
            writableDatabase.executeSql("DELETE FROM `restrictions`");
            writableDatabase.executeSql("DELETE FROM `personal_user_info`");
            writableDatabase.executeSql("DELETE FROM `chat_metadata`");
            writableDatabase.executeSql("DELETE FROM `user_metadata`");
            writableDatabase.executeSql("DELETE FROM `bucket_version`");
            writableDatabase.executeSql("DELETE FROM `remote_contacts`");
            writableDatabase.executeSql("DELETE FROM `chat_preferences`");
            writableDatabase.executeSql("DELETE FROM `message_moderation_user_choice`");
            writableDatabase.executeSql("DELETE FROM `persistent_queue`");
            writableDatabase.executeSql("DELETE FROM `sticker_user_packs`");
            writableDatabase.executeSql("DELETE FROM `sticker_list`");
            writableDatabase.executeSql("DELETE FROM `sticker_pack_list`");
            writableDatabase.executeSql("DELETE FROM `sticker_panel_sticker_view`");
            writableDatabase.executeSql("DELETE FROM `sticker_panel_pack_view`");
            writableDatabase.executeSql("DELETE FROM `user_roles`");
            writableDatabase.executeSql("DELETE FROM `chat_notifications`");
            writableDatabase.executeSql("DELETE FROM `local_contacts`");
            writableDatabase.executeSql("DELETE FROM `pending_message_to_chat_request`");
            writableDatabase.executeSql("DELETE FROM `pending_chat_requests`");
            writableDatabase.executeSql("DELETE FROM `last_message_view`");
            writableDatabase.executeSql("DELETE FROM `cache_timeline_versions`");
            writableDatabase.executeSql("DELETE FROM `chat_muting`");
            writableDatabase.executeSql("DELETE FROM `cache_chat_edit_history_timestamps`");
            writableDatabase.executeSql("DELETE FROM `hidden_namespaces`");
            writableDatabase.executeSql("DELETE FROM `no_phone_namespaces`");
            writableDatabase.executeSql("DELETE FROM `stable_chat_internal_id`");
            writableDatabase.executeSql("DELETE FROM `internal_id`");
            writableDatabase.executeSql("DELETE FROM `pending_poll_votes`");
            writableDatabase.executeSql("DELETE FROM `personal_mentions`");
            writableDatabase.executeSql("DELETE FROM `organizations`");
            writableDatabase.executeSql("DELETE FROM `user_employee`");
            writableDatabase.executeSql("DELETE FROM `chat_organization_cross_ref`");
            writableDatabase.executeSql("DELETE FROM `user_contact_table`");
            writableDatabase.executeSql("DELETE FROM `threads_view`");
            writableDatabase.executeSql("DELETE FROM `threads_messages_view`");
            writableDatabase.executeSql("DELETE FROM `message_translations`");
            writableDatabase.executeSql("DELETE FROM `chat_translations`");
            writableDatabase.executeSql("DELETE FROM `chat_miniapp`");
            writableDatabase.executeSql("DELETE FROM `statuses`");
            writableDatabase.executeSql("DELETE FROM `custom_statuses`");
            // Reached only when all 58 deletes have returned without throwing.
            setTransactionSuccessful();
        } finally {
            // Runs in finally on both the success and failure paths. It must come before VACUUM,
            // which SQLite rejects inside an open transaction.
            endTransaction();
            writableDatabase.runQuery("PRAGMA wal_checkpoint(FULL)").close();
            // If the caller had its own transaction open around this call, the database is still
            // in a transaction after endTransaction. VACUUM is then skipped to avoid the SQLite
            // error, and space freed by the deletes is not reclaimed here.
            if (!writableDatabase.isInTransaction()) {
                writableDatabase.executeSql("VACUUM");
            }
        }
    }

    /**
     * Registers the same 58 table names that clearAllTables deletes, in the same order, so a table
     * added to the schema needs adding to both lists. The two maps passed first start empty, with
     * capacity 0.
     */
    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        return new TableInvalidationTracker(this, new HashMap(0), new HashMap(0), "members", "chats_view", "admins", "revisions", "users_to_talk", "messages", "messages_view", "chats", "users", "objects_to_share", "pinned_chats", "participants_count", "pinned_messages", "saved_messages_view", "unseen_view", "privacy", "local_hidden_private_chats_bucket", "user_sticker_packs", "restrictions", "personal_user_info", "chat_metadata", "user_metadata", "bucket_version", "remote_contacts", "chat_preferences", "message_moderation_user_choice", "persistent_queue", "sticker_user_packs", "sticker_list", "sticker_pack_list", "sticker_panel_sticker_view", "sticker_panel_pack_view", "user_roles", "chat_notifications", "local_contacts", "pending_message_to_chat_request", "pending_chat_requests", "last_message_view", "cache_timeline_versions", "chat_muting", "cache_chat_edit_history_timestamps", "hidden_namespaces", "no_phone_namespaces", "stable_chat_internal_id", "internal_id", "pending_poll_votes", "personal_mentions", "organizations", "user_employee", "chat_organization_cross_ref", "user_contact_table", "threads_view", "threads_messages_view", "message_translations", "chat_translations", "chat_miniapp", "statuses", "custom_statuses");
    }

    /**
     * Builds the schema layer and leaves creating the concrete open helper to the factory carried
     * in the config.
     */
    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // The delegate wraps this instance. SchemaOpenHelper receives it together with the config
        // and two fixed strings that this class does not otherwise use.
        SchemaOpenHelper schemaOpenHelper = new SchemaOpenHelper(config, new AppDatabaseRoomDelegate(this), "b4c0a53235d30124f819415b107031c9", "4062292439539c404b940db1dce1d852");
        Context context = config.context;
        String str = config.name;
        // Context and name are copied out of config and packed with the schema helper into an
        // OpenHelperConfiguration. Whatever helper openHelperFactory returns becomes the result,
        // so the factory in DatabaseConfig decides the concrete type.
        return config.openHelperFactory.create(new OpenHelperConfiguration(context, str, schemaOpenHelper));
    }

    /**
     * Lazily creates StickerSuggestsDao with this database and caches it in the volatile field.
     */
    public final StickerSuggestsDao stickerSuggestsDao() {
        if (this._stickerSuggestsDao != null) {
            return this._stickerSuggestsDao;
        }
        StickerSuggestsDao dao;
        synchronized (this) {
            if (this._stickerSuggestsDao == null) {
                this._stickerSuggestsDao = new StickerSuggestsDao(this);
            }
            dao = this._stickerSuggestsDao;
        }
        return dao;
    }

    @Override
    public final AppDao dao() {
        if (this._dao != null) {
            return this._dao;
        }
        AppDao dao;
        synchronized (this) {
            if (this._dao == null) {
                this._dao = new AppDao(this);
            }
            dao = this._dao;
        }
        return dao;
    }

    /**
     * Single-argument creation, cached after the first call.
     */
    public final PinnedMessageDao pinnedMessageDao() {
        if (this._pinnedMessageDao != null) {
            return this._pinnedMessageDao;
        }
        PinnedMessageDao dao;
        synchronized (this) {
            if (this._pinnedMessageDao == null) {
                this._pinnedMessageDao = new PinnedMessageDao(this);
            }
            dao = this._pinnedMessageDao;
        }
        return dao;
    }

    /**
     * Returns a new empty list on each call, whatever map is passed, so no automatic migrations
     * are reported.
     */
    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    /**
     * Returns a fresh empty set on each call, so no auto-migration spec classes are required.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps DAO classes to the converter classes each needs. Keys are Class objects, so EventBusDao
     * and EventBusDao_Impl are two separate entries. A new map is built on each call.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Collections.EMPTY_LIST is one shared immutable list, so every entry without converters
        // points at the same object, which cannot be added to.
        hashMap.put(MessagesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatTranslationDao.class, Collections.EMPTY_LIST);
        hashMap.put(MessageTranslationDao.class, Collections.EMPTY_LIST);
        hashMap.put(PinnedMessagesDao.class, Collections.EMPTY_LIST);
        hashMap.put(PinnedChatsDao.class, Collections.EMPTY_LIST);
        hashMap.put(ObjectsToShareDao.class, Collections.EMPTY_LIST);
        hashMap.put(HiddenChatsBucketDao.class, Collections.EMPTY_LIST);
        hashMap.put(PrivacyConfigurationDao.class, Collections.EMPTY_LIST);
        hashMap.put(StickerSuggestsDao.class, Collections.EMPTY_LIST);
        hashMap.put(StickerPacksDao.class, Collections.EMPTY_LIST);
        hashMap.put(ReactionsDao.class, Collections.EMPTY_LIST);
        hashMap.put(MiniAppsDao.class, Collections.EMPTY_LIST);
        // The only entry with converters: ThreadsViewDao needs six converter classes, listed in
        // this order.
        hashMap.put(ThreadsViewDao.class, Arrays.asList(ThreadMessageConverter.class, ThreadPreviewConverter.class, ThreadAuthorConverter.class, ThreadReactionsConverter.class, ThreadTimestampConverter.class, ChatInfoConverter.class));
        hashMap.put(ChatInfoCommonDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatNotificationSettingsDao.class, Collections.EMPTY_LIST);
        hashMap.put(MiniAppUnseenNotificationsDao.class, Collections.EMPTY_LIST);
        hashMap.put(LocalContactsDao.class, Collections.EMPTY_LIST);
        hashMap.put(CacheTimelineVersionsDao.class, Collections.EMPTY_LIST);
        hashMap.put(PersonalMentionsDao.class, Collections.EMPTY_LIST);
        hashMap.put(PinnedMessageDao.class, Collections.EMPTY_LIST);
        hashMap.put(RemoteContactsDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatEditHistoryTimestampsDao.class, Collections.EMPTY_LIST);
        hashMap.put(InternalIdsTableDao.class, Collections.EMPTY_LIST);
        hashMap.put(StableChatInternalIdDao.class, Collections.EMPTY_LIST);
        hashMap.put(OrganizationsDao.class, Collections.EMPTY_LIST);
        hashMap.put(MessageSenderBannedTillDao.class, Collections.EMPTY_LIST);
        hashMap.put(TextThreadsDao.class, Collections.EMPTY_LIST);
        hashMap.put(MessagesViewDao.class, Collections.EMPTY_LIST);
        hashMap.put(EventBusDao.class, Collections.EMPTY_LIST);
        hashMap.put(UnseenViewDao.class, Collections.EMPTY_LIST);
        hashMap.put(PreferencesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatMutingDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatParticipantsCountDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatStatusDao.class, Collections.EMPTY_LIST);
        hashMap.put(MinimizeOfflineChangesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatAdminsDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatHistoryDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatFilesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatBucketVersionsDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatMetadataDao.class, Collections.EMPTY_LIST);
        hashMap.put(EventBusDao_Impl.class, Collections.EMPTY_LIST);
        hashMap.put(PagedIdsDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatInfoDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatMiniappInfoDao.class, Collections.EMPTY_LIST);
        hashMap.put(LastMessageViewDao.class, Collections.EMPTY_LIST);
        hashMap.put(PendingMessagesDao.class, Collections.EMPTY_LIST);
        hashMap.put(MessageModerationUserChoiceDao.class, Collections.EMPTY_LIST);
        hashMap.put(LoginPropertiesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatImagesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatDraftsDao.class, Collections.EMPTY_LIST);
        hashMap.put(QuickRepliesDao.class, Collections.EMPTY_LIST);
        hashMap.put(ChatBackgroundDao.class, Collections.EMPTY_LIST);
        hashMap.put(AppDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    /**
     * Created from this database on first use and returned from the volatile field afterwards.
     */
    public final CacheTimelineVersionsDao cacheTimelineVersionsDao() {
        if (this._cacheTimelineVersionsDao != null) {
            return this._cacheTimelineVersionsDao;
        }
        CacheTimelineVersionsDao dao;
        synchronized (this) {
            if (this._cacheTimelineVersionsDao == null) {
                this._cacheTimelineVersionsDao = new CacheTimelineVersionsDao(this);
            }
            dao = this._cacheTimelineVersionsDao;
        }
        return dao;
    }

    /**
     * Wired with a DaoStatement and no entity adapter before the field write publishes it.
     */
    public final ChatAdminsDao chatAdminsDao() {
        if (this._chatAdminsDao != null) {
            return this._chatAdminsDao;
        }
        ChatAdminsDao dao;
        synchronized (this) {
            if (this._chatAdminsDao == null) {
                ChatAdminsDao created = new ChatAdminsDao();
                created.database = this;
                created.statement = new DaoStatement(this, 1);
                this._chatAdminsDao = created;
            }
            dao = this._chatAdminsDao;
        }
        return dao;
    }

    /**
     * Same lazy single-argument creation as the other getters.
     */
    public final ChatMetadataDao chatMetadataDao() {
        if (this._chatMetadataDao != null) {
            return this._chatMetadataDao;
        }
        ChatMetadataDao dao;
        synchronized (this) {
            if (this._chatMetadataDao == null) {
                this._chatMetadataDao = new ChatMetadataDao(this);
            }
            dao = this._chatMetadataDao;
        }
        return dao;
    }

    /**
     * Built as ChatParticipantsCountDao_Impl and wired with an adapter and a statement before
     * publication. Callers receive it as ChatParticipantsCountDao.
     */
    public final ChatParticipantsCountDao chatParticipantsCountDao() {
        if (this._chatParticipantsCountDao != null) {
            return this._chatParticipantsCountDao;
        }
        ChatParticipantsCountDao_Impl dao;
        synchronized (this) {
            if (this._chatParticipantsCountDao == null) {
                ChatParticipantsCountDao_Impl created = new ChatParticipantsCountDao_Impl();
                created.database = this;
                created.entityAdapter = new EntityAdapter(this, 3);
                created.statement = new DaoStatement(this, 4);
                this._chatParticipantsCountDao = created;
            }
            dao = this._chatParticipantsCountDao;
        }
        return dao;
    }

    /**
     * Cached after first construction; later calls skip the lock.
     */
    public final ChatDraftsDao chatDraftsDao() {
        if (this._chatDraftsDao != null) {
            return this._chatDraftsDao;
        }
        ChatDraftsDao dao;
        synchronized (this) {
            if (this._chatDraftsDao == null) {
                this._chatDraftsDao = new ChatDraftsDao(this);
            }
            dao = this._chatDraftsDao;
        }
        return dao;
    }

    /**
     * Wired with two DaoStatements, stored as the update and delete statements, and no entity
     * adapter.
     */
    public final ChatMutingDao chatMutingDao() {
        if (this._chatMutingDao != null) {
            return this._chatMutingDao;
        }
        ChatMutingDao dao;
        synchronized (this) {
            if (this._chatMutingDao == null) {
                ChatMutingDao created = new ChatMutingDao();
                created.database = this;
                created.updateStatement = new DaoStatement(this, 6);
                created.deleteStatement = new DaoStatement(this, 7);
                this._chatMutingDao = created;
            }
            dao = this._chatMutingDao;
        }
        return dao;
    }

    /**
     * Lazily builds ChatFilesDao from this database.
     */
    public final ChatFilesDao chatFilesDao() {
        if (this._chatFilesDao != null) {
            return this._chatFilesDao;
        }
        ChatFilesDao dao;
        synchronized (this) {
            if (this._chatFilesDao == null) {
                this._chatFilesDao = new ChatFilesDao(this);
            }
            dao = this._chatFilesDao;
        }
        return dao;
    }

    /**
     * Lazily builds ChatStatusDao; the locked re-check prevents a second instance.
     */
    public final ChatStatusDao chatStatusDao() {
        if (this._chatStatusDao != null) {
            return this._chatStatusDao;
        }
        ChatStatusDao dao;
        synchronized (this) {
            if (this._chatStatusDao == null) {
                this._chatStatusDao = new ChatStatusDao(this);
            }
            dao = this._chatStatusDao;
        }
        return dao;
    }

    /**
     * Single-argument creation. The class also appears in getRequiredTypeConverters with an empty
     * list.
     */
    public final ChatTranslationDao chatTranslationDao() {
        if (this._chatTranslationDao != null) {
            return this._chatTranslationDao;
        }
        ChatTranslationDao dao;
        synchronized (this) {
            if (this._chatTranslationDao == null) {
                this._chatTranslationDao = new ChatTranslationDao(this);
            }
            dao = this._chatTranslationDao;
        }
        return dao;
    }

    /**
     * Created once under the shared monitor and cached in _chatHistoryDao.
     */
    public final ChatHistoryDao chatHistoryDao() {
        if (this._chatHistoryDao != null) {
            return this._chatHistoryDao;
        }
        ChatHistoryDao dao;
        synchronized (this) {
            if (this._chatHistoryDao == null) {
                this._chatHistoryDao = new ChatHistoryDao(this);
            }
            dao = this._chatHistoryDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation, keyed on _chatImagesDao.
     */
    public final ChatImagesDao chatImagesDao() {
        if (this._chatImagesDao != null) {
            return this._chatImagesDao;
        }
        ChatImagesDao dao;
        synchronized (this) {
            if (this._chatImagesDao == null) {
                this._chatImagesDao = new ChatImagesDao(this);
            }
            dao = this._chatImagesDao;
        }
        return dao;
    }

    /**
     * Lazily builds ChatInfoCommonDao. Its converter entry is an empty list.
     */
    public final ChatInfoCommonDao chatInfoCommonDao() {
        if (this._chatInfoCommonDao != null) {
            return this._chatInfoCommonDao;
        }
        ChatInfoCommonDao dao;
        synchronized (this) {
            if (this._chatInfoCommonDao == null) {
                this._chatInfoCommonDao = new ChatInfoCommonDao(this);
            }
            dao = this._chatInfoCommonDao;
        }
        return dao;
    }

    /**
     * Wired like chatBackgroundDao: an EntityAdapter and a DaoStatement are set on the new object
     * before the field is written, so fast-path readers never see them unset.
     */
    public final ChatNotificationSettingsDao chatNotificationSettingsDao() {
        if (this._chatNotificationSettingsDao != null) {
            return this._chatNotificationSettingsDao;
        }
        ChatNotificationSettingsDao dao;
        synchronized (this) {
            if (this._chatNotificationSettingsDao == null) {
                ChatNotificationSettingsDao created = new ChatNotificationSettingsDao();
                created.database = this;
                created.entityAdapter = new EntityAdapter(this, 10);
                created.statement = new DaoStatement(this, 20);
                this._chatNotificationSettingsDao = created;
            }
            dao = this._chatNotificationSettingsDao;
        }
        return dao;
    }
}
