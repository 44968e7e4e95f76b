package fm.liveswitch;

/**
 * Represents a video track.
 */
public interface IVideoTrack extends IMediaTrack {

	/**
	 * Gets the current size of this video track, in pixels.
	 *
	 * @return Current size of this video track, in pixels.
	 */
	public Size getSize();

	/**
	 * Gets the current frame from this video track.
	 *
	 * @return The current frame.
	 */
	public Future<VideoBuffer> grabFrame();

	/**
	 * Changes the sink output of this video track.
	 *
	 * @param sinkOutput The sink output.
	 * @return A future that resolves when the change completes.
	 */
	public Future<Object> changeSinkOutput(SinkOutput sinkOutput);

	/**
	 * Changes the source input of this video track.
	 *
	 * @param sourceInput The source input.
	 * @return A future that resolves when the change completes.
	 */
	public Future<Object> changeSourceInput(SourceInput sourceInput);

	/**
	 * Destroys this video track.
	 *
	 * @return A value that indicates whether this video track was destroyed.
	 */
	public boolean destroy();

	/**
	 * Gets a value that indicates whether this video track is muted.
	 *
	 * @return A value that indicates whether this video track is muted.
	 */
	public boolean getMuted();

	/**
	 * Gets the sink output of this video track.
	 *
	 * @return The sink output of this video track.
	 */
	public SinkOutput getSinkOutput();

	/**
	 * Gets the available sink outputs of this video track.
	 *
	 * @return A future that resolves to the available sink outputs.
	 */
	public Future<SinkOutput[]> getSinkOutputs();

	/**
	 * Gets the source input of this video track.
	 *
	 * @return The source input of this video track.
	 */
	public SourceInput getSourceInput();

	/**
	 * Gets the available source inputs of this video track.
	 *
	 * @return A future that resolves to the available source inputs.
	 */
	public Future<SourceInput[]> getSourceInputs();

	/**
	 * Adds a handler callback for when this video track is destroyed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnDestroyed(IAction0 handler);

	/**
	 * Adds a handler callback for when this video track is muted.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnMuted(IAction0 handler);

	/**
	 * Adds a handler callback for when this video track's size changes.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnSize(IAction1<Size> handler);

	/**
	 * Adds a handler callback for when this video track has its size changed.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnSizeChange(IAction1<Size> handler);

	/**
	 * Adds a handler callback for when this video track is started.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnStarted(IAction0 handler);

	/**
	 * Adds a handler callback for when this video track is stopped.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnStopped(IAction0 handler);

	/**
	 * Adds a handler callback for when this video track is unmuted.
	 *
	 * @param handler The handler callback.
	 */
	public void addOnUnmuted(IAction0 handler);

	/**
	 * Removes a handler callback for when this video track is destroyed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnDestroyed(IAction0 handler);

	/**
	 * Removes a handler callback for when this video track is muted.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnMuted(IAction0 handler);

	/**
	 * Removes a handler callback for when this video track's size changes.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnSize(IAction1<Size> handler);

	/**
	 * Removes a handler callback for when this video track has its size changed.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnSizeChange(IAction1<Size> handler);

	/**
	 * Removes a handler callback for when this video track is started.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnStarted(IAction0 handler);

	/**
	 * Removes a handler callback for when this video track is stopped.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnStopped(IAction0 handler);

	/**
	 * Removes a handler callback for when this video track is unmuted.
	 *
	 * @param handler The handler callback.
	 */
	public void removeOnUnmuted(IAction0 handler);

	/**
	 * Sets a value that indicates whether this video track is muted.
	 *
	 * @param muted A value that indicates whether this video track is muted.
	 */
	public void setMuted(boolean muted);

	/**
	 * Sets the sink output of this video track.
	 *
	 * @param sinkOutput The sink output.
	 */
	public void setSinkOutput(SinkOutput sinkOutput);

	/**
	 * Sets the source input of this video track.
	 *
	 * @param sourceInput The source input.
	 */
	public void setSourceInput(SourceInput sourceInput);
}
