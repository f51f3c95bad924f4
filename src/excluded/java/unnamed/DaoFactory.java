/*
 * Builds data-access objects for one database, with the index byte fixed at construction choosing
 * which DAO class invoke creates. Each call to invoke creates a new DAO, gives it the database
 * held in the database field and attaches any adapter or converter that DAO needs. It then calls
 * InitHook.onCreated and returns the DAO. The database field is read at call time, so it must be
 * assigned before the first invoke; otherwise the DAO receives null.
 */
package unnamed;

import com.yandex.music.databases.main.MainDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory
    implements Function0
{
    /**
     * Selects the case in invoke. Indices 0 to 16 map to MainDao0 through MainDao16, and every
     * other value, negative bytes included, builds MainDaoDefault.
     */
    public final byte index;
    /**
     * Read on each invoke, so reassigning it changes the database given to DAOs built afterwards
     * but not to DAOs already returned.
     */
    public MainDatabase_Impl database;
    
    public DaoFactory(byte b)
    {
        this.index = b;
    }

    /**
     * Returns a fresh instance on every call and caches nothing, so a caller that wants a single
     * DAO must keep the result.
     */
    @Override
    public final Object invoke() {
        byte byteValue = this.index;
        MainDatabase_Impl mainDatabase_Impl = this.database;
        switch (byteValue) {
            case 0: {
                int i = MainDatabase_Impl.I;
                MainDao0 dao = new MainDao0();
                dao.database = mainDatabase_Impl;
                // In every case, InitHook.onCreated runs only after all of the DAO's fields have
                // been assigned.
                InitHook.onCreated();
                return dao;
            }
            case 1: {
                int i = MainDatabase_Impl.I;
                MainDao1 dao = new MainDao1();
                dao.database = mainDatabase_Impl;
                // MainDao1 gets one EntityAdapter built with byte code 7. DAOs 2 and 7 also
                // receive a second adapter.
                dao.adapter = new EntityAdapter((byte)7);
                InitHook.onCreated();
                return dao;
            }
            case 2: {
                int i = MainDatabase_Impl.I;
                MainDao2 dao = new MainDao2();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)4);
                // Both adapters, codes 4 and 5, are set before onCreated runs.
                dao.secondAdapter = new EntityAdapter((byte)5);
                InitHook.onCreated();
                return dao;
            }
            case 3: {
                int i = MainDatabase_Impl.I;
                MainDao3 dao = new MainDao3();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)28);
                InitHook.onCreated();
                return dao;
            }
            case 4: {
                int i = MainDatabase_Impl.I;
                MainDao4 dao = new MainDao4();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)22);
                InitHook.onCreated();
                return dao;
            }
            case 5: {
                int i = MainDatabase_Impl.I;
                MainDao5 dao = new MainDao5();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)21);
                InitHook.onCreated();
                return dao;
            }
            case 6: {
                int i = MainDatabase_Impl.I;
                MainDao6 dao = new MainDao6();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)23);
                InitHook.onCreated();
                return dao;
            }
            case 7: {
                int i = MainDatabase_Impl.I;
                MainDao7 dao = new MainDao7();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)1);
                dao.secondAdapter = new EntityAdapter((byte)2);
                InitHook.onCreated();
                return dao;
            }
            case 8: {
                int i = MainDatabase_Impl.I;
                MainDao8 dao = new MainDao8();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)3);
                InitHook.onCreated();
                return dao;
            }
            case 9: {
                int i = MainDatabase_Impl.I;
                MainDao9 dao = new MainDao9();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)6);
                InitHook.onCreated();
                return dao;
            }
            case 10: {
                int i = MainDatabase_Impl.I;
                MainDao10 dao = new MainDao10();
                dao.database = mainDatabase_Impl;
                // MainDao10, like MainDao0, MainDao15 and the default DAO, receives only the
                // database.
                InitHook.onCreated();
                return dao;
            }
            case 11: {
                int i = MainDatabase_Impl.I;
                MainDao11 dao = new MainDao11();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)16);
                InitHook.onCreated();
                return dao;
            }
            case 12: {
                int i = MainDatabase_Impl.I;
                MainDao12 dao = new MainDao12();
                dao.database = mainDatabase_Impl;
                // DAOs 12 and 13 take an EntityConverter, codes 0 and 1, instead of an adapter.
                dao.converter = new EntityConverter((byte)0);
                InitHook.onCreated();
                return dao;
            }
            case 13: {
                int i = MainDatabase_Impl.I;
                MainDao13 dao = new MainDao13();
                dao.database = mainDatabase_Impl;
                dao.converter = new EntityConverter((byte)1);
                InitHook.onCreated();
                return dao;
            }
            case 14: {
                int i = MainDatabase_Impl.I;
                MainDao14 dao = new MainDao14();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)29);
                InitHook.onCreated();
                return dao;
            }
            case 15: {
                int i = MainDatabase_Impl.I;
                MainDao15 dao = new MainDao15();
                dao.database = mainDatabase_Impl;
                InitHook.onCreated();
                return dao;
            }
            case 16: {
                int i = MainDatabase_Impl.I;
                MainDao16 dao = new MainDao16();
                dao.database = mainDatabase_Impl;
                dao.adapter = new EntityAdapter((byte)26);
                InitHook.onCreated();
                return dao;
            }
            default: {
                int i = MainDatabase_Impl.I;
                MainDaoDefault dao = new MainDaoDefault();
                dao.database = mainDatabase_Impl;
                InitHook.onCreated();
                return dao;
            }
        }
    }
}
