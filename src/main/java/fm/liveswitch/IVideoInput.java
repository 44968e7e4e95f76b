package fm.liveswitch;

/**
 * Represents a video local input.
 */
public interface IVideoInput extends IMediaInput, IInput, IVideoElement, IMediaElement, IElement {

	/**
	 * Adds an input to this input.
	 *
	 * @param input The input.
	 */
	public void addInput(IOutput input);

	/**
	 * Adds an array of inputs to this input.
	 *
	 * @param inputs The inputs.
	 */
	public void addInputs(IOutput[] inputs);

	/**
	 * Adds a handler callback for when this input has its disabled property set to true.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDisabledChange(IAction0 handler);

	/**
	 * Adds a handler callback for when this video input has its paused property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnPausedChange(IAction0 handler);

	/**
	 * Adds a handler callback for when this input's contained pipeline processes control frame responses.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnProcessControlFrameResponses(IAction1<MediaControlFrame[]> handler);

	/**
	 * Adds a handler callback for when this input's contained pipeline processes frames.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnProcessFrame(IAction1<MediaFrame> handler);

	/**
	 * Adds a handler callback for when this input's contained pipeline raises control frames.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnRaiseControlFrames(IAction1<MediaControlFrame[]> handler);

	/**
	 * Destroys this input.
	 *
	 * @return A value that indicates whether this input was destroyed.
	 */
	public boolean destroy();

	/**
	 * Gets a value that indicates whether this input is deactivated.
	 *
	 * @return The value that indicates whether this input is deactivated.
	 */
	public boolean getDeactivated();

	/**
	 * Gets a value that indicates whether this input is disabled.
	 *
	 * @return The value that indicates whether this input is disabled.
	 */
	public boolean getDisabled();

	/**
	 * Gets this input's external ID label.
	 *
	 * @return This input's external ID label.
	 */
	public String getExternalId();

	/**
	 * Gets this input's ID.
	 *
	 * @return This input's ID.
	 */
	public String getId();

	/**
	 * Gets the input for this input.
	 *
	 * @return The input for this input.
	 */
	public IOutput getInput();

	/**
	 * Gets a value that indicates whether this input's input is deactivated.
	 *
	 * @return The value that indicates whether this input's input is deactivated.
	 */
	public boolean getInputDeactivated();

	/**
	 * Gets the format of this input's input.
	 *
	 * @return The format of this input's input.
	 */
	public fm.liveswitch.MediaFormat getInputFormat();

	/**
	 * Gets a value that indicates whether this input's input is muted.
	 *
	 * @return The value that indicates whether this input's input is muted.
	 */
	public boolean getInputMuted();

	/**
	 * Gets this input's input RTP stream ID.
	 *
	 * @return This input's input RTP stream ID.
	 */
	public String getInputRtpStreamId();

	/**
	 * Gets this input's input synchronization source.
	 *
	 * @return This input's input synchronization source.
	 */
	public long getInputSynchronizationSource();

	/**
	 * Gets an array of inputs for this input.
	 *
	 * @return An array of inputs for this input.
	 */
	public IOutput[] getInputs();

	/**
	 * Gets this input's label.
	 *
	 * @return This input's label.
	 */
	public String getLabel();

	/**
	 * Gets this input's maximum input bitrate.
	 *
	 * @return This input's maximum input bitrate.
	 */
	public int getMaxInputBitrate();

	/**
	 * Gets this input's maximum input encoding.
	 *
	 * @return This input's maximum input encoding.
	 */
	public fm.liveswitch.EncodingInfo getMaxInputEncoding();

	/**
	 * Gets this input's maximum input frame rate.
	 *
	 * @return This input's maximum input frame rate.
	 */
	public double getMaxInputFrameRate();

	/**
	 * Gets this input's maximum input height.
	 *
	 * @return This input's maximum input height.
	 */
	public int getMaxInputHeight();

	/**
	 * Gets this input's maximum input scale.
	 *
	 * @return This input's maximum input scale.
	 */
	public double getMaxInputScale();

	/**
	 * Gets this input's maximum input size.
	 *
	 * @return This input's maximum input size.
	 */
	public fm.liveswitch.Size getMaxInputSize();

	/**
	 * Gets this input's maximum input width.
	 *
	 * @return This input's maximum input width.
	 */
	public int getMaxInputWidth();

	/**
	 * Gets this input's minimum input bitrate.
	 *
	 * @return This input's minimum input bitrate.
	 */
	public int getMinInputBitrate();

	/**
	 * Gets this input's minimum input encoding.
	 *
	 * @return This input's minimum input encoding.
	 */
	public fm.liveswitch.EncodingInfo getMinInputEncoding();

	/**
	 * Gets this input's minimum input frame rate.
	 *
	 * @return This input's minimum input frame rate.
	 */
	public double getMinInputFrameRate();

	/**
	 * Gets this input's minimum input height.
	 *
	 * @return This input's minimum input height.
	 */
	public int getMinInputHeight();

	/**
	 * Gets this input's minimum input scale.
	 *
	 * @return This input's minimum input scale.
	 */
	public double getMinInputScale();

	/**
	 * Gets this input's minimum input size.
	 *
	 * @return This input's minimum input size.
	 */
	public fm.liveswitch.Size getMinInputSize();

