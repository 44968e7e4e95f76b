package fm.liveswitch;

/**
 * Represents a media element.
 */
public interface IMediaElement extends IElement {
    /**
     * Gets a value indicating whether the media is muted.
     */
    public boolean getMuted();

    /**
     * Sets whether the media is muted; this is the setter for getMuted.
     */
    public void setMuted(boolean value);

    /**
     * Paused, disabled and persistent are read-only here, since no setters are declared.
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

    /**
     * Sets whether the element is deactivated; this is the setter for getDeactivated.
     */
    public void setDeactivated(boolean value);

    public String getLabel();

    public String getExternalId();

    public void setExternalId(String value);

    public String getId();

    public boolean destroy();

    public String getPipelineJson();
}
