/*
 * Declares an audio media stream: its direction and state, per-codec disable switches, bandwidth
 * and bitrate limits, local and remote properties, and DTMF tone insertion. Callers register for
 * ten kinds of event through matched add/remove pairs; the four DTMF hooks are typed IAction1 of
 * Tone, the bitrate and encoding hooks use raw IAction1, and direction and state use IAction0.
 * Local settings are mostly read-write, while remote properties are mostly read-only, with remote
 * encoding and remote muted as the settable exceptions.
 */
package fm.liveswitch;

public abstract interface IAudioStream extends fm.liveswitch.IMediaStream, fm.liveswitch.IStream
{
    public abstract void addOnDirectionChange(fm.liveswitch.IAction0 value);

    public abstract void addOnDiscardBitrateNotification(fm.liveswitch.IAction1 value);

    public abstract void addOnDiscardBitrateRequest(fm.liveswitch.IAction1 value);

    public abstract void addOnLocalEncodingDisabled(fm.liveswitch.IAction1 value);

    public abstract void addOnLocalEncodingEnabled(fm.liveswitch.IAction1 value);

    public abstract void addOnReceiveDtmfTone(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void addOnReceiveDtmfToneChange(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void addOnSendDtmfTone(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void addOnSendDtmfToneChange(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void addOnStateChange(fm.liveswitch.IAction0 value);

    /**
     * changeDirection returns an fm.liveswitch.Error, whereas setLocalDirection returns nothing;
     * getCachedLocalDirection is a separate read from getLocalDirection.
     */
    public abstract fm.liveswitch.Error changeDirection(fm.liveswitch.StreamDirection value);

    public abstract fm.liveswitch.StreamDirection getCachedLocalDirection();

    /**
     * Generic per-codec switch keyed by a codec name string; G722, Opus, Pcma and Pcmu also have
     * dedicated getter and setter pairs.
     */
    public abstract boolean getCodecDisabled(String value);

    public abstract fm.liveswitch.TransportInfo getControlTransportInfo();

    public abstract fm.liveswitch.StreamDirection getDirection();

    public abstract String getExternalId();

    public abstract boolean getG722Disabled();

    public abstract String getId();

    public abstract fm.liveswitch.MediaStreamInfo getInfo();

    public abstract boolean getInputMuted();

    public abstract String getLabel();

    /**
     * Local and remote bandwidth are ints with no unit given here; only the local one has a
     * setter.
     */
    public abstract int getLocalBandwidth();

    public abstract String getLocalCanonicalName();

    public abstract fm.liveswitch.StreamDirection getLocalDirection();

    public abstract boolean getLocalReceive();

    public abstract boolean getLocalSend();

    /**
     * Max send and receive bitrates are read-write ints, kept separate from the bandwidth values
     * above.
     */
    public abstract int getMaxReceiveBitrate();

    public abstract int getMaxSendBitrate();

    public abstract String getMediaDescriptionId();

    public abstract boolean getOpusDisabled();

    public abstract boolean getOutputMuted();

    public abstract boolean getPcmaDisabled();

    public abstract boolean getPcmuDisabled();

    /**
     * Preferred codecs are read and set as a whole String array.
     */
    public abstract String[] getPreferredCodecs();

    public abstract int getRemoteBandwidth();

    public abstract String getRemoteCanonicalName();

    public abstract fm.liveswitch.StreamDirection getRemoteDirection();

    public abstract fm.liveswitch.EncodingInfo getRemoteEncoding();

    public abstract boolean getRemoteMuted();

    public abstract boolean getRemoteReceive();

    /**
     * Remote requested deactivation, send, receive, direction and canonical name can only be read
     * here.
     */
    public abstract boolean getRemoteRequestedDeactivation();

    public abstract boolean getRemoteSend();

    public abstract fm.liveswitch.SimulcastMode getSimulcastMode();

    /**
     * State has a getter and a change event but no setter, so it cannot be changed through this
     * interface.
     */
    public abstract fm.liveswitch.StreamState getState();

    public abstract String getTag();

    public abstract fm.liveswitch.TransportInfo getTransportInfo();

    public abstract fm.liveswitch.StreamType getType();

    /**
     * Both DTMF insert methods return a boolean; insertDtmfTones takes an array of tones in one
     * call.
     */
    public abstract boolean insertDtmfTone(fm.liveswitch.dtmf.Tone value);

    public abstract boolean insertDtmfTones(fm.liveswitch.dtmf.Tone[] value);

    /**
     * Each raise method returns a boolean, and each has a matching pair of discard hooks among the
     * listeners above.
     */
    public abstract boolean raiseBitrateNotification(fm.liveswitch.BitrateNotification value);

    public abstract boolean raiseBitrateRequest(fm.liveswitch.BitrateRequest value);

    public abstract void removeOnDirectionChange(fm.liveswitch.IAction0 value);

    public abstract void removeOnDiscardBitrateNotification(fm.liveswitch.IAction1 value);

    public abstract void removeOnDiscardBitrateRequest(fm.liveswitch.IAction1 value);

    public abstract void removeOnLocalEncodingDisabled(fm.liveswitch.IAction1 value);

    public abstract void removeOnLocalEncodingEnabled(fm.liveswitch.IAction1 value);

    public abstract void removeOnReceiveDtmfTone(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void removeOnReceiveDtmfToneChange(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void removeOnSendDtmfTone(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void removeOnSendDtmfToneChange(fm.liveswitch.IAction1<fm.liveswitch.dtmf.Tone> value);

    public abstract void removeOnStateChange(fm.liveswitch.IAction0 value);

    /**
     * setCodecDisabled takes the codec name first and the disabled flag second.
     */
    public abstract void setCodecDisabled(String value0, boolean value1);

    public abstract void setExternalId(String value);

    public abstract void setG722Disabled(boolean value);

    public abstract void setInputMuted(boolean value);

    public abstract void setLocalBandwidth(int value);

    public abstract void setLocalDirection(fm.liveswitch.StreamDirection value);

    public abstract void setLocalReceive(boolean value);

    public abstract void setLocalSend(boolean value);

    public abstract void setMaxReceiveBitrate(int value);

    public abstract void setMaxSendBitrate(int value);

    public abstract void setOpusDisabled(boolean value);

    public abstract void setOutputMuted(boolean value);

    public abstract void setPcmaDisabled(boolean value);

    public abstract void setPcmuDisabled(boolean value);

    public abstract void setPreferredCodecs(String[] value);

    public abstract void setRemoteEncoding(fm.liveswitch.EncodingInfo value);

    public abstract void setRemoteMuted(boolean value);

    public abstract void setSimulcastMode(fm.liveswitch.SimulcastMode value);

    /**
     * Tag is a free string with a getter and setter, separate from label, which is read-only here.
     */
    public abstract void setTag(String value);
}
