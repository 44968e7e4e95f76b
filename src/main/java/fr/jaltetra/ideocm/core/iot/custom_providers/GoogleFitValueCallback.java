/*
 * Delivers a successful GoogleFitProvider read to onSbpResult when kind is 0 and to onDbpResult
 * otherwise. It passes the provider, the OffsetDateTime and the string value captured at
 * construction along with the response, which must be a DataReadResponse. Unlike the time-only
 * callback, each instance also carries that string value into the handler.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers;

import com.google.android.gms.fitness.result.DataReadResponse;

import java.time.OffsetDateTime;

import com.google.android.gms.tasks.OnSuccessListener;

/** value based success callbacks of the {@link GoogleFitProvider}. */
public final class GoogleFitValueCallback implements OnSuccessListener<Object> {

    /**
     * {@code 0}: {@code onSbpResult}
     * otherwise {@code onDbpResult}
     */
    public final int kind;

    public final GoogleFitProvider provider;
    public final OffsetDateTime time;
    public final String value;

    public GoogleFitValueCallback(GoogleFitProvider provider, OffsetDateTime time, String value, int kind) {
        this.provider = provider;
        this.time = time;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        if (kind == 0) {
            GoogleFitProvider.onSbpResult(provider, time, value, (DataReadResponse) result);
        } else {
            GoogleFitProvider.onDbpResult(provider, time, value, (DataReadResponse) result);
        }
    }
}
