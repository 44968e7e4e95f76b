/*
 * Holds one selected element as a JSON object mapped by Gson: a nested DPOAElementProxy, a plan
 * identifier, principal and popup flags, an entered target value, a notification kind and trace
 * info. Each field has a fluent method that returns this, a getter and a setter, and all three
 * write or read the same private field, so values can be chained or set one at a time before Gson
 * serializes the object. The notification kind goes over the wire as a string through NotifEnum
 * and its Adapter. equals, hashCode and toString cover the same seven fields, so two instances
 * built with the same values compare equal and print alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAElementSelectionneProxy {
  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field under it, so
   * changing the string renames the key on the wire while the Java name stays the same.
   */
  public static final String SERIALIZED_NAME_ELEMENT = "element";
  @SerializedName(SERIALIZED_NAME_ELEMENT)
  private DPOAElementProxy element;

  public static final String SERIALIZED_NAME_IDENTIFIANT_PLAN = "identifiantPlan";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_PLAN)
  private Long identifiantPlan;

  public static final String SERIALIZED_NAME_IS_PRINCIPAL = "isPrincipal";
  @SerializedName(SERIALIZED_NAME_IS_PRINCIPAL)
  private Boolean isPrincipal;

  public static final String SERIALIZED_NAME_VALEUR_CIBLE_SAISIE = "valeurCibleSaisie";
  @SerializedName(SERIALIZED_NAME_VALEUR_CIBLE_SAISIE)
  private String valeurCibleSaisie;

  public static final String SERIALIZED_NAME_NOTIF = "notif";
  @SerializedName(SERIALIZED_NAME_NOTIF)
  private NotifEnum notif;

  public static final String SERIALIZED_NAME_POPUP = "popup";
  @SerializedName(SERIALIZED_NAME_POPUP)
  private Boolean popup;

  public static final String SERIALIZED_NAME_TRACE_INFO = "traceInfo";
  @SerializedName(SERIALIZED_NAME_TRACE_INFO)
  private TraceInfoProxy traceInfo;

  /**
   * Assigns the field and returns this so calls chain, as in new
   * DPOAElementSelectionneProxy().element(e).identifiantPlan(3L); every field below follows the
   * same pattern.
   */
  public DPOAElementSelectionneProxy element(DPOAElementProxy element) {
    this.element = element;
    return this;
  }

  @Nullable

  public DPOAElementProxy getElement() {
    return element;
  }

  public void setElement(DPOAElementProxy element) {
    this.element = element;
  }


  public DPOAElementSelectionneProxy identifiantPlan(Long identifiantPlan) {
    this.identifiantPlan = identifiantPlan;
    return this;
  }

  @Nullable

  public Long getIdentifiantPlan() {
    return identifiantPlan;
  }

  public void setIdentifiantPlan(Long identifiantPlan) {
    this.identifiantPlan = identifiantPlan;
  }


  public DPOAElementSelectionneProxy isPrincipal(Boolean isPrincipal) {
    this.isPrincipal = isPrincipal;
    return this;
  }

  @Nullable

  public Boolean isIsPrincipal() {
    return isPrincipal;
  }

  public void setIsPrincipal(Boolean isPrincipal) {
    this.isPrincipal = isPrincipal;
  }


  public DPOAElementSelectionneProxy valeurCibleSaisie(String valeurCibleSaisie) {
    this.valeurCibleSaisie = valeurCibleSaisie;
    return this;
  }

  @Nullable

  public String getValeurCibleSaisie() {
    return valeurCibleSaisie;
  }

  public void setValeurCibleSaisie(String valeurCibleSaisie) {
    this.valeurCibleSaisie = valeurCibleSaisie;
  }


  public DPOAElementSelectionneProxy notif(NotifEnum notif) {
    this.notif = notif;
    return this;
  }

  @Nullable

  public NotifEnum getNotif() {
    return notif;
  }

  public void setNotif(NotifEnum notif) {
    this.notif = notif;
  }


  public DPOAElementSelectionneProxy popup(Boolean popup) {
    this.popup = popup;
    return this;
  }

  @Nullable

  public Boolean isPopup() {
    return popup;
  }

  public void setPopup(Boolean popup) {
    this.popup = popup;
  }


  public DPOAElementSelectionneProxy traceInfo(TraceInfoProxy traceInfo) {
    this.traceInfo = traceInfo;
    return this;
  }

  @Nullable

  public TraceInfoProxy getTraceInfo() {
    return traceInfo;
  }

  public void setTraceInfo(TraceInfoProxy traceInfo) {
    this.traceInfo = traceInfo;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // getClass is used rather than instanceof, so an instance of a subclass never equals an
    // instance of this class even with the same field values.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    DPOAElementSelectionneProxy dpoaElementSelectionneProxy = (DPOAElementSelectionneProxy) obj;
    return Objects.equals(this.element, dpoaElementSelectionneProxy.element) &&
        Objects.equals(this.identifiantPlan, dpoaElementSelectionneProxy.identifiantPlan) &&
        Objects.equals(this.isPrincipal, dpoaElementSelectionneProxy.isPrincipal) &&
        Objects.equals(this.valeurCibleSaisie, dpoaElementSelectionneProxy.valeurCibleSaisie) &&
        Objects.equals(this.notif, dpoaElementSelectionneProxy.notif) &&
        Objects.equals(this.popup, dpoaElementSelectionneProxy.popup) &&
        Objects.equals(this.traceInfo, dpoaElementSelectionneProxy.traceInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(element, identifiantPlan, isPrincipal, valeurCibleSaisie, notif, popup, traceInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAElementSelectionneProxy {\n");
    sb.append("    element: ").append(toIndentedString(element)).append("\n");
    sb.append("    identifiantPlan: ").append(toIndentedString(identifiantPlan)).append("\n");
    sb.append("    isPrincipal: ").append(toIndentedString(isPrincipal)).append("\n");
    sb.append("    valeurCibleSaisie: ").append(toIndentedString(valeurCibleSaisie)).append("\n");
    // notif prints through NotifEnum.toString, so DEPASSE shows as its wire value
    // OBJECTIF_DEPASSE.
    sb.append("    notif: ").append(toIndentedString(notif)).append("\n");
    sb.append("    popup: ").append(toIndentedString(popup)).append("\n");
    sb.append("    traceInfo: ").append(toIndentedString(traceInfo)).append("\n");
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
    // Every line after the first gets four extra spaces, so a nested value "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }" and sits under this object's field labels; a
    // null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Gets or Sets notif
   */
  @JsonAdapter(NotifEnum.Adapter.class)
  public enum NotifEnum {
    /**
     * Each constant carries the string sent in JSON, which differs from its Java name: DEPASSE is
     * written as OBJECTIF_DEPASSE.
     */
    DEPASSE("OBJECTIF_DEPASSE"),
    
    DEPASSE_RELANCE("OBJECTIF_DEPASSE_RELANCE");

    private String value;

    NotifEnum(String value) {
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
     * Compares wire values exactly and case-sensitively. Input such as DEPASSE, null, or any
     * string that matches no wire value ends in IllegalArgumentException rather than a null
     * result.
     */
    public static NotifEnum fromValue(String value) {
      for (NotifEnum b : NotifEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<NotifEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NotifEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NotifEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unknown notif value in
        // incoming JSON fails the whole parse with IllegalArgumentException.
        String value =  jsonReader.nextString();
        return NotifEnum.fromValue(value);
      }
    }
  }
}
