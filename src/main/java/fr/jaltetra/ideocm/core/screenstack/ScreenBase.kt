package fr.jaltetra.ideocm.core.screenstack

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One screen of the [ScreenStack]. The stack builds its view when it comes on top and reports
 * each change through [lifecycle], so routers can attach and detach the screen's RIB.
 */
abstract class ScreenBase {

    private val lifecycleSubject: PublishSubject<ScreenEvent> = PublishSubject.create()

    abstract fun buildView(parentView: ViewGroup): View

    fun lifecycle(): Observable<ScreenEvent> = lifecycleSubject.hide()

    fun onViewAppeared() {
        lifecycleSubject.onNext(ScreenEvent.APPEARED)
    }

    fun onViewHidden() {
        lifecycleSubject.onNext(ScreenEvent.HIDDEN)
    }

    /**
     * Subscribers still read the screen's router during REMOVED; doOnViewRemoved releases it after,
     * on the UI thread where the subscribers' detach runs, so that it comes after the detach.
     */
    fun onViewRemoved() = HandlerUtils.runOnUiThread {
        lifecycleSubject.onNext(ScreenEvent.REMOVED)
        doOnViewRemoved()
    }

    open fun doOnViewRemoved() {}
}
