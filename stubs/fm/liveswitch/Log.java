// Stand-in for LiveSwitch's fm.liveswitch.Log (video conference SDK, not served).
// The SDK's log: entries below the default level are dropped, the rest go to the providers.
package fm.liveswitch;

import java.util.ArrayList;
import java.util.List;

public class Log {
    private static LogLevel defaultLogLevel = LogLevel.Info;
    private static final List<LogProvider> providers = new ArrayList<LogProvider>();

    public static synchronized void setDefaultLogLevel(LogLevel level) {
        defaultLogLevel = level;
    }

    /**
     * Replaces the providers with this one.
     */
    public static synchronized void setProvider(LogProvider provider) {
        providers.clear();
        if (provider != null) {
            providers.add(provider);
        }
    }

    public static void debug(String message) {
        write(LogLevel.Debug, message, null);
    }

    public static void debug(String message, Exception exception) {
        write(LogLevel.Debug, message, exception);
    }

    public static void info(String message) {
        write(LogLevel.Info, message, null);
    }

    public static void warn(String message) {
        write(LogLevel.Warn, message, null);
    }

    public static void error(String message) {
        write(LogLevel.Error, message, null);
    }

    public static void error(String message, Exception exception) {
        write(LogLevel.Error, message, exception);
    }

    public static void fatal(String message) {
        write(LogLevel.Fatal, message, null);
    }

    private static void write(LogLevel level, String message, Exception exception) {
        List<LogProvider> targets;
        synchronized (Log.class) {
            if (level.ordinal() < defaultLogLevel.ordinal() || defaultLogLevel == LogLevel.None) {
                return;
            }
            targets = new ArrayList<LogProvider>(providers);
        }
        for (LogProvider provider : targets) {
            provider.log(level, message, exception);
        }
    }
}
