// Stand-in for LiveSwitch's fm.liveswitch.LogProvider (video conference SDK, not served).
// Where the SDK's log entries are written.
package fm.liveswitch;

public abstract class LogProvider {
    private final LogLevel level;

    protected LogProvider(LogLevel level) {
        this.level = level;
    }

    public LogLevel getLevel() {
        return level;
    }

    /**
     * Writes one entry; only entries at the provider's level or above reach it.
     */
    protected abstract void doLog(LogLevel level, String message, Exception exception);

    void log(LogLevel level, String message, Exception exception) {
        if (level.ordinal() >= this.level.ordinal() && this.level != LogLevel.None) {
            doLog(level, message, exception);
        }
    }
}
