// Stand-in for Google Fit's Value (play-services-fitness, not served): one field's value in a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Number value;

    Value(Number value) {
        this.value = value;
    }

    public int asInt() {
        return value.intValue();
    }

    public float asFloat() {
        return value.floatValue();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
