/*
 * Sets up the values used for NFC tag dispatch for an activity and turns a scanned tag's id into a
 * hex string. The constructor stores the default adapter, a PendingIntent that reopens the same
 * activity, and the intent filters in static fields. It opens the system NFC settings screen when
 * the adapter exists but is turned off.
 */
package app.nfccard;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;

public class NfcHelper {
    public static NfcAdapter nfcAdapter;
    public static PendingIntent pendingIntent; // 延期Intent对象
    public static IntentFilter[] intentFilters;

    public NfcHelper(Activity activity) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);  // 判断nfc是否可用(不可用为null)

        // On a device without NFC, nfcAdapter stays null while the PendingIntent and filters are
        // still built, so code reading the static fields must check it.
        if (nfcAdapter == null) {
            nfcAdapter = null;
        } else if (!nfcAdapter.isEnabled()) {
            activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));  // 跳转系统设置页面打开NFC
        }

        // FLAG_ACTIVITY_SINGLE_TOP sends a tag intent to an existing top instance instead of
        // starting a new one; FLAG_MUTABLE lets the system add the tag extras.
        pendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        intentFilters = new IntentFilter[]{ndef, td,};
    }

    public static String readTagId(Intent intent) throws UnsupportedEncodingException {
        // The intent must carry EXTRA_TAG; without it tag is null and getId throws.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        byte[] tagId = tag.getId();
        char[] digits = new char[]{
                '0', '1', '2', '3',
                '4', '5', '6', '7',
                '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'};
        String sid = "";
        for (int i = 0; i < tagId.length; i++) {
            byte b = tagId[i];
            // Each byte becomes two uppercase hex digits, high nibble first, and masking with 0xf
            // keeps negative bytes in range. For example, byte -1 gives FF and 0x0A gives 0A.
            sid = sid + digits[(b >> 4) & 0xf] + digits[b & 0xf];
        }

        return sid;
    }
}