	/**
	 * Gets this input's minimum input width.
	 *
	 * @return This input's minimum input width.
	 */
	public int getMinInputWidth();

	/**
	 * Gets a value that indicates whether this input is muted.
	 *
	 * @return The value that indicates whether this input is muted.
	 */
	public boolean getMuted();

	/**
	 * Gets a value that indicates whether this input is paused.
	 *
	 * @return The value that indicates whether this input is paused.
	 */
	public boolean getPaused();

	/**
	 * Gets a value that indicates whether this input persists beyond the closing of its connection.
	 *
	 * @return The value that indicates whether this input persists beyond the closing of its connection.
	 */
	public boolean getPersistent();

	/**
	 * Gets a JSON representation of input's input and pipeline plugins, suitable for persistence.
	 *
	 * @return The requested JSON representation.
	 */
	public String getPipelineJson();

	/**
	 * Gets a JSON representation of the input's input and pipeline plugins.
	 *
	 * @return The requested JSON representation.
	 */
	public String getPipelineJsonFromInput();

	/**
	 * Gets  a value indicating estimated system delay of this input's pipeline, for specified format.
	 *
	 * @param format Media format of the input's pipeline.
	 * @return The estimated delay (in milliseconds).
	 */
	public long getPipelineSystemDelay(fm.liveswitch.MediaFormat format);

	/**
	 * Gets this input's process frame policy.
	 *
	 * @return This input's process frame policy.
	 */
	public fm.liveswitch.ProcessFramePolicy getProcessFramePolicy();

	/**
	 * Gets a value indicating estimated system delay of this input's pipeline.
	 *
	 * @return The estimated delay in milliseconds.
	 */
	public long getSystemDelay();

	/**
	 * Processes (and/or raises) an array of control frames for this input's contained pipeline.
	 *
	 * @param controlFrames The array of control frames.
	 */
	public void processControlFrameResponses(fm.liveswitch.MediaControlFrame[] controlFrames);

	/**
	 * Processes a frame for this input's contained pipeline.
	 *
	 * @param frame The frame.
	 * @return A value that indicates whether the frame was successfully processed.
	 */
	public boolean processFrame(fm.liveswitch.MediaFrame frame);

	/**
	 * Processes an SDP media description for this input.
	 *
	 * @param mediaDescription The media description.
	 * @param localDirection   A value that indicates whether the media description represents a local direction.
	 * @param generateResponse A value that indicates whether to generate an SDP response message.
	 * @return An error representing the requested operation, or null if successful.
	 */
	public fm.liveswitch.Error processSdpMediaDescriptionFromInput(fm.liveswitch.sdp.MediaDescription mediaDescription, boolean localDirection, boolean generateResponse);

	/**
	 * Processes this input's sink stats.
	 *
	 * @param sinkStats The sink stats.
	 */
	public void processSinkStatsFromInput(fm.liveswitch.MediaSinkStats sinkStats);

	/**
	 * Processes this input's track stats.
	 *
	 * @param trackStats The track stats.
	 */
	public void processTrackStatsFromInput(fm.liveswitch.MediaTrackStats trackStats);

	/**
	 * Removes an input from this input.
	 *
	 * @param input The input.
	 * @return A value that indicates whether the input was removed.
	 */
	public boolean removeInput(IOutput input);

	/**
	 * Removes all inputs from this input.
	 */
	public void removeInputs();

	/**
	 * Removes an array of inputs from this input.
	 *
	 * @param inputs The inputs.
	 */
	public void removeInputs(IOutput[] inputs);

	/**
	 * Removes a handler callback for when this input has its disabled property set to true.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDisabledChange(IAction0 handler);

	/**
	 * Removes a handler callback for when this video input has its paused property changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnPausedChange(IAction0 handler);

	/**
	 * Removes a handler callback for when this input's contained pipeline processes control frame responses.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnProcessControlFrameResponses(IAction1<MediaControlFrame[]> handler);

	/**
	 * Removes a handler callback for when this input's contained pipeline processes frames.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnProcessFrame(IAction1<MediaFrame> handler);

	/**
	 * Removes a handler callback for when this input's contained pipeline raises control frames.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnRaiseControlFrames(IAction1<MediaControlFrame[]> handler);

	/**
	 * Sets a value that indicates whether this input is deactivated.
	 *
	 * @param deactivated The value that indicates whether this input is deactivated.
	 */
	public void setDeactivated(boolean deactivated);

	/**
	 * Sets this input's external ID label.
	 *
	 * @param externalId This input's external ID label.
	 */
	public void setExternalId(String externalId);

	/**
	 * Sets this input's input RTP stream ID.
	 *
	 * @param inputRtpStreamId This input's input RTP stream ID.
	 */
	public void setInputRtpStreamId(String inputRtpStreamId);

	/**
	 * Sets this input's input synchronization source.
	 *
	 * @param inputSynchronizationSource This input's input synchronization source.
	 */
	public void setInputSynchronizationSource(long inputSynchronizationSource);

	/**
	 * Sets a value that indicates whether this input is muted.
	 *
	 * @param muted The value that indicates whether this input is muted.
	 */
	public void setMuted(boolean muted);

	/**
	 * Sets this input's process frame policy.
	 *
	 * @param processFramePolicy This input's process frame policy.
	 */
	public void setProcessFramePolicy(fm.liveswitch.ProcessFramePolicy processFramePolicy);
}
