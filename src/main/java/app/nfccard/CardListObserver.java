/*
 * Passes the list emitted by a card query to CardDbCallback.saveAll; the other Observer events are
 * ignored.
 */
package app.nfccard;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import app.callback.CardDbCallback;

import java.util.List;

public class CardListObserver  implements Observer {
    public final CardDbCallback callback;
    public CardListObserver(CardDbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object cards) {
        if (callback != null){
            // The raw List cast accepts whatever list the upstream emits, here CardListSubscribe's
            // List<CardInfo>, with no check of its elements.
            callback.saveAll((List) cards);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
