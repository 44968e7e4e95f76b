// Stand-in for LiveSwitch's fm.liveswitch.android.LogProvider (video conference SDK, not served).
// Writes the SDK's log to Android's log.
package fm.liveswitch.android;

import fm.liveswitch.LogLevel;

public class LogProvider extends fm.liveswitch.LogProvider {
    private static final String TAG = "LiveSwitch";

    public LogProvider(LogLevel level) {
        super(level);
    }

    @Override
    protected void doLog(LogLevel level, String message, Exception exception) {
        int priority;
        switch (level) {
            case Verbose:
                priority = android.util.Log.VERBOSE;
                break;
            case Debug:
                priority = android.util.Log.DEBUG;
                break;
            case Info:
                priority = android.util.Log.INFO;
                break;
            case Warn:
                priority = android.util.Log.WARN;
                break;
            default:
                priority = android.util.Log.ERROR;
                break;
        }
        String text = exception == null ? message : message + "\n" + android.util.Log.getStackTraceString(exception);
        android.util.Log.println(priority, TAG, text);
    }
}
