// Stand-in for Google Fit's DataPoint (play-services-fitness, not served): one reading of a data type
// between two times, with a value per field.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    DataPoint(DataType dataType, long startNanos, long endNanos, Map<Field, Value> values) {
        this.dataType = dataType;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.values = values;
    }

    /** A reading that the user records in Google Fit (a test plays the user): one value per field of its type. */
    public static DataPoint recorded(DataType dataType, long startMillis, long endMillis, Number... values) {
        Map<Field, Value> fields = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            fields.put(dataType.getFields().get(i), new Value(values[i]));
        }
        return new DataPoint(dataType, TimeUnit.MILLISECONDS.toNanos(startMillis), TimeUnit.MILLISECONDS.toNanos(endMillis), fields);
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return values.get(field);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }
}
