/*
 * Stores and reads PassportAccountEntity rows in the passport_accounts SQLite table through Room,
 * implementing the abstract AccountsDao. Writes go through one insert adapter whose bind step maps
 * each entity field to a numbered placeholder, turning enums into integers through a shared
 * AccountTypeConverters instance and booleans into 1 or 0. Each read prepares a statement, binds
 * its arguments, resolves column positions, steps through rows and rebuilds entities with the
 * reverse conversions, then closes the statement in a finally block. Suspend methods get a
 * connection from performSuspending, while allAccountsFlow re-queries through createFlow, so the
 * inserts and deletes made here also lead to new emissions.
 */
package com.yandex.auth.browser.db.internal.account

import com.yandex.auth.browser.api.account.AccountEnvironment
import com.yandex.auth.browser.api.account.PassportAccountInfoType
import androidx.room.EntityInsertAdapter
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

/**
 * Implements each AccountsDao query on the RoomDatabase passed in; the database reference, the
 * insert adapter and the converters are set up once when the object is built and shared by every
 * method.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class AccountsDao_Impl(
  __db: RoomDatabase,
) : AccountsDao() {
  /**
   * Source of connections for every query; each method hands it to performSuspending or createFlow
   * rather than opening a connection itself.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAccount call, so the INSERT text and the binding
   * order live in one place.
   */
  private val __insertAdapterOfPassportAccountEntity: EntityInsertAdapter<PassportAccountEntity>

  /**
   * One converter serves both directions: enums go out as Int through the from functions and come
   * back through the to functions, so each pair must stay inverse for a row to read back as the
   * entity that was written.
   */
  private val __accountTypeConverters: AccountTypeConverters = AccountTypeConverters()

  init {
    // Property initializers and init run in source order, so __accountTypeConverters above already
    // exists when the adapter below captures it.
    this.__db = __db
    // INSERT OR ABORT makes a constraint violation undo only this statement and raise an error out
    // of insert, instead of replacing or skipping the clashing row.
    this.__insertAdapterOfPassportAccountEntity = object : EntityInsertAdapter<PassportAccountEntity>() {
      // nullif(?, 0) stores a zero row_id as NULL.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `passport_accounts` (`row_id`,`uid`,`environment`,`account_type`,`primary_display_name`,`secondary_display_name`,`machine_readable_login`,`native_default_email`,`first_name`,`last_name`,`has_plus`,`is_staff`,`is_avatar_empty`,`avatar_url`,`android_account_name`,`android_account_type`,`is_authorized`,`is_2fa_enabled`,`is_browser_account`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery: 1 is row_id, 2 uid, up to 19
      // for is_browser_account. Adding or moving a column means renumbering every later bind; for
      // example hasPlus true binds 1 at index 11.
      override fun bind(statement: SQLiteStatement, entity: PassportAccountEntity) {
        statement.bindLong(1, entity.rowId)
        statement.bindLong(2, entity.uidValue)
        // The enum is stored as whatever Int the converter picks, widened to Long because SQLite
        // integers are bound as Long.
        statement.bindLong(
            3,
            __accountTypeConverters.fromAccountEnvironment(entity.environment).toLong()
        )
        statement.bindLong(
            4,
            __accountTypeConverters.fromAccountType(entity.accountType).toLong()
        )
        // primaryDisplayName is non-null in the entity and is bound directly; each optional string
        // that follows is checked first because bindText takes a non-null String, so a null field
        // becomes SQL NULL.
        statement.bindText(5, entity.primaryDisplayName)
        val _tmpSecondaryDisplayName: String? = entity.secondaryDisplayName
        if (_tmpSecondaryDisplayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSecondaryDisplayName)
        }
        val _tmpMachineReadableLogin: String? = entity.machineReadableLogin
        if (_tmpMachineReadableLogin == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMachineReadableLogin)
        }
        val _tmpNativeDefaultEmail: String? = entity.nativeDefaultEmail
        if (_tmpNativeDefaultEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpNativeDefaultEmail)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastName)
        }
        // Booleans are written as 1 for true and 0 for false; the readers compare against 0, so
        // both values round-trip unchanged.
        val _tmp: Int = if (entity.hasPlus) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isStaff) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isAvatarEmpty) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAvatarUrl)
        }
        // Both Android account strings are non-null and always bound as text;
        // accountByAndroidAccountName later filters on the name column written here.
        statement.bindText(15, entity.androidAccountName)
        statement.bindText(16, entity.androidAccountType)
        val _tmp_3: Int = if (entity.isAuthorized) 1 else 0
        statement.bindLong(17, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.is2faEnabled) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isBrowserAccount) 1 else 0
        statement.bindLong(19, _tmp_5.toLong())
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside a transaction (read-only false, transaction
   * true). If the insert aborts, the exception leaves this suspend call and no row is added.
   */
  override suspend fun insertAccount(account: PassportAccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPassportAccountEntity.insert(_connection, account)
  }

  /**
   * Returns the account whose android_account_name equals name, or null when none matches. Only
   * the first row is read, and with ORDER BY row_id that is the lowest one: rows 3 and 7 sharing a
   * name yield row 3.
   */
  override suspend fun accountByAndroidAccountName(name: String): PassportAccountEntity? {
    val _sql: String = "SELECT * FROM passport_accounts WHERE android_account_name = ? ORDER BY row_id"
    // Read-only and outside a transaction: one SELECT needs no transaction of its own.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has a single placeholder, so name goes to index 1 as given, with no trimming
        // or case folding done here.
        _stmt.bindText(_argIndex, name)
        // Column indexes are resolved by name.
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "row_id")
        val _columnIndexOfUidValue: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
        val _columnIndexOfPrimaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "primary_display_name")
        val _columnIndexOfSecondaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "secondary_display_name")
        val _columnIndexOfMachineReadableLogin: Int = getColumnIndexOrThrow(_stmt, "machine_readable_login")
        val _columnIndexOfNativeDefaultEmail: Int = getColumnIndexOrThrow(_stmt, "native_default_email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfHasPlus: Int = getColumnIndexOrThrow(_stmt, "has_plus")
        val _columnIndexOfIsStaff: Int = getColumnIndexOrThrow(_stmt, "is_staff")
        val _columnIndexOfIsAvatarEmpty: Int = getColumnIndexOrThrow(_stmt, "is_avatar_empty")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfAndroidAccountName: Int = getColumnIndexOrThrow(_stmt, "android_account_name")
        val _columnIndexOfAndroidAccountType: Int = getColumnIndexOrThrow(_stmt, "android_account_type")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "is_authorized")
        val _columnIndexOfIs2faEnabled: Int = getColumnIndexOrThrow(_stmt, "is_2fa_enabled")
        val _columnIndexOfIsBrowserAccount: Int = getColumnIndexOrThrow(_stmt, "is_browser_account")
        // Assigned in exactly one of the two branches below, which is why it can be a val without
        // an initial value.
        val _result: PassportAccountEntity?
        if (_stmt.step()) {
          val _tmpRowId: Long = _stmt.getLong(index = _columnIndexOfRowId)
          val _tmpUidValue: Long = _stmt.getLong(index = _columnIndexOfUidValue)
          // Integers come back as Long and are narrowed to Int before conversion, matching the Int
          // the converter produced on insert.
          val _tmp: Int = _stmt.getLong(index = _columnIndexOfEnvironment).toInt()
          val _tmpEnvironment: AccountEnvironment = __accountTypeConverters.toAccountEnvironment(_tmp)
          val _tmp_1: Int = _stmt.getLong(index = _columnIndexOfAccountType).toInt()
          val _tmpAccountType: PassportAccountInfoType = __accountTypeConverters.toAccountType(_tmp_1)
          val _tmpPrimaryDisplayName: String
          // Columns that are non-null in the entity are read without an isNull check; the nullable
          // ones are tested first so a SQL NULL becomes Kotlin null instead of text.
          _tmpPrimaryDisplayName = _stmt.getText(_columnIndexOfPrimaryDisplayName)
          val _tmpSecondaryDisplayName: String?
          if (_stmt.isNull(index = _columnIndexOfSecondaryDisplayName)) {
            _tmpSecondaryDisplayName = null
          } else {
            _tmpSecondaryDisplayName = _stmt.getText(_columnIndexOfSecondaryDisplayName)
          }
          val _tmpMachineReadableLogin: String?
          if (_stmt.isNull(index = _columnIndexOfMachineReadableLogin)) {
            _tmpMachineReadableLogin = null
          } else {
            _tmpMachineReadableLogin = _stmt.getText(_columnIndexOfMachineReadableLogin)
          }
          val _tmpNativeDefaultEmail: String?
          if (_stmt.isNull(index = _columnIndexOfNativeDefaultEmail)) {
            _tmpNativeDefaultEmail = null
          } else {
            _tmpNativeDefaultEmail = _stmt.getText(_columnIndexOfNativeDefaultEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(index = _columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(index = _columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmp_2: Int = _stmt.getLong(index = _columnIndexOfHasPlus).toInt()
          // A stored 1 gives true and 0 gives false, reversing the bind step in the insert
          // adapter.
          val _tmpHasPlus: Boolean = _tmp_2 != 0
          val _tmp_3: Int = _stmt.getLong(index = _columnIndexOfIsStaff).toInt()
          val _tmpIsStaff: Boolean = _tmp_3 != 0
          val _tmp_4: Int = _stmt.getLong(index = _columnIndexOfIsAvatarEmpty).toInt()
          val _tmpIsAvatarEmpty: Boolean = _tmp_4 != 0
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(index = _columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpAndroidAccountName: String
          _tmpAndroidAccountName = _stmt.getText(_columnIndexOfAndroidAccountName)
          val _tmpAndroidAccountType: String
          _tmpAndroidAccountType = _stmt.getText(_columnIndexOfAndroidAccountType)
          val _tmp_5: Int = _stmt.getLong(index = _columnIndexOfIsAuthorized).toInt()
          val _tmpIsAuthorized: Boolean = _tmp_5 != 0
          val _tmp_6: Int = _stmt.getLong(index = _columnIndexOfIs2faEnabled).toInt()
          val _tmpIs2faEnabled: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(index = _columnIndexOfIsBrowserAccount).toInt()
          val _tmpIsBrowserAccount: Boolean = _tmp_7 != 0
          // Arguments are positional and must follow the PassportAccountEntity constructor order,
          // which is independent of the column order in the table.
          _result = PassportAccountEntity(_tmpRowId,_tmpUidValue,_tmpEnvironment,_tmpAccountType,_tmpPrimaryDisplayName,_tmpSecondaryDisplayName,_tmpMachineReadableLogin,_tmpNativeDefaultEmail,_tmpFirstName,_tmpLastName,_tmpHasPlus,_tmpIsStaff,_tmpIsAvatarEmpty,_tmpAvatarUrl,_tmpAndroidAccountName,_tmpAndroidAccountType,_tmpIsAuthorized,_tmpIs2faEnabled,_tmpIsBrowserAccount)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Runs on both normal return and exceptions, so a failed read, such as a missing column
        // reported by getColumnIndexOrThrow, still releases the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up an account by uid together with environment; the same uid under another environment
   * does not match. Like the name lookup, it returns only the lowest row_id among matches, or null
   * if there are none.
   */
  override suspend fun accountByUid(uidValue: Long, environment: AccountEnvironment): PassportAccountEntity? {
    val _sql: String = "SELECT * FROM passport_accounts WHERE uid = ? AND environment = ? ORDER BY row_id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uidValue)
        // environment goes through the same converter used on insert, so the WHERE clause compares
        // the stored integers directly.
        _argIndex = 2
        _stmt.bindLong(_argIndex,
            __accountTypeConverters.fromAccountEnvironment(environment).toLong())
        // A column missing from the result makes getColumnIndexOrThrow throw here, before any row
        // is read, instead of silently filling a field from the wrong column.
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "row_id")
        val _columnIndexOfUidValue: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
        val _columnIndexOfPrimaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "primary_display_name")
        val _columnIndexOfSecondaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "secondary_display_name")
        val _columnIndexOfMachineReadableLogin: Int = getColumnIndexOrThrow(_stmt, "machine_readable_login")
        val _columnIndexOfNativeDefaultEmail: Int = getColumnIndexOrThrow(_stmt, "native_default_email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfHasPlus: Int = getColumnIndexOrThrow(_stmt, "has_plus")
        val _columnIndexOfIsStaff: Int = getColumnIndexOrThrow(_stmt, "is_staff")
        val _columnIndexOfIsAvatarEmpty: Int = getColumnIndexOrThrow(_stmt, "is_avatar_empty")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfAndroidAccountName: Int = getColumnIndexOrThrow(_stmt, "android_account_name")
        val _columnIndexOfAndroidAccountType: Int = getColumnIndexOrThrow(_stmt, "android_account_type")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "is_authorized")
        val _columnIndexOfIs2faEnabled: Int = getColumnIndexOrThrow(_stmt, "is_2fa_enabled")
        val _columnIndexOfIsBrowserAccount: Int = getColumnIndexOrThrow(_stmt, "is_browser_account")
        val _result: PassportAccountEntity?
        if (_stmt.step()) {
          val _tmpRowId: Long = _stmt.getLong(index = _columnIndexOfRowId)
          val _tmpUidValue: Long = _stmt.getLong(index = _columnIndexOfUidValue)
          val _tmp: Int = _stmt.getLong(index = _columnIndexOfEnvironment).toInt()
          // No range check is done here on the stored integer; what an unknown value turns into is
          // decided entirely by toAccountEnvironment.
          val _tmpEnvironment: AccountEnvironment = __accountTypeConverters.toAccountEnvironment(_tmp)
          val _tmp_1: Int = _stmt.getLong(index = _columnIndexOfAccountType).toInt()
          val _tmpAccountType: PassportAccountInfoType = __accountTypeConverters.toAccountType(_tmp_1)
          val _tmpPrimaryDisplayName: String
          _tmpPrimaryDisplayName = _stmt.getText(_columnIndexOfPrimaryDisplayName)
          val _tmpSecondaryDisplayName: String?
          if (_stmt.isNull(index = _columnIndexOfSecondaryDisplayName)) {
            _tmpSecondaryDisplayName = null
          } else {
            _tmpSecondaryDisplayName = _stmt.getText(_columnIndexOfSecondaryDisplayName)
          }
          val _tmpMachineReadableLogin: String?
          if (_stmt.isNull(index = _columnIndexOfMachineReadableLogin)) {
            _tmpMachineReadableLogin = null
          } else {
            _tmpMachineReadableLogin = _stmt.getText(_columnIndexOfMachineReadableLogin)
          }
          val _tmpNativeDefaultEmail: String?
          if (_stmt.isNull(index = _columnIndexOfNativeDefaultEmail)) {
            _tmpNativeDefaultEmail = null
          } else {
            _tmpNativeDefaultEmail = _stmt.getText(_columnIndexOfNativeDefaultEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(index = _columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(index = _columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmp_2: Int = _stmt.getLong(index = _columnIndexOfHasPlus).toInt()
          val _tmpHasPlus: Boolean = _tmp_2 != 0
          val _tmp_3: Int = _stmt.getLong(index = _columnIndexOfIsStaff).toInt()
          val _tmpIsStaff: Boolean = _tmp_3 != 0
          val _tmp_4: Int = _stmt.getLong(index = _columnIndexOfIsAvatarEmpty).toInt()
          val _tmpIsAvatarEmpty: Boolean = _tmp_4 != 0
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(index = _columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpAndroidAccountName: String
          _tmpAndroidAccountName = _stmt.getText(_columnIndexOfAndroidAccountName)
          val _tmpAndroidAccountType: String
          _tmpAndroidAccountType = _stmt.getText(_columnIndexOfAndroidAccountType)
          val _tmp_5: Int = _stmt.getLong(index = _columnIndexOfIsAuthorized).toInt()
          val _tmpIsAuthorized: Boolean = _tmp_5 != 0
          val _tmp_6: Int = _stmt.getLong(index = _columnIndexOfIs2faEnabled).toInt()
          val _tmpIs2faEnabled: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(index = _columnIndexOfIsBrowserAccount).toInt()
          val _tmpIsBrowserAccount: Boolean = _tmp_7 != 0
          _result = PassportAccountEntity(_tmpRowId,_tmpUidValue,_tmpEnvironment,_tmpAccountType,_tmpPrimaryDisplayName,_tmpSecondaryDisplayName,_tmpMachineReadableLogin,_tmpNativeDefaultEmail,_tmpFirstName,_tmpLastName,_tmpHasPlus,_tmpIsStaff,_tmpIsAvatarEmpty,_tmpAvatarUrl,_tmpAndroidAccountName,_tmpAndroidAccountType,_tmpIsAuthorized,_tmpIs2faEnabled,_tmpIsBrowserAccount)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Answers whether any row has this uid and environment without building an entity. EXISTS always
   * yields exactly one row holding 1 or 0, so the false branch of step() is only a fallback.
   */
  override suspend fun containsAccountWithUid(uidValue: Long, environment: AccountEnvironment): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT 1 FROM passport_accounts WHERE uid = ? AND environment = ?)"
    // Read-only like the lookups; the EXISTS subquery can stop at the first matching row instead
    // of reading them all.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uidValue)
        _argIndex = 2
        _stmt.bindLong(_argIndex,
            __accountTypeConverters.fromAccountEnvironment(environment).toLong())
        val _result: Boolean
        if (_stmt.step()) {
          // Index 0 is the only column of the EXISTS result, so no lookup by name is needed.
          val _tmp: Int = _stmt.getLong(index = 0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row in row_id order; an empty table gives an empty list, never null.
   */
  override suspend fun allAccounts(): List<PassportAccountEntity> {
    val _sql: String = "SELECT * FROM passport_accounts ORDER BY row_id"
    // Runs read-only without a transaction, the same as the single-row lookups.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "row_id")
        val _columnIndexOfUidValue: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
        val _columnIndexOfPrimaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "primary_display_name")
        val _columnIndexOfSecondaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "secondary_display_name")
        val _columnIndexOfMachineReadableLogin: Int = getColumnIndexOrThrow(_stmt, "machine_readable_login")
        val _columnIndexOfNativeDefaultEmail: Int = getColumnIndexOrThrow(_stmt, "native_default_email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfHasPlus: Int = getColumnIndexOrThrow(_stmt, "has_plus")
        val _columnIndexOfIsStaff: Int = getColumnIndexOrThrow(_stmt, "is_staff")
        val _columnIndexOfIsAvatarEmpty: Int = getColumnIndexOrThrow(_stmt, "is_avatar_empty")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfAndroidAccountName: Int = getColumnIndexOrThrow(_stmt, "android_account_name")
        val _columnIndexOfAndroidAccountType: Int = getColumnIndexOrThrow(_stmt, "android_account_type")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "is_authorized")
        val _columnIndexOfIs2faEnabled: Int = getColumnIndexOrThrow(_stmt, "is_2fa_enabled")
        val _columnIndexOfIsBrowserAccount: Int = getColumnIndexOrThrow(_stmt, "is_browser_account")
        // Filled in step order, so the list keeps the ascending row_id order the query produces.
        val _result: MutableList<PassportAccountEntity> = mutableListOf()
        // Loops until step() reports the end of the result set; each pass builds a new entity from
        // the current row, so three rows give a list of three.
        while (_stmt.step()) {
          val _item: PassportAccountEntity
          val _tmpRowId: Long = _stmt.getLong(index = _columnIndexOfRowId)
          val _tmpUidValue: Long = _stmt.getLong(index = _columnIndexOfUidValue)
          val _tmp: Int = _stmt.getLong(index = _columnIndexOfEnvironment).toInt()
          val _tmpEnvironment: AccountEnvironment = __accountTypeConverters.toAccountEnvironment(_tmp)
          val _tmp_1: Int = _stmt.getLong(index = _columnIndexOfAccountType).toInt()
          val _tmpAccountType: PassportAccountInfoType = __accountTypeConverters.toAccountType(_tmp_1)
          val _tmpPrimaryDisplayName: String
          _tmpPrimaryDisplayName = _stmt.getText(_columnIndexOfPrimaryDisplayName)
          val _tmpSecondaryDisplayName: String?
          if (_stmt.isNull(index = _columnIndexOfSecondaryDisplayName)) {
            _tmpSecondaryDisplayName = null
          } else {
            _tmpSecondaryDisplayName = _stmt.getText(_columnIndexOfSecondaryDisplayName)
          }
          val _tmpMachineReadableLogin: String?
          if (_stmt.isNull(index = _columnIndexOfMachineReadableLogin)) {
            _tmpMachineReadableLogin = null
          } else {
            _tmpMachineReadableLogin = _stmt.getText(_columnIndexOfMachineReadableLogin)
          }
          val _tmpNativeDefaultEmail: String?
          if (_stmt.isNull(index = _columnIndexOfNativeDefaultEmail)) {
            _tmpNativeDefaultEmail = null
          } else {
            _tmpNativeDefaultEmail = _stmt.getText(_columnIndexOfNativeDefaultEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(index = _columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(index = _columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmp_2: Int = _stmt.getLong(index = _columnIndexOfHasPlus).toInt()
          val _tmpHasPlus: Boolean = _tmp_2 != 0
          val _tmp_3: Int = _stmt.getLong(index = _columnIndexOfIsStaff).toInt()
          val _tmpIsStaff: Boolean = _tmp_3 != 0
          val _tmp_4: Int = _stmt.getLong(index = _columnIndexOfIsAvatarEmpty).toInt()
          val _tmpIsAvatarEmpty: Boolean = _tmp_4 != 0
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(index = _columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpAndroidAccountName: String
          _tmpAndroidAccountName = _stmt.getText(_columnIndexOfAndroidAccountName)
          val _tmpAndroidAccountType: String
          _tmpAndroidAccountType = _stmt.getText(_columnIndexOfAndroidAccountType)
          val _tmp_5: Int = _stmt.getLong(index = _columnIndexOfIsAuthorized).toInt()
          val _tmpIsAuthorized: Boolean = _tmp_5 != 0
          val _tmp_6: Int = _stmt.getLong(index = _columnIndexOfIs2faEnabled).toInt()
          val _tmpIs2faEnabled: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(index = _columnIndexOfIsBrowserAccount).toInt()
          val _tmpIsBrowserAccount: Boolean = _tmp_7 != 0
          _item = PassportAccountEntity(_tmpRowId,_tmpUidValue,_tmpEnvironment,_tmpAccountType,_tmpPrimaryDisplayName,_tmpSecondaryDisplayName,_tmpMachineReadableLogin,_tmpNativeDefaultEmail,_tmpFirstName,_tmpLastName,_tmpHasPlus,_tmpIsStaff,_tmpIsAvatarEmpty,_tmpAvatarUrl,_tmpAndroidAccountName,_tmpAndroidAccountType,_tmpIsAuthorized,_tmpIs2faEnabled,_tmpIsBrowserAccount)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs nothing until it is collected; each run emits the whole table as a
   * new list. The false argument means each run is a plain read outside a transaction.
   */
  override fun allAccountsFlow(): Flow<List<PassportAccountEntity>> {
    // Same SQL and row mapping as allAccounts; a change to one must be made to the other or the
    // two will disagree.
    val _sql: String = "SELECT * FROM passport_accounts ORDER BY row_id"
    // Re-runs the query whenever passport_accounts changes.
    return createFlow(__db, false, arrayOf("passport_accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "row_id")
        val _columnIndexOfUidValue: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
        val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
        val _columnIndexOfPrimaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "primary_display_name")
        val _columnIndexOfSecondaryDisplayName: Int = getColumnIndexOrThrow(_stmt, "secondary_display_name")
        val _columnIndexOfMachineReadableLogin: Int = getColumnIndexOrThrow(_stmt, "machine_readable_login")
        val _columnIndexOfNativeDefaultEmail: Int = getColumnIndexOrThrow(_stmt, "native_default_email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfHasPlus: Int = getColumnIndexOrThrow(_stmt, "has_plus")
        val _columnIndexOfIsStaff: Int = getColumnIndexOrThrow(_stmt, "is_staff")
        val _columnIndexOfIsAvatarEmpty: Int = getColumnIndexOrThrow(_stmt, "is_avatar_empty")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfAndroidAccountName: Int = getColumnIndexOrThrow(_stmt, "android_account_name")
        val _columnIndexOfAndroidAccountType: Int = getColumnIndexOrThrow(_stmt, "android_account_type")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "is_authorized")
        val _columnIndexOfIs2faEnabled: Int = getColumnIndexOrThrow(_stmt, "is_2fa_enabled")
        val _columnIndexOfIsBrowserAccount: Int = getColumnIndexOrThrow(_stmt, "is_browser_account")
        // A fresh list on every run, so an emission never shares its list with an earlier one.
        val _result: MutableList<PassportAccountEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PassportAccountEntity
          val _tmpRowId: Long = _stmt.getLong(index = _columnIndexOfRowId)
          val _tmpUidValue: Long = _stmt.getLong(index = _columnIndexOfUidValue)
          val _tmp: Int = _stmt.getLong(index = _columnIndexOfEnvironment).toInt()
          val _tmpEnvironment: AccountEnvironment = __accountTypeConverters.toAccountEnvironment(_tmp)
          val _tmp_1: Int = _stmt.getLong(index = _columnIndexOfAccountType).toInt()
          val _tmpAccountType: PassportAccountInfoType = __accountTypeConverters.toAccountType(_tmp_1)
          val _tmpPrimaryDisplayName: String
          _tmpPrimaryDisplayName = _stmt.getText(_columnIndexOfPrimaryDisplayName)
          val _tmpSecondaryDisplayName: String?
          if (_stmt.isNull(index = _columnIndexOfSecondaryDisplayName)) {
            _tmpSecondaryDisplayName = null
          } else {
            _tmpSecondaryDisplayName = _stmt.getText(_columnIndexOfSecondaryDisplayName)
          }
          val _tmpMachineReadableLogin: String?
          if (_stmt.isNull(index = _columnIndexOfMachineReadableLogin)) {
            _tmpMachineReadableLogin = null
          } else {
            _tmpMachineReadableLogin = _stmt.getText(_columnIndexOfMachineReadableLogin)
          }
          val _tmpNativeDefaultEmail: String?
          if (_stmt.isNull(index = _columnIndexOfNativeDefaultEmail)) {
            _tmpNativeDefaultEmail = null
          } else {
            _tmpNativeDefaultEmail = _stmt.getText(_columnIndexOfNativeDefaultEmail)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(index = _columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(index = _columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmp_2: Int = _stmt.getLong(index = _columnIndexOfHasPlus).toInt()
          val _tmpHasPlus: Boolean = _tmp_2 != 0
          val _tmp_3: Int = _stmt.getLong(index = _columnIndexOfIsStaff).toInt()
          val _tmpIsStaff: Boolean = _tmp_3 != 0
          val _tmp_4: Int = _stmt.getLong(index = _columnIndexOfIsAvatarEmpty).toInt()
          val _tmpIsAvatarEmpty: Boolean = _tmp_4 != 0
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(index = _columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpAndroidAccountName: String
          _tmpAndroidAccountName = _stmt.getText(_columnIndexOfAndroidAccountName)
          val _tmpAndroidAccountType: String
          _tmpAndroidAccountType = _stmt.getText(_columnIndexOfAndroidAccountType)
          val _tmp_5: Int = _stmt.getLong(index = _columnIndexOfIsAuthorized).toInt()
          val _tmpIsAuthorized: Boolean = _tmp_5 != 0
          val _tmp_6: Int = _stmt.getLong(index = _columnIndexOfIs2faEnabled).toInt()
          val _tmpIs2faEnabled: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(index = _columnIndexOfIsBrowserAccount).toInt()
          val _tmpIsBrowserAccount: Boolean = _tmp_7 != 0
          _item = PassportAccountEntity(_tmpRowId,_tmpUidValue,_tmpEnvironment,_tmpAccountType,_tmpPrimaryDisplayName,_tmpSecondaryDisplayName,_tmpMachineReadableLogin,_tmpNativeDefaultEmail,_tmpFirstName,_tmpLastName,_tmpHasPlus,_tmpIsStaff,_tmpIsAvatarEmpty,_tmpAvatarUrl,_tmpAndroidAccountName,_tmpAndroidAccountType,_tmpIsAuthorized,_tmpIs2faEnabled,_tmpIsBrowserAccount)
          _result.add(_item)
        }
        // The list becomes the flow's next value; an empty table emits an empty list rather than
        // nothing.
        return@createFlow _result
      } finally {
        // Closed on every run, so repeated re-queries do not leave statements open.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of passport_accounts in one write transaction; on an empty table it succeeds
   * and changes nothing. Clearing a non-empty table changes the table allAccountsFlow watches, so
   * its collectors next see an empty list.
   */
  override suspend fun clearAccounts() {
    val _sql: String = "DELETE FROM passport_accounts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step() runs it to completion and its Boolean result is
        // not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, so no converter classes are declared as needed from outside; the only
   * converter this DAO uses is the instance it creates itself.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
