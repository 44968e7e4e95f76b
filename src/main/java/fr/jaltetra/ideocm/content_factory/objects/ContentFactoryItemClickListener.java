/*
 * Forwards a click on a list row to one of two static favourite handlers of
 * ContentFactoryListRecyclerViewAdapter, passing along the adapter, row position and view holder
 * captured when the listener was built.
 */
package fr.jaltetra.ideocm.content_factory.objects;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentFactoryItemClickListener
    implements
        View.OnClickListener {
  public final ContentFactoryListRecyclerViewAdapter adapter;

  /**
   * Stored once at construction and passed on unchanged, so the handler gets the position known at
   * that moment rather than one read from the holder at click time.
   */
  public final int position;

  public final RecyclerView.ViewHolder holder;

  // Selects which adapter click handler is invoked
  public final int kind;

  public ContentFactoryItemClickListener(
      ContentFactoryListRecyclerViewAdapter adapter,
      int position, RecyclerView.ViewHolder holder, int kind) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
    this.kind = kind;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        ContentFactoryListRecyclerViewAdapter.onFavouriteClickLarge(adapter, position, holder, v);
        break;
      // Any kind other than 0 lands here, so 1, 5 or -1 all reach the medium handler.
      default:
        ContentFactoryListRecyclerViewAdapter.onFavouriteClickMedium(adapter, position, holder, v);
        break;
    }
  }
}
