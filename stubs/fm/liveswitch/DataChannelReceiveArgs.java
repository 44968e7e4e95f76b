// Stand-in for LiveSwitch's fm.liveswitch.DataChannelReceiveArgs (video conference SDK, not served).
// What a data channel received.
package fm.liveswitch;

public class DataChannelReceiveArgs {
    private final String dataString;

    DataChannelReceiveArgs(String dataString) {
        this.dataString = dataString;
    }

    public String getDataString() {
        return dataString;
    }
}
