/*
 * Receives the row count emitted by a card delete and forwards it to a CardDbCallback;
 * subscription, error and completion events are ignored.
 */
package app.nfccard;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import app.callback.CardDbCallback;

public class CardDeleteObserver implements Observer {
    public final CardDbCallback callback;

    public CardDeleteObserver(CardDbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object result) {
        if (callback != null) {
            // The cast requires the upstream to emit an Integer, as CardDeleteSubscribe does; any
            // other type throws ClassCastException here.
            callback.delete((Integer) result);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
