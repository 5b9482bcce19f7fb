/*
 * Receives NFC tags while in the foreground and opens CardEditActivity with a CardInfo built from
 * each tag. The launching intent's "type" extra sets cardType. initView constructs NfcHelper,
 * whose static adapter, pending intent and filters are used by onResume and onPause, so it must
 * run before the first onResume. Tags arrive through onNewIntent, and an EB_UpdateCard event
 * closes the activity only after a tag has been received.
 */
package com.lannenex.mianfei.ui;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.text.TextUtils;

import app.nfccard.NfcHelper;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.bean.EB_UpdateCard;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanCardActivity extends MvvmActivity {

    public Intent currentIntent = null;
    public static final int DEFAULT_TYPE = 0;
    /**
     * 0 selects the first card label in onNewIntent; any other value selects the second.
     */
    public int cardType = DEFAULT_TYPE;

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 for a missing key, so without a "type" extra cardType stays
            // 0.
            cardType = getIntent().getExtras().getInt("type");
        }
        EventBus.getDefault().register(this);
        // NfcHelper is built here and its static nfcAdapter, pendingIntent and intentFilters are
        // then used in onResume and onPause.
        NfcHelper nfcHelper = new NfcHelper(this);

        if (getIntent().getExtras() != null) {
            int type = getIntent().getExtras().getInt("type");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_card;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(ScanCardViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_UpdateCard event) {
        // currentIntent is set only in onNewIntent, so update events before any tag was read leave
        // the activity open.
        if (currentIntent != null) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        currentIntent = intent;

        try {
            // 在 intent 参数中获取 NDEF 格式的 NFC 标签数据
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            NdefMessage msg;
            // Because data starts with "tag:", it is never empty and setData always runs; without
            // NDEF messages it stays just "tag:".
            String data = "tag:";
            if (rawMsgs != null) {
                // Only the first record of the first NDEF message is read, and its payload is
                // appended decoded as UTF-8.
                msg = (NdefMessage) rawMsgs[0];
                NdefRecord record = msg.getRecords()[0];
                if (record != null) {
                    data += new String(record.getPayload(), "UTF-8");
                }
            }
            String tagId = "";
            tagId += NfcHelper.readTagId(intent);
            CardInfo cardInfo = new CardInfo();
            if (!TextUtils.isEmpty(data)) {
                cardInfo.setData(data);
            }
            // cardType 0 picks the first label; every other value picks the second.
            if (cardType == 0) {
                cardInfo.setTypeName("门禁卡");
            } else {
                cardInfo.setTypeName("公交卡");
            }
            if (!TextUtils.isEmpty(tagId)) {
                cardInfo.setCardNo(tagId);
            }
            cardInfo.setType(cardType);
            startActivity(new Intent(ScanCardActivity.this, CardEditActivity.class).putExtra("data", cardInfo));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this wrap is not expected to
            // run.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 此方法用于activity结束或者暂停情况之下
        NfcHelper.nfcAdapter.disableForegroundDispatch(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 当app在前台时，将系统检测到TAG以PendingIntent方式发送至当前Activity处理
        NfcHelper.nfcAdapter.enableForegroundDispatch(this, NfcHelper.pendingIntent, NfcHelper.intentFilters, null);
    }
}
