/*
 * Opens the SQLite file named in the builder's configuration, with two tables, record and
 * cardInfo, and hands out one CardInfoDaoImpl per database. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates or drops the tables. On open, the delegate stores the
 * database and starts the invalidation tracker that watches both tables.
 */
package com.lannenex.mianfei.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.CardInfoDao;
import app.db.dao.CardInfoDaoImpl;

/**
 * What room-compiler would generate for RecordDataBase (schema version 1), written by hand so that
 * the tree's CardInfoDaoImpl is the DAO that runs. Room.databaseBuilder finds it by its name.
 */
public final class RecordDataBase_Impl extends RecordDataBase {

    /**
     * RoomOpenHelper stores this hash in the file and compares it on each open, so changing it
     * while keeping version 1 makes existing files fail Room's integrity check.
     */
    private static final String IDENTITY_HASH = "recordData-1-cardInfo-record";

    /**
     * volatile lets the double-checked lock in cardInfoDao publish a fully built DAO to other
     * threads.
     */
    private volatile CardInfoDao _cardInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `pul` INTEGER NOT NULL, `tabs` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `cardInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `cardName` TEXT, `cardNo` TEXT, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `typeName` TEXT, `imageResourceId` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `record`");
                db.execSQL("DROP TABLE IF EXISTS `cardInfo`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored in RoomDatabase's field first, and only then is the
                // tracker set up on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only these two tables are watched; writes to any other table notify no observers.
        return new InvalidationTracker(this, "record", "cardInfo");
    }

    @Override
    public void clearAllTables() {
        // Room throws here if this is called on the main thread without allowMainThreadQueries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables end up empty or, if a
            // statement fails, neither is cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `record`");
            db.execSQL("DELETE FROM `cardInfo`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public CardInfoDao cardInfoDao() {
        if (_cardInfoDao == null) {
            synchronized (this) {
                if (_cardInfoDao == null) {
                    _cardInfoDao = new CardInfoDaoImpl(this);
                }
            }
        }
        return _cardInfoDao;
    }
}
