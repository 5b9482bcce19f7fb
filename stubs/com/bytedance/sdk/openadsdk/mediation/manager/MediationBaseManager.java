// Stand-in for the GroMore mediation's per-ad manager (splash and video ads): the shown ad's eCPM only.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
