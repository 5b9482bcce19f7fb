/*
 * Deletes one card through the DAO when subscribed and emits the DAO's Integer result as a single
 * value, the type CardDeleteObserver casts to.
 */
package app.nfccard;

import com.lannenex.mianfei.bean.CardInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import app.db.dao.CardInfoDao;

public class CardDeleteSubscribe  implements ObservableOnSubscribe<Integer> {
    public final CardInfoDao source;
    public final CardInfo card;
    public CardDeleteSubscribe(CardInfoDao dao, CardInfo card) {
        this.source = dao;
        this.card = card;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
        // The delete runs on whichever thread subscribes; an exception thrown by the DAO is passed
        // by Observable.create to onError.
        Integer result = source.delete(card);

        emitter.onNext(result);
    }
}
