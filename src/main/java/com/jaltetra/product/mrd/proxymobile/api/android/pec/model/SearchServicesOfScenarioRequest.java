/*
 * Holds the criteria for a scenario-services search as a mutable object that Gson maps to and from
 * JSON under the keys held in the SERIALIZED_NAME constants. Each of the five fields can be set by
 * a void setter or by a fluent method of the same name that returns the object, so calls can be
 * chained in any order. Every field stays null until it is set. equals and hashCode read the same
 * five fields, and toString prints them in a fixed order through toIndentedString and
 * ModelStringHelper.build.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SearchServicesOfScenarioRequest {
    /**
     * Each SERIALIZED_NAME constant gives the JSON key Gson uses for the field that follows, so
     * renaming a field without changing its constant leaves the wire format as it is.
     */
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    /** ID du patient pour lequel on recherche les services de scénario. */
    @SerializedName(value = SERIALIZED_NAME_PATIENT_ID)
    private Long patientId;

    public static final String SERIALIZED_NAME_RETURN_ONLY_SERVICE_DISPO_PATIENT = "returnOnlyServiceDispoPatient";
    /** Indique si la méthode doit renvoyer uniquement les Services de Scénarios associés au patient. */
    @SerializedName(value = SERIALIZED_NAME_RETURN_ONLY_SERVICE_DISPO_PATIENT)
    private Boolean returnOnlyServiceDispoPatient;

    /**
     * The nested search criteria are stored as given, with no check, so this may stay null.
     */
    public static final String SERIALIZED_NAME_SEARCH_SCENARIO = "searchScenario";
    @SerializedName(value = SERIALIZED_NAME_SEARCH_SCENARIO)
    private SearchScenario searchScenario;

    public static final String SERIALIZED_NAME_SOUSCRIPTION_AUTO = "souscriptionAuto";
    @SerializedName(value = SERIALIZED_NAME_SOUSCRIPTION_AUTO)
    private Boolean souscriptionAuto;

    public static final String SERIALIZED_NAME_USER = "user";
    /** Utilisateur */
    @SerializedName(value = SERIALIZED_NAME_USER)
    private Utilisateur user;

    /**
     * Turns a value into text for toString. Null gives the word null. Every line break in the
     * value's own text is followed by four spaces, so a nested value that prints as two lines, A
     * and B, comes out with B indented under its field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals an instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchServicesOfScenarioRequest searchServicesOfScenarioRequest = (SearchServicesOfScenarioRequest) o;
        // Objects.equals treats two null fields as equal, so two newly created requests with
        // nothing set are equal.
        return Objects.equals(this.searchScenario, searchServicesOfScenarioRequest.searchScenario) &&
               Objects.equals(this.patientId, searchServicesOfScenarioRequest.patientId) &&
               Objects.equals(this.returnOnlyServiceDispoPatient, searchServicesOfScenarioRequest.returnOnlyServiceDispoPatient) &&
               Objects.equals(this.souscriptionAuto, searchServicesOfScenarioRequest.souscriptionAuto) &&
               Objects.equals(this.user, searchServicesOfScenarioRequest.user);
    }

    /**
     * ID du patient pour lequel on recherche les services de scénario.
     * @return patientId
     */
    @javax.annotation.Nullable
    public Long getPatientId() {
        return patientId;
    }

    /**
     * Get searchScenario
     * @return searchScenario
     */
    @javax.annotation.Nullable
    public SearchScenario getSearchScenario() {
        return searchScenario;
    }

    /**
     * Utilisateur
     * @return user
     */
    @javax.annotation.Nullable
    public Utilisateur getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests share a hash.
        // Changing a field after the object is stored in a hash-based collection moves it to
        // another bucket.
        return Objects.hash(searchScenario, patientId, returnOnlyServiceDispoPatient, souscriptionAuto, user);
    }

    /**
     * Indique si la méthode doit renvoyer uniquement les Services de Scénarios associés au patient.
     * @return returnOnlyServiceDispoPatient
     */
    @javax.annotation.Nullable
    public Boolean isReturnOnlyServiceDispoPatient() {
        // Returns the boxed value, so a caller that unboxes it to boolean gets a
        // NullPointerException when the flag was never set.
        return returnOnlyServiceDispoPatient;
    }

    /**
     * Get souscriptionAuto
     * @return souscriptionAuto
     */
    @javax.annotation.Nullable
    public Boolean isSouscriptionAuto() {
        return souscriptionAuto;
    }

    /**
     * Fluent form of setPatientId: it sets the same field and returns this object, e.g. new
     * SearchServicesOfScenarioRequest().patientId(42L).souscriptionAuto(true).
     */
    public SearchServicesOfScenarioRequest patientId(Long patientId) {
        this.patientId = patientId;
        return this;
    }

    public SearchServicesOfScenarioRequest returnOnlyServiceDispoPatient(Boolean returnOnlyServiceDispoPatient) {
        this.returnOnlyServiceDispoPatient = returnOnlyServiceDispoPatient;
        return this;
    }

    public SearchServicesOfScenarioRequest searchScenario(SearchScenario searchScenario) {
        this.searchScenario = searchScenario;
        return this;
    }

    /**
     * ID du patient pour lequel on recherche les services de scénario.
     * @param patientId
     */
    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    /**
     * Indique si la méthode doit renvoyer uniquement les Services de Scénarios associés au patient.
     * @param returnOnlyServiceDispoPatient
     */
    public void setReturnOnlyServiceDispoPatient(Boolean returnOnlyServiceDispoPatient) {
        this.returnOnlyServiceDispoPatient = returnOnlyServiceDispoPatient;
    }

    /**
     * Get searchScenario
     * @param searchScenario
     */
    public void setSearchScenario(SearchScenario searchScenario) {
        this.searchScenario = searchScenario;
    }

    /**
     * Get souscriptionAuto
     * @param souscriptionAuto
     */
    public void setSouscriptionAuto(Boolean souscriptionAuto) {
        this.souscriptionAuto = souscriptionAuto;
    }

    /**
     * Utilisateur
     * @param user
     */
    public void setUser(Utilisateur user) {
        this.user = user;
    }

    public SearchServicesOfScenarioRequest souscriptionAuto(Boolean souscriptionAuto) {
        this.souscriptionAuto = souscriptionAuto;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text field by field, then passes it, together with the indented user value
        // and the closing brace, to ModelStringHelper.build and returns that result. The field
        // order is searchScenario first and user last, as in equals.
        return ModelStringHelper.build(new StringBuilder("class SearchServicesOfScenarioRequest {\n    searchScenario: ")
                .append(toIndentedString(searchScenario)).append("\n    patientId: ")
                .append(toIndentedString(patientId)).append("\n    returnOnlyServiceDispoPatient: ")
                .append(toIndentedString(returnOnlyServiceDispoPatient)).append("\n    souscriptionAuto: ")
                .append(toIndentedString(souscriptionAuto)).append("\n    user: "), toIndentedString(user), "\n}");
    }

    public SearchServicesOfScenarioRequest user(Utilisateur user) {
        this.user = user;
        return this;
    }
}
