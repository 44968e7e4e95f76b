// Stand-in for LiveSwitch's fm.liveswitch.Channel (video conference SDK, not served).
// A channel a client joined by registering. No server runs: the clients registered in this process with the same channel id see each other join and leave, exchange messages, and connect their upstream, downstream and peer connections.
package fm.liveswitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    /**
     * The clients' channels registered in this process, by channel id: the stand-in for the
     * server that relays between them.
     */
    private static final Map<String, List<Channel>> MEMBERS = new HashMap<String, List<Channel>>();

    private final String id;
    private final Client client;
    private final List<ManagedConnection> connections = new CopyOnWriteArrayList<ManagedConnection>();
    private final List<IAction1<ClientInfo>> onRemoteClientJoin = new CopyOnWriteArrayList<IAction1<ClientInfo>>();
    private final List<IAction1<ClientInfo>> onRemoteClientLeave = new CopyOnWriteArrayList<IAction1<ClientInfo>>();
    private final List<IAction1<ConnectionInfo>> onRemoteUpstreamConnectionOpen = new CopyOnWriteArrayList<IAction1<ConnectionInfo>>();
    private final List<IAction2<ConnectionInfo, ConnectionInfo>> onRemoteUpstreamConnectionUpdate = new CopyOnWriteArrayList<IAction2<ConnectionInfo, ConnectionInfo>>();
    private final List<IAction1<ConnectionInfo>> onRemoteUpstreamConnectionClose = new CopyOnWriteArrayList<IAction1<ConnectionInfo>>();
    private final List<IAction1<PeerConnectionOffer>> onPeerConnectionOffer = new CopyOnWriteArrayList<IAction1<PeerConnectionOffer>>();
    private final List<IAction2<ClientInfo, String>> onMessage = new CopyOnWriteArrayList<IAction2<ClientInfo, String>>();
    private final List<IAction2<ClientInfo, String>> onUserMessage = new CopyOnWriteArrayList<IAction2<ClientInfo, String>>();
    private final List<IAction0> onKick = new CopyOnWriteArrayList<IAction0>();
    private final List<IAction1<VideoLayout>> onMcuVideoLayout = new CopyOnWriteArrayList<IAction1<VideoLayout>>();

    Channel(String id, Client client) {
        this.id = id;
        this.client = client;
    }

    public String getId() {
        return id;
    }

    Client getClient() {
        return client;
    }

    /**
     * The other clients registered in this channel.
     */
    public ClientInfo[] getRemoteClientInfos() {
        List<ClientInfo> infos = new ArrayList<ClientInfo>();
        for (Channel other : others()) {
            infos.add(other.client.getInfo());
        }
        return infos.toArray(new ClientInfo[0]);
    }

    /**
     * The connected upstream connections of the other clients in this channel.
     */
    public ConnectionInfo[] getRemoteUpstreamConnectionInfos() {
        List<ConnectionInfo> infos = new ArrayList<ConnectionInfo>();
        for (Channel other : others()) {
            for (ManagedConnection connection : other.connections) {
                if (connection instanceof SfuUpstreamConnection && connection.getState() == ConnectionState.Connected) {
                    infos.add(connection.getInfo());
                }
            }
        }
        return infos.toArray(new ConnectionInfo[0]);
    }

    public void addOnRemoteClientJoin(IAction1<ClientInfo> handler) {
        onRemoteClientJoin.add(handler);
    }

    public void addOnRemoteClientLeave(IAction1<ClientInfo> handler) {
        onRemoteClientLeave.add(handler);
    }

    public void addOnRemoteUpstreamConnectionOpen(IAction1<ConnectionInfo> handler) {
        onRemoteUpstreamConnectionOpen.add(handler);
    }

    /**
     * The handler gets the remote upstream's info before and after its client changed it.
     */
    public void addOnRemoteUpstreamConnectionUpdate(IAction2<ConnectionInfo, ConnectionInfo> handler) {
        onRemoteUpstreamConnectionUpdate.add(handler);
    }

    public void addOnRemoteUpstreamConnectionClose(IAction1<ConnectionInfo> handler) {
        onRemoteUpstreamConnectionClose.add(handler);
    }

    public void addOnPeerConnectionOffer(IAction1<PeerConnectionOffer> handler) {
        onPeerConnectionOffer.add(handler);
    }

    public void addOnMessage(IAction2<ClientInfo, String> handler) {
        onMessage.add(handler);
    }

    public void addOnUserMessage(IAction2<ClientInfo, String> handler) {
        onUserMessage.add(handler);
    }

    /**
     * Raised when a moderator removes this client; no moderator acts in this process.
     */
    public void addOnKick(IAction0 handler) {
        onKick.add(handler);
    }

    /**
     * Raised with the mixing server's layout; no mixing server runs here.
     */
    public void addOnMcuVideoLayout(IAction1<VideoLayout> handler) {
        onMcuVideoLayout.add(handler);
    }

    /**
     * Sends to every other client in the channel.
     */
    public Future<Object> sendMessage(String message) {
        ClientInfo sender = client.getInfo();
        for (Channel other : others()) {
            for (IAction2<ClientInfo, String> handler : other.onMessage) {
                // Each handler runs on the sender's thread before sendMessage returns, and the
                // returned future is already resolved; in LiveSwitch the message goes through the
                // server and the future settles only after the server answers.
                handler.invoke(sender, message);
            }
        }
        return PromiseBase.resolveNow();
    }

    /**
     * Sends to the other clients in the channel whose user id is userId.
     */
    public Future<Object> sendUserMessage(String userId, String message) {
        ClientInfo sender = client.getInfo();
        for (Channel other : others()) {
            if (userId != null && userId.equals(other.client.getUserId())) {
                for (IAction2<ClientInfo, String> handler : other.onUserMessage) {
                    handler.invoke(sender, message);
                }
            }
        }
        return PromiseBase.resolveNow();
    }

    public SfuUpstreamConnection createSfuUpstreamConnection(AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new SfuUpstreamConnection(this, audioStream, videoStream, dataStream);
    }

    public SfuDownstreamConnection createSfuDownstreamConnection(ConnectionInfo remoteConnectionInfo, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new SfuDownstreamConnection(this, remoteConnectionInfo, audioStream, videoStream, dataStream);
    }

    public McuConnection createMcuConnection(AudioStream audioStream, DataStream dataStream) {
        return new McuConnection(this, audioStream, null, dataStream);
    }

    public McuConnection createMcuConnection(AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        return new McuConnection(this, audioStream, videoStream, dataStream);
    }

    /**
     * An offer to the given client of this channel.
     */
    public PeerConnection createPeerConnection(ClientInfo remoteClientInfo, AudioStream audioStream, VideoStream videoStream) {
        return new PeerConnection(this, remoteClientInfo, audioStream, videoStream);
    }

    /**
     * The answer to an offer this channel received.
     */
    public PeerConnection createPeerConnection(PeerConnectionOffer offer, AudioStream audioStream, VideoStream videoStream) {
        return new PeerConnection(this, offer, audioStream, videoStream);
    }

    void join() {
        synchronized (MEMBERS) {
            List<Channel> members = MEMBERS.get(id);
            if (members == null) {
                members = new ArrayList<Channel>();
                MEMBERS.put(id, members);
            }
            members.add(this);
        }
        ClientInfo joined = client.getInfo();
        // The other members' join handlers run synchronously inside the joining client's register
        // call, before its future resolves, whereas in LiveSwitch they are raised later when the
        // server notifies each client.
        for (Channel other : others()) {
            for (IAction1<ClientInfo> handler : other.onRemoteClientJoin) {
                handler.invoke(joined);
            }
        }
    }

    /**
     * Closes this client's connections, then tells the others that it left.
     */
    void leave() {
        for (ManagedConnection connection : connections) {
            connection.close();
        }
        List<Channel> remaining = others();
        synchronized (MEMBERS) {
            List<Channel> members = MEMBERS.get(id);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) {
                    MEMBERS.remove(id);
                }
            }
        }
        ClientInfo left = client.getInfo();
        for (Channel other : remaining) {
            for (IAction1<ClientInfo> handler : other.onRemoteClientLeave) {
                handler.invoke(left);
            }
        }
    }

    void track(ManagedConnection connection) {
        connections.add(connection);
    }

    void untrack(ManagedConnection connection) {
        connections.remove(connection);
    }

    void announceUpstreamOpen(SfuUpstreamConnection upstream) {
        ConnectionInfo info = upstream.getInfo();
        for (Channel other : others()) {
            for (IAction1<ConnectionInfo> handler : other.onRemoteUpstreamConnectionOpen) {
                handler.invoke(info);
            }
        }
    }

    void announceUpstreamUpdate(ConnectionInfo before, ConnectionInfo after) {
        for (Channel other : others()) {
            for (IAction2<ConnectionInfo, ConnectionInfo> handler : other.onRemoteUpstreamConnectionUpdate) {
                handler.invoke(before, after);
            }
        }
    }

    void announceUpstreamClose(SfuUpstreamConnection upstream) {
        ConnectionInfo info = upstream.getInfo();
        for (Channel other : others()) {
            for (IAction1<ConnectionInfo> handler : other.onRemoteUpstreamConnectionClose) {
                handler.invoke(info);
            }
        }
    }

    SfuUpstreamConnection findRemoteUpstream(String connectionId) {
        for (Channel other : others()) {
            for (ManagedConnection connection : other.connections) {
                if (connection instanceof SfuUpstreamConnection && connection.getId().equals(connectionId)
                        && connection.getState() == ConnectionState.Connected) {
                    return (SfuUpstreamConnection) connection;
                }
            }
        }
        return null;
    }

    Channel findRemoteMember(String clientId) {
        for (Channel other : others()) {
            if (other.client.getId().equals(clientId)) {
                return other;
            }
        }
        return null;
    }

    void raisePeerConnectionOffer(PeerConnectionOffer offer) {
        for (IAction1<PeerConnectionOffer> handler : onPeerConnectionOffer) {
            handler.invoke(offer);
        }
    }

    private List<Channel> others() {
        List<Channel> result = new ArrayList<Channel>();
        synchronized (MEMBERS) {
            List<Channel> members = MEMBERS.get(id);
            if (members != null) {
                for (Channel member : members) {
                    if (member != this) {
                        result.add(member);
                    }
                }
            }
        }
        return result;
    }
}
