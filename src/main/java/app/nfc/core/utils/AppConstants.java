package app.nfc.core.utils;

public class AppConstants {
    /** The app type the backend knows this app by (the "type" header, getSwitch(2)). */
    public static final int appType = 2;
}
