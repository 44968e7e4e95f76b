// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.uber.rib.core.lifecycle.ActivityCallbackEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Hosts the root RIB: builds its router once in onCreate, shows its view as the content, attaches
 * it, offers back presses to its interactor first, and detaches it in onDestroy. Activity results
 * are emitted on callbacks().
 */
public abstract class RibActivity extends AppCompatActivity {

    @Nullable
    private ViewRouter<?, ?, ?> router;
    private final PublishSubject<ActivityCallbackEvent> callbacks = PublishSubject.create();

    public Observable<ActivityCallbackEvent> callbacks() {
        return callbacks;
    }

    @Override
    protected void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup rootViewGroup = findViewById(android.R.id.content);
        router = createRouter(rootViewGroup);
        rootViewGroup.addView(router.getView());
        router.dispatchAttach(savedInstanceState == null ? null : new Bundle(savedInstanceState));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbacks.onNext(new ActivityCallbackEvent.ActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onBackPressed() {
        if (router != null && router.getInteractor().handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (router != null) {
            router.dispatchDetach();
            router = null;
        }
        super.onDestroy();
    }

    protected abstract ViewRouter<?, ?, ?> createRouter(ViewGroup parentViewGroup);
}
