// Stand-in for Google Fit's HealthDataTypes (play-services-fitness, not served): the blood pressure
// type that the Fit connector reads, with its systolic and diastolic fields.
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure", new Field("blood_pressure_systolic"), new Field("blood_pressure_diastolic"));

    private HealthDataTypes() {
    }
}
