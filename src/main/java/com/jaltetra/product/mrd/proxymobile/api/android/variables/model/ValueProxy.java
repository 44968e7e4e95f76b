/*
 * Carries one value as a Gson-mapped JSON object: the value text, its unit as a UniteProxy, the
 * idVariable and idObjetConnecte identifiers, the application and two timestamps. Each field's
 * JSON key is a public constant next to it. Gson fills the fields on reading, and callers set them
 * through chaining methods that return this or through void setters, none of which validate. Every
 * field is nullable, equals and hashCode cover all eight, and toString lists them in the same
 * order as equals.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so every field starts null, including idValeur, which is a boxed
 * Long and not a long defaulting to zero.
 */
public class ValueProxy {
  public static final String SERIALIZED_NAME_DATE_EFFET = "dateEffet";
  @SerializedName(SERIALIZED_NAME_DATE_EFFET)
  private OffsetDateTime dateEffet;

  public static final String SERIALIZED_NAME_DATE_ENREGISTREMENT = "dateEnregistrement";
  @SerializedName(SERIALIZED_NAME_DATE_ENREGISTREMENT)
  private OffsetDateTime dateEnregistrement;

  public static final String SERIALIZED_NAME_ID_OBJET_CONNECTE = "idObjetConnecte";
  @SerializedName(SERIALIZED_NAME_ID_OBJET_CONNECTE)
  private String idObjetConnecte;

  public static final String SERIALIZED_NAME_ID_VALEUR = "idValeur";
  @SerializedName(SERIALIZED_NAME_ID_VALEUR)
  private Long idValeur;

  public static final String SERIALIZED_NAME_ID_VARIABLE = "idVariable";
  @SerializedName(SERIALIZED_NAME_ID_VARIABLE)
  private String idVariable;

  /**
   * The unit here is a UniteProxy rather than a plain string, so equality, hashing and printing of
   * this class also depend on that type's own equals, hashCode and toString.
   */
  public static final String SERIALIZED_NAME_UNITE = "unite";
  @SerializedName(SERIALIZED_NAME_UNITE)
  private UniteProxy unite;

  /**
   * The value is stored as text; nothing in this class parses or checks it.
   */
  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;

  public static final String SERIALIZED_NAME_APPLICATION = "application";
  @SerializedName(SERIALIZED_NAME_APPLICATION)
  private String application;


   /**
   * Get application
   * @return application
  **/
  @Nullable
  public String getApplication() {
    return application;
  }


   /**
   * Get dateEffet
   * @return dateEffet
  **/
  @Nullable
  public OffsetDateTime getDateEffet() {
    return dateEffet;
  }


   /**
   * Get dateEnregistrement
   * @return dateEnregistrement
  **/
  @Nullable
  public OffsetDateTime getDateEnregistrement() {
    return dateEnregistrement;
  }


   /**
   * Get idObjetConnecte
   * @return idObjetConnecte
  **/
  @Nullable
  public String getIdObjetConnecte() {
    return idObjetConnecte;
  }


   /**
   * Get idValeur
   * @return idValeur
  **/
  @Nullable
  public Long getIdValeur() {
    // Returned boxed and null when never set, so assigning it straight to a long throws
    // NullPointerException.
    return idValeur;
  }


   /**
   * Get idVariable
   * @return idVariable
  **/
  @Nullable
  public String getIdVariable() {
    return idVariable;
  }


   /**
   * Get unite
   * @return unite
  **/
  @Nullable
  public UniteProxy getUnite() {
    return unite;
  }


   /**
   * Get valeur
   * @return valeur
  **/
  @Nullable
  public String getValeur() {
    return valeur;
  }


  /**
   * Each fluent method assigns one field and returns this, so a value can be built in one chained
   * expression; null is accepted everywhere.
   */
  public ValueProxy application(String application) {
    this.application = application;
    return this;
  }

  public ValueProxy dateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
    return this;
  }

  public ValueProxy dateEnregistrement(OffsetDateTime dateEnregistrement) {
    this.dateEnregistrement = dateEnregistrement;
    return this;
  }

  public ValueProxy idObjetConnecte(String idObjetConnecte) {
    this.idObjetConnecte = idObjetConnecte;
    return this;
  }

  public ValueProxy idValeur(Long idValeur) {
    this.idValeur = idValeur;
    return this;
  }

  public ValueProxy idVariable(String idVariable) {
    this.idVariable = idVariable;
    return this;
  }

  public ValueProxy unite(UniteProxy unite) {
    this.unite = unite;
    return this;
  }

  public ValueProxy valeur(String valeur) {
    this.valeur = valeur;
    return this;
  }

  /**
   * The void setters write the same fields as the fluent methods; mixing the two is allowed, and
   * the later call wins.
   */
  public void setApplication(String application) {
    this.application = application;
  }

  public void setDateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
  }

  public void setDateEnregistrement(OffsetDateTime dateEnregistrement) {
    this.dateEnregistrement = dateEnregistrement;
  }

  public void setIdObjetConnecte(String idObjetConnecte) {
    this.idObjetConnecte = idObjetConnecte;
  }

  public void setIdValeur(Long idValeur) {
    this.idValeur = idValeur;
  }

  public void setIdVariable(String idVariable) {
    this.idVariable = idVariable;
  }

  public void setUnite(UniteProxy unite) {
    this.unite = unite;
  }

  public void setValeur(String valeur) {
    this.valeur = valeur;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps subclass instances from ever comparing equal to a ValueProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValueProxy _value = (ValueProxy) o;
    // All eight fields decide equality. Timestamps use OffsetDateTime.equals, so the same instant
    // written with offsets +00:00 and +02:00 is unequal, and valeur compares as exact text, so "5"
    // and "5.0" differ.
    return Objects.equals(this.idValeur, _value.idValeur) &&
        Objects.equals(this.valeur, _value.valeur) &&
        Objects.equals(this.unite, _value.unite) &&
        Objects.equals(this.idVariable, _value.idVariable) &&
        Objects.equals(this.application, _value.application) &&
        Objects.equals(this.idObjetConnecte, _value.idObjetConnecte) &&
        Objects.equals(this.dateEffet, _value.dateEffet) &&
        Objects.equals(this.dateEnregistrement, _value.dateEnregistrement);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals; because every field is mutable, changing one after
    // insertion into a hash-based collection breaks lookup of that entry.
    return Objects.hash(idValeur, valeur, unite, idVariable, application, idObjetConnecte, dateEffet, dateEnregistrement);
  }


  @Override
  public String toString() {
    // Fields print in the equals order, one per line, each passed through toIndentedString so the
    // nested unite block stays indented under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class ValueProxy {\n");
    sb.append("    idValeur: ").append(toIndentedString(idValeur)).append("\n");
    sb.append("    valeur: ").append(toIndentedString(valeur)).append("\n");
    sb.append("    unite: ").append(toIndentedString(unite)).append("\n");
    sb.append("    idVariable: ").append(toIndentedString(idVariable)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    idObjetConnecte: ").append(toIndentedString(idObjetConnecte)).append("\n");
    sb.append("    dateEffet: ").append(toIndentedString(dateEffet)).append("\n");
    // The last field is left without a newline; the helper gets the builder, its text and the
    // closing brace, and toString returns the helper's result.
    sb.append("    dateEnregistrement: ");
    return ModelStringHelper.build(sb, toIndentedString(dateEnregistrement), "\n}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts each following line of a nested value four spaces right; a null field prints as
    // "null".
    return o.toString().replace("\n", "\n    ");
  }

}
