/*
 * Abstract database contract whose concrete subclass must supply the contact, phone and account
 * DAOs.
 */
package com.yandex.contacts.storage

import unnamed.AccountDao
import unnamed.ContactDao
import unnamed.PhoneDao
import unnamed.RoomDatabase

abstract class ContactDatabase : RoomDatabase() {
    abstract fun getContactDao(): ContactDao
    abstract fun getPhoneDao(): PhoneDao
    abstract fun getAccountDao(): AccountDao
}
