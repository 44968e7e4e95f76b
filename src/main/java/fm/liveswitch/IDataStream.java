/*
 * Declares a data stream whose channels have a caller-chosen type, adding to IStream its info,
 * channel array, handlers for state and direction changes, and id, label and tag accessors. Local
 * sending and receiving can be read and set one flag at a time or together as a StreamDirection,
 * while the remote side's send, receive and direction are read-only.
 */
package fm.liveswitch;

public interface IDataStream<TDataChannel> extends IStream {
    DataStreamInfo getInfo();

    TDataChannel[] getChannels();

    void addOnStateChange(final IAction0 handler);

    void removeOnStateChange(final IAction0 handler);

    void addOnDirectionChange(final IAction0 handler);

    void removeOnDirectionChange(final IAction0 handler);

    boolean getLocalSend();

    void setLocalSend(boolean value);

    boolean getLocalReceive();

    void setLocalReceive(boolean value);

    fm.liveswitch.StreamDirection getLocalDirection();

    void setLocalDirection(fm.liveswitch.StreamDirection value);

    boolean getRemoteSend();

    boolean getRemoteReceive();

    fm.liveswitch.StreamDirection getRemoteDirection();

    /**
     * Requests a new direction in one call and reports the outcome as an Error value rather than a
     * Future.
     */
    fm.liveswitch.Error changeDirection(fm.liveswitch.StreamDirection direction);

    String getId();

    String getExternalId();

    void setExternalId(String value);

    String getLabel();

    String getTag();

    void setTag(String value);

    StreamType getType();

    StreamDirection getDirection();

    StreamState getState();

    TransportInfo getTransportInfo();

    String getMediaDescriptionId();
}
