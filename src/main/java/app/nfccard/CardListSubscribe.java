/*
 * On subscription, queries the DAO for cards of one category and emits the resulting list once,
 * for CardListObserver to pass on.
 */
package app.nfccard;

import com.lannenex.mianfei.bean.CardInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import app.db.dao.CardInfoDao;

import java.util.List;

public class CardListSubscribe  implements ObservableOnSubscribe<List<CardInfo>> {
    public final CardInfoDao source;
    public final int category;
    public CardListSubscribe(CardInfoDao dao, int category) {
        this.source = dao;
        this.category = category;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<CardInfo>> emitter) throws Exception {
        // The category int goes straight to queryByType; the query runs on the subscribing thread
        // unless the chain sets a scheduler.
        List<CardInfo> result = source.queryByType(category);
        emitter.onNext(result);
    }
}
