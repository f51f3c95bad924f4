/*
 * Builds one of four session DAO objects for a SessionDatabase_Impl, chosen by kind: 0 gives a
 * CRUD DAO, 1 a relation DAO, 2 an upsert DAO, and any other value an insert-only DAO. The
 * database field must be assigned before invoke. Every converter provider, adapter and statement
 * built in one call gets that same database or a back-reference to the DAO being built. The kind
 * is fixed at construction, so an instance always yields the same DAO class, but as a new object
 * on each call.
 */
package unnamed;

import com.yandex.browser.session.session2.db.SessionDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class SessionDatabaseFactory implements Function0 {
    public final byte kind;
    /**
     * Read once per invoke into a local; if it is left null, every part of the returned DAO
     * receives null.
     */
    public SessionDatabase_Impl database;

    public SessionDatabaseFactory(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SessionDatabase_Impl db = database;
        switch (kind) {
            case 2:
                SessionUpsertDao result = new SessionUpsertDao();
                // Each branch uses a distinct ConverterProvider code (0 to 4), wrapped through
                // LazyFactory7.create before being stored as the DAO's converter.
                ConverterProvider dispatcherFreeFactory = new ConverterProvider((byte) 4);
                dispatcherFreeFactory.database = db;
                Logger8.record();
                result.converter = LazyFactory7.create(dispatcherFreeFactory);
                result.db = db;
                // Adapters and statements hold the DAO itself, which is why the DAO is constructed
                // before any of them are wired.
                StateAdapter mutexHolder = new StateAdapter((byte) 0);
                mutexHolder.dao = result;
                Logger8.record();
                result.insertAdapter = mutexHolder;
                StateAdapter mutexHolder2 = new StateAdapter((byte) 1);
                mutexHolder2.dao = result;
                Logger8.record();
                EntityUpdater holder3d = new EntityUpdater((byte) 1);
                holder3d.owner = result;
                Logger8.record();
                // The upsert adapter is a pair of StateAdapter(1) and EntityUpdater(1), separate
                // from the StateAdapter(0) kept as the insert adapter.
                AppHelper2 pair = new AppHelper2();
                pair.first = mutexHolder2;
                pair.second = holder3d;
                Logger8.record();
                result.upsertAdapter = pair;
                Logger8.record();
                return result;
            case 1:
                // Only the relation DAO has two converters (providers 0 and 1), plus insert and
                // replace adapters and delete, update and clear statements built from codes 0 to
                // 2.
                SessionRelationDao relationDao = new SessionRelationDao();
                ConverterProvider f1 = new ConverterProvider((byte) 0);
                f1.database = db;
                Logger8.record();
                relationDao.converter = LazyFactory7.create(f1);
                ConverterProvider f2 = new ConverterProvider((byte) 1);
                f2.database = db;
                Logger8.record();
                relationDao.secondConverter = LazyFactory7.create(f2);
                relationDao.db = db;
                RelationAdapter r1 = new RelationAdapter((byte) 0);
                r1.dao = relationDao;
                Logger8.record();
                relationDao.insertAdapter = r1;
                RelationAdapter r2 = new RelationAdapter((byte) 1);
                r2.dao = relationDao;
                Logger8.record();
                relationDao.replaceAdapter = r2;
                RelationStatement s1 = new RelationStatement((byte) 0);
                s1.dao = relationDao;
                Logger8.record();
                relationDao.deleteStatement = s1;
                RelationStatement s2 = new RelationStatement((byte) 1);
                s2.dao = relationDao;
                Logger8.record();
                relationDao.updateStatement = s2;
                RelationStatement s3 = new RelationStatement((byte) 2);
                s3.dao = relationDao;
                Logger8.record();
                relationDao.clearStatement = s3;
                Logger8.record();
                return relationDao;
            case 0:
                SessionCrudDao crudDao = new SessionCrudDao();
                ConverterProvider g1 = new ConverterProvider((byte) 2);
                g1.database = db;
                Logger8.record();
                crudDao.converter = LazyFactory7.create(g1);
                crudDao.db = db;
                SessionAdapter a1 = new SessionAdapter((byte) 0);
                a1.dao = crudDao;
                Logger8.record();
                crudDao.insertAdapter = a1;
                SessionAdapter a2 = new SessionAdapter((byte) 1);
                a2.dao = crudDao;
                Logger8.record();
                crudDao.deleteAdapter = a2;
                SessionAdapter a3 = new SessionAdapter((byte) 2);
                a3.dao = crudDao;
                Logger8.record();
                crudDao.updateAdapter = a3;
                Logger8.record();
                return crudDao;
            default:
                // Every kind outside 0 to 2, negative bytes included, lands here and gets an
                // insert-only DAO built with provider 3 and EntityInserter(2).
                SessionInsertDao insertDao = new SessionInsertDao();
                ConverterProvider h1 = new ConverterProvider((byte) 3);
                h1.database = db;
                Logger8.record();
                insertDao.converter = LazyFactory7.create(h1);
                insertDao.db = db;
                EntityInserter ei = new EntityInserter((byte) 2);
                ei.source = insertDao;
                Logger8.record();
                insertDao.insertAdapter = ei;
                Logger8.record();
                return insertDao;
        }
    }
}
