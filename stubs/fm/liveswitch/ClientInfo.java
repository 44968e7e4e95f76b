// Stand-in for LiveSwitch's fm.liveswitch.ClientInfo (video conference SDK, not served).
// A registered client as the others in its channel see it; its id is the client's id.
package fm.liveswitch;

public class ClientInfo extends Info {
    ClientInfo(String id, String userId, String userAlias, String deviceId, String tag) {
        super(id, userId, userAlias, deviceId, tag);
    }
}
