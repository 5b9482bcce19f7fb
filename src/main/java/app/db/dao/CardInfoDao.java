/*
 * Room data-access contract for CardInfo rows: list rows of one type, insert a row, and update or
 * delete a row by primary key.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lannenex.mianfei.bean.CardInfo;

import java.util.List;

@Dao
public interface CardInfoDao {

    @Query("select * from cardInfo where type=:type")
    List<CardInfo> queryByType(int type);

    /**
     * REPLACE makes an insert whose key already exists overwrite that row; the long returned is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CardInfo cardInfo);

    @Delete
    int delete(CardInfo cardInfo);

    @Update
    void update(CardInfo cardInfo);
}
