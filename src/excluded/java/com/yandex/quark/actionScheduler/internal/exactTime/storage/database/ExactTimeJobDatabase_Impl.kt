/*
 * Supplies the concrete database. It gives out a lazily built DAO and an open delegate, and builds
 * an invalidation tracker that watches the single table exact_time_job. It also reports that no
 * type converters, auto-migration specs or auto-migrations are needed.
 */
package com.yandex.quark.actionScheduler.internal.exactTime.storage.database

import kotlin.reflect.KClass
import unnamed.ExactTimeJobDao
import unnamed.ExactTimeJobDao_Impl
import unnamed.ExactTimeJobOpenDelegate
import unnamed.InvalidationTrackerImpl
import unnamed.OpenDelegate

internal class ExactTimeJobDatabase_Impl : ExactTimeJobDatabase() {
  /**
   * The DAO is built on the first getExactTimeJobDao call and then reused, so every caller shares
   * one DAO bound to this database; Kotlin's default lazy also keeps concurrent first calls from
   * building two.
   */
  private val _exactTimeJobDao: Lazy<ExactTimeJobDao> = lazy {
    ExactTimeJobDao_Impl(this)
  }

  public override fun createOpenDelegate(): OpenDelegate {
    return ExactTimeJobOpenDelegate(this)
  }

  public override fun createInvalidationTracker(): InvalidationTrackerImpl {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // No shadow tables or views are mapped, so the tracker only covers exact_time_job itself.
    return InvalidationTrackerImpl(this, _shadowTablesMap, _viewTables, "exact_time_job")
  }

  public override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    // The DAO is registered with an empty list, which means it needs no type converters.
    _typeConvertersMap.put(ExactTimeJobDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<*>> = LinkedHashSet<KClass<*>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  public override fun getExactTimeJobDao(): ExactTimeJobDao = _exactTimeJobDao.value
}
