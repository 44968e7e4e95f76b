package fm.liveswitch;

/**
 * Represents a video local output.
 */
public interface IVideoOutput extends IMediaOutput, IOutput, IVideoElement, IMediaElement, IElement {

	/**
	 * Adds a handler callback for when this output has its disabled property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDisabledChange(IAction0 handler);

	/**
	 * Adds a handler callback for when this output has its disabled property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDisabledChangeWithCaller(IAction1<Object> handler);

	/**
	 * Adds a handler callback for when this video output has its paused property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnPausedChange(IAction0 handler);

	/**
	 * Adds a handler callback for when this video output has associated media control frames appended to it.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnProcessControlFrames(IAction1<MediaControlFrame[]> handler);

	/**
	 * Adds a handler callback for when this output's contained pipeline raises responses to control frames.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnRaiseControlFrameResponses(IAction1<MediaControlFrame[]> handler);

	/**
	 * Adds a handler callback for when this output's contained pipeline raises frames.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnRaiseFrame(IAction1<MediaFrame> handler);

	/**
	 * Adds an output to this output.
	 *
	 * @param output The output.
	 */
	public void addOutput(IInput output);

	/**
	 * Adds an array of outputs to this output.
	 *
	 * @param outputs The outputs.
	 */
	public void addOutputs(IInput[] outputs);

	/**
	 * Destroys this output.
	 *
	 * @return A value that indicates whether this output was destroyed.
	 */
	public boolean destroy();

	/**
	 * Gets the CCM sequence number of this output.
	 *
	 * @return The CCM sequence number of this output.
	 */
	public int getCcmSequenceNumber();

	/**
	 * Gets a value that indicates the LiveSwitch server content type of this output.
	 *
	 * @return The value that indicates the LiveSwitch server content type of this output.
	 */
	public String getContent();

	/**
	 * Gets a value that indicates whether this output is deactivated.
	 *
	 * @return The value that indicates whether this output is deactivated.
	 */
	public boolean getDeactivated();

	/**
	 * Gets a value that indicates whether this output is disabled.
	 *
	 * @return The value that indicates whether this output is disabled.
	 */
	public boolean getDisabled();

	/**
	 * Gets this output's external ID label.
	 *
	 * @return This output's external ID label.
	 */
	public String getExternalId();

	/**
	 * Gets this output's ID.
	 *
	 * @return This output's ID.
	 */
	public String getId();

	/**
	 * Gets this output's label.
	 *
	 * @return This output's label.
	 */
	public String getLabel();

	/**
	 * Gets this output's maximum output bitrate.
	 *
	 * @return This output's maximum output bitrate.
	 */
	public int getMaxOutputBitrate();

	/**
	 * Gets this output's maximum output encoding.
	 *
	 * @return This output's maximum output encoding.
	 */
	public fm.liveswitch.EncodingInfo getMaxOutputEncoding();

	/**
	 * Gets this output's maximum output frame rate.
	 *
	 * @return This output's maximum output frame rate.
	 */
	public double getMaxOutputFrameRate();

	/**
	 * Gets this output's maximum output height.
	 *
	 * @return This output's maximum output height.
	 */
	public int getMaxOutputHeight();

	/**
	 * Gets this output's maximum output scale.
	 *
	 * @return This output's maximum output scale.
	 */
	public double getMaxOutputScale();

	/**
	 * Gets this output's maximum output size.
	 *
	 * @return This output's maximum output size.
	 */
	public fm.liveswitch.Size getMaxOutputSize();

	/**
	 * Gets this output's maximum output width.
	 *
	 * @return This output's maximum output width.
	 */
	public int getMaxOutputWidth();

	/**
	 * Gets this output's minimum output bitrate.
	 *
	 * @return This output's minimum output bitrate.
	 */
	public int getMinOutputBitrate();

