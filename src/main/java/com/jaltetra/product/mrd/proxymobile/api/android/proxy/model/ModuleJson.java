/*
 * Describes a generic module entry exchanged as JSON through Gson: a type from a closed enum, two
 * page strings, two link identifiers and a Boolean active flag. The nested TypeModuleEnum pairs
 * each constant with its wire string, and its Adapter, attached through @JsonAdapter, writes and
 * reads that string instead of the constant name. Reading a string that matches no constant makes
 * fromValue throw IllegalArgumentException inside the adapter's read. Fields are filled by
 * chainable methods or void setters alike, and equals, hashCode and toString each cover all six
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * Module générique
 */
public class ModuleJson {
  /**
   * Gets or Sets typeModule
   */
  @JsonAdapter(TypeModuleEnum.Adapter.class)
  public enum TypeModuleEnum {
    /**
     * Each constant carries the exact string used in JSON; the Java name and the wire string are
     * separate, so renaming a constant leaves the JSON unchanged while editing its string changes
     * what is read and written.
     */
    AUCUN("MODULE_AUCUN"),
    
    DOSSIER("MODULE_DOSSIER"),
    
    PHOTO("MODULE_PHOTO"),
    
    UNKWON_1("MODULE_UNKWON_1"),
    
    FORMULAIRE("MODULE_FORMULAIRE"),
    
    CORRESPONDANCE("MODULE_CORRESPONDANCE"),
    
    DICOM("MODULE_DICOM"),
    
    QUITTER("MODULE_QUITTER"),
    
    ENROLEMENT("MODULE_ENROLEMENT"),
    
    SELECTION_PROFIL_APPLICATIF("MODULE_SELECTION_PROFIL_APPLICATIF"),
    
    VIDEO("MODULE_VIDEO"),
    
    VISIO("MODULE_VISIO"),
    
    INFOS_COMPTE("MODULE_INFOS_COMPTE"),
    
    PARCOURS("MODULE_PARCOURS"),
    
    DONNEES("MODULE_DONNEES"),
    
    CORRESPONDANCE_CORE("MODULE_CORRESPONDANCE_CORE"),
    
    ALERTE("MODULE_ALERTE"),
    
    DOCUMENTS_DCR("MODULE_DOCUMENTS_DCR"),
    
    MAIL("MODULE_MAIL"),
    
    IDENTITY("MODULE_IDENTITY"),
    
    APPLICATION_TIERCE("MODULE_APPLICATION_TIERCE"),
    
    PARAM_APPLICATION("MODULE_PARAM_APPLICATION"),
    
    UNKWON_2("MODULE_UNKWON_2"),
    
    VARIABLE("MODULE_VARIABLE"),
    
    DICTAPHONE("MODULE_DICTAPHONE"),
    
    ICONE("MODULE_ICONE"),
    
    CONNEXION("MODULE_CONNEXION"),
    
    CONNEXION_EXTERNE("MODULE_CONNEXION_EXTERNE"),
    
    PPS("MODULE_PPS"),
    
    AMA("MODULE_AMA"),
    
    STATISTIQUES("MODULE_STATISTIQUES"),
    
    ASSISTANCE("MODULE_ASSISTANCE"),
    
    PORTAL("MODULE_PORTAL"),
    
    GAMIFICATION("MODULE_GAMIFICATION"),
    
    EVENT("MODULE_EVENT"),
    
    WORKLIST("MODULE_WORKLIST"),
    
    AGENDA("MODULE_AGENDA"),
    
    INTERVENANTS("MODULE_INTERVENANTS"),
    
    QUESTIONNAIRE("MODULE_QUESTIONNAIRE"),
    
    EDEMANDE("MODULE_EDEMANDE"),
    
    USINE_CONTENU("MODULE_USINE_CONTENU"),
    
    DPOA("MODULE_DPOA"),
    
    MISSIONS("MODULE_MISSIONS"),
    
    CONTENT_FACTORY("MODULE_CONTENT_FACTORY"),
    
