// Stand-in for the Umeng share SDK's platform config: a no-op.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
