// Stand-in for LiveSwitch's fm.liveswitch.LocalMedia (video conference SDK, not served).
// The media this device sends: starting and stopping it starts and stops its sources.
package fm.liveswitch;

public abstract class LocalMedia extends Media<AudioTrack, VideoTrack> {
    /**
     * Starts the tracks' sources and resolves with this media once they have started; it rejects
     * when one fails.
     */
    public Future<LocalMedia> start() {
        return change(true);
    }

    public Future<LocalMedia> stop() {
        return change(false);
    }

    public boolean getAudioMuted() {
        AudioTrack track = getAudioTrack();
        return track != null && track.getMuted();
    }

    public void setAudioMuted(boolean muted) {
        AudioTrack track = getAudioTrack();
        if (track != null) {
            track.setMuted(muted);
        }
    }

    private Future<LocalMedia> change(final boolean start) {
        final Promise<LocalMedia> promise = new Promise<LocalMedia>();
        AudioTrack audio = getAudioTrack();
        VideoTrack video = getVideoTrack();
        final MediaSource<?> audioSource = audio == null ? null : audio.getSource();
        final MediaSource<?> videoSource = video == null ? null : video.getSource();
        change(audioSource, start).then(
                audioDone -> change(videoSource, start).then(videoDone -> promise.resolve(this), promise::reject),
                promise::reject);
        return promise;
    }

    private static Future<Object> change(MediaSource<?> source, boolean start) {
        if (source == null) {
            return PromiseBase.resolveNow();
        }
        return start ? source.start() : source.stop();
    }
}
