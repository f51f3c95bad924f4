/*
 * Declares the abstract database type, whose one job is to hand out the exact-time job DAO.
 */
package com.yandex.quark.actionScheduler.internal.exactTime.storage.database

import unnamed.DatabaseRef
import unnamed.ExactTimeJobDao

internal abstract class ExactTimeJobDatabase : DatabaseRef() {
    abstract fun getExactTimeJobDao(): ExactTimeJobDao
}
