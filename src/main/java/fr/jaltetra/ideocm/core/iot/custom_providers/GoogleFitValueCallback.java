package fr.jaltetra.ideocm.core.iot.custom_providers;

import d3.a_2;

import java.time.OffsetDateTime;

import s3.f_2;

/** value based success callbacks of the {@link GoogleFitProvider}. */
public final class GoogleFitValueCallback implements f_2 {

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
        // Only kind 0 reaches onSbpResult, and every other value goes to onDbpResult. Both receive
        // time and value unchanged.
        if (kind == 0) {
            GoogleFitProvider.onSbpResult(provider, time, value, (a_2) result);
        } else {
            GoogleFitProvider.onDbpResult(provider, time, value, (a_2) result);
        }
    }
}
