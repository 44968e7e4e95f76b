package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.content.Context;
import android.webkit.ValueCallback;

import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable;
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase;
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction;
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFormTaskable;

import kotlin.Pair;

// Passes a ValueCallback result and three bound values to a static handler, chosen by kind.
public final class FormButtonActionCallback implements ValueCallback {
    public final int kind;
    public final Object target;
    /**
     * These fields are untyped, and the types they must hold depend on kind, so a mismatch shows
     * up as ClassCastException only when a value arrives.
     */
    public final Object action;
    public final Object callback;

    public FormButtonActionCallback(int kind, Object target, Object action, Object callback) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Kind 0 casts the value to Pair; any other kind casts it to FormModelObject_Couchbase and
        // treats callback as a Context.
        switch (kind) {
            case 0: TLMFormDetailInteractor.lambda$sendFormXDSResult$10((TLMFormDetailInteractor) target, (TLMFormButtonAction) action, (TLMFormDetailInteractor.FormActionCallback) callback, (Pair) value); break;
            default: TlmCreateFormTaskable.lambda$getTaskCallbackAlways$0((Taskable.ProcessTaskCallBack) target, (TlmCreateFormTaskable) action, (Context) callback, (FormModelObject_Couchbase) value); break;
        }
    }
}
