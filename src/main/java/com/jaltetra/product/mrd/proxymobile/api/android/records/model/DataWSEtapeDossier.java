/*
 * Holds one step record exchanged as JSON: an id, a name, an icon id and four integer colour
 * values. The colours come in background and foreground pairs, one pair for the alert case and one
 * for the non-alert case. Gson fills and reads the private fields through the SERIALIZED_NAME
 * constants. Code builds instances either with the chaining methods, which set a field and return
 * the same object, or with plain setters. Every field is a nullable reference, so a key missing
 * from the JSON leaves its field null. equals, hashCode and toString all cover the full set of
 * seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DataWSEtapeDossier {

  /**
   * These constants are the JSON key strings used by the annotations below, so changing a
   * constant's value changes the wire name of that field.
   */
  public static final String SERIALIZED_NAME_ID                             = "id";

  public static final String SERIALIZED_NAME_COULEUR_BACKGROUND_ALERTE      = "couleurBackgroundAlerte";

  public static final String SERIALIZED_NAME_COULEUR_BACKGROUND_SANS_ALERTE = "couleurBackgroundSansAlerte";

  public static final String SERIALIZED_NAME_COULEUR_FOREGROUND_ALERTE      = "couleurForegroundAlerte";

  public static final String SERIALIZED_NAME_COULEUR_FOREGROUND_SANS_ALERTE = "couleurForegroundSansAlerte";

  public static final String SERIALIZED_NAME_NOM                            = "nom";

  public static final String SERIALIZED_NAME_ICON_ID                        = "iconId";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Boxed Integer rather than int, so an absent colour stays null instead of defaulting to zero;
   * code that unboxes it must check for null first.
   */
  @SerializedName(SERIALIZED_NAME_COULEUR_BACKGROUND_ALERTE)
  private Integer couleurBackgroundAlerte;

  @SerializedName(SERIALIZED_NAME_COULEUR_BACKGROUND_SANS_ALERTE)
  private Integer couleurBackgroundSansAlerte;

  @SerializedName(SERIALIZED_NAME_COULEUR_FOREGROUND_ALERTE)
  private Integer couleurForegroundAlerte;

  @SerializedName(SERIALIZED_NAME_COULEUR_FOREGROUND_SANS_ALERTE)
  private Integer couleurForegroundSansAlerte;

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  @SerializedName(SERIALIZED_NAME_ICON_ID)
  private String iconId;

  /**
   * Sets the field and returns this same instance so calls can be chained, as in new
   * DataWSEtapeDossier().id(a).nom(b); no validation is done.
   */
  public DataWSEtapeDossier id(String id) {

    this.id = id;
    return this;
  }

  /**
   * Returns null when the value was never set or was absent from the JSON that was read.
   */
  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public DataWSEtapeDossier couleurBackgroundAlerte(Integer couleurBackgroundAlerte) {

    this.couleurBackgroundAlerte = couleurBackgroundAlerte;
    return this;
  }

  @Nullable
  public Integer getCouleurBackgroundAlerte() {
    return couleurBackgroundAlerte;
  }

  public void setCouleurBackgroundAlerte(Integer couleurBackgroundAlerte) {
    this.couleurBackgroundAlerte = couleurBackgroundAlerte;
  }


  public DataWSEtapeDossier couleurBackgroundSansAlerte(Integer couleurBackgroundSansAlerte) {

    this.couleurBackgroundSansAlerte = couleurBackgroundSansAlerte;
    return this;
  }

  @Nullable
  public Integer getCouleurBackgroundSansAlerte() {
    return couleurBackgroundSansAlerte;
  }

  public void setCouleurBackgroundSansAlerte(Integer couleurBackgroundSansAlerte) {
    this.couleurBackgroundSansAlerte = couleurBackgroundSansAlerte;
  }


  public DataWSEtapeDossier couleurForegroundAlerte(Integer couleurForegroundAlerte) {

    this.couleurForegroundAlerte = couleurForegroundAlerte;
    return this;
  }

  @Nullable
  public Integer getCouleurForegroundAlerte() {
    return couleurForegroundAlerte;
  }

  public void setCouleurForegroundAlerte(Integer couleurForegroundAlerte) {
    this.couleurForegroundAlerte = couleurForegroundAlerte;
  }


  public DataWSEtapeDossier couleurForegroundSansAlerte(Integer couleurForegroundSansAlerte) {

    this.couleurForegroundSansAlerte = couleurForegroundSansAlerte;
    return this;
  }

  @Nullable
  public Integer getCouleurForegroundSansAlerte() {
    return couleurForegroundSansAlerte;
  }

  public void setCouleurForegroundSansAlerte(Integer couleurForegroundSansAlerte) {
    this.couleurForegroundSansAlerte = couleurForegroundSansAlerte;
  }


  public DataWSEtapeDossier nom(String nom) {

    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public DataWSEtapeDossier iconId(String iconId) {

    this.iconId = iconId;
    return this;
  }

  @Nullable
  public String getIconId() {
    return iconId;
  }

  public void setIconId(String iconId) {
    this.iconId = iconId;
  }


  /**
   * Compares by value across all seven fields; the getClass check means an instance of a subclass
   * is never equal to a base instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataWSEtapeDossier dataWSEtapeDossier = (DataWSEtapeDossier) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances with nothing set
    // compare equal.
    return Objects.equals(this.id, dataWSEtapeDossier.id)
        && Objects.equals(this.couleurBackgroundAlerte, dataWSEtapeDossier.couleurBackgroundAlerte)
        && Objects.equals(this.couleurBackgroundSansAlerte, dataWSEtapeDossier.couleurBackgroundSansAlerte)
        && Objects.equals(this.couleurForegroundAlerte, dataWSEtapeDossier.couleurForegroundAlerte)
        && Objects.equals(this.couleurForegroundSansAlerte, dataWSEtapeDossier.couleurForegroundSansAlerte)
        && Objects.equals(this.nom, dataWSEtapeDossier.nom)
        && Objects.equals(this.iconId, dataWSEtapeDossier.iconId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, keeping the two consistent for sets and map
    // keys; changing a field after insertion changes the hash.
    return Objects.hash(id, couleurBackgroundAlerte, couleurBackgroundSansAlerte, couleurForegroundAlerte, couleurForegroundSansAlerte, nom, iconId);
  }

  @Override
  public String toString() {
    // Builds a multi-line debug text with one field per line, passing each value through
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class DataWSEtapeDossier {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    couleurBackgroundAlerte: ").append(toIndentedString(couleurBackgroundAlerte)).append("\n");
    sb.append("    couleurBackgroundSansAlerte: ").append(toIndentedString(couleurBackgroundSansAlerte)).append("\n");
    sb.append("    couleurForegroundAlerte: ").append(toIndentedString(couleurForegroundAlerte)).append("\n");
    sb.append("    couleurForegroundSansAlerte: ").append(toIndentedString(couleurForegroundSansAlerte)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    iconId: ").append(toIndentedString(iconId)).append("\n");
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
    // For example, a nested value whose text is two lines "a" and "b" comes back with four spaces
    // before "b", so its later lines sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
