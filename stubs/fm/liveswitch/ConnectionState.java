// Stand-in for LiveSwitch's fm.liveswitch.ConnectionState (video conference SDK, not served).
// The states a ManagedConnection goes through.
package fm.liveswitch;

public enum ConnectionState {
    New,
    Initializing,
    Connecting,
    Connected,
    Failing,
    Failed,
    Closing,
    Closed
}
