/*
 * Holds five optional values for consent configuration, read from or written to JSON by Gson: a
 * link label, a link address, a consent text, and two flags for whether the consent and a comment
 * are required. Every value stays null when its key is absent. Fields are filled either by
 * chaining the methods named after them, each returning this, or by the setters; equals, hashCode
 * and toString cover all five fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations de configuration liées au consentement éclairé
 */
public class ConfigurationConsentementCovOutput {
  public static final String SERIALIZED_NAME_URL_LABEL = "urlLabel";
  @SerializedName(SERIALIZED_NAME_URL_LABEL)
  private String urlLabel;

  public static final String SERIALIZED_NAME_URL_HTTP = "urlHttp";
  /**
   * Kept as a String, so no URL format is checked when it is set or parsed.
   */
  @SerializedName(SERIALIZED_NAME_URL_HTTP)
  private String urlHttp;

  public static final String SERIALIZED_NAME_LIBELLE_CONSENTEMENT = "libelleConsentement";
  @SerializedName(SERIALIZED_NAME_LIBELLE_CONSENTEMENT)
  private String libelleConsentement;

  public static final String SERIALIZED_NAME_CONSENTEMENT_OBLIGATOIRE = "consentementObligatoire";
  /**
   * Boolean wrapper so that a missing value stays null, which is distinct from an explicit false.
   */
  @SerializedName(SERIALIZED_NAME_CONSENTEMENT_OBLIGATOIRE)
  private Boolean consentementObligatoire;

  public static final String SERIALIZED_NAME_COMMENT_OBLIGATOIRE = "commentObligatoire";
  @SerializedName(SERIALIZED_NAME_COMMENT_OBLIGATOIRE)
  private Boolean commentObligatoire;


  /**
   * Returns this after setting, letting calls chain, for example new
   * ConfigurationConsentementCovOutput().urlLabel(l).urlHttp(u).
   */
  public ConfigurationConsentementCovOutput urlLabel(String urlLabel) {
    this.urlLabel = urlLabel;
    return this;
  }

   /**
   * Libellé du lien vers une page web où on retrouve le texte lié au consentement
   * @return urlLabel
  **/
  @Nullable
  public String getUrlLabel() {
    return urlLabel;
  }

  public void setUrlLabel(String urlLabel) {
    this.urlLabel = urlLabel;
  }


  public ConfigurationConsentementCovOutput urlHttp(String urlHttp) {
    this.urlHttp = urlHttp;
    return this;
  }

   /**
   * URL du lien vers une page web où on retrouve le texte lié au consentement
   * @return urlHttp
  **/
  @Nullable
  public String getUrlHttp() {
    return urlHttp;
  }

  public void setUrlHttp(String urlHttp) {
    this.urlHttp = urlHttp;
  }


  public ConfigurationConsentementCovOutput libelleConsentement(String libelleConsentement) {
    this.libelleConsentement = libelleConsentement;
    return this;
  }

   /**
   * Libellé du consentement
   * @return libelleConsentement
  **/
  @Nullable
  public String getLibelleConsentement() {
    return libelleConsentement;
  }

  public void setLibelleConsentement(String libelleConsentement) {
    this.libelleConsentement = libelleConsentement;
  }


  public ConfigurationConsentementCovOutput consentementObligatoire(Boolean consentementObligatoire) {
    this.consentementObligatoire = consentementObligatoire;
    return this;
  }

   /**
   * Indique si l'acceptation du consentement est obligatoire
   * @return consentementObligatoire
  **/
  @Nullable
  public Boolean isConsentementObligatoire() {
    // May return null; code such as if (x.isConsentementObligatoire()) unboxes it and throws
    // NullPointerException when the flag was not sent.
    return consentementObligatoire;
  }

  public void setConsentementObligatoire(Boolean consentementObligatoire) {
    this.consentementObligatoire = consentementObligatoire;
  }


  public ConfigurationConsentementCovOutput commentObligatoire(Boolean commentObligatoire) {
    this.commentObligatoire = commentObligatoire;
    return this;
  }

   /**
   * Indique si le commentaire est obligatoire
   * @return commentObligatoire
  **/
  @Nullable
  public Boolean isCommentObligatoire() {
    return commentObligatoire;
  }

  public void setCommentObligatoire(Boolean commentObligatoire) {
    this.commentObligatoire = commentObligatoire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Objects of a subclass never compare equal here because the exact classes must match.
      return false;
    }
    ConfigurationConsentementCovOutput configurationConsentementCovOutput = (ConfigurationConsentementCovOutput) o;
    // Each field is compared with Objects.equals, so two null values count as equal while null and
    // false do not.
    return Objects.equals(this.urlLabel, configurationConsentementCovOutput.urlLabel) &&
        Objects.equals(this.urlHttp, configurationConsentementCovOutput.urlHttp) &&
        Objects.equals(this.libelleConsentement, configurationConsentementCovOutput.libelleConsentement) &&
        Objects.equals(this.consentementObligatoire, configurationConsentementCovOutput.consentementObligatoire) &&
        Objects.equals(this.commentObligatoire, configurationConsentementCovOutput.commentObligatoire);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so that equal objects share a hash; the fields are
    // mutable, so the hash changes whenever a setter runs.
    return Objects.hash(urlLabel, urlHttp, libelleConsentement, consentementObligatoire, commentObligatoire);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationConsentementCovOutput {\n");

    // Null fields print as the word null through toIndentedString instead of being skipped.
    sb.append("    urlLabel: ").append(toIndentedString(urlLabel)).append("\n");
    sb.append("    urlHttp: ").append(toIndentedString(urlHttp)).append("\n");
    sb.append("    libelleConsentement: ").append(toIndentedString(libelleConsentement)).append("\n");
    sb.append("    consentementObligatoire: ").append(toIndentedString(consentementObligatoire)).append("\n");
    sb.append("    commentObligatoire: ").append(toIndentedString(commentObligatoire)).append("\n");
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
    // A value whose text is "a\nb" is printed as a, then a line break, four spaces and b.
    return o.toString().replace("\n", "\n    ");
  }

}
