/*
 * Describes a record holding name strings, a birth date, a gender, an organization id, a Boolean
 * flag, a state and two lists, keys and cases, all mapped to JSON keys by Gson. Scalar fields are
 * set by fluent methods or setters. The two lists can also grow one item at a time through
 * addKeysItem and addCasesItem, which create an ArrayList on first use. Every field takes part in
 * equals, hashCode and toString, so the nested FixedDate, State and list element types contribute
 * through their own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Entry {

  public static final String SERIALIZED_NAME_KEYS                = "keys";

  public static final String SERIALIZED_NAME_FIRST_NAME          = "firstName";

  public static final String SERIALIZED_NAME_USUAL_NAME          = "usualName";

  public static final String SERIALIZED_NAME_BIRTH_NAME          = "birthName";

  public static final String SERIALIZED_NAME_BIRTH_DATE          = "birthDate";

  public static final String SERIALIZED_NAME_GENDER              = "gender";

  public static final String SERIALIZED_NAME_ORGANIZATION_ID     = "organizationId";

  public static final String SERIALIZED_NAME_OFFICIAL_FIRSTNAME  = "officialFirstname";

  public static final String SERIALIZED_NAME_NO_REFERRING_DOCTOR = "noReferringDoctor";

  public static final String SERIALIZED_NAME_STATE               = "state";

  public static final String SERIALIZED_NAME_CASES               = "cases";

  /**
   * Starts null rather than empty, so a record built without keys, or read from JSON that lacks
   * the key, reports null from getKeys rather than an empty list.
   */
  @SerializedName(SERIALIZED_NAME_KEYS)
  private List<ClePatientProxy> keys = null;

  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  private String firstName;

  @SerializedName(SERIALIZED_NAME_USUAL_NAME)
  private String usualName;

  @SerializedName(SERIALIZED_NAME_BIRTH_NAME)
  private String birthName;

  /**
   * Uses this package's FixedDate, whose parts are separate nullable Integers.
   */
  @SerializedName(SERIALIZED_NAME_BIRTH_DATE)
  private FixedDate birthDate;

  @SerializedName(SERIALIZED_NAME_GENDER)
  private String gender;

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private String organizationId;

  @SerializedName(SERIALIZED_NAME_OFFICIAL_FIRSTNAME)
  private String officialFirstname;

  /**
   * The boxed Boolean keeps three states: true, false, and null for unset; isNoReferringDoctor
   * returns it as stored.
   */
  @SerializedName(SERIALIZED_NAME_NO_REFERRING_DOCTOR)
  private Boolean noReferringDoctor;

  @SerializedName(SERIALIZED_NAME_STATE)
  private State state;

  @SerializedName(SERIALIZED_NAME_CASES)
  private List<ModelCase> cases = null;

  /**
   * Stores the given list itself, so later addKeysItem calls append to that caller-owned list. If
   * that list is immutable, those calls throw UnsupportedOperationException.
   */
  public Entry keys(List<ClePatientProxy> keys) {

    this.keys = keys;
    return this;
  }

  /**
   * Creates the list only when keys is null, then appends. For example, two calls on a fresh Entry
   * give a two-item ArrayList, and a null item is appended like any other.
   */
  public Entry addKeysItem(ClePatientProxy keysItem) {
    if (this.keys == null) {
      this.keys = new ArrayList<>();
    }
    this.keys.add(keysItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this Entry's equality and
   * hash.
   */
  @Nullable
  public List<ClePatientProxy> getKeys() {
    return keys;
  }

  public void setKeys(List<ClePatientProxy> keys) {
    this.keys = keys;
  }


  public Entry firstName(String firstName) {

    this.firstName = firstName;
    return this;
  }

  @Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }


  public Entry usualName(String usualName) {

    this.usualName = usualName;
    return this;
  }

  @Nullable
  public String getUsualName() {
    return usualName;
  }

  public void setUsualName(String usualName) {
    this.usualName = usualName;
  }


  public Entry birthName(String birthName) {

    this.birthName = birthName;
    return this;
  }

  @Nullable
  public String getBirthName() {
    return birthName;
  }

  public void setBirthName(String birthName) {
    this.birthName = birthName;
  }


  public Entry birthDate(FixedDate birthDate) {

    this.birthDate = birthDate;
    return this;
  }

  @Nullable
  public FixedDate getBirthDate() {
    return birthDate;
  }

  public void setBirthDate(FixedDate birthDate) {
    this.birthDate = birthDate;
  }


  public Entry gender(String gender) {

    this.gender = gender;
    return this;
  }

  @Nullable
  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }


  public Entry organizationId(String organizationId) {

    this.organizationId = organizationId;
    return this;
  }

  @Nullable
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }


  public Entry officialFirstname(String officialFirstname) {

    this.officialFirstname = officialFirstname;
    return this;
  }

  @Nullable
  public String getOfficialFirstname() {
    return officialFirstname;
  }

  public void setOfficialFirstname(String officialFirstname) {
    this.officialFirstname = officialFirstname;
  }


  public Entry noReferringDoctor(Boolean noReferringDoctor) {

    this.noReferringDoctor = noReferringDoctor;
    return this;
  }

  /**
   * Named with is rather than get but returns a Boolean, which may be null; unboxing it into a
   * boolean then throws NullPointerException.
   */
  @Nullable
  public Boolean isNoReferringDoctor() {
    return noReferringDoctor;
  }

  public void setNoReferringDoctor(Boolean noReferringDoctor) {
    this.noReferringDoctor = noReferringDoctor;
  }


  public Entry state(State state) {

    this.state = state;
    return this;
  }

  @Nullable
  public State getState() {
    return state;
  }

  public void setState(State state) {
    this.state = state;
  }


  public Entry cases(List<ModelCase> cases) {

    this.cases = cases;
    return this;
  }

  /**
   * Uses the same lazy creation as addKeysItem: a null cases field becomes a new ArrayList before
   * the item is appended, and the same instance is returned for chaining.
   */
  public Entry addCasesItem(ModelCase casesItem) {
    if (this.cases == null) {
      this.cases = new ArrayList<>();
    }
    this.cases.add(casesItem);
    return this;
  }

  @Nullable
  public List<ModelCase> getCases() {
    return cases;
  }

  public void setCases(List<ModelCase> cases) {
    this.cases = cases;
  }


  /**
   * Compares all eleven fields. Lists compare element by element in order, so the same keys in a
   * different order make two entries unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Entry entry = (Entry) o;
    return Objects.equals(this.keys, entry.keys)
        && Objects.equals(this.firstName, entry.firstName)
        && Objects.equals(this.usualName, entry.usualName)
        && Objects.equals(this.birthName, entry.birthName)
        && Objects.equals(this.birthDate, entry.birthDate)
        && Objects.equals(this.gender, entry.gender)
        && Objects.equals(this.organizationId, entry.organizationId)
        && Objects.equals(this.officialFirstname, entry.officialFirstname)
        && Objects.equals(this.noReferringDoctor, entry.noReferringDoctor)
        && Objects.equals(this.state, entry.state)
        && Objects.equals(this.cases, entry.cases);
  }

  /**
   * Hashes the same eleven fields as equals, in the same order, which keeps the two consistent.
   * Mutating a list after the Entry is placed in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(keys, firstName, usualName, birthName, birthDate, gender, organizationId, officialFirstname, noReferringDoctor, state, cases);
  }

  /**
   * Nested values such as birthDate or the lists print through toIndentedString, so their own
   * multi-line text is shifted four spaces to sit under its label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Entry {\n");
    sb.append("    keys: ").append(toIndentedString(keys)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    usualName: ").append(toIndentedString(usualName)).append("\n");
    sb.append("    birthName: ").append(toIndentedString(birthName)).append("\n");
    sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    officialFirstname: ").append(toIndentedString(officialFirstname)).append("\n");
    sb.append("    noReferringDoctor: ").append(toIndentedString(noReferringDoctor)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    cases: ").append(toIndentedString(cases)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
