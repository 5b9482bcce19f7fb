/*
 * Holds small card helpers: clearing a key in the application-wide session flag map, resolving a
 * skin drawable by its numbered name, and inserting a card away from the main thread. saveCard
 * builds an Observable that runs the DAO insert on the io scheduler and delivers the new row id to
 * the callback on the main thread.
 */
package app.nfccard;

import android.content.Context;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.CardInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.callback.CardDbCallback;
import app.db.dao.CardInfoDao;

import java.util.HashMap;

public class CardHelper {

    /**
     * 移除标记
     * @param sessionKey 标记键
     */
    public static void removeFlag(String sessionKey) {
        HashMap<String, Boolean> flags = MyApplication.sessionFlags;
        // The null check guards the static map; containsKey only skips the remove call for keys
        // that are absent.
        if (flags != null  &&  flags.containsKey(sessionKey)){
            MyApplication.sessionFlags.remove(sessionKey);
        }
    }

    /**
     * 获取卡片皮肤资源id
     * @param context 上下文
     * @param skinId 皮肤索引
     * @return 皮肤资源id
     */
    public static int getCardSkinResId(Context context, int skinId) {

        String resName =  "ic_card_skin_" + skinId;
        // Example: skinId 3 looks up drawable ic_card_skin_3 in this app's package; getIdentifier
        // returns 0 when no such drawable exists.
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }

    /**
     * 直接保存卡片信息, 耗时操作
     *
     * @param card 卡信息
     */
    public static void saveCard(CardInfoDao dao, CardInfo card,  CardDbCallback callback) {
        // With no DAO nothing is inserted and the callback is never called.
        if (dao == null) {
            return;
        }
        Observable<Long> idObservable = Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Long> emitter) throws Exception {
                // The DAO's Long result is emitted as the single value that onNext below casts
                // back to Long.
                Long id = dao.insert(card);
                emitter.onNext(id);
            }
        });
        // subscribeOn moves the insert onto an io thread; observeOn makes onNext, and so the
        // callback, run on the main thread.
        idObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object  id) {
                        if (callback != null) {
                            callback.insert((Long) id);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
