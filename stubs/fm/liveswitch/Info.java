// Stand-in for LiveSwitch's fm.liveswitch.Info (video conference SDK, not served).
// What a client or a connection tells the others about itself.
package fm.liveswitch;

public abstract class Info {
    private final String id;
    private final String userId;
    private final String userAlias;
    private final String deviceId;
    private final String tag;

    Info(String id, String userId, String userAlias, String deviceId, String tag) {
        this.id = id;
        this.userId = userId;
        this.userAlias = userAlias;
        this.deviceId = deviceId;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTag() {
        return tag;
    }
}
