// Stand-in for LiveSwitch's fm.liveswitch.DataChannel (video conference SDK, not served).
// A labelled channel for text inside a connection; it connects when its connection does.
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataChannel {
    private final String label;
    private volatile DataChannelState state = DataChannelState.New;
    private volatile IAction1<DataChannelReceiveArgs> onReceive;
    private final List<IAction1<DataChannel>> onStateChange = new CopyOnWriteArrayList<IAction1<DataChannel>>();
    volatile ManagedConnection connection;

    public DataChannel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public DataChannelState getState() {
        return state;
    }

    public void setOnReceive(IAction1<DataChannelReceiveArgs> onReceive) {
        this.onReceive = onReceive;
    }

    public void addOnStateChange(IAction1<DataChannel> handler) {
        onStateChange.add(handler);
    }

    /**
     * Delivers the text to the data channels of the connections joined to this channel's
     * connection; it rejects unless this channel is connected.
     */
    public Future<Object> sendDataString(String dataString) {
        Promise<Object> promise = new Promise<Object>();
        ManagedConnection connection = this.connection;
        if (state != DataChannelState.Connected || connection == null) {
            promise.reject(new Exception("Data channel '" + label + "' is not connected."));
            return promise;
        }
        for (ManagedConnection other : connection.linked) {
            DataStream stream = other.getDataStream();
            if (stream != null) {
                stream.getChannel().receive(dataString);
            }
        }
        promise.resolve(null);
        return promise;
    }

    void receive(String dataString) {
        IAction1<DataChannelReceiveArgs> handler = onReceive;
        if (handler != null && state == DataChannelState.Connected) {
            handler.invoke(new DataChannelReceiveArgs(dataString));
        }
    }

    void setState(DataChannelState state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        for (IAction1<DataChannel> handler : onStateChange) {
            handler.invoke(this);
        }
    }
}