    PPAT_STARTUP("MODULE_PPAT_STARTUP"),
    
    WORKFLOW_CAMUNDA("MODULE_WORKFLOW_CAMUNDA"),
    
    IDEOPLAN("MODULE_IDEOPLAN"),
    
    PEC("MODULE_PEC"),
    
    SOCLE("MODULE_SOCLE"),
    
    HEALTH_EVENTS("MODULE_HEALTH_EVENTS"),
    
    HUB_EVENEMENT("MODULE_HUB_EVENEMENT"),
    
    CONSENT("MODULE_CONSENT"),
    
    ENTOURAGE("MODULE_ENTOURAGE"),
    
    PROGRESS_NOTES("MODULE_PROGRESS_NOTES"),
    
    ODS("MODULE_ODS"),
    
    DATADIRECTORY("MODULE_DATADIRECTORY"),
    
    COORDINATION("MODULE_COORDINATION"),
    
    PPCS("MODULE_PPCS"),
    
    CONTACT("MODULE_CONTACT"),
    
    DAC("MODULE_DAC"),
    
    EMD("MODULE_EMD"),
    
    MONITORING("MODULE_MONITORING"),
    
    EVENUE("MODULE_EVENUE"),
    
    BILLING("MODULE_BILLING");

    /**
     * Wire string of the constant, set once by the constructor and returned by both getValue and
     * toString.
     */
    private String value;

    TypeModuleEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Yields the wire string rather than the constant name, so concatenation and logging show
      // MODULE_PHOTO, not PHOTO.
      return String.valueOf(value);
    }

