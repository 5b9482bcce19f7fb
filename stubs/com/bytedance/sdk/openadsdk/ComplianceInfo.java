// Stand-in for the Pangle ad SDK's download-app compliance info; the stand-in's plain ads have none.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface ComplianceInfo {
    String getAppName();

    String getDeveloperName();

    String getPrivacyUrl();

    String getAppVersion();

    Map<String, String> getPermissionsMap();
}
