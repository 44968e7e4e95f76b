// Stand-in for LiveSwitch's fm.liveswitch.ManagedConnection (video conference SDK, not served).
// A connection of a client in a channel. There is no media server: it connects to the matching connections of the other clients registered in this process, and data channel text and setting changes pass between them.
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ManagedConnection {
    private final String id = Guid.newGuid().toString();
    private final Channel channel;
    private final AudioStream audioStream;
    private final VideoStream videoStream;
    private final DataStream dataStream;
    private volatile ConnectionState state = ConnectionState.New;
    private volatile Error error;
    private volatile String tag;
    private volatile ConnectionConfig config = new ConnectionConfig();
    private volatile boolean remoteClosed;
    private volatile boolean remoteRejected;
    private final List<IAction1<ManagedConnection>> onStateChange = new CopyOnWriteArrayList<IAction1<ManagedConnection>>();
    private final List<IAction2<ConnectionInfo, ConnectionInfo>> onRemoteUpdate = new CopyOnWriteArrayList<IAction2<ConnectionInfo, ConnectionInfo>>();
    /**
     * The connections on other clients that this one exchanges media and data with.
     */
    final List<ManagedConnection> linked = new CopyOnWriteArrayList<ManagedConnection>();

    ManagedConnection(Channel channel, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        this.channel = channel;
        this.audioStream = audioStream;
        this.videoStream = videoStream;
        this.dataStream = dataStream;
        if (dataStream != null) {
            dataStream.getChannel().connection = this;
        }
    }

    public String getId() {
        return id;
    }

    Channel getChannel() {
        return channel;
    }

    public AudioStream getAudioStream() {
        return audioStream;
    }

    public VideoStream getVideoStream() {
        return videoStream;
    }

    public DataStream getDataStream() {
        return dataStream;
    }

    public ConnectionState getState() {
        return state;
    }

    /**
     * Set when the connection fails.
     */
    public Error getError() {
        return error;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A copy: changes apply when it is passed to update.
     */
    public ConnectionConfig getConfig() {
        return new ConnectionConfig(config);
    }

    public boolean getRemoteClosed() {
        return remoteClosed;
    }

    public boolean getRemoteRejected() {
        return remoteRejected;
    }

    public ConnectionInfo getInfo() {
        ConnectionConfig current = config;
        return new ConnectionInfo(id, channel.getClient(), tag, audioStream != null, videoStream != null, dataStream != null,
                current.getLocalAudioMuted(), current.getLocalVideoMuted());
    }

    public void addOnStateChange(IAction1<ManagedConnection> handler) {
        onStateChange.add(handler);
    }

    /**
     * The handler gets the remote side's info before and after it changed its settings.
     */
    public void addOnRemoteUpdate(IAction2<ConnectionInfo, ConnectionInfo> handler) {
        onRemoteUpdate.add(handler);
    }

    public Future<Object> open() {
        Promise<Object> promise = new Promise<Object>();
        if (state != ConnectionState.New) {
            promise.reject(new Exception("Connection " + id + " was already opened."));
            return promise;
        }
        // Unlike the SDK, which signals through a LiveSwitch server, nothing is negotiated here.
        // The connection only registers with its channel in this process and goes straight to
        // Connecting. The promise then resolves without waiting for Connected or Failed.
        channel.track(this);
        setState(ConnectionState.Initializing);
        setState(ConnectionState.Connecting);
        onOpening();
        promise.resolve(null);
        return promise;
    }

    /**
     * Applies the settings and tells the linked connections of the change.
     */
    public Future<Object> update(ConnectionConfig newConfig) {
        Promise<Object> promise = new Promise<Object>();
        ConnectionInfo before = getInfo();
        config = new ConnectionConfig(newConfig);
        ConnectionInfo after = getInfo();
        // Linked connections get the before and after info through their remote-update handlers at
        // once, on this thread, rather than by way of a server.
        onUpdated(before, after);
        promise.resolve(null);
        return promise;
    }

    public Future<Object> close() {
        Promise<Object> promise = new Promise<Object>();
        shutDown();
        promise.resolve(null);
        return promise;
    }

    /**
     * Subclasses reach their peers here and call connected() once joined.
     */
    abstract void onOpening();

    void onUpdated(ConnectionInfo before, ConnectionInfo after) {
        for (ManagedConnection other : linked) {
            other.raiseRemoteUpdate(before, after);
        }
    }

    void onClosing() {
    }

    /**
     * Whether closing this connection closes the ones linked to it.
     */
    boolean closesLinked() {
        return true;
    }

    void link(ManagedConnection other) {
        linked.add(other);
        other.linked.add(this);
    }

    void connected() {
        if (dataStream != null) {
            dataStream.getChannel().setState(DataChannelState.Connecting);
        }
        setState(ConnectionState.Connected);
        if (dataStream != null) {
            dataStream.getChannel().setState(DataChannelState.Connected);
        }
    }

    void raiseRemoteUpdate(ConnectionInfo before, ConnectionInfo after) {
        for (IAction2<ConnectionInfo, ConnectionInfo> handler : onRemoteUpdate) {
            handler.invoke(before, after);
        }
    }

    void closeRemotely(boolean rejected) {
        remoteClosed = !rejected;
        remoteRejected = rejected;
        shutDown();
    }

    void fail(String description) {
        error = new Error(description);
        setState(ConnectionState.Failing);
        setState(ConnectionState.Failed);
    }

    private void shutDown() {
        synchronized (this) {
            if (state == ConnectionState.Closing || state == ConnectionState.Closed || state == ConnectionState.Failed) {
                return;
            }
            state = ConnectionState.Closing;
        }
        raiseStateChange();
        if (dataStream != null) {
            dataStream.getChannel().setState(DataChannelState.Closing);
        }
        onClosing();
        // Each linked connection on another client is unlinked and, unless closesLinked says
        // otherwise, is closed directly with remoteClosed set. This takes the place of the notice
        // a server would send.
        for (ManagedConnection other : linked) {
            linked.remove(other);
            other.linked.remove(this);
            if (closesLinked()) {
                other.closeRemotely(false);
            }
        }
        channel.untrack(this);
        if (dataStream != null) {
            dataStream.getChannel().setState(DataChannelState.Closed);
        }
        setState(ConnectionState.Closed);
    }

    private void setState(ConnectionState state) {
        synchronized (this) {
            if (this.state == state) {
                return;
            }
            this.state = state;
        }
        raiseStateChange();
    }

    private void raiseStateChange() {
        for (IAction1<ManagedConnection> handler : onStateChange) {
            handler.invoke(this);
        }
    }
}