	/**
	 * Gets this output's minimum output encoding.
	 *
	 * @return This output's minimum output encoding.
	 */
	public fm.liveswitch.EncodingInfo getMinOutputEncoding();

	/**
	 * Gets this output's minimum output frame rate.
	 *
	 * @return This output's minimum output frame rate.
	 */
	public double getMinOutputFrameRate();

	/**
	 * Gets this output's minimum output height.
	 *
	 * @return This output's minimum output height.
	 */
	public int getMinOutputHeight();

	/**
	 * Gets this output's minimum output scale.
	 *
	 * @return This output's minimum output scale.
	 */
	public double getMinOutputScale();

	/**
	 * Gets this output's minimum output size.
	 *
	 * @return This output's minimum output size.
	 */
	public fm.liveswitch.Size getMinOutputSize();

	/**
	 * Gets this output's minimum output width.
	 *
	 * @return This output's minimum output width.
	 */
	public int getMinOutputWidth();

	/**
	 * Gets a value that indicates whether this output is muted.
	 *
	 * @return The value that indicates whether this output is muted.
	 */
	public boolean getMuted();

	/**
	 * Gets the output for this output.
	 *
	 * @return The output for this output.
	 */
	public IInput getOutput();

	/**
	 * Gets a value that indicates whether this output's output is deactivated.
	 *
	 * @return The value that indicates whether this output's output is deactivated.
	 */
	public boolean getOutputDeactivated();

	/**
	 * Gets the format of this output's output.
	 *
	 * @return The format of this output's output.
	 */
	public fm.liveswitch.MediaFormat getOutputFormat();

	/**
	 * Gets a value that indicates whether this output's output is muted.
	 *
	 * @return The value that indicates whether this output's output is muted.
	 */
	public boolean getOutputMuted();

	/**
	 * Gets this output's output RTP stream ID.
	 *
	 * @return This output's output RTP stream ID.
	 */
	public String getOutputRtpStreamId();

	/**
	 * Gets a value that indicates whether this output is synchronizable.
	 *
	 * @return The value that indicates whether this output is synchronizable.
	 */
	public boolean getOutputSynchronizable();

	/**
	 * Gets this output's output synchronization source.
	 *
	 * @return This output's output synchronization source.
	 */
	public long getOutputSynchronizationSource();

	/**
	 * Gets an array of outputs for this output.
	 *
	 * @return An array of outputs for this output.
	 */
	public IInput[] getOutputs();

	/**
	 * Gets a value that indicates whether this output is paused.
	 *
	 * @return The value that indicates whether this output is paused.
	 */
	public boolean getPaused();

	/**
	 * Gets a value that indicates whether this output persists beyond the closing of its connection.
	 *
	 * @return The value that indicates whether this output persists beyond the closing of its connection.
	 */
	public boolean getPersistent();

	/**
	 * Gets a JSON representation of output's output and pipeline plugins, suitable for persistence.
	 *
	 * @return The requested JSON representation.
	 */
	public String getPipelineJson();

	/**
	 * Gets a JSON representation of the output's output and pipeline plugins.
	 *
	 * @return The requested JSON representation.
	 */
	public String getPipelineJsonFromOutput();

	/**
	 * Gets  a value indicating estimated system delay of this output's pipeline, for specified format.
	 *
	 * @param format Media format of the output's pipeline.
	 * @return The estimated delay (in milliseconds).
	 */
	public long getPipelineSystemDelay(fm.liveswitch.MediaFormat format);

	/**
	 * Gets a value indicating estimated system delay of this output's pipeline.
	 *
	 * @return The estimated delay in milliseconds.
	 */
	public long getSystemDelay();

	/**
	 * Gets this output's target output bitrate.
	 *
	 * @return This output's target output bitrate.
	 */
	public int getTargetOutputBitrate();

	/**
	 * Gets this output's target output encoding.
	 *
	 * @return This output's target output encoding.
	 */
	public fm.liveswitch.EncodingInfo getTargetOutputEncoding();

