// Stand-in for LiveSwitch's fm.liveswitch.ClientState (video conference SDK, not served).
// The registration states a Client goes through.
package fm.liveswitch;

public enum ClientState {
    New,
    Registering,
    Registered,
    Unregistering,
    Unregistered
}
