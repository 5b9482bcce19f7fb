/*
 * Lists the stored cards of one type and opens the add and operation screens from the list.
 * initView reads the type from the "type" extra, sets the title for types 0 to 4 and attaches an
 * adapter with no data yet. setupObservers queries the "recordData" database for that type on an
 * io thread. Back on the main thread, a CardDbCallback fills the adapter and toggles the empty
 * view. An EB_UpdateCard event reruns the query, so a delete on the operation screen refreshes
 * this list.
 */
package com.lannenex.mianfei.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.adapter.CardListAdapter;
import com.lannenex.mianfei.base.recyclerviewbase.BaseQuickAdapter;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.bean.EB_UpdateCard;
import com.lannenex.mianfei.dao.RecordDataBase;
import com.lannenex.mianfei.databinding.ActivityCardListBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import app.callback.CardDbCallback;
import app.db.dao.CardInfoDao;
import app.nfccard.CardListObserver;
import app.nfccard.CardListSubscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardListActivity extends MvvmActivity implements View.OnClickListener {

    public static final int TYPE_ACCESS_CARD = 0;

    /**
     * Defaults to access cards; it is overwritten from the intent only when extras exist.
     */
    public int cardType = TYPE_ACCESS_CARD;

    /**
     * Replaced by each query result. Item clicks index into it, so it must match the adapter's
     * data.
     */
    public ArrayList<CardInfo> cardList = null;

    public CardListAdapter cardAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(CardListViewModel.class);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering
        // updates to this activity after it is destroyed.
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null) {
            // A missing "type" key reads as 0, which is TYPE_ACCESS_CARD.
            cardType = getIntent().getExtras().getInt("type");
            // A type without a case, such as 5, leaves the layout's title unchanged.
            switch (cardType) {
                case TYPE_ACCESS_CARD:
                    ((ActivityCardListBinding) binding).titleView.setText("我的门禁卡");
                    break;
                case 1:
                    ((ActivityCardListBinding) binding).titleView.setText("我的公交卡");
                    break;
                case 2:
                    ((ActivityCardListBinding) binding).titleView.setText("我的银行卡");
                    break;
                case 3:
                    ((ActivityCardListBinding) binding).titleView.setText("我的信用卡");
                    break;
                case 4:
                    ((ActivityCardListBinding) binding).titleView.setText("我的身份证");
                    break;
            }
            ((ActivityCardListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // cardList is still null at this point; the adapter receives its data later in
            // saveAll.
            cardAdapter = new CardListAdapter(cardList);
            ((ActivityCardListBinding) binding).recyclerView.setAdapter(cardAdapter);
            cardAdapter.onItemClickListener = new OnCardClickListener();
        }
        ((ActivityCardListBinding) binding).backButton.setOnClickListener(this);
        ((ActivityCardListBinding) binding).addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ((ActivityCardListBinding) binding).backButton) {
            finish();
            return;
        }
        // The add button opens ScanCardActivity with the type for every type except 4. Type 4
        // opens InputIdentityActivity with a null "data" extra.
        if (cardType != 4) {
            startActivity(new Intent(this, ScanCardActivity.class).putExtra("type", cardType));
        } else {
            startActivity(new Intent(this, InputIdentityActivity.class).putExtra("data", (Serializable) null));
        }
    }

    @Override
    public void setupObservers() {

        // A new Room instance is built on each call, including each refresh triggered by an update
        // event.
        RecordDataBase recordDataBase = Room.databaseBuilder(CardListActivity.this, RecordDataBase.class, "recordData").build();
        CardInfoDao cardInfoDao = recordDataBase.cardInfoDao();
        CardDbCallback callback = new CardDbCallback() {
            @Override
            public void saveAll(List<CardInfo> cards) {
                // The cast requires the delivered list to be an ArrayList.
                cardList = (ArrayList<CardInfo>) cards;
                // A null result gives the adapter an empty list, while cardList itself stays null.
                cardAdapter.data = cardList == null ? new ArrayList<>() : cardList;
                cardAdapter.lastPosition = -1;
                cardAdapter.notifyDataSetChanged();
                // For example, two cards hide the empty view, while a null or empty result shows
                // it.
                if (cardList != null && cardList.size() > 0) {
                    ((ActivityCardListBinding) binding).emptyView.setVisibility(View.GONE);
                } else {
                    ((ActivityCardListBinding) binding).emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void insert(long id) {
            }

            @Override
            public void delete(int deletedRows) {
            }
        };
        // With no DAO, the list is cleared as if the query had returned nothing.
        if (cardInfoDao == null) {
            callback.saveAll(null);
        } else {
            // The query runs on an io thread, and results are observed on the main thread because
            // saveAll updates views.
            Observable.create(new CardListSubscribe(cardInfoDao, cardType)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CardListObserver(callback));
        }
    }

    /**
     * Opens the operation screen for the tapped card.
     */
    public class OnCardClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes cardList directly, so this relies on cardList matching the
            // adapter's current data.
            startActivity(new Intent(CardListActivity.this, CardOperationActivity.class).putExtra("data", cardList.get(position)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode runs this on the main thread, and it simply rebuilds the database handle and
     * reruns the query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateCard updateCard) {
        setupObservers();
    }
}
