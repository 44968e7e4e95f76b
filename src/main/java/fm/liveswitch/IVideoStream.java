package fm.liveswitch;

/**
 * Represents a video stream.
 */
public interface IVideoStream extends IMediaStream, IStream {

	/**
	 * Adds a handler callback for when this video stream has its direction changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDirectionChange(IAction0 handler);

	/**
	 * Adds a handler callback for when this video stream should discard a bitrate notification.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDiscardBitrateNotification(IAction1<fm.liveswitch.BitrateNotification> handler);

	/**
	 * Adds a handler callback for when this video stream should discard a bitrate request.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDiscardBitrateRequest(IAction1<fm.liveswitch.BitrateRequest> handler);

	/**
	 * Adds a handler callback for when this video stream should discard a key frame request.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDiscardKeyFrameRequest(IAction1<long[]> handler);

	/**
	 * Adds a handler callback for when this stream's local encoding has been disabled.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnLocalEncodingDisabled(IAction1<Error> handler);

	/**
	 * Adds a handler callback for when this stream's local encoding has been enabled.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnLocalEncodingEnabled(IAction1<EncodingInfo> handler);

	/**
	 * Adds a handler callback for when this video stream has its state changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnStateChange(IAction0 handler);

	/**
	 * Changes this video stream's direction.
	 *
	 * @param direction The direction.
	 * @return An error representing the requested operation, or null if successful.
	 */
	public Error changeDirection(StreamDirection direction);

	/**
	 * Gets this video stream's cached local direction.
	 *
	 * @return This video stream's cached local direction.
	 */
	public StreamDirection getCachedLocalDirection();

	/**
	 * Gets a value that indicates whether a codec is disabled.
	 *
	 * @param name The codec name.
	 * @return A value that indicates whether the codec is disabled.
	 */
	public boolean getCodecDisabled(String name);

	/**
	 * Gets this video stream's control transport info.
	 *
	 * @return This video stream's control transport info.
	 */
	public TransportInfo getControlTransportInfo();

	/**
	 * Gets this video stream's direction.
	 *
	 * @return This video stream's direction.
	 */
	public StreamDirection getDirection();

	/**
	 * Gets this video stream's external ID.
	 *
	 * @return This video stream's external ID.
	 */
	public String getExternalId();

	/**
	 * Gets this video stream's ID.
	 *
	 * @return This video stream's ID.
	 */
	public String getId();

	/**
	 * Gets this video stream's info.
	 *
	 * @return This video stream's info.
	 */
	public MediaStreamInfo getInfo();

	/**
	 * Gets a value that indicates whether this video stream's input is muted.
	 *
	 * @return A value that indicates whether this video stream's input is muted.
	 */
	public boolean getInputMuted();

	/**
	 * Gets this video stream's label.
	 *
	 * @return This video stream's label.
	 */
	public String getLabel();

	/**
	 * Gets this video stream's local bandwidth.
	 *
	 * @return This video stream's local bandwidth.
	 */
	public int getLocalBandwidth();

	/**
	 * Gets this video stream's local canonical name.
	 *
	 * @return This video stream's local canonical name.
	 */
	public String getLocalCanonicalName();

	/**
	 * Gets this video stream's local direction.
	 *
	 * @return This video stream's local direction.
	 */
	public StreamDirection getLocalDirection();

	/**
	 * Gets a value that indicates whether this video stream receives locally.
	 *
	 * @return A value that indicates whether this video stream receives locally.
	 */
	public boolean getLocalReceive();

	/**
	 * Gets a value that indicates whether this video stream sends locally.
	 *
	 * @return A value that indicates whether this video stream sends locally.
	 */
	public boolean getLocalSend();

	/**
	 * Gets this video stream's maximum receive bitrate.
	 *
	 * @return This video stream's maximum receive bitrate.
	 */
	public int getMaxReceiveBitrate();

	/**
	 * Gets this video stream's maximum send bitrate.
	 *
	 * @return This video stream's maximum send bitrate.
	 */
	public int getMaxSendBitrate();

	/**
	 * Gets this video stream's media description ID.
	 *
	 * @return This video stream's media description ID.
	 */
	public String getMediaDescriptionId();

	/**
	 * Gets a value that indicates whether this video stream's output is muted.
	 *
	 * @return A value that indicates whether this video stream's output is muted.
	 */
	public boolean getOutputMuted();

