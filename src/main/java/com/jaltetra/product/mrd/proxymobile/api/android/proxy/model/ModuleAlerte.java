/*
 * Carries three nullable settings, organization, supprimerContenuBaliseHTML and
 * typeGroupementPreference, which Gson maps to the JSON keys named by the SERIALIZED_NAME
 * constants. The grouping preference is limited to the nested enum. That enum's own adapter turns
 * each constant into its string value on output and turns the string back into a constant on
 * input. Fields are filled either through the chaining methods, which return this, or through the
 * setters. equals, hashCode and toString read all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

public class ModuleAlerte {
  public static final String SERIALIZED_NAME_ORGANIZATION = "organization";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION)
  private String organization;

  public static final String SERIALIZED_NAME_SUPPRIMER_CONTENU_BALISE_H_T_M_L = "supprimerContenuBaliseHTML";
  @SerializedName(SERIALIZED_NAME_SUPPRIMER_CONTENU_BALISE_H_T_M_L)
  private Boolean supprimerContenuBaliseHTML;

  public static final String SERIALIZED_NAME_TYPE_GROUPEMENT_PREFERENCE = "typeGroupementPreference";
  @SerializedName(SERIALIZED_NAME_TYPE_GROUPEMENT_PREFERENCE)
  private TypeGroupementPreferenceEnum typeGroupementPreference;

  /**
   * Gets or Sets typeGroupementPreference
   */
  @JsonAdapter(TypeGroupementPreferenceEnum.Adapter.class)
  public enum TypeGroupementPreferenceEnum {
    CATEGORIE("CATEGORIE"),

    GROUPE("GROUPE");

    /**
     * This is the exact text used in the JSON. fromValue matches it with case-sensitive equals, so
     * "categorie" would not be accepted.
     */
    private String value;

    TypeGroupementPreferenceEnum(String value) {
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
     * Scans the constants in declaration order and returns the first whose value equals the input;
     * for example, "GROUPE" yields GROUPE. Any other string, including null, reaches the throw, so
     * an unknown value in incoming JSON makes reading fail rather than produce null.
     */
    public static TypeGroupementPreferenceEnum fromValue(String value) {
      for (TypeGroupementPreferenceEnum b : TypeGroupementPreferenceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeGroupementPreferenceEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeGroupementPreferenceEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeGroupementPreferenceEnum read(JsonReader jsonReader) throws IOException {
        // Reads the token as a string and hands it to fromValue, so an unrecognized string
        // surfaces from this read as IllegalArgumentException.
        String value = jsonReader.nextString();
        return TypeGroupementPreferenceEnum.fromValue(value);
      }
    }
  }

  public ModuleAlerte organization(String organization) {
    this.organization = organization;
    return this;
  }

   /**
   * Get organization
   * @return organization
  **/
  @javax.annotation.Nullable
  public String getOrganization() {
    return organization;
  }


  public ModuleAlerte supprimerContenuBaliseHTML(Boolean supprimerContenuBaliseHTML) {
    this.supprimerContenuBaliseHTML = supprimerContenuBaliseHTML;
    return this;
  }

   /**
   * Get supprimerContenuBaliseHTML
   * @return supprimerContenuBaliseHTML
  **/
  @javax.annotation.Nullable
  public Boolean isSupprimerContenuBaliseHTML() {
    // May return null when the flag was never set or was absent from the JSON, so callers that
    // unbox it into a boolean must check first.
    return supprimerContenuBaliseHTML;
  }


  public ModuleAlerte typeGroupementPreference(TypeGroupementPreferenceEnum typeGroupementPreference) {
    this.typeGroupementPreference = typeGroupementPreference;
    return this;
  }

   /**
   * Get typeGroupementPreference
   * @return typeGroupementPreference
  **/
  @javax.annotation.Nullable
  public TypeGroupementPreferenceEnum getTypeGroupementPreference() {
    return typeGroupementPreference;
  }


  public void setOrganization(String organization) {
    this.organization = organization;
  }


  public void setSupprimerContenuBaliseHTML(Boolean supprimerContenuBaliseHTML) {
    this.supprimerContenuBaliseHTML = supprimerContenuBaliseHTML;
  }


  public void setTypeGroupementPreference(TypeGroupementPreferenceEnum typeGroupementPreference) {
    this.typeGroupementPreference = typeGroupementPreference;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleAlerte moduleAlerte = (ModuleAlerte) o;
    // Compares all three fields with Objects.equals, so nulls on both sides count as a match.
    return Objects.equals(this.supprimerContenuBaliseHTML, moduleAlerte.supprimerContenuBaliseHTML) &&
        Objects.equals(this.typeGroupementPreference, moduleAlerte.typeGroupementPreference) &&
        Objects.equals(this.organization, moduleAlerte.organization);
  }

  @Override
  public int hashCode() {
    return Objects.hash(supprimerContenuBaliseHTML, typeGroupementPreference, organization);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleAlerte {\n");
    sb.append("    supprimerContenuBaliseHTML: ").append(toIndentedString(supprimerContenuBaliseHTML)).append("\n");
    sb.append("    typeGroupementPreference: ").append(toIndentedString(typeGroupementPreference)).append("\n");
    sb.append("    organization: ").append(toIndentedString(organization)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
