// Stands in for the RIBs framework (com.uber.rib), which the registry does not serve: written from this app's callers.
package com.uber.rib.core.lifecycle;

import android.content.Intent;

import androidx.annotation.Nullable;

/** An activity callback that RibActivity.callbacks() emits. */
public class ActivityCallbackEvent {

    public enum Type {
        ACTIVITY_RESULT
    }

    private final Type type;

    protected ActivityCallbackEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** The result an activity started for a result gave back. */
    public static class ActivityResult extends ActivityCallbackEvent {
        private final int requestCode;
        private final int resultCode;
        @Nullable private final Intent data;

        public ActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super(Type.ACTIVITY_RESULT);
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        @Nullable
        public Intent getData() {
            return data;
        }
    }
}
