/*
 * Receives successful reads from GoogleFitProvider and hands each response, with the provider and
 * the OffsetDateTime fixed at construction, to the static result handler chosen by kind: 0 steps,
 * 1 weight, 2 distance, 3 sleep, and any other value heart rate. The result is typed as Object to
 * fit OnSuccessListener<Object>, so anything other than a DataReadResponse fails at the cast.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers;

import com.google.android.gms.fitness.result.DataReadResponse;

import java.time.OffsetDateTime;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success callbacks of {@link GoogleFitProvider} reads that process the result. */
public final class GoogleFitTimeCallback implements OnSuccessListener<Object> {

    /**
     * {@code 0}: {@code onStepsResult}
     * {@code 1}: {@code onWeightResult}
     * {@code 2}: {@code onDistanceResult}
     * {@code 3}: {@code onSleepResult}
     * otherwise {@code onHeartRateResult}
     */
    public final int kind;

    public final GoogleFitProvider provider;
    public final OffsetDateTime time;

    public GoogleFitTimeCallback(GoogleFitProvider provider, OffsetDateTime time, int kind) {
        this.provider = provider;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // The default branch catches every kind above 3 and negative ones too, so for example kind
        // 7 or kind -1 is handled as a heart rate result.
        switch (kind) {
            case 0:
                GoogleFitProvider.onStepsResult(provider, time, (DataReadResponse) result);
                break;
            case 1:
                GoogleFitProvider.onWeightResult(provider, time, (DataReadResponse) result);
                break;
            case 2:
                GoogleFitProvider.onDistanceResult(provider, time, (DataReadResponse) result);
                break;
            case 3:
                GoogleFitProvider.onSleepResult(provider, time, (DataReadResponse) result);
                break;
            default:
                GoogleFitProvider.onHeartRateResult(provider, time, (DataReadResponse) result);
                break;
        }
    }
}
