// Stand-in for LiveSwitch's fm.liveswitch.LogLevel (video conference SDK, not served).
// Log levels, least to most severe; None logs nothing.
package fm.liveswitch;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Fatal,
    None
}
