// Stand-in for the Kuaishou commercial logger's log output.
package com.kwai.adclient.kscommerciallogger.delegate;

public interface ClientLogger {
    void log(String tag, String msg);

    void logError(String tag, String msg);
}
