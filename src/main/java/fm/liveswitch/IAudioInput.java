/*
 * Declares the receiving side of an audio pipeline: an element fed by one or more upstream IOutput
 * elements, taking media frames through processFrame and handling stats and SDP media descriptions
 * that arrive from its inputs. Event hooks come in five matched add/remove pairs. It mirrors
 * IAudioOutput, which connects to IInput elements and reverses the direction of control frames and
 * their responses.
 */
package fm.liveswitch;

public abstract interface IAudioInput extends fm.liveswitch.IMediaInput, fm.liveswitch.IInput, fm.liveswitch.IAudioElement, fm.liveswitch.IMediaElement, fm.liveswitch.IElement
{
    /**
     * getInput returns a single IOutput while getInputs returns the array; removeInputs also has a
     * no-argument overload alongside the array one.
     */
    public abstract void addInput(fm.liveswitch.IOutput value);

    public abstract void addInputs(fm.liveswitch.IOutput[] value);

    public abstract void addOnDisabledChange(fm.liveswitch.IAction0 value);

    public abstract void addOnPausedChange(fm.liveswitch.IAction0 value);

    /**
     * The raw IAction1 type leaves the callback's argument unchecked by the compiler, and the
     * matching remove methods take the same raw type.
     */
    public abstract void addOnProcessControlFrameResponses(fm.liveswitch.IAction1 value);

    public abstract void addOnProcessFrame(fm.liveswitch.IAction1 value);

    public abstract void addOnRaiseControlFrames(fm.liveswitch.IAction1 value);

    public abstract boolean destroy();

    public abstract fm.liveswitch.AudioConfig getConfig();

    public abstract boolean getDeactivated();

    public abstract boolean getDisabled();

    public abstract String getExternalId();

    /**
     * Gain is the input-side level control, as a double; IAudioOutput exposes volume instead.
     */
    public abstract double getGain();

    public abstract String getId();

    public abstract fm.liveswitch.IOutput getInput();

    public abstract boolean getInputDeactivated();

    public abstract fm.liveswitch.MediaFormat getInputFormat();

    public abstract boolean getInputMuted();

    /**
     * Unlike the output side, the input's RTP stream id and synchronization source are writable,
     * through setInputRtpStreamId and setInputSynchronizationSource below.
     */
    public abstract String getInputRtpStreamId();

    public abstract long getInputSynchronizationSource();

    public abstract fm.liveswitch.IOutput[] getInputs();

    public abstract String getLabel();

    public abstract int getMaxInputBitrate();

    public abstract fm.liveswitch.EncodingInfo getMaxInputEncoding();

    public abstract int getMinInputBitrate();

    public abstract fm.liveswitch.EncodingInfo getMinInputEncoding();

    public abstract boolean getMuted();

    public abstract boolean getPaused();

    public abstract boolean getPersistent();

    public abstract String getPipelineJson();

    public abstract String getPipelineJsonFromInput();

    public abstract long getPipelineSystemDelay(fm.liveswitch.MediaFormat value);

    public abstract fm.liveswitch.ProcessFramePolicy getProcessFramePolicy();

    public abstract long getSystemDelay();

    /**
     * Responses to control frames are processed on this side, while control frames themselves are
     * announced through addOnRaiseControlFrames handlers, the reverse of IAudioOutput.
     */
    public abstract void processControlFrameResponses(fm.liveswitch.MediaControlFrame[] value);

    public abstract boolean processFrame(fm.liveswitch.MediaFrame value);

    /**
     * Returns an fm.liveswitch.Error value; the two boolean flags are unnamed and not described by
     * this interface.
     */
    public abstract fm.liveswitch.Error processSdpMediaDescriptionFromInput(fm.liveswitch.sdp.MediaDescription value0, boolean value1, boolean value2);

    public abstract void processSinkStatsFromInput(fm.liveswitch.MediaSinkStats value);

    public abstract void processTrackStatsFromInput(fm.liveswitch.MediaTrackStats value);

    public abstract boolean removeInput(fm.liveswitch.IOutput value);

    public abstract void removeInputs();

    public abstract void removeInputs(fm.liveswitch.IOutput[] value);

    public abstract void removeOnDisabledChange(fm.liveswitch.IAction0 value);

    public abstract void removeOnPausedChange(fm.liveswitch.IAction0 value);

    public abstract void removeOnProcessControlFrameResponses(fm.liveswitch.IAction1 value);

    public abstract void removeOnProcessFrame(fm.liveswitch.IAction1 value);

    public abstract void removeOnRaiseControlFrames(fm.liveswitch.IAction1 value);

    public abstract void setDeactivated(boolean value);

    public abstract void setExternalId(String value);

    public abstract void setGain(double value);

    public abstract void setInputRtpStreamId(String value);

    public abstract void setInputSynchronizationSource(long value);

    public abstract void setMuted(boolean value);

    /**
     * ProcessFramePolicy is the only policy setting declared here, both readable and writable.
     */
    public abstract void setProcessFramePolicy(fm.liveswitch.ProcessFramePolicy value);
}
