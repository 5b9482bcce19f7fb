/*
 * Callback for card storage results: inserted row id, saved list, update, and deleted-row count.
 */
package app.callback;

import com.lannenex.mianfei.bean.CardInfo;

import java.util.List;

public interface CardDbCallback {

    void insert(long rowId);

    void saveAll(List<CardInfo> cards);

    default void update() {
    }

    void delete(int deletedRows);

}
