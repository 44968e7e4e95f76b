package fm.liveswitch;

/**
 * Represents a viewable local source.
 */
public interface IViewSinkableMedia<TView, TViewSink extends IViewSink<TView>> extends IViewableMedia<TView> {

	/**
	 * Gets this source's ID.
	 *
	 * @return This source's ID.
	 */
	public String getId();

	/**
	 * Gets the local view sink associated with this source.
	 *
	 * @return The local view sink associated with this source.
	 */
	public TViewSink getViewSink();

	/**
	 * Gets this source's view.
	 *
	 * @return This source's view.
	 */
	public Object getView();
}
