/*
 * Process-wide logger that forwards commercial log events to a client logger and a reporter, both
 * given once through init. getInstance lazily creates the single instance in SingletonHolder. init
 * then fills the shared state that the getters return: logger, reporter, extra JSON and the debug
 * and enabled flags. log passes each event first to writeLog, which hands its tag and category to
 * the logger, then to the reporter with the event name and the event's string form.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.delegate.ClientLogger;
import com.kwai.adclient.kscommerciallogger.delegate.LogReporter;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

/**
 * 日志打印工具，用于记录实时流日志及上报
 */

public final class KsCommercialLogger {

    private JSONObject extra;

    private ClientLogger logger;

    private LogReporter reporter;

    private boolean isDebug = false;

    private boolean enabled = false;

    private void writeLog(@NonNull LogEvent rtLog) {
        if (logger != null) {
            String tag = rtLog.getTag();
            // A missing category is sent as an empty string rather than null.
            String category = rtLog.getCategory() == null ? "" : rtLog.getCategory().value;
            if (rtLog.getSubCategory() != null) {
                String subCategory = rtLog.getSubCategory().value;
            }
            if (rtLog.getLevel() != null) {
                rtLog.getLevel().getValue();
            }
            rtLog.getSource();
            LoggerUtils.toJsonString(rtLog.getMessage());
            LoggerUtils.toJsonString(rtLog.getExtra());
            logger.log(tag, category);
        }
    }

    public static KsCommercialLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    public final JSONObject getExtra() {
        return extra;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void init(@NonNull ClientLogger logger, @NonNull LogReporter reporter, @Nullable JSONObject extra, boolean isDebug, boolean enabled) {
        this.logger = logger;
        this.reporter = reporter;
        this.extra = extra;
        this.isDebug = isDebug;
        this.enabled = enabled;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    /**
     * Must run after init, because a null event is reported through logger with no null check on
     * logger; for a non-null event, a null logger or reporter just skips that delegate.
     */
    public final void log(LogEvent rtLog) {
        if (rtLog == null) {
            logger.logError("KSCommercialLogger","rl rtLog is null please check it");
            return;
        }
        writeLog(rtLog);
        if (reporter != null) {
            reporter.report(rtLog.getEventName(), rtLog.toString());
        }
    }

    private KsCommercialLogger() {
    }

    private static final class SingletonHolder {

        private static KsCommercialLogger instance;

        /**
         * Synchronized so that concurrent first calls still create just one instance.
         */
        public static synchronized KsCommercialLogger getInstance() {
            if (instance == null) {
                instance = new KsCommercialLogger();
            }
            return instance;
        }
    }
}
