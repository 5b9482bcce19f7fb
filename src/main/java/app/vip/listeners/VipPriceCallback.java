/*
 * Fills the VIP package cards from a price response. onSuccess parses each element of a JSONArray
 * into VipPackageInfo and, by type, writes description and prices into card 1, 3 or 4; type 4 also
 * feeds the retention dialog and a saved label.
 */
package app.vip.listeners;

import android.util.Log;

import com.lannenex.mianfei.bean.VipPackageInfo;
import com.lannenex.mianfei.ui.VipActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

import app.nfccard.GsonProvider;
import network.callback.ResultCallback;

public class VipPriceCallback implements ResultCallback {
    public final VipActivity activity;

    public VipPriceCallback(VipActivity activity) {
        this.activity = activity;
    }

    // 网络请求失败后执行
    @Override
    public void onError(String errmsg, String method, String error) {
        // runOnUiThread runs VipPriceErrorTask at once if already on the UI thread, otherwise
        // queues it.
        activity.context.runOnUiThread(new VipPriceErrorTask(this));
    }

    // 网络请求成功后执行
    @Override
    public void onSuccess(Object result) {
        // getClass is called before any type check, so result must be non-null.
        Log.v("mTAG", "请求结果(" + result.getClass().getSimpleName() + "): " + result);
        // Any other result type is only logged.
        if (result instanceof JSONArray) {
            // 说明请求数据为金额字典，需要处理
            JSONArray data = (JSONArray) result;
            for (int i = 0; i < data.length(); i++) {
                try {
                    JSONObject entry = data.getJSONObject(i);
                    // A malformed entry throws here and is logged and skipped, while later entries
                    // are still bound.
                    VipPackageInfo vipPackageInfo = GsonProvider.fromJson(entry.toString(), VipPackageInfo.class);

                    // 金额格式化器
                    DecimalFormat df = new DecimalFormat("#.##");

                    // 将会员信息绑定
                    switch (vipPackageInfo.getType()) {
                        // Types other than 1, 3 and 4 match no case and change nothing.
                        case 1: {
                            activity.binding.desc1.setText(vipPackageInfo.getMemDesc());
                            // "#.##" keeps at most two decimals and drops trailing zeros: 30.0
                            // shows as 30, 19.999 as 20.
                            activity.binding.price1.setText(df.format(vipPackageInfo.getTodayPrice()));
                            activity.binding.originalPrice1.setText("原价￥" + df.format(vipPackageInfo.getOriginalPrice()));
                        }
                        break;
                        case 3: {
                            activity.binding.desc3.setText(vipPackageInfo.getMemDesc());
                            activity.binding.price3.setText(df.format(vipPackageInfo.getTodayPrice()));
                            activity.binding.originalPrice3.setText("原价￥" + df.format(vipPackageInfo.getOriginalPrice()));
                        }
                        break;
                        case 4: {
                            activity.binding.desc4.setText(vipPackageInfo.getMemDesc());
                            activity.binding.price4.setText(df.format(vipPackageInfo.getTodayPrice()));
                            activity.binding.originalPrice4.setText("原价￥" + df.format(vipPackageInfo.getOriginalPrice()));
                            VipActivity.RetentionDialog.bindPrice(activity.retentionDialog, vipPackageInfo);

                            // 可以省多少钱
                            // 原价
                            BigDecimal vipPackagePrice = BigDecimal.valueOf(vipPackageInfo.getOriginalPrice());
                            // 现价
                            BigDecimal userPrice = BigDecimal.valueOf(vipPackageInfo.getTodayPrice());
                            // 省
                            BigDecimal saveMoney = vipPackagePrice.subtract(userPrice);
                            // BigDecimal.valueOf uses each double's decimal string, so 68.0 minus
                            // 29.9 is exactly 38.1, shown as 已省38.1元.
                            activity.binding.savedText4.setText("已省" + df.format(saveMoney) + "元");
                        }
                        break;
                    }
                } catch (Exception e) {
                    Log.w("mTAG", "会员价格信息解析失败(" + e.getClass().getSimpleName() + "): " + e.getMessage());
                }
            }
        }
    }
}
