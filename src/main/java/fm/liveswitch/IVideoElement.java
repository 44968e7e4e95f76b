package fm.liveswitch;

/**
 * Represents a video element.
 */
public interface IVideoElement extends IMediaElement, IElement {
    /**
     * Gets a value indicating whether the media is muted.
     */
    public boolean getMuted();

    /**
     * Redeclares IMediaElement.setMuted with the same signature, so one implementation satisfies
     * both interfaces.
     */
    public void setMuted(boolean value);

    /**
     * Paused has no setter here, matching IMediaElement.
     */
    public boolean getPaused();

    /**
     * Gets a value indicating whether the media is disabled.
     */
    public boolean getDisabled();

    /**
     * Gets a value indicating whether the media is persistent.
     */
    public boolean getPersistent();

    /**
     * Gets a value indicating whether the media element is deactivated.
     */
    public boolean getDeactivated();

    public void setDeactivated(boolean value);

    public String getLabel();

    public String getExternalId();

    public void setExternalId(String value);

    public String getId();

    /**
     * Returns boolean, the same as IMediaElement.destroy, so one method serves both interfaces.
     */
    public boolean destroy();

    public String getPipelineJson();
}
