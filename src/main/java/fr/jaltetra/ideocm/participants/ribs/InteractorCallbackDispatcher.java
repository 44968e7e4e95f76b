/*
 * Routes a value from an RxJava stream to one of seven static ParticipantsListInteractor handlers.
 * The handler is chosen by the numeric callbackId fixed at construction, so one class can serve
 * several subscriptions.
 */
package fr.jaltetra.ideocm.participants.ribs;

import com.couchbase.lite.Document;

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Forwards an emitted value to the interactor handler selected by callbackId.
 */
public final class InteractorCallbackDispatcher implements Consumer {
    public final int callbackId;
    public final ParticipantsListInteractor interactor;

    public InteractorCallbackDispatcher(ParticipantsListInteractor interactor, int callbackId) {
        this.callbackId = callbackId;
        this.interactor = interactor;
    }

    /**
     * The value is cast to the type the chosen handler takes, so pairing an id with a stream of
     * another type throws ClassCastException; a null value passes any cast and reaches the
     * handler.
     */
    @Override
    public void accept(Object value) {
        switch (this.callbackId) {
            case 2: {
                ParticipantsListInteractor.onSearchTextChanged(this.interactor, (String) value);
                return;
            }
            case 4: {
                ParticipantsListInteractor.onNetworkStateChanged(this.interactor, (NetworkUtil.NetworkStateChangedEnum) value);
                return;
            }
            case 5: {
                ParticipantsListInteractor.onDocumentChanged(this.interactor, (Document) value);
                return;
            }
            case 0: {
                ParticipantsListInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager) value);
                return;
            }
            case 3: {
                ParticipantsListInteractor.onSecondaryActionClicked(this.interactor, (Unit) value);
                return;
            }
            case 1: {
                ParticipantsListInteractor.onActionClicked(this.interactor, (Unit) value);
                return;
            }
            // Any id outside 0 to 5, including negative ones, lands here as a search-text
            // submission; for example, id 7 still calls onSearchTextSubmitted.
            default: {
                ParticipantsListInteractor.onSearchTextSubmitted(this.interactor, (String) value);
                return;
            }
        }
    }
}
