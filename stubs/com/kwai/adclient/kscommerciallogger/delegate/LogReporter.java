// Stand-in for the Kuaishou commercial logger's report output.
package com.kwai.adclient.kscommerciallogger.delegate;

public interface LogReporter {
    void report(String eventName, String msg);
}