	/**
	 * Gets this video stream's preferred codecs.
	 *
	 * @return This video stream's preferred codecs.
	 */
	public String[] getPreferredCodecs();

	/**
	 * Gets this video stream's remote bandwidth.
	 *
	 * @return This video stream's remote bandwidth.
	 */
	public int getRemoteBandwidth();

	/**
	 * Gets this video stream's remote canonical name.
	 *
	 * @return This video stream's remote canonical name.
	 */
	public String getRemoteCanonicalName();

	/**
	 * Gets this video stream's remote direction.
	 *
	 * @return This video stream's remote direction.
	 */
	public StreamDirection getRemoteDirection();

	/**
	 * Gets this video stream's remote encoding.
	 *
	 * @return This video stream's remote encoding.
	 */
	public EncodingInfo getRemoteEncoding();

	/**
	 * Gets a value that indicates whether this video stream is muted remotely.
	 *
	 * @return A value that indicates whether this video stream is muted remotely.
	 */
	public boolean getRemoteMuted();

	/**
	 * Gets a value that indicates whether this video stream receives remotely.
	 *
	 * @return A value that indicates whether this video stream receives remotely.
	 */
	public boolean getRemoteReceive();

	/**
	 * Gets a value that indicates whether the remote side requested deactivation.
	 *
	 * @return A value that indicates whether the remote side requested deactivation.
	 */
	public boolean getRemoteRequestedDeactivation();

	/**
	 * Gets a value that indicates whether this video stream sends remotely.
	 *
	 * @return A value that indicates whether this video stream sends remotely.
	 */
	public boolean getRemoteSend();

	/**
	 * Gets this video stream's simulcast mode.
	 *
	 * @return This video stream's simulcast mode.
	 */
	public SimulcastMode getSimulcastMode();

	/**
	 * Gets this video stream's state.
	 *
	 * @return This video stream's state.
	 */
	public StreamState getState();

	/**
	 * Gets this video stream's tag.
	 *
	 * @return This video stream's tag.
	 */
	public String getTag();

	/**
	 * Gets this video stream's transport info.
	 *
	 * @return This video stream's transport info.
	 */
	public TransportInfo getTransportInfo();

	/**
	 * Gets this video stream's type.
	 *
	 * @return This video stream's type.
	 */
	public StreamType getType();

	/**
	 * Gets a value that indicates whether H264 is disabled.
	 *
	 * @return A value that indicates whether H264 is disabled.
	 */
	public boolean getH264Disabled();

	/**
	 * Gets a value that indicates whether H265 is disabled.
	 *
	 * @return A value that indicates whether H265 is disabled.
	 */
	public boolean getH265Disabled();

	/**
	 * Sets a value that indicates whether H264 is disabled.
	 *
	 * @param disabled A value that indicates whether H264 is disabled.
	 */
	public void setH264Disabled(boolean disabled);

	/**
	 * Sets a value that indicates whether H265 is disabled.
	 *
	 * @param disabled A value that indicates whether H265 is disabled.
	 */
	public void setH265Disabled(boolean disabled);

	/**
	 * Raises a bitrate notification for this video stream.
	 *
	 * @param bitrateNotification The bitrate notification.
	 * @return A value that indicates whether the notification was raised.
	 */
	public boolean raiseBitrateNotification(BitrateNotification bitrateNotification);

	/**
	 * Raises a bitrate request for this video stream.
	 *
	 * @param bitrateRequest The bitrate request.
	 * @return A value that indicates whether the request was raised.
	 */
	public boolean raiseBitrateRequest(BitrateRequest bitrateRequest);

	/**
	 * Raises a key frame request for this video stream.
	 *
	 * @param tsns The values to request.
	 */
	public void raiseKeyFrameRequest(long[] tsns);

