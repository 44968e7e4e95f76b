/*
 * Gson-mapped request body passed to MissionsApi.getMissionsByParcours. It carries three optional
 * lists (mission ids, ParcoursIdProxy entries and states), an optional creation date-time and an
 * optional Boolean flag, and any of these may be null. Callers build it by chaining fluent methods
 * or add*Item calls, and each add*Item call creates its list on first use. The nested
 * EtatsListEnum is bound to Gson through its Adapter, so states travel as their exact string
 * values. equals, hashCode and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetMissionsByParcoursRequestProxy {
  public static final String SERIALIZED_NAME_MISSION_ID_LIST = "missionIdList";
  @SerializedName(SERIALIZED_NAME_MISSION_ID_LIST)
  private List<Long> missionIdList;

  public static final String SERIALIZED_NAME_PARCOURS_ID_LIST = "parcoursIdList";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID_LIST)
  private List<ParcoursIdProxy> parcoursIdList;

  public static final String SERIALIZED_NAME_ETATS_LIST = "etatsList";
  @SerializedName(SERIALIZED_NAME_ETATS_LIST)
  private List<EtatsListEnum> etatsList;

  public static final String SERIALIZED_NAME_DATE_CREATION = "dateCreation";
  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private OffsetDateTime dateCreation;

  public static final String SERIALIZED_NAME_CALCUL_DATE_FIN = "calculDateFin";
  @SerializedName(SERIALIZED_NAME_CALCUL_DATE_FIN)
  private Boolean calculDateFin;

  public GetMissionsByParcoursRequestProxy missionIdList(List<Long> missionIdList) {

    // Keeps the caller's list itself, not a copy, so later add*Item calls append to that same list
    // and throw UnsupportedOperationException if it is unmodifiable.
    this.missionIdList = missionIdList;
    return this;
  }

  public GetMissionsByParcoursRequestProxy addMissionIdListItem(Long missionIdListItem) {
    // Creating the list lazily lets the first add work on a fresh request. Example: on a new
    // object, addMissionIdListItem(5L) followed by addMissionIdListItem(7L) leaves missionIdList
    // as [5, 7].
    if (this.missionIdList == null) {
      this.missionIdList = new ArrayList<>();
    }
    this.missionIdList.add(missionIdListItem);
    return this;
  }

  /**
   * Optionnel. Liste des missions à rechercher.
   * @return missionIdList
   **/
  @Nullable
  public List<Long> getMissionIdList() {
    return missionIdList;
  }

  public void setMissionIdList(List<Long> missionIdList) {
    this.missionIdList = missionIdList;
  }


  public GetMissionsByParcoursRequestProxy parcoursIdList(List<ParcoursIdProxy> parcoursIdList) {

    this.parcoursIdList = parcoursIdList;
    return this;
  }

  public GetMissionsByParcoursRequestProxy addParcoursIdListItem(ParcoursIdProxy parcoursIdListItem) {
    if (this.parcoursIdList == null) {
      this.parcoursIdList = new ArrayList<>();
    }
    this.parcoursIdList.add(parcoursIdListItem);
    return this;
  }

  /**
   * Optionnel. Liste des parcours à rechercher.
   * @return parcoursIdList
   **/
  @Nullable
  public List<ParcoursIdProxy> getParcoursIdList() {
    return parcoursIdList;
  }

  public void setParcoursIdList(List<ParcoursIdProxy> parcoursIdList) {
    this.parcoursIdList = parcoursIdList;
  }


  public GetMissionsByParcoursRequestProxy etatsList(List<EtatsListEnum> etatsList) {

    this.etatsList = etatsList;
    return this;
  }

  public GetMissionsByParcoursRequestProxy addEtatsListItem(EtatsListEnum etatsListItem) {
    if (this.etatsList == null) {
      this.etatsList = new ArrayList<>();
    }
    this.etatsList.add(etatsListItem);
    return this;
  }

  /**
   * Optionnel. Liste des états à rechercher.
   * @return etatsList
   **/
  @Nullable
  public List<EtatsListEnum> getEtatsList() {
    return etatsList;
  }

  public void setEtatsList(List<EtatsListEnum> etatsList) {
    this.etatsList = etatsList;
  }


  public GetMissionsByParcoursRequestProxy dateCreation(OffsetDateTime dateCreation) {

    this.dateCreation = dateCreation;
    return this;
  }

  /**
   * Optionnel. Peut être indiqué une date de création (dateTime) de mission.
   * @return dateCreation
   **/
  @Nullable
  public OffsetDateTime getDateCreation() {
    return dateCreation;
  }

  public void setDateCreation(OffsetDateTime dateCreation) {
    this.dateCreation = dateCreation;
  }


  public GetMissionsByParcoursRequestProxy calculDateFin(Boolean calculDateFin) {

    this.calculDateFin = calculDateFin;
    return this;
  }

  /**
   * Optionnel. Si positionné, calcul de la date de fin de parcours.
   * @return calculDateFin
   **/
  @Nullable
  public Boolean isCalculDateFin() {
    // Returns the boxed Boolean, so an unset flag is null and unboxing it in a condition throws
    // NullPointerException. Boolean.TRUE.equals handles that case.
    return calculDateFin;
  }

  public void setCalculDateFin(Boolean calculDateFin) {
    this.calculDateFin = calculDateFin;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMissionsByParcoursRequestProxy getMissionsByParcoursRequest = (GetMissionsByParcoursRequestProxy) o;
    // Lists are compared element by element in order, so [1, 2] and [2, 1] make two requests
    // unequal. A null list and an empty list also differ.
    return Objects.equals(this.missionIdList, getMissionsByParcoursRequest.missionIdList) &&
        Objects.equals(this.parcoursIdList, getMissionsByParcoursRequest.parcoursIdList) &&
        Objects.equals(this.etatsList, getMissionsByParcoursRequest.etatsList) &&
        Objects.equals(this.dateCreation, getMissionsByParcoursRequest.dateCreation) &&
        Objects.equals(this.calculDateFin, getMissionsByParcoursRequest.calculDateFin);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same five fields keeps hashCode consistent with equals.
    return Objects.hash(missionIdList, parcoursIdList, etatsList, dateCreation, calculDateFin);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMissionsByParcoursRequestProxy {\n");

    sb.append("    missionIdList: ").append(toIndentedString(missionIdList)).append("\n");
    sb.append("    parcoursIdList: ").append(toIndentedString(parcoursIdList)).append("\n");
    sb.append("    etatsList: ").append(toIndentedString(etatsList)).append("\n");
    sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
    sb.append("    calculDateFin: ").append(toIndentedString(calculDateFin)).append("\n");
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
    // Lists print with their own toString, so any newline inside an element's text also gets the
    // four-space indent.
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * États de mission utilisables dans etatsList.
   */
  @JsonAdapter(EtatsListEnum.Adapter.class)
  public enum EtatsListEnum {
    
    REPORTE("REPORTE"),
    
    NON_EFFECTUE("NON_EFFECTUE"),
    
    NE_PLUS_PRESENTER("NE_PLUS_PRESENTER"),
    
    ACCEPTE("ACCEPTE"),
    
    REALISE_SUCCES("REALISE_SUCCES"),
    
    REALISE_SANS_SUCCES("REALISE_SANS_SUCCES");

    /**
     * The JSON text for each state. It matches the constant name here, but fromValue and the
     * Adapter rely on this field, not on name().
     */
    private String value;

    EtatsListEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static EtatsListEnum fromValue(String input) {
      for (EtatsListEnum b : EtatsListEnum.values()) {
        // Exact, case-sensitive match over all constants. "ACCEPTE" returns ACCEPTE, while
        // "accepte", an unknown state or null matches nothing and falls through to the exception.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Adapter.read also goes through this path, so reading a JSON state string that is not in
      // the list fails here instead of yielding null.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", input, "'"));
    }

    /**
     * Raw TypeAdapter subclass. The Object overload of write casts its argument and forwards it to
     * the typed overload, which writes getValue() as a JSON string. read takes the next JSON
     * string and maps it back through fromValue.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration)
        throws IOException {
        write(jsonWriter, (EtatsListEnum) enumeration);
      }

      @Override
      public EtatsListEnum read(final JsonReader jsonReader) throws IOException {
        return EtatsListEnum.fromValue(jsonReader.nextString());
      }
      public void write(final JsonWriter jsonWriter, final EtatsListEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }
  }
}
