// Stand-in for the GroMore mediation's feed-ad manager; the stand-in's plain ads say not express, no dislike.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean hasDislike();

    boolean isExpress();
}
