// Stand-in for Google Fit's SleepStages (play-services-fitness, not served): the sleep stage values
// of a sleep segment that the Fit connector keeps (the library's documented values).
package com.google.android.gms.fitness.data;

public final class SleepStages {
    public static final int SLEEP = 2;
    public static final int SLEEP_LIGHT = 4;
    public static final int SLEEP_DEEP = 5;
    public static final int SLEEP_REM = 6;

    private SleepStages() {
    }
}
