/*
 * Combines a message with an optional throwable's stack trace and puts placeholder text in place
 * of an empty result. It then hands the line to each registered sink whose isLoggable accepts the
 * priority and tag.
 */
package app.logging;

import androidx.annotation.Nullable;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LogDispatcher {

    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final List<LogSink> sinks = new ArrayList<>();
    public synchronized void println(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {

        // Example: message "failed" with an exception becomes "failed : " plus the stack trace;
        // with only the exception, the trace alone is the message.
        if (t != null && message != null) {
            message += " : " + Log.getStackTraceString(t);
        }

        if (t != null && message == null) {
            message = Log.getStackTraceString(t);
        }

        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }

       for (LogSink sink : sinks) {
            if (sink.isLoggable(priority, tag)) {
                sink.write(priority, tag, message);
            }
        }
    }
}
