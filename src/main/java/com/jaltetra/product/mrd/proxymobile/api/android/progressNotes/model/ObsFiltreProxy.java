/*
 * Holds a set of options that Gson maps to and from JSON by the key names in the SERIALIZED_NAME_*
 * constants, with a nested enum for the vue value. Callers fill it either through the fluent
 * methods, which return this so calls can be chained, or through plain setters. The add*Item
 * methods create a list the first time they are called. equals and hashCode compare every field by
 * value. toString prints a multi-line dump whose nested values are indented by toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ObsFiltreProxy
 */
public class ObsFiltreProxy {
    public static final String SERIALIZED_NAME_ID_CONF = "idConf";
    @SerializedName(SERIALIZED_NAME_ID_CONF)
    private Long idConf;

    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
    private Long identifiant;

    public static final String SERIALIZED_NAME_VUE = "vue";
    @SerializedName(SERIALIZED_NAME_VUE)
    private VueEnum vue;

    public static final String SERIALIZED_NAME_ACTIONS_AUTORISEES = "actionsAutorisees";
    @SerializedName(SERIALIZED_NAME_ACTIONS_AUTORISEES)
    private List<String> actionsAutorisees;

    public static final String SERIALIZED_NAME_CHAMPS = "champs";
    @SerializedName(SERIALIZED_NAME_CHAMPS)
    private List<ObsChampProxy> champs;

    public static final String SERIALIZED_NAME_DISPLAY_SEJOUR_COURANT = "displaySejourCourant";
    @SerializedName(SERIALIZED_NAME_DISPLAY_SEJOUR_COURANT)
    private Boolean displaySejourCourant;

    public static final String SERIALIZED_NAME_FORMAT_NOM_PATIENT = "formatNomPatient";
    @SerializedName(SERIALIZED_NAME_FORMAT_NOM_PATIENT)
    private String formatNomPatient;

    public static final String SERIALIZED_NAME_REGROUPEMENT = "regroupement";
    @SerializedName(SERIALIZED_NAME_REGROUPEMENT)
    private String regroupement;


    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here. The call replaces any list that addActionsAutoriseesItem built, and null puts the
     * field back to unset.
     */
    public ObsFiltreProxy actionsAutorisees(List<String> actionsAutorisees) {
        this.actionsAutorisees = actionsAutorisees;
        return this;
    }

    /**
     * The ArrayList is created only on the first add, so an object that never gets an item keeps a
     * null field, which Gson leaves out of the JSON by default. Two calls with "a" then "b" on a
     * fresh object give ["a", "b"]. If a list was set earlier, the item goes into that same list,
     * and add throws if that list cannot be modified.
     */
    public ObsFiltreProxy addActionsAutoriseesItem(String actionsAutorisees) {
        if (this.actionsAutorisees == null) {
            this.actionsAutorisees = new ArrayList<>();
        }
        this.actionsAutorisees.add(actionsAutorisees);
        return this;
    }

    /**
     * Get actionsAutorisees
     * @return actionsAutorisees
     */
    @javax.annotation.Nullable
    public List<String> getActionsAutorisees() {
        return actionsAutorisees;
    }


    public void setActionsAutorisees(List<String> actionsAutorisees) {
        this.actionsAutorisees = actionsAutorisees;
    }


    /**
     * Uses the same lazy creation as addActionsAutoriseesItem. A null item is accepted by
     * ArrayList and is stored as a null entry in champs.
     */
    public ObsFiltreProxy addChampsItem(ObsChampProxy champsItem) {
        if (this.champs == null) {
            this.champs = new ArrayList<>();
        }
        this.champs.add(champsItem);
        return this;
    }

    public ObsFiltreProxy champs(List<ObsChampProxy> champs) {
        this.champs = champs;
        return this;
    }

    /**
     * Get champs
     * @return champs
     */
    @javax.annotation.Nullable
    public List<ObsChampProxy> getChamps() {
        return champs;
    }


    public void setChamps(List<ObsChampProxy> champs) {
        this.champs = champs;
    }


    public ObsFiltreProxy displaySejourCourant(Boolean displaySejourCourant) {
        this.displaySejourCourant = displaySejourCourant;
        return this;
    }

    /**
     * Get displaySejourCourant
     * @return displaySejourCourant
     */
    @javax.annotation.Nullable
    public Boolean isDisplaySejourCourant() {
        // Returns the Boolean wrapper, where null means the value was never set or was absent from
        // the JSON. Unboxing it directly in a condition throws NullPointerException, so check for
        // null first.
        return displaySejourCourant;
    }


    public void setDisplaySejourCourant(Boolean displaySejourCourant) {
        this.displaySejourCourant = displaySejourCourant;
    }


    public ObsFiltreProxy formatNomPatient(String formatNomPatient) {
        this.formatNomPatient = formatNomPatient;
        return this;
    }

