package device.oaid;

import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

/**
 * Fetches the device's OAID; the getter hears the id or the error.
 */
public class OaidHelper {

    public static void request(Context context, IGetter getter) {
        DeviceID.getOAID(context, getter);
    }
}
