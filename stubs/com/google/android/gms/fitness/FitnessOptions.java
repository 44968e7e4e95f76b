// Stand-in for Google Fit's FitnessOptions (play-services-fitness, not served): the data types that
// the app reads, handed to Google sign-in (served) as the OAuth scopes to ask for.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns each added data type into one fixed read scope from the table below, and lists those
 * scopes, without duplicates, as the ones sign-in asks for.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    private static final String SCOPES = "https://www.googleapis.com/auth/fitness.";
    private static final Map<DataType, String> READ_SCOPES = new HashMap<>();

    static {
        READ_SCOPES.put(DataType.TYPE_WEIGHT, SCOPES + "body.read");
        READ_SCOPES.put(DataType.TYPE_HEART_RATE_BPM, SCOPES + "body.read");
        READ_SCOPES.put(DataType.TYPE_STEP_COUNT_DELTA, SCOPES + "activity.read");
        READ_SCOPES.put(DataType.TYPE_DISTANCE_DELTA, SCOPES + "location.read");
        READ_SCOPES.put(DataType.TYPE_SLEEP_SEGMENT, SCOPES + "sleep.read");
        READ_SCOPES.put(HealthDataTypes.TYPE_BLOOD_PRESSURE, SCOPES + "blood_pressure.read");
    }

    private final Set<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        private Builder() {
        }

        public Builder addDataType(DataType dataType) {
            scopes.add(new Scope(READ_SCOPES.get(dataType)));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