    public static TypeModuleEnum fromValue(String value) {
      // Linear scan over every constant with an exact, case-sensitive match: "MODULE_PHOTO" gives
      // PHOTO, while "module_photo" or "PHOTO" falls through. A null argument never matches,
      // because each stored value is non-null and equals(null) is false.
      for (TypeModuleEnum b : TypeModuleEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any unmatched input, null included, ends here with an IllegalArgumentException whose
      // message ModelStringHelper.concat builds around the offending value.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<TypeModuleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeModuleEnum enumeration) throws IOException {
        // Writes the wire string, the same text toString returns, as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeModuleEnum read(final JsonReader jsonReader) throws IOException {
        // Takes the next token as a string and maps it back through fromValue, so writing a
        // constant and reading it again returns the same constant.
        String value = jsonReader.nextString();
        return TypeModuleEnum.fromValue(value);
      }
    }
  }

  /**
   * JSON key for the module type; the enum carries its own adapter, so this field needs no extra
   * Gson registration.
   */
  public static final String SERIALIZED_NAME_TYPE_MODULE = "typeModule";
  @SerializedName(SERIALIZED_NAME_TYPE_MODULE)
  private TypeModuleEnum typeModule;

  public static final String SERIALIZED_NAME_PAGE_PRECEDENTE = "pagePrecedente";
  @SerializedName(SERIALIZED_NAME_PAGE_PRECEDENTE)
  private String pagePrecedente;

  public static final String SERIALIZED_NAME_PAGE_SUIVANTE = "pageSuivante";
  @SerializedName(SERIALIZED_NAME_PAGE_SUIVANTE)
  private String pageSuivante;

  public static final String SERIALIZED_NAME_ID_LIEN_SERVEUR_ENVOI = "idLienServeurEnvoi";
  @SerializedName(SERIALIZED_NAME_ID_LIEN_SERVEUR_ENVOI)
  private String idLienServeurEnvoi;

  public static final String SERIALIZED_NAME_ID_LIEN_EC = "idLienEc";
  @SerializedName(SERIALIZED_NAME_ID_LIEN_EC)
  private String idLienEc;

  public static final String SERIALIZED_NAME_ACTIVE = "active";
  @SerializedName(SERIALIZED_NAME_ACTIVE)
  private Boolean active;

  public ModuleJson() {
  }

   /**
   * Get typeModule
   * @return typeModule
  **/
  @javax.annotation.Nullable
  public TypeModuleEnum getTypeModule() {
    return typeModule;
  }


  public ModuleJson typeModule(TypeModuleEnum typeModule) {
    this.typeModule = typeModule;
    return this;
  }

   /**
   * @return pagePrecedente
  **/
  @javax.annotation.Nullable
  public String getPagePrecedente() {
    return pagePrecedente;
  }


  public ModuleJson pagePrecedente(String pagePrecedente) {
    this.pagePrecedente = pagePrecedente;
    return this;
  }

   /**
   * @return pageSuivante
  **/
  @javax.annotation.Nullable
  public String getPageSuivante() {
    return pageSuivante;
  }


  public ModuleJson pageSuivante(String pageSuivante) {
    this.pageSuivante = pageSuivante;
    return this;
  }

   /**
   * @return idLienServeurEnvoi
  **/
  @javax.annotation.Nullable
  public String getIdLienServeurEnvoi() {
    return idLienServeurEnvoi;
  }


  public ModuleJson idLienServeurEnvoi(String idLienServeurEnvoi) {
    this.idLienServeurEnvoi = idLienServeurEnvoi;
    return this;
  }

   /**
   * @return idLienEc
  **/
  @javax.annotation.Nullable
  public String getIdLienEc() {
    return idLienEc;
  }


  public ModuleJson idLienEc(String idLienEc) {
    this.idLienEc = idLienEc;
    return this;
  }

   /**
   * @return active
  **/
  @javax.annotation.Nullable
  public Boolean isActive() {
    // Boxed Boolean that stays null until set or read from JSON, so a caller must check for null
    // before unboxing it.
    return active;
  }


  public ModuleJson active(Boolean active) {
    this.active = active;
    return this;
  }

  public void setTypeModule(TypeModuleEnum typeModule) {
    this.typeModule = typeModule;
  }
  
  public void setPagePrecedente(String pagePrecedente) {
    this.pagePrecedente = pagePrecedente;
  }
  
  public void setPageSuivante(String pageSuivante) {
    this.pageSuivante = pageSuivante;
  }
  
  public void setIdLienServeurEnvoi(String idLienServeurEnvoi) {
    this.idLienServeurEnvoi = idLienServeurEnvoi;
  }
  
  public void setIdLienEc(String idLienEc) {
    this.idLienEc = idLienEc;
  }
  
  public void setActive(Boolean active) {
    this.active = active;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a ModuleJson.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleJson moduleJson = (ModuleJson) o;
    // All six fields must match for equality, with null equal to null; enum constants compare by
    // identity.
    return Objects.equals(this.typeModule, moduleJson.typeModule) &&
        Objects.equals(this.pagePrecedente, moduleJson.pagePrecedente) &&
        Objects.equals(this.pageSuivante, moduleJson.pageSuivante) &&
        Objects.equals(this.idLienServeurEnvoi, moduleJson.idLienServeurEnvoi) &&
        Objects.equals(this.idLienEc, moduleJson.idLienEc) &&
        Objects.equals(this.active, moduleJson.active);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal objects on equal hash codes.
    return Objects.hash(typeModule, pagePrecedente, pageSuivante, idLienServeurEnvoi, idLienEc, active);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleJson {\n");
    sb.append("    typeModule: ").append(toIndentedString(typeModule)).append("\n");
    sb.append("    pagePrecedente: ").append(toIndentedString(pagePrecedente)).append("\n");
    sb.append("    pageSuivante: ").append(toIndentedString(pageSuivante)).append("\n");
    sb.append("    idLienServeurEnvoi: ").append(toIndentedString(idLienServeurEnvoi)).append("\n");
    sb.append("    idLienEc: ").append(toIndentedString(idLienEc)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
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
    // Indents each line after the first by four spaces, so "a\nb" becomes "a\n    b" under its
    // label; null gives "null".
    return o.toString().replace("\n", "\n    ");
  }

}
