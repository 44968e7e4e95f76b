/*
 * Declares the state common to audio elements: destroy returning a boolean, identity strings,
 * pipeline JSON and several on/off flags.
 */
package fm.liveswitch;

public abstract interface IAudioElement extends fm.liveswitch.IMediaElement, fm.liveswitch.IElement
{
    public abstract boolean destroy();

    public abstract boolean getDeactivated();

    public abstract boolean getDisabled();

    public abstract String getExternalId();

    public abstract String getId();

    public abstract String getLabel();

    public abstract boolean getMuted();

    public abstract boolean getPaused();

    public abstract boolean getPersistent();

    public abstract String getPipelineJson();

    /**
     * Only deactivated, external id and muted are writable here; disabled, paused and persistent
     * can only be read through this interface.
     */
    public abstract void setDeactivated(boolean value);

    public abstract void setExternalId(String value);

    public abstract void setMuted(boolean value);
}
