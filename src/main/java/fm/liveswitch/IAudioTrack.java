package fm.liveswitch;

/**
 * Represents a media stream audio track.
 */
public interface IAudioTrack extends IMediaTrack {
    /**
     * Occurs when an audio level is measured.
     *
     * @param handler An action that receives a result containing the audio level.
     */
    public void addOnLevel(IAction1<Double> handler);

    /**
     * Occurs when an audio level is measured.
     *
     * @param handler An action that receives a result containing the audio level.
     */
    public void removeOnLevel(IAction1<Double> handler);

    /**
     * Gets the interval, in milliseconds, that the track will generate audio level events.
     */
    public int getLevelInterval();

    /**
     * Sets the interval, in milliseconds, that the track will generate audio level events.
     */
    public void setLevelInterval(int value);

    /**
     * Gets the audio gain control in the range of 0 to double.MaxValue where 1.0 represents unity gain.
     */
    public double getGain();

    /**
     * Sets the audio gain control in the range of 0 to double.MaxValue where 1.0 represents unity gain.
     */
    public void setGain(double value);

    /**
     * Gets the audio volume control in the range of 0 to 1.0 where 1.0 represents unity gain and
     * 0 represents negative infinity dB gain.
     */
    public double getVolume();

    /**
     * Sets the audio volume control in the range of 0 to 1.0 where 1.0 represents unity gain and
     * 0 represents negative infinity dB gain.
     */
    public void setVolume(double value);

    /// <summary>
    /// Adds a handler for when the track is started.
    /// </summary>
    /// <param name="handler">An action that handles the event.</param>
    public void addOnStarted(final IAction0 handler);

    /// <summary>
    /// Removes a handler for when the track is started.
    /// </summary>
    /// <param name="handler">An action that handles the event.</param>
    public void removeOnStarted(final IAction0 handler);

    /// <summary>
    /// Adds a handler for when the track is stopped.
    /// </summary>
    /// <param name="handler">An action that handles the event.</param>
    public void addOnStopped(final IAction0 handler);

    /// <summary>
    /// Removes a handler for when the track is stopped.
    /// </summary>
    /// <param name="handler">An action that handles the event.</param>
    public void removeOnStopped(final IAction0 handler);

    /// <summary>
    /// Adds a handler for when the track is destroyed.
    /// </summary>
    /// <param name="handler">An action that handles the event.</param>
    public void addOnDestroyed(final IAction0 handler);

    /// <summary>
    /// Removes a handler for when the track is destroyed.
    /// </summary>
    /// <param name="handler">An action that handles the event.</param>
    public void removeOnDestroyed(final IAction0 handler);

    /// <summary>
    /// Gets the source input currently being used by the track.
    /// </summary>
    /// <returns>The source input currently being used by the track.</returns>
    public SourceInput getSourceInput();

    /// <summary>
    /// Sets the source input currently being used by the track.
    /// </summary>
    /// <param name="sourceInput">The source input currently being used by the track.</param>
    public void setSourceInput(SourceInput sourceInput);

    /// <summary>
    /// Gets the list of source inputs supported by the track.
    /// </summary>
    /// <returns>The list of source inputs supported by the track.</returns>
    public Future getSourceInputs();

    /// <summary>
    /// Changes the source input currently being used by the track.
    /// </summary>
    /// <param name="sourceInput">The source input currently being used by the track.</param>
    /// <returns>An action that handles the result.</returns>
    public Future changeSourceInput(SourceInput sourceInput);

    /// <summary>
    /// Gets the sink output currently being used by the track.
    /// </summary>
    /// <returns>The sink output currently being used by the track.</returns>
    public SinkOutput getSinkOutput();

    /// <summary>
    /// Sets the sink output currently being used by the track.
    /// </summary>
    /// <param name="sinkOutput">The sink output currently being used by the track.</param>
    public void setSinkOutput(SinkOutput sinkOutput);

    /// <summary>
    /// Gets the list of sink outputs supported by the track.
    /// </summary>
    /// <returns>The list of sink outputs supported by the track.</returns>
    public Future getSinkOutputs();

    /// <summary>
    /// Changes the sink output currently being used by the track.
    /// </summary>
    /// <param name="sinkOutput">The sink output currently being used by the track.</param>
    /// <returns>An action that handles the result.</returns>
    public Future changeSinkOutput(SinkOutput sinkOutput);

    /**
     * Gets a value indicating whether the track is muted.
     */
    public boolean getMuted();

    /**
     * Sets a value indicating whether the track is muted; this is the setter for getMuted. The
     * muted and unmuted handlers are registered separately through addOnMuted and addOnUnmuted.
     * Gain, volume and muting are exposed as three independent properties. Gain is documented from
     * 0 upward with 1.0 as unity. Volume is documented from 0 to 1.0, with 0 meaning negative
     * infinity dB.
     */
    public void setMuted(boolean value);

    /**
     * Adds a handler for when the track is unmuted.
     */
    public void addOnUnmuted(final IAction0 handler);

    /**
     * Removes a handler for when the track is unmuted.
     */
    public void removeOnUnmuted(final IAction0 handler);

    /**
     * Adds a handler for when the track is muted.
     */
    public void addOnMuted(final IAction0 handler);

    /**
     * Removes a handler for when the track is muted.
     */
    public void removeOnMuted(final IAction0 handler);

    /**
     * Cleans up the track and all underlying resources.
     */
    public boolean destroy();
}
