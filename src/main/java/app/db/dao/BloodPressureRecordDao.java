/*
 * Room data-access contract that updates or deletes a BloodPressureRecord row, matched by its
 * primary key.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Update;

import com.lannenex.mianfei.bean.BloodPressureRecord;

@Dao
public interface BloodPressureRecordDao {

    @Update
    void update(BloodPressureRecord record);

    @Delete
    int delete(BloodPressureRecord record);
}
