// Stand-in for Google Fit's DataSource (play-services-fitness, not served): where a data type's
// points come from (application package, type, stream name).
package com.google.android.gms.fitness.data;

/**
 * Keeps the builder's values as given and exposes only the data type.
 */
public final class DataSource {
    private final DataType dataType;
    private final int type;
    private final String appPackageName;
    private final String streamName;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
        type = builder.type;
        appPackageName = builder.appPackageName;
        streamName = builder.streamName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static final class Builder {
        private DataType dataType;
        /**
         * Defaults to 0, and build never checks it, whereas the library requires the source type
         * to be set.
         */
        private int type;
        private String appPackageName;
        private String streamName = "";

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(this);
        }
    }
}
