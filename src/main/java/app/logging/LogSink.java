/*
 * Destination for dispatched log lines; the dispatcher asks isLoggable first and calls write only
 * when it returns true.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
    void write(int priority, @Nullable String tag, @NonNull String  message);
    boolean isLoggable(int priority, @Nullable String  tag);
}
