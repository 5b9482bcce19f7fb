// Stand-in for the sntech ad-report SDK's event types: the ad platform names the project maps to.
package com.sntech.ads.api.event;

public class SNEvent {
    public enum AdPlatform {
        FACEBOOK, ADMOB, INMOBI, FLURRY, APPLOVIN, MOPUB, CHARTBOOST, TAPJOY, IRONSOURCE, UNITY, VUNGLE, ADCOLONY,
        JOOMOB, ONEWAY, JINSHANYUN, APPNEXT, NEND, STARTAPP, SUPERAWESOME, MYTARGET, MYOFFER, OGURY, FYBER, HUAWEI,
        HELIUM, KIDOZ, PANGLE, CSJ, YLH, BQT, KUAISHOU, SIGMOB, MTG, YKY, GROMORE, UNKNOWN
    }
}
