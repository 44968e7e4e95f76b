// Stand-in for LiveSwitch's fm.liveswitch.Client (video conference SDK, not served).
// The connection of one user's device to the gateway. No gateway runs: registering reads the channels from the token and joins them in this process (see Channel).
package fm.liveswitch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Client {
    private final String id = Guid.newGuid().toString();
    private final String gatewayUrl;
    private final String applicationId;
    private final String userId;
    private final String deviceId;
    private volatile String userAlias;
    private volatile String tag;
    private volatile ClientState state = ClientState.New;
    private final List<IAction1<Client>> onStateChange = new CopyOnWriteArrayList<IAction1<Client>>();
    private final List<Channel> channels = new CopyOnWriteArrayList<Channel>();

    public Client(String gatewayUrl, String applicationId, String userId, String deviceId) {
        this.gatewayUrl = gatewayUrl;
        this.applicationId = applicationId;
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public String getId() {
        return id;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ClientState getState() {
        return state;
    }

    public void addOnStateChange(IAction1<Client> handler) {
        onStateChange.add(handler);
    }

    /**
     * Joins the channels that the token grants and resolves with them. The token is a JWT, or its
     * bare JSON payload, whose "channels" claim lists the channels, each as an id or as an object
     * with an "id". A token that grants none is refused and the client goes back to unregistered.
     */
    public Future<Channel[]> register(String token) {
        Promise<Channel[]> promise = new Promise<Channel[]>();
        if (state != ClientState.New && state != ClientState.Unregistered) {
            promise.reject(new Exception("Client is already registered."));
            return promise;
        }
        setState(ClientState.Registering);
        List<String> channelIds = readChannelIds(token);
        if (channelIds.isEmpty()) {
            setState(ClientState.Unregistered);
            promise.reject(new Exception("The token grants no channel."));
            return promise;
        }
        List<Channel> joined = new ArrayList<Channel>();
        for (String channelId : channelIds) {
            joined.add(new Channel(channelId, this));
        }
        channels.addAll(joined);
        setState(ClientState.Registered);
        for (Channel channel : joined) {
            channel.join();
        }
        // The promise is already settled when register returns, so then callbacks run at once on
        // the caller's thread; in LiveSwitch it settles only after the gateway answers.
        promise.resolve(joined.toArray(new Channel[0]));
        return promise;
    }

    /**
     * Leaves every channel, closing this client's connections.
     */
    public Future<Object> unregister() {
        if (state != ClientState.Registered) {
            return PromiseBase.resolveNow();
        }
        setState(ClientState.Unregistering);
        for (Channel channel : channels) {
            channel.leave();
        }
        channels.clear();
        setState(ClientState.Unregistered);
        return PromiseBase.resolveNow();
    }

    ClientInfo getInfo() {
        return new ClientInfo(id, userId, userAlias, deviceId, tag);
    }

    private static List<String> readChannelIds(String token) {
        List<String> ids = new ArrayList<String>();
        if (token == null) {
            return ids;
        }
        try {
            String json = token.trim();
            String[] parts = json.split("\\.");
            if (parts.length == 3) {
                // Only the payload is decoded and the signature is never checked, so any token
                // with a channels claim registers; the LiveSwitch server rejects a token that is
                // not signed with the application's shared secret.
                json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            }
            JsonObject claims = JsonParser.parseString(json).getAsJsonObject();
            JsonArray channels = claims.getAsJsonArray("channels");
            if (channels != null) {
                for (JsonElement channel : channels) {
                    if (channel.isJsonPrimitive()) {
                        ids.add(channel.getAsString());
                    } else if (channel.isJsonObject() && channel.getAsJsonObject().has("id")) {
                        ids.add(channel.getAsJsonObject().get("id").getAsString());
                    }
                }
            }
        } catch (RuntimeException ex) {
            Log.error("Could not read the token.", ex);
            ids.clear();
        }
        return ids;
    }

    private void setState(ClientState state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        for (IAction1<Client> handler : onStateChange) {
            handler.invoke(this);
        }
    }
}
