/*
 * Forwards a view click to one of two static ContentGroup handlers, chosen by kind, and passes
 * along the stored subject, the input view and the clicked view. The choice is fixed when the
 * listener is built.
 */
package fr.jaltetra.ideocm.content_factory.views;

import android.view.View;

import io.reactivex.subjects.PublishSubject;

public final class ContentGroupClickListener implements View.OnClickListener {
    // 0 selects the first handler, any other value the second one
    public final int kind;
    public final PublishSubject target;
    public final InputContentView view;

    public ContentGroupClickListener(PublishSubject target, InputContentView view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ContentGroup.onClickLatestNews(target, view, v);
        } else {
            ContentGroup.onClickTopNews(target, view, v);
        }
    }
}
