/*
 * Describes a variable model as a flat set of JSON-mapped fields, plus a list of BlocVariableProxy
 * blocks and one VariableFiltreFeuilleProxy filter, which Gson reads and writes through the keys
 * in the SERIALIZED_NAME_ constants. Each field can be set through a chaining method that returns
 * the same instance, or through a plain setter, and read through a getter that may return null.
 * The blocs list is held by reference, so the code that passes it in, the code that reads it back
 * and addBlocsItem all share one list. equals, hashCode and toString all cover the same
 * twenty-three fields, nested objects included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ModeleProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * id is a boxed Long, so a model built in code or parsed from JSON without an id holds null
   * here, not 0.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_BLOCS = "blocs";
  /**
   * Stays null until blocs, setBlocs or addBlocsItem runs; for equals, a null list and an empty
   * list are different values.
   */
  @SerializedName(SERIALIZED_NAME_BLOCS)
  private List<BlocVariableProxy> blocs;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  public static final String SERIALIZED_NAME_SHORT_LABEL = "shortLabel";
  @SerializedName(SERIALIZED_NAME_SHORT_LABEL)
  private String shortLabel;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  public static final String SERIALIZED_NAME_ETABLISSEMENT = "etablissement";
  @SerializedName(SERIALIZED_NAME_ETABLISSEMENT)
  private String etablissement;

  public static final String SERIALIZED_NAME_CODE_TEMPLATE = "codeTemplate";
  @SerializedName(SERIALIZED_NAME_CODE_TEMPLATE)
  private String codeTemplate;

  /**
   * Each of these is a separate nullable field, and no method here sets or checks historique
   * together with historiqueUnite, or intervalle together with intervalleUnite, so one of a pair
   * can be null while the other is set.
   */
  public static final String SERIALIZED_NAME_HISTORIQUE = "historique";
  @SerializedName(SERIALIZED_NAME_HISTORIQUE)
  private Integer historique;

  public static final String SERIALIZED_NAME_HISTORIQUE_UNITE = "historiqueUnite";
  @SerializedName(SERIALIZED_NAME_HISTORIQUE_UNITE)
  private String historiqueUnite;

  public static final String SERIALIZED_NAME_INTERVALLE = "intervalle";
  @SerializedName(SERIALIZED_NAME_INTERVALLE)
  private Integer intervalle;

  public static final String SERIALIZED_NAME_INTERVALLE_UNITE = "intervalleUnite";
  @SerializedName(SERIALIZED_NAME_INTERVALLE_UNITE)
  private String intervalleUnite;

  public static final String SERIALIZED_NAME_FILTRE = "filtre";
  /**
   * filtre is a nested object, so equals, hashCode and toString of this class call the matching
   * methods of VariableFiltreFeuilleProxy.
   */
  @SerializedName(SERIALIZED_NAME_FILTRE)
  private VariableFiltreFeuilleProxy filtre;

  public static final String SERIALIZED_NAME_CONSERVATION_DATE = "conservationDate";
  /**
   * The Boolean flags from here on are boxed and may be null, so code that tests one in an if must
   * check for null first, or the unboxing throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_CONSERVATION_DATE)
  private Boolean conservationDate;

  public static final String SERIALIZED_NAME_MULTI_SEJOUR = "multiSejour";
  @SerializedName(SERIALIZED_NAME_MULTI_SEJOUR)
  private Boolean multiSejour;

  public static final String SERIALIZED_NAME_SURVEILLANCES = "surveillances";
  @SerializedName(SERIALIZED_NAME_SURVEILLANCES)
  private Boolean surveillances;

  public static final String SERIALIZED_NAME_MONITORING = "monitoring";
  @SerializedName(SERIALIZED_NAME_MONITORING)
  private Boolean monitoring;

  public static final String SERIALIZED_NAME_VARIABLES_PRESCRITES = "variablesPrescrites";
  @SerializedName(SERIALIZED_NAME_VARIABLES_PRESCRITES)
  private Boolean variablesPrescrites;

  public static final String SERIALIZED_NAME_TIME_MONITORING = "timeMonitoring";
  /**
   * timeMonitoring, dataMonitoring and releveConfig are kept as plain strings, and this class does
   * not parse any structure inside them.
   */
  @SerializedName(SERIALIZED_NAME_TIME_MONITORING)
  private String timeMonitoring;

  public static final String SERIALIZED_NAME_DATA_MONITORING = "dataMonitoring";
  @SerializedName(SERIALIZED_NAME_DATA_MONITORING)
  private String dataMonitoring;

  public static final String SERIALIZED_NAME_RELEVE_CONFIG = "releveConfig";
  @SerializedName(SERIALIZED_NAME_RELEVE_CONFIG)
  private String releveConfig;

  public static final String SERIALIZED_NAME_SHOW_ABBREVIATION = "showAbbreviation";
  @SerializedName(SERIALIZED_NAME_SHOW_ABBREVIATION)
  private Boolean showAbbreviation;

  public static final String SERIALIZED_NAME_RELEVE_MODEL_ID = "releveModelId";
  @SerializedName(SERIALIZED_NAME_RELEVE_MODEL_ID)
  private Long releveModelId;

  /**
   * Leaves every field null, blocs included, so getBlocs returns null until a list is set or an
   * item is added.
   */
  public ModeleProxy() {
  }

  public ModeleProxy id(Long id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public Long getId() {
    return id;
  }


  /**
   * setId and the other plain setters assign the value as given, null included, and return
   * nothing, so they cannot be chained the way id(...) can.
   */
  public void setId(Long id) {
    this.id = id;
  }


  /**
   * Stores the given list itself, not a copy, so later changes the caller makes to that list show
   * up in this model, and addBlocsItem adds into the caller's list. If the list passed in is
   * unmodifiable, a later addBlocsItem throws UnsupportedOperationException.
   */
  public ModeleProxy blocs(List<BlocVariableProxy> blocs) {
    
    this.blocs = blocs;
    return this;
  }

  public ModeleProxy addBlocsItem(BlocVariableProxy blocsItem) {
    // The list is created on first use, so items can be added to a model whose blocs was never set
    // or was set to null; for example, two calls on a fresh model give a two-item ArrayList.
    if (this.blocs == null) {
      this.blocs = new ArrayList<>();
    }
    // Items keep the order in which they were added, and that order counts in equals, because List
    // equality compares the lists position by position.
    this.blocs.add(blocsItem);
    return this;
  }

   /**
   * Get blocs
   * @return blocs
  **/
  @Nullable
  public List<BlocVariableProxy> getBlocs() {
    // Returns the held list itself, so adding to or removing from the result changes this model,
    // its hashCode and its equals result.
    return blocs;
  }


  /**
   * Has the same effect as blocs but returns nothing; passing null clears the list, after which
   * addBlocsItem starts a new one.
   */
  public void setBlocs(List<BlocVariableProxy> blocs) {
    this.blocs = blocs;
  }


  public ModeleProxy label(String label) {
    
    this.label = label;
    return this;
  }

   /**
   * Get label
   * @return label
  **/
  @Nullable
  public String getLabel() {
    return label;
  }


  public void setLabel(String label) {
    this.label = label;
  }


  public ModeleProxy shortLabel(String shortLabel) {
    
    this.shortLabel = shortLabel;
    return this;
  }

   /**
   * Get shortLabel
   * @return shortLabel
  **/
  @Nullable
  public String getShortLabel() {
    return shortLabel;
  }


  public void setShortLabel(String shortLabel) {
    this.shortLabel = shortLabel;
  }


  public ModeleProxy description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Nullable
  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public ModeleProxy state(String state) {
    
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Nullable
  public String getState() {
    return state;
  }


  public void setState(String state) {
    this.state = state;
  }


  public ModeleProxy etablissement(String etablissement) {
    
    this.etablissement = etablissement;
    return this;
  }

   /**
   * Get etablissement
   * @return etablissement
  **/
  @Nullable
  public String getEtablissement() {
    return etablissement;
  }


  public void setEtablissement(String etablissement) {
    this.etablissement = etablissement;
  }


  public ModeleProxy codeTemplate(String codeTemplate) {
    
    this.codeTemplate = codeTemplate;
    return this;
  }

   /**
   * Get codeTemplate
   * @return codeTemplate
  **/
  @Nullable
  public String getCodeTemplate() {
    return codeTemplate;
  }


  public void setCodeTemplate(String codeTemplate) {
    this.codeTemplate = codeTemplate;
  }


  public ModeleProxy historique(Integer historique) {
    
    this.historique = historique;
    return this;
  }

   /**
   * Get historique
   * @return historique
  **/
  @Nullable
  public Integer getHistorique() {
    return historique;
  }


  /**
   * historique and intervalle are boxed Integer values with no range check, so negative or null
   * values pass through unchanged.
   */
  public void setHistorique(Integer historique) {
    this.historique = historique;
  }


  public ModeleProxy historiqueUnite(String historiqueUnite) {
    
    this.historiqueUnite = historiqueUnite;
    return this;
  }

   /**
   * Get historiqueUnite
   * @return historiqueUnite
  **/
  @Nullable
  public String getHistoriqueUnite() {
    return historiqueUnite;
  }


  public void setHistoriqueUnite(String historiqueUnite) {
    this.historiqueUnite = historiqueUnite;
  }


  public ModeleProxy intervalle(Integer intervalle) {
    
    this.intervalle = intervalle;
    return this;
  }

   /**
   * Get intervalle
   * @return intervalle
  **/
  @Nullable
  public Integer getIntervalle() {
    return intervalle;
  }


  public void setIntervalle(Integer intervalle) {
    this.intervalle = intervalle;
  }


  public ModeleProxy intervalleUnite(String intervalleUnite) {
    
    this.intervalleUnite = intervalleUnite;
    return this;
  }

   /**
   * Get intervalleUnite
   * @return intervalleUnite
  **/
  @Nullable
  public String getIntervalleUnite() {
    return intervalleUnite;
  }


  public void setIntervalleUnite(String intervalleUnite) {
    this.intervalleUnite = intervalleUnite;
  }


  public ModeleProxy filtre(VariableFiltreFeuilleProxy filtre) {
    
    this.filtre = filtre;
    return this;
  }

   /**
   * Get filtre
   * @return filtre
  **/
  @Nullable
  public VariableFiltreFeuilleProxy getFiltre() {
    return filtre;
  }


  public void setFiltre(VariableFiltreFeuilleProxy filtre) {
    this.filtre = filtre;
  }


  public ModeleProxy conservationDate(Boolean conservationDate) {
    
    this.conservationDate = conservationDate;
    return this;
  }

   /**
   * Get conservationDate
   * @return conservationDate
  **/
  @Nullable
  public Boolean isConservationDate() {
    // The name starts with is, but the method returns a boxed Boolean, which is null when the JSON
    // had no conservationDate key.
    return conservationDate;
  }


  public void setConservationDate(Boolean conservationDate) {
    this.conservationDate = conservationDate;
  }


  public ModeleProxy multiSejour(Boolean multiSejour) {
    
    this.multiSejour = multiSejour;
    return this;
  }

   /**
   * Get multiSejour
   * @return multiSejour
  **/
  @Nullable
  public Boolean isMultiSejour() {
    return multiSejour;
  }


  public void setMultiSejour(Boolean multiSejour) {
    this.multiSejour = multiSejour;
  }


  public ModeleProxy surveillances(Boolean surveillances) {
    
    this.surveillances = surveillances;
    return this;
  }

   /**
   * Get surveillances
   * @return surveillances
  **/
  @Nullable
  public Boolean isSurveillances() {
    return surveillances;
  }


  public void setSurveillances(Boolean surveillances) {
    this.surveillances = surveillances;
  }


  public ModeleProxy monitoring(Boolean monitoring) {
    
    this.monitoring = monitoring;
    return this;
  }

   /**
   * Get monitoring
   * @return monitoring
  **/
  @Nullable
  public Boolean isMonitoring() {
    return monitoring;
  }


  public void setMonitoring(Boolean monitoring) {
    this.monitoring = monitoring;
  }


  public ModeleProxy variablesPrescrites(Boolean variablesPrescrites) {
    
    this.variablesPrescrites = variablesPrescrites;
    return this;
  }

   /**
   * Get variablesPrescrites
   * @return variablesPrescrites
  **/
  @Nullable
  public Boolean isVariablesPrescrites() {
    return variablesPrescrites;
  }


  public void setVariablesPrescrites(Boolean variablesPrescrites) {
    this.variablesPrescrites = variablesPrescrites;
  }


  public ModeleProxy timeMonitoring(String timeMonitoring) {
    
    this.timeMonitoring = timeMonitoring;
    return this;
  }

   /**
   * Get timeMonitoring
   * @return timeMonitoring
  **/
  @Nullable
  public String getTimeMonitoring() {
    return timeMonitoring;
  }


  public void setTimeMonitoring(String timeMonitoring) {
    this.timeMonitoring = timeMonitoring;
  }


  public ModeleProxy dataMonitoring(String dataMonitoring) {
    
    this.dataMonitoring = dataMonitoring;
    return this;
  }

   /**
   * Get dataMonitoring
   * @return dataMonitoring
  **/
  @Nullable
  public String getDataMonitoring() {
    return dataMonitoring;
  }


  public void setDataMonitoring(String dataMonitoring) {
    this.dataMonitoring = dataMonitoring;
  }


  public ModeleProxy releveConfig(String releveConfig) {
    
    this.releveConfig = releveConfig;
    return this;
  }

   /**
   * Get releveConfig
   * @return releveConfig
  **/
  @Nullable
  public String getReleveConfig() {
    return releveConfig;
  }


  public void setReleveConfig(String releveConfig) {
    this.releveConfig = releveConfig;
  }


  public ModeleProxy showAbbreviation(Boolean showAbbreviation) {
    
    this.showAbbreviation = showAbbreviation;
    return this;
  }

   /**
   * Get showAbbreviation
   * @return showAbbreviation
  **/
  @Nullable
  public Boolean isShowAbbreviation() {
    return showAbbreviation;
  }


  public void setShowAbbreviation(Boolean showAbbreviation) {
    this.showAbbreviation = showAbbreviation;
  }


  public ModeleProxy releveModelId(Long releveModelId) {
    
    this.releveModelId = releveModelId;
    return this;
  }

   /**
   * Get releveModelId
   * @return releveModelId
  **/
  @Nullable
  public Long getReleveModelId() {
    // releveModelId is a separate Long from id, and equals compares both, so two models with the
    // same id but a different releveModelId are not equal.
    return releveModelId;
  }


  public void setReleveModelId(Long releveModelId) {
    this.releveModelId = releveModelId;
  }


  @Override
  public boolean equals(Object o) {
    // When both references point to the same instance, the method returns true without comparing
    // the fields.
    if (this == o) {
      return true;
    }
    // Because getClass is compared instead of using instanceof, an instance of a subclass never
    // equals a ModeleProxy, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModeleProxy modeleProxy = (ModeleProxy) o;
    // All twenty-three fields must match under Objects.equals, where two nulls count as a match.
    // blocs is compared element by element in list order, and filtre uses the equals of
    // VariableFiltreFeuilleProxy, so two models holding the same blocks in a different order are
    // not equal.
    return Objects.equals(this.id, modeleProxy.id) &&
        Objects.equals(this.blocs, modeleProxy.blocs) &&
        Objects.equals(this.label, modeleProxy.label) &&
        Objects.equals(this.shortLabel, modeleProxy.shortLabel) &&
        Objects.equals(this.description, modeleProxy.description) &&
        Objects.equals(this.state, modeleProxy.state) &&
        Objects.equals(this.etablissement, modeleProxy.etablissement) &&
        Objects.equals(this.codeTemplate, modeleProxy.codeTemplate) &&
        Objects.equals(this.historique, modeleProxy.historique) &&
        Objects.equals(this.historiqueUnite, modeleProxy.historiqueUnite) &&
        Objects.equals(this.intervalle, modeleProxy.intervalle) &&
        Objects.equals(this.intervalleUnite, modeleProxy.intervalleUnite) &&
        Objects.equals(this.filtre, modeleProxy.filtre) &&
        Objects.equals(this.conservationDate, modeleProxy.conservationDate) &&
        Objects.equals(this.multiSejour, modeleProxy.multiSejour) &&
        Objects.equals(this.surveillances, modeleProxy.surveillances) &&
        Objects.equals(this.monitoring, modeleProxy.monitoring) &&
        Objects.equals(this.variablesPrescrites, modeleProxy.variablesPrescrites) &&
        Objects.equals(this.timeMonitoring, modeleProxy.timeMonitoring) &&
        Objects.equals(this.dataMonitoring, modeleProxy.dataMonitoring) &&
        Objects.equals(this.releveConfig, modeleProxy.releveConfig) &&
        Objects.equals(this.showAbbreviation, modeleProxy.showAbbreviation) &&
        Objects.equals(this.releveModelId, modeleProxy.releveModelId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal models hash alike. Because blocs is
    // hashed through the shared list, adding a block after the model is used as a HashMap key or
    // put in a HashSet changes its hash.
    return Objects.hash(id, blocs, label, shortLabel, description, state, etablissement, codeTemplate, historique, historiqueUnite, intervalle, intervalleUnite, filtre, conservationDate, multiSejour, surveillances, monitoring, variablesPrescrites, timeMonitoring, dataMonitoring, releveConfig, showAbbreviation, releveModelId);
  }


  @Override
  public String toString() {
    // Builds one line per field under a class header, in the order the fields are declared.
    StringBuilder sb = new StringBuilder();
    sb.append("class ModeleProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The list prints through List.toString, as in [x, y], and toIndentedString indents any line
    // breaks inside each block's text so they sit under this field.
    sb.append("    blocs: ").append(toIndentedString(blocs)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    shortLabel: ").append(toIndentedString(shortLabel)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    etablissement: ").append(toIndentedString(etablissement)).append("\n");
    sb.append("    codeTemplate: ").append(toIndentedString(codeTemplate)).append("\n");
    sb.append("    historique: ").append(toIndentedString(historique)).append("\n");
    sb.append("    historiqueUnite: ").append(toIndentedString(historiqueUnite)).append("\n");
    sb.append("    intervalle: ").append(toIndentedString(intervalle)).append("\n");
    sb.append("    intervalleUnite: ").append(toIndentedString(intervalleUnite)).append("\n");
    // filtre prints through its own toString, a multi-line result is indented the same way, and a
    // null filtre prints as null.
    sb.append("    filtre: ").append(toIndentedString(filtre)).append("\n");
    sb.append("    conservationDate: ").append(toIndentedString(conservationDate)).append("\n");
    sb.append("    multiSejour: ").append(toIndentedString(multiSejour)).append("\n");
    sb.append("    surveillances: ").append(toIndentedString(surveillances)).append("\n");
    sb.append("    monitoring: ").append(toIndentedString(monitoring)).append("\n");
    sb.append("    variablesPrescrites: ").append(toIndentedString(variablesPrescrites)).append("\n");
    sb.append("    timeMonitoring: ").append(toIndentedString(timeMonitoring)).append("\n");
    sb.append("    dataMonitoring: ").append(toIndentedString(dataMonitoring)).append("\n");
    sb.append("    releveConfig: ").append(toIndentedString(releveConfig)).append("\n");
    sb.append("    showAbbreviation: ").append(toIndentedString(showAbbreviation)).append("\n");
    sb.append("    releveModelId: ").append(toIndentedString(releveModelId)).append("\n");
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
    // For example, the text "class X {\n    f: 1\n}" becomes "class X {\n        f: 1\n    }", so
    // the fields of a nested object sit eight spaces in, under this field.
    return o.toString().replace("\n", "\n    ");
  }

}
