/*
 * Declares the sending side of an audio pipeline: an element feeding one or more downstream IInput
 * elements, raising frames to them and processing control frames that come back. Its six
 * add/remove event pairs include a WithCaller variant of the disabled-change hook that takes an
 * IAction1 instead of an IAction0. Output format, bitrate bounds, RTP stream id and
 * synchronization source are read-only here, unlike IAudioInput, where the stream id and source
 * can be set.
 */
package fm.liveswitch;

public abstract interface IAudioOutput extends fm.liveswitch.IMediaOutput, fm.liveswitch.IOutput, fm.liveswitch.IAudioElement, fm.liveswitch.IMediaElement, fm.liveswitch.IElement
{
    public abstract void addOnDisabledChange(fm.liveswitch.IAction0 value);

    /**
     * Unlike addOnDisabledChange, this hook takes a one-argument raw IAction1, so its argument
     * type is not checked.
     */
    public abstract void addOnDisabledChangeWithCaller(fm.liveswitch.IAction1 value);

    public abstract void addOnPausedChange(fm.liveswitch.IAction0 value);

    public abstract void addOnProcessControlFrames(fm.liveswitch.IAction1 value);

    public abstract void addOnRaiseControlFrameResponses(fm.liveswitch.IAction1 value);

    public abstract void addOnRaiseFrame(fm.liveswitch.IAction1 value);

    /**
     * addOutputs and removeOutputs take IInput arrays, and removeOutputs also has a no-argument
     * overload; getOutput returns one IInput, while getOutputs returns all.
     */
    public abstract void addOutput(fm.liveswitch.IInput value);

    public abstract void addOutputs(fm.liveswitch.IInput[] value);

    public abstract boolean destroy();

    /**
     * The Ccm sequence number has no setter; through this interface it can only be advanced with
     * incrementCcmSequenceNumber.
     */
    public abstract int getCcmSequenceNumber();

    public abstract fm.liveswitch.AudioConfig getConfig();

    public abstract String getContent();

    public abstract boolean getDeactivated();

    public abstract boolean getDisabled();

    public abstract String getExternalId();

    public abstract String getId();

    public abstract String getLabel();

    public abstract int getMaxOutputBitrate();

    public abstract fm.liveswitch.EncodingInfo getMaxOutputEncoding();

    public abstract int getMinOutputBitrate();

    public abstract fm.liveswitch.EncodingInfo getMinOutputEncoding();

    public abstract boolean getMuted();

    public abstract fm.liveswitch.IInput getOutput();

    public abstract boolean getOutputDeactivated();

    public abstract fm.liveswitch.MediaFormat getOutputFormat();

    public abstract boolean getOutputMuted();

    public abstract String getOutputRtpStreamId();

    /**
     * getOutputSynchronizable has no counterpart on IAudioInput.
     */
    public abstract boolean getOutputSynchronizable();

    public abstract long getOutputSynchronizationSource();

    public abstract fm.liveswitch.IInput[] getOutputs();

    public abstract boolean getPaused();

    public abstract boolean getPersistent();

    public abstract String getPipelineJson();

    public abstract String getPipelineJsonFromOutput();

    public abstract long getPipelineSystemDelay(fm.liveswitch.MediaFormat value);

    public abstract long getSystemDelay();

    /**
     * A target bitrate and encoding are declared only on the output side; IAudioInput exposes just
     * min and max.
     */
    public abstract int getTargetOutputBitrate();

    public abstract fm.liveswitch.EncodingInfo getTargetOutputEncoding();

    /**
     * Volume is the output-side level control, with getter and setter, where IAudioInput uses
     * gain.
     */
    public abstract double getVolume();

    public abstract void incrementCcmSequenceNumber();

    /**
     * Control frames are processed on this side, while responses are announced through
     * addOnRaiseControlFrameResponses handlers, the reverse of IAudioInput.
     */
    public abstract void processControlFrames(fm.liveswitch.MediaControlFrame[] value);

    /**
     * Returns an fm.liveswitch.Error value; the two boolean flags are unnamed and not described by
     * this interface.
     */
    public abstract fm.liveswitch.Error processSdpMediaDescriptionFromOutput(fm.liveswitch.sdp.MediaDescription value0, boolean value1, boolean value2);

    public abstract void processSourceStatsFromOutput(fm.liveswitch.MediaSourceStats value);

    public abstract void processTrackStatsFromOutput(fm.liveswitch.MediaTrackStats value);

    public abstract void removeOnDisabledChange(fm.liveswitch.IAction0 value);

    public abstract void removeOnDisabledChangeWithCaller(fm.liveswitch.IAction1 value);

    public abstract void removeOnPausedChange(fm.liveswitch.IAction0 value);

    public abstract void removeOnProcessControlFrames(fm.liveswitch.IAction1 value);

    public abstract void removeOnRaiseControlFrameResponses(fm.liveswitch.IAction1 value);

    public abstract void removeOnRaiseFrame(fm.liveswitch.IAction1 value);

    public abstract boolean removeOutput(fm.liveswitch.IInput value);

    public abstract void removeOutputs();

    public abstract void removeOutputs(fm.liveswitch.IInput[] value);

    public abstract void setDeactivated(boolean value);

    public abstract void setExternalId(String value);

    public abstract void setMuted(boolean value);

    public abstract void setVolume(double value);
}