	/**
	 * Removes a handler callback for when this video stream has its direction changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDirectionChange(IAction0 handler);

	/**
	 * Removes a handler callback for when this video stream should discard a bitrate notification.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDiscardBitrateNotification(IAction1<fm.liveswitch.BitrateNotification> handler);

	/**
	 * Removes a handler callback for when this video stream should discard a bitrate request.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDiscardBitrateRequest(IAction1<fm.liveswitch.BitrateRequest> handler);

	/**
	 * Removes a handler callback for when this video stream should discard a key frame request.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDiscardKeyFrameRequest(IAction1<long[]> handler);

	/**
	 * Removes a handler callback for when this stream's local encoding has been disabled.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnLocalEncodingDisabled(IAction1<Error> handler);

	/**
	 * Removes a handler callback for when this stream's local encoding has been enabled.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnLocalEncodingEnabled(IAction1<EncodingInfo> handler);

	/**
	 * Removes a handler callback for when this video stream has its state changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnStateChange(IAction0 handler);

	/**
	 * Sets a value that indicates whether a codec is disabled.
	 *
	 * @param name     The codec name.
	 * @param disabled A value that indicates whether the codec is disabled.
	 */
	public void setCodecDisabled(String name, boolean disabled);

	/**
	 * Sets this video stream's external ID.
	 *
	 * @param externalId This video stream's external ID.
	 */
	public void setExternalId(String externalId);

	/**
	 * Sets a value that indicates whether this video stream's input is muted.
	 *
	 * @param inputMuted A value that indicates whether this video stream's input is muted.
	 */
	public void setInputMuted(boolean inputMuted);

	/**
	 * Sets this video stream's local bandwidth.
	 *
	 * @param localBandwidth This video stream's local bandwidth.
	 */
	public void setLocalBandwidth(int localBandwidth);

	/**
	 * Sets this video stream's local direction.
	 *
	 * @param localDirection This video stream's local direction.
	 */
	public void setLocalDirection(StreamDirection localDirection);

	/**
	 * Sets a value that indicates whether this video stream receives locally.
	 *
	 * @param localReceive A value that indicates whether this video stream receives locally.
	 */
	public void setLocalReceive(boolean localReceive);

	/**
	 * Sets a value that indicates whether this video stream sends locally.
	 *
	 * @param localSend A value that indicates whether this video stream sends locally.
	 */
	public void setLocalSend(boolean localSend);

	/**
	 * Sets this video stream's maximum receive bitrate.
	 *
	 * @param maxReceiveBitrate This video stream's maximum receive bitrate.
	 */
	public void setMaxReceiveBitrate(int maxReceiveBitrate);

	/**
	 * Sets this video stream's maximum send bitrate.
	 *
	 * @param maxSendBitrate This video stream's maximum send bitrate.
	 */
	public void setMaxSendBitrate(int maxSendBitrate);

	/**
	 * Sets a value that indicates whether this video stream's output is muted.
	 *
	 * @param outputMuted A value that indicates whether this video stream's output is muted.
	 */
	public void setOutputMuted(boolean outputMuted);

	/**
	 * Sets this video stream's preferred codecs.
	 *
	 * @param preferredCodecs This video stream's preferred codecs.
	 */
	public void setPreferredCodecs(String[] preferredCodecs);

	/**
	 * Sets this video stream's remote encoding.
	 *
	 * @param remoteEncoding This video stream's remote encoding.
	 */
	public void setRemoteEncoding(EncodingInfo remoteEncoding);

	/**
	 * Sets a value that indicates whether this video stream is muted remotely.
	 *
	 * @param remoteMuted A value that indicates whether this video stream is muted remotely.
	 */
	public void setRemoteMuted(boolean remoteMuted);

	/**
	 * Sets this video stream's simulcast mode.
	 *
	 * @param simulcastMode This video stream's simulcast mode.
	 */
	public void setSimulcastMode(SimulcastMode simulcastMode);

	/**
	 * Sets this video stream's tag.
	 *
	 * @param tag This video stream's tag.
	 */
	public void setTag(String tag);

	/**
	 * Gets a value that indicates whether VP8 is disabled.
	 *
	 * @return A value that indicates whether VP8 is disabled.
	 */
	public boolean getVp8Disabled();

	/**
	 * Gets a value that indicates whether VP9 is disabled.
	 *
	 * @return A value that indicates whether VP9 is disabled.
	 */
	public boolean getVp9Disabled();

	/**
	 * Sets a value that indicates whether VP8 is disabled.
	 *
	 * @param disabled A value that indicates whether VP8 is disabled.
	 */
	public void setVp8Disabled(boolean disabled);

	/**
	 * Sets a value that indicates whether VP9 is disabled.
	 *
	 * @param disabled A value that indicates whether VP9 is disabled.
	 */
	public void setVp9Disabled(boolean disabled);
}
