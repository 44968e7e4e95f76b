package fm.liveswitch;

/**
 * Represents a remote media stream.
 */
public interface IRemoteMedia<TIAudioTrack extends IAudioTrack, TIVideoTrack extends IVideoTrack> extends IMedia<TIAudioTrack, TIVideoTrack> {
    /**
     * Gets the identifier of the media stream.
     */
    public String getId();

    /**
     * The identifier is writable on remote media, unlike the read-only getId on IMediaElement.
     */
    public void setId(String value);

    /**
     * Gets the audio tracks included within the media stream.
     */
    public IAudioTrack[] getAudioTracks();

    /**
     * Gets the audio track included within the media stream (if applicable).
     */
    public IAudioTrack getAudioTrack();

    /**
     * Gets the video tracks included within the media stream.
     */
    public IVideoTrack[] getVideoTracks();

    /**
     * Gets the video track included within the media stream (if applicable).
     */
    public IVideoTrack getVideoTrack();

    /**
     * Grabs the current video frame of the remote media.
     */
    public Future grabVideoFrame();

    /**
     * Audio is muted at the media level here; each IAudioTrack also has its own getMuted and
     * setMuted.
     */
    public boolean getAudioMuted();

    public void setAudioMuted(boolean value);

    /**
     * Takes a raw IAction1, whereas IAudioTrack.addOnLevel takes IAction1<Double>, so handlers
     * here receive an untyped argument.
     */
    public void addOnAudioLevel(IAction1 handler);

    public void removeOnAudioLevel(IAction1 handler);

    public int getAudioLevelInterval();

    public void setAudioLevelInterval(int value);

    public double getAudioGain();

    public void setAudioGain(double value);

    public double getAudioVolume();

    public void setAudioVolume(double value);

    public boolean getVideoMuted();

    public void setVideoMuted(boolean value);

    public Size getVideoSize();

    /**
     * Both size handlers take a raw IAction1, so the argument type is not checked at compile time.
     */
    public void addOnVideoSize(IAction1 handler);

    public void removeOnVideoSize(IAction1 handler);

    public void addOnVideoSizeChange(IAction1 handler);

    public void removeOnVideoSizeChange(IAction1 handler);

    public void addOnAudioDestroyed(IAction0 handler);

    public void removeOnAudioDestroyed(IAction0 handler);

    public void addOnVideoDestroyed(IAction0 handler);

    public void removeOnVideoDestroyed(IAction0 handler);

    /**
     * Returns void, unlike the boolean destroy on IAudioTrack and IMediaElement.
     */
    public void destroy();

    /**
     * The sink output futures here are typed, unlike the raw Future on IAudioTrack.getSinkOutputs.
     */
    public Future<SinkOutput[]> getAudioSinkOutputs();

    public SinkOutput getAudioSinkOutput();

    public void setAudioSinkOutput(fm.liveswitch.SinkOutput sinkOutput);

    /**
     * Completes with Object; only completion or failure of the change is typed.
     */
    public Future<Object> changeAudioSinkOutput(fm.liveswitch.SinkOutput sinkOutput);

    public Future<SinkOutput[]> getVideoSinkOutputs();

    public SinkOutput getVideoSinkOutput();

    public void setVideoSinkOutput(fm.liveswitch.SinkOutput sinkOutput);

    public Future<Object> changeVideoSinkOutput(fm.liveswitch.SinkOutput sinkOutput);
}
