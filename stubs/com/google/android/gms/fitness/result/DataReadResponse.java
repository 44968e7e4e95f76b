// Stand-in for Google Fit's DataReadResponse (play-services-fitness, not served): the answer of a
// history read, holding its DataReadResult.
package com.google.android.gms.fitness.result;

public final class DataReadResponse {
    private final DataReadResult result;

    public DataReadResponse(DataReadResult result) {
        this.result = result;
    }

    public DataReadResult getResult() {
        return result;
    }
}