    /**
     * Get formatNomPatient
     * @return formatNomPatient
     */
    @javax.annotation.Nullable
    public String getFormatNomPatient() {
        return formatNomPatient;
    }


    public void setFormatNomPatient(String formatNomPatient) {
        this.formatNomPatient = formatNomPatient;
    }


    public ObsFiltreProxy idConf(Long idConf) {
        this.idConf = idConf;
        return this;
    }

    /**
     * Get idConf
     * @return idConf
     */
    @javax.annotation.Nullable
    public Long getIdConf() {
        return idConf;
    }


    public void setIdConf(Long idConf) {
        this.idConf = idConf;
    }


    public ObsFiltreProxy identifiant(Long identifiant) {
        this.identifiant = identifiant;
        return this;
    }

    /**
     * Get identifiant
     * @return identifiant
     */
    @javax.annotation.Nullable
    public Long getIdentifiant() {
        return identifiant;
    }


    public void setIdentifiant(Long identifiant) {
        this.identifiant = identifiant;
    }


    public ObsFiltreProxy regroupement(String regroupement) {
        this.regroupement = regroupement;
        return this;
    }

    /**
     * Get regroupement
     * @return regroupement
     */
    @javax.annotation.Nullable
    public String getRegroupement() {
        return regroupement;
    }


    public void setRegroupement(String regroupement) {
        this.regroupement = regroupement;
    }


    public ObsFiltreProxy vue(VueEnum vue) {
        this.vue = vue;
        return this;
    }

    /**
     * Get vue
     * @return vue
     */
    @javax.annotation.Nullable
    public VueEnum getVue() {
        return vue;
    }


    public void setVue(VueEnum vue) {
        this.vue = vue;
    }


    /**
     * Return true if this ObsFiltreProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass is never equal to an ObsFiltreProxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObsFiltreProxy obsFiltreProxy = (ObsFiltreProxy) o;
        // Objects.equals treats two nulls as equal. Lists are compared element by element in
        // order, so ["a","b"] and ["b","a"] make the two objects unequal.
        return Objects.equals(this.idConf, obsFiltreProxy.idConf) &&
                Objects.equals(this.identifiant, obsFiltreProxy.identifiant) &&
                Objects.equals(this.vue, obsFiltreProxy.vue) &&
                Objects.equals(this.actionsAutorisees, obsFiltreProxy.actionsAutorisees) &&
                Objects.equals(this.champs, obsFiltreProxy.champs) &&
                Objects.equals(this.displaySejourCourant, obsFiltreProxy.displaySejourCourant) &&
                Objects.equals(this.formatNomPatient, obsFiltreProxy.formatNomPatient) &&
                Objects.equals(this.regroupement, obsFiltreProxy.regroupement);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps equal objects on equal
        // hashes. Because the lists hash by their contents, changing a list while the object is a
        // key in a HashSet or HashMap changes its hash and the lookup misses.
        return Objects.hash(idConf, identifiant, vue, actionsAutorisees, champs, displaySejourCourant, formatNomPatient, regroupement);
    }

    @Override
    public String toString() {
        // Prints one field per line. Each champs entry goes through its own toString, and
        // toIndentedString re-indents its lines under this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class ObsFiltreProxy {\n");
        sb.append("    idConf: ").append(toIndentedString(idConf)).append("\n");
        sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
        sb.append("    vue: ").append(toIndentedString(vue)).append("\n");
        sb.append("    actionsAutorisees: ").append(toIndentedString(actionsAutorisees)).append("\n");
        sb.append("    champs: ").append(toIndentedString(champs)).append("\n");
        sb.append("    displaySejourCourant: ").append(toIndentedString(displaySejourCourant)).append("\n");
        sb.append("    formatNomPatient: ").append(toIndentedString(formatNomPatient)).append("\n");
        sb.append("    regroupement: ").append(toIndentedString(regroupement)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first 4 spaces to the right. For example, "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", so a nested block lines up under its
        // field name.
        return o.toString().replace("\n", "\n    ");
    }


  /**
   * Gets or Sets vue
   */
  @JsonAdapter(VueEnum.Adapter.class)
  public enum VueEnum {
    /**
     * Each constant carries the exact string used in JSON, which here is the same as the
     * constant's name.
     */
    PATIENT("PATIENT"),

    SERVICE("SERVICE"),

    BO("BO");

    private String value;

    VueEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Does a linear, case-sensitive search over values(). "PATIENT" returns PATIENT, while
     * "patient" or null match nothing and throw IllegalArgumentException.
     */
    public static VueEnum fromValue(String value) {
      for (VueEnum b : VueEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<VueEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final VueEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public VueEnum read(final JsonReader jsonReader) throws IOException {
        // nextString consumes the current token as text, and fromValue then turns it into a
        // constant or throws.
        String value = jsonReader.nextString();
        return VueEnum.fromValue(value);
      }
    }
  }

}
