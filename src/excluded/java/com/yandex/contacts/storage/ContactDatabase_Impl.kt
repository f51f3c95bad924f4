/*
 * Implements the contact database. It builds DAOs for contacts, phones and accounts lazily on
 * first request, each bound to this instance. The same three table names, account, contacts and
 * phones, feed both the table clearing and the invalidation tracker, so a new table has to be
 * added to both lists. Converter needs are reported per DAO interface, and no automatic migrations
 * or specs are declared.
 */
package com.yandex.contacts.storage

import kotlin.reflect.KClass
import unnamed.AccountDao
import unnamed.AccountDao_Impl
import unnamed.AutoMigrationSpec
import unnamed.ContactDao
import unnamed.ContactDao_Impl
import unnamed.Migration
import unnamed.OpenDelegate
import unnamed.OpenDelegateImpl
import unnamed.PhoneDao
import unnamed.PhoneDao_Impl
import unnamed.TableInvalidationTracker
import unnamed.performClear

public class ContactDatabase_Impl : ContactDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built at most once per database, even
   * when several threads call first.
   */
  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }


  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }


  private val _phoneDao: Lazy<PhoneDao> = lazy {
    PhoneDao_Impl(this)
  }


  public override suspend fun clearAllTables() {
    // Every table is listed by name here, and a table left off this list would keep its rows after
    // clearing.
    performClear(false, "account", "contacts", "phones")
  }

  public override fun createOpenDelegate(): OpenDelegate {
    val _openDelegate: OpenDelegate = OpenDelegateImpl(this)
    return _openDelegate
  }

  public override fun createInvalidationTracker(): TableInvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // No shadow tables or views are mapped, so the tracker watches only the three named tables.
    return TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "account", "contacts", "phones")
  }

  public override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PhoneDao::class, PhoneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Fills the same map as the column converter method, with each DAO's list taken from the same
   * getRequiredConverters call.
   */
  public override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PhoneDao::class, PhoneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * This set and the migration list below both stay empty, so no automatic migrations are
   * declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getContactDao(): ContactDao = _contactDao.value

  public override fun getPhoneDao(): PhoneDao = _phoneDao.value

  public override fun getAccountDao(): AccountDao = _accountDao.value
}