	/**
	 * Gets this output's target output frame rate.
	 *
	 * @return This output's target output frame rate.
	 */
	public double getTargetOutputFrameRate();

	/**
	 * Gets this output's target output height.
	 *
	 * @return This output's target output height.
	 */
	public int getTargetOutputHeight();

	/**
	 * Gets this output's target output scale.
	 *
	 * @return This output's target output scale.
	 */
	public double getTargetOutputScale();

	/**
	 * Gets this output's target output size.
	 *
	 * @return This output's target output size.
	 */
	public fm.liveswitch.Size getTargetOutputSize();

	/**
	 * Gets this output's target output width.
	 *
	 * @return This output's target output width.
	 */
	public int getTargetOutputWidth();

	/**
	 * Gets this output's video type.
	 *
	 * @return This output's video type.
	 */
	public fm.liveswitch.VideoType getVideoType();

	/**
	 * Increments the CCM sequence number of this output.
	 */
	public void incrementCcmSequenceNumber();

	/**
	 * Processes an array of control frames for this output's contained pipeline.
	 *
	 * @param controlFrames The array of control frames.
	 */
	public void processControlFrames(fm.liveswitch.MediaControlFrame[] controlFrames);

	/**
	 * Processes an SDP media description for this output.
	 *
	 * @param mediaDescription The media description.
	 * @param localDirection   A value that indicates whether the media description represents a local direction.
	 * @param generateResponse A value that indicates whether to generate an SDP response message.
	 * @return An error representing the requested operation, or null if successful.
	 */
	public fm.liveswitch.Error processSdpMediaDescriptionFromOutput(fm.liveswitch.sdp.MediaDescription mediaDescription, boolean localDirection, boolean generateResponse);

	/**
	 * Processes this output's source stats.
	 *
	 * @param sourceStats The source stats.
	 */
	public void processSourceStatsFromOutput(fm.liveswitch.MediaSourceStats sourceStats);

	/**
	 * Processes this output's track stats.
	 *
	 * @param trackStats The track stats.
	 */
	public void processTrackStatsFromOutput(fm.liveswitch.MediaTrackStats trackStats);

	/**
	 * Removes a handler callback for when this output has its disabled property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDisabledChange(IAction0 handler);

	/**
	 * Removes a handler callback for when this output has its disabled property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDisabledChangeWithCaller(IAction1<Object> handler);

	/**
	 * Removes a handler callback for when this video output has its paused property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnPausedChange(IAction0 handler);

	/**
	 * Removes a handler callback for when this video output has associated media control frames appended to it.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnProcessControlFrames(IAction1<MediaControlFrame[]> handler);

	/**
	 * Removes a handler callback for when this output's contained pipeline raises responses to control frames.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnRaiseControlFrameResponses(IAction1<MediaControlFrame[]> handler);

	/**
	 * Removes a handler callback for when this output's contained pipeline raises frames.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnRaiseFrame(IAction1<MediaFrame> handler);

	/**
	 * Removes an output from this output.
	 *
	 * @param output The output.
	 * @return A value that indicates whether the output was removed.
	 */
	public boolean removeOutput(IInput output);

	/**
	 * Removes all outputs from this output.
	 */
	public void removeOutputs();

	/**
	 * Removes an array of outputs from this output.
	 *
	 * @param outputs The outputs.
	 */
	public void removeOutputs(IInput[] outputs);

	/**
	 * Sets a value that indicates whether this output is deactivated.
	 *
	 * @param deactivated The value that indicates whether this output is deactivated.
	 */
	public void setDeactivated(boolean deactivated);

	/**
	 * Sets this output's external ID label.
	 *
	 * @param externalId This output's external ID label.
	 */
	public void setExternalId(String externalId);

	/**
	 * Sets a value that indicates whether this output is muted.
	 *
	 * @param muted The value that indicates whether this output is muted.
	 */
	public void setMuted(boolean muted);
}
