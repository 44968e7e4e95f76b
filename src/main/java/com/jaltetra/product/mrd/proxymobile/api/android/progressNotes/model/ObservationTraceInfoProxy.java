/*
 * Holds trace data for one observation on the mobile side: a stay identifier, plus an author id,
 * an author name and a timestamp for each of two events, grouped by the suffixes Creat and Histo.
 * Gson maps each field to the key in the constant above it. Every field has a chaining method
 * returning this, a plain setter, and a getter that returns the stored value, possibly null.
 * equals, hashCode and toString all use the seven fields in one fixed order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Informations de traçabilité d&#39;une observation côté mobile
 */
public class ObservationTraceInfoProxy {
  public static final String SERIALIZED_NAME_SEJOUR_ID_D_T_O = "sejourIdDTO";
  /**
   * Boxed Long, so an absent stay id reads as null instead of defaulting to 0.
   */
  @SerializedName("sejourIdDTO")
  private Long sejourIdDTO;
  /**
   * The Histo trio (authorHisto, authorNameHisto, dateHisto) and the Creat trio are set
   * independently. Nothing here requires one trio to be filled when the other is.
   */
  public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
  @SerializedName("authorHisto")
  private String authorHisto;
  public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
  @SerializedName("authorNameHisto")
  private String authorNameHisto;
  public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
  /**
   * Each date is an OffsetDateTime, so it carries its own offset along with the instant.
   */
  @SerializedName("dateHisto")
  private OffsetDateTime dateHisto;
  public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
  @SerializedName("authorCreat")
  private String authorCreat;
  public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
  @SerializedName("authorNameCreat")
  private String authorNameCreat;
  public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
  @SerializedName("dateCreat")
  private OffsetDateTime dateCreat;

  /**
   * For the two dates this prints OffsetDateTime.toString, an ISO-8601 text that includes the
   * offset.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Chaining setter. The other six fluent methods follow the same pattern, so a full trace can be
   * built in one expression starting from new ObservationTraceInfoProxy().
   */
  public ObservationTraceInfoProxy authorCreat(String authorCreat) {
    this.authorCreat = authorCreat;
    return this;
  }

  public ObservationTraceInfoProxy authorHisto(String authorHisto) {
    this.authorHisto = authorHisto;
    return this;
  }

  public ObservationTraceInfoProxy authorNameCreat(String authorNameCreat) {
    this.authorNameCreat = authorNameCreat;
    return this;
  }

  public ObservationTraceInfoProxy authorNameHisto(String authorNameHisto) {
    this.authorNameHisto = authorNameHisto;
    return this;
  }

  public ObservationTraceInfoProxy dateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
    return this;
  }

  public ObservationTraceInfoProxy dateHisto(OffsetDateTime dateHisto) {
    this.dateHisto = dateHisto;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ObservationTraceInfoProxy observationTraceInfoProxy = (ObservationTraceInfoProxy) o;
    // Dates are compared with OffsetDateTime.equals, which checks both the local date-time and the
    // offset. For example, 10:00+01:00 and 09:00Z are the same instant yet make two traces
    // unequal.
    return Objects.equals(this.sejourIdDTO, observationTraceInfoProxy.sejourIdDTO) &&
        Objects.equals(this.authorHisto, observationTraceInfoProxy.authorHisto) &&
        Objects.equals(this.authorNameHisto, observationTraceInfoProxy.authorNameHisto) &&
        Objects.equals(this.dateHisto, observationTraceInfoProxy.dateHisto) &&
        Objects.equals(this.authorCreat, observationTraceInfoProxy.authorCreat) &&
        Objects.equals(this.authorNameCreat, observationTraceInfoProxy.authorNameCreat) &&
        Objects.equals(this.dateCreat, observationTraceInfoProxy.dateCreat);
  }

  /**
   * Identifiant de l&#39;auteur de la création
  *
  * @return authorCreat
  */
  @javax.annotation.Nullable
  public String getAuthorCreat() {
    return authorCreat;
  }
  /**
   * Identifiant de l&#39;auteur de l&#39;historisation
  *
  * @return authorHisto
  */
  @javax.annotation.Nullable
  public String getAuthorHisto() {
    return authorHisto;
  }
  /**
   * Nom de l&#39;auteur de la création
  *
  * @return authorNameCreat
  */
  @javax.annotation.Nullable
  public String getAuthorNameCreat() {
    return authorNameCreat;
  }
  /**
   * Nom de l&#39;auteur de l&#39;historisation
  *
  * @return authorNameHisto
  */
  @javax.annotation.Nullable
  public String getAuthorNameHisto() {
    return authorNameHisto;
  }
  /**
   * Date de création
  *
  * @return dateCreat
  */
  @javax.annotation.Nullable
  public OffsetDateTime getDateCreat() {
    return dateCreat;
  }
  /**
   * Date d&#39;historisation
  *
  * @return dateHisto
  */
  @javax.annotation.Nullable
  public OffsetDateTime getDateHisto() {
    return dateHisto;
  }
  /**
   * Identifiant unique du séjour associé à cette note
  *
  * @return sejourIdDTO
  */
  @javax.annotation.Nullable
  public Long getSejourIdDTO() {
    // Returns the boxed id. Unboxing it to long throws NullPointerException when the id was never
    // set.
    return sejourIdDTO;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal traces keep equal hash codes.
    return Objects.hash(sejourIdDTO, authorHisto, authorNameHisto, dateHisto, authorCreat, authorNameCreat, dateCreat);
  }

  public ObservationTraceInfoProxy sejourIdDTO(Long sejourIdDTO) {
    this.sejourIdDTO = sejourIdDTO;
    return this;
  }

  public void setAuthorCreat(String authorCreat) {
    this.authorCreat = authorCreat;
  }

  public void setAuthorHisto(String authorHisto) {
    this.authorHisto = authorHisto;
  }

  public void setAuthorNameCreat(String authorNameCreat) {
    this.authorNameCreat = authorNameCreat;
  }

  public void setAuthorNameHisto(String authorNameHisto) {
    this.authorNameHisto = authorNameHisto;
  }

  public void setDateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
  }

  public void setDateHisto(OffsetDateTime dateHisto) {
    this.dateHisto = dateHisto;
  }

  public void setSejourIdDTO(Long sejourIdDTO) {
    this.sejourIdDTO = sejourIdDTO;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObservationTraceInfoProxy {\n");
    // Lines follow field declaration order, and a null field prints as null rather than being
    // skipped.
    sb.append("    sejourIdDTO: ").append(toIndentedString(sejourIdDTO)).append("\n");
    sb.append("    authorHisto: ").append(toIndentedString(authorHisto)).append("\n");
    sb.append("    authorNameHisto: ").append(toIndentedString(authorNameHisto)).append("\n");
    sb.append("    dateHisto: ").append(toIndentedString(dateHisto)).append("\n");
    sb.append("    authorCreat: ").append(toIndentedString(authorCreat)).append("\n");
    sb.append("    authorNameCreat: ").append(toIndentedString(authorNameCreat)).append("\n");
    sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
