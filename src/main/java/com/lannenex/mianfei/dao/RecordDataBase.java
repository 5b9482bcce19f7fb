package com.lannenex.mianfei.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lannenex.mianfei.bean.BloodPressureRecord;
import com.lannenex.mianfei.bean.CardInfo;

import app.db.dao.CardInfoDao;

/**
 * The "recordData" Room database. Room.databaseBuilder loads the hand-written RecordDataBase_Impl
 * beside it by name; no annotation processor runs.
 */
@Database(entities = {CardInfo.class, BloodPressureRecord.class}, version = 1, exportSchema = false)
public abstract class RecordDataBase extends RoomDatabase {

    public abstract CardInfoDao cardInfoDao();
}
