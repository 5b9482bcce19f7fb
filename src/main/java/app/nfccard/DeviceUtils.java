/*
 * Supplies a per-install identifier and the app version code. getRandomId returns a 16-character
 * id kept in the shared preferences file, creating and saving one on the first call, and
 * getImeiNovate returns that same id. The static directory paths are built from external storage
 * locations when the class loads.
 */
package app.nfccard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Random;

public class DeviceUtils {
    public static final int ZERO = 0;
    private static final String DCIM = "DCIM";
    private static final String PICTURES = Environment.DIRECTORY_PICTURES;
    private static final String CAMERA = "Camera";
    private static final String XIANGJI = "相机";
    // 拍照目录
    private static final String CAMERA_DIC =  Environment.getExternalStoragePublicDirectory(PICTURES)+ "";
    /**
     * Resolved once at class load: CAMERA_DIC1 is the external storage root plus DCIM/Camera,
     * CAMERA_DIC2 the DCIM folder itself, and CAMERA_DIC3 a folder named 相机 at the root.
     */
    private static final String CAMERA_DIC1 = Environment.getExternalStorageDirectory() + File.separator + DCIM + File.separator + CAMERA;
    private static final String CAMERA_DIC2 = Environment.getExternalStorageDirectory() + File.separator + DCIM;
    private static final String CAMERA_DIC3  = Environment.getExternalStorageDirectory() + File.separator + XIANGJI;

    public static String getRandomId(Context context) {
        // A stored non-empty id is returned as is, so repeated calls give the same value.
        if (!TextUtils.isEmpty(context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE).getString("randomId", null))) {
            return context.getSharedPreferences("JUZHEN_Account_DATA",
                    Context.MODE_PRIVATE).getString("randomId", null);
        }
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = ZERO; i < 16; i++) {
            // nextInt(62) gives 0 to 61, one index for each of the 62 letters and digits, and 16
            // draws make the id.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        String rid = sb.toString();
        SharedPreferences settings = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("randomId", rid);
        // The id is committed before it is returned so that the next call reads it back instead of
        // generating a new one.
        editor.commit();
        return sb.toString();
    }

    /**
     * The device id sent to the backend: the stored random id.
     */
    public static String getImeiNovate(Context context) {
        return getRandomId(context);
    }

    public static int getVersionCode(Context context) {
        try {
            // versionCode is the int field of PackageInfo; 0 is returned when the package lookup
            // fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

}
