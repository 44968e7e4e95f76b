// Stand-in for LiveSwitch's fm.liveswitch.DataStream (video conference SDK, not served).
// The data part of a connection, with its one data channel.
package fm.liveswitch;

public class DataStream {
    private final DataChannel channel;

    public DataStream(DataChannel channel) {
        this.channel = channel;
    }

    public DataChannel getChannel() {
        return channel;
    }
}
