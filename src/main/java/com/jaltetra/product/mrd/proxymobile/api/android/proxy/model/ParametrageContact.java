/*
 * Holds the display and mandatory-field settings for a contact form, as a bean that Gson reads
 * from and writes to JSON using the keys in the public constants. Each setting has three access
 * methods on the same private field, none of which checks its input: a fluent one that assigns and
 * returns this, a getter, and a void setter. Every field is a boxed type, so a key missing from
 * the JSON leaves null, which callers must tell apart from false. equals, hashCode and toString
 * each read the same thirteen fields, so adding a field means updating all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Représente les informations de paramétrage d&#x27;un Contact. 
 */
public class ParametrageContact {

  /**
   * Public constant holding the JSON key used by the annotation below; changing its value changes
   * the key Gson reads and writes for this field.
   */
  public static final String SERIALIZED_NAME_COMMENTAIRES_AFFICHE = "commentairesAffiche";
  /**
   * Boxed Boolean rather than boolean, so the field can stay null when the JSON has no such key
   * instead of silently becoming false.
   */
  @SerializedName(SERIALIZED_NAME_COMMENTAIRES_AFFICHE)
  private Boolean commentairesAffiche;

  public static final String SERIALIZED_NAME_COMMENTAIRES_OBLIGATOIRE = "commentairesObligatoire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRES_OBLIGATOIRE)
  private Boolean commentairesObligatoire;

  public static final String SERIALIZED_NAME_CONFIDENTIEL_AFFICHE = "confidentielAffiche";
  @SerializedName(SERIALIZED_NAME_CONFIDENTIEL_AFFICHE)
  private Boolean confidentielAffiche;

  public static final String SERIALIZED_NAME_PREFIX_AFFICHE = "prefixAffiche";
  @SerializedName(SERIALIZED_NAME_PREFIX_AFFICHE)
  private Boolean prefixAffiche;

  /**
   * Unlike its neighbours this setting is a String identifier, not a yes/no flag, and may be null
   * when no default is sent.
   */
  public static final String SERIALIZED_NAME_PREFIX_ID_DEFAUT = "prefixIdDefaut";
  @SerializedName(SERIALIZED_NAME_PREFIX_ID_DEFAUT)
  private String prefixIdDefaut;

  public static final String SERIALIZED_NAME_PREFIX_OBLIGATOIRE = "prefixObligatoire";
  @SerializedName(SERIALIZED_NAME_PREFIX_OBLIGATOIRE)
  private Boolean prefixObligatoire;

  /**
   * Also a String rather than a flag; the model attaches no rule to its format.
   */
  public static final String SERIALIZED_NAME_TYPE_CONTACT = "typeContact";
  @SerializedName(SERIALIZED_NAME_TYPE_CONTACT)
  private String typeContact;

  public static final String SERIALIZED_NAME_TYPE_CONTACT_AFFICHE = "typeContactAffiche";
  @SerializedName(SERIALIZED_NAME_TYPE_CONTACT_AFFICHE)
  private Boolean typeContactAffiche;

  public static final String SERIALIZED_NAME_TYPE_CONTACT_OBLIGATOIRE = "typeContactObligatoire";
  @SerializedName(SERIALIZED_NAME_TYPE_CONTACT_OBLIGATOIRE)
  private Boolean typeContactObligatoire;

  public static final String SERIALIZED_NAME_USAGE_AFFICHE = "usageAffiche";
  @SerializedName(SERIALIZED_NAME_USAGE_AFFICHE)
  private Boolean usageAffiche;

  public static final String SERIALIZED_NAME_USAGE_OBLIGATOIRE = "usageObligatoire";
  @SerializedName(SERIALIZED_NAME_USAGE_OBLIGATOIRE)
  private Boolean usageObligatoire;

  public static final String SERIALIZED_NAME_VALEUR_CONTACT_AFFICHE = "valeurContactAffiche";
  @SerializedName(SERIALIZED_NAME_VALEUR_CONTACT_AFFICHE)
  private Boolean valeurContactAffiche;

  public static final String SERIALIZED_NAME_VALEUR_CONTACT_OBLIGATOIRE = "valeurContactObligatoire";
  @SerializedName(SERIALIZED_NAME_VALEUR_CONTACT_OBLIGATOIRE)
  private Boolean valeurContactObligatoire;


  /**
   * Assigns and returns this so settings can be chained, e.g. new
   * ParametrageContact().commentairesAffiche(true).commentairesObligatoire(false) sets both fields
   * on one instance.
   */
  public ParametrageContact commentairesAffiche(Boolean commentairesAffiche) {
    
    this.commentairesAffiche = commentairesAffiche;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;commentaire\&quot; est affichée. 
   * @return commentairesAffiche
  **/
  public @Nullable Boolean isCommentairesAffiche() {
    // Returns the stored value unchanged; unboxing it into a primitive boolean when it is null
    // throws NullPointerException, so Boolean.TRUE.equals(isCommentairesAffiche()) is the
    // null-tolerant test.
    return commentairesAffiche;
  }


  /**
   * Same assignment as the fluent method but returns nothing, for callers that expect a plain
   * setter; passing null clears the setting.
   */
  public void setCommentairesAffiche(Boolean commentairesAffiche) {
    this.commentairesAffiche = commentairesAffiche;
  }


  public ParametrageContact commentairesObligatoire(Boolean commentairesObligatoire) {
    
    this.commentairesObligatoire = commentairesObligatoire;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;commentaire\&quot; est obligatoire. 
   * @return commentairesObligatoire
  **/
  public @Nullable Boolean isCommentairesObligatoire() {
    return commentairesObligatoire;
  }


  public void setCommentairesObligatoire(Boolean commentairesObligatoire) {
    this.commentairesObligatoire = commentairesObligatoire;
  }


  public ParametrageContact confidentielAffiche(Boolean confidentielAffiche) {
    
    this.confidentielAffiche = confidentielAffiche;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;confidentiel\&quot; est affichée. 
   * @return confidentielAffiche
  **/
  public @Nullable Boolean isConfidentielAffiche() {
    return confidentielAffiche;
  }


  public void setConfidentielAffiche(Boolean confidentielAffiche) {
    this.confidentielAffiche = confidentielAffiche;
  }


  public ParametrageContact prefixAffiche(Boolean prefixAffiche) {
    
    this.prefixAffiche = prefixAffiche;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;préfix\&quot; est affichée. 
   * @return prefixAffiche
  **/
  public @Nullable Boolean isPrefixAffiche() {
    return prefixAffiche;
  }


  public void setPrefixAffiche(Boolean prefixAffiche) {
    this.prefixAffiche = prefixAffiche;
  }


  /**
   * Fluent form for the default identifier; null is accepted and stored as is.
   */
  public ParametrageContact prefixIdDefaut(String prefixIdDefaut) {
    
    this.prefixIdDefaut = prefixIdDefaut;
    return this;
  }

   /**
   * Renvoie l&#x27;identifiant de la civilité par défaut pour les Contacts. 
   * @return prefixIdDefaut
  **/
  public @Nullable String getPrefixIdDefaut() {
    // May return null when no default identifier was set or received.
    return prefixIdDefaut;
  }


  public void setPrefixIdDefaut(String prefixIdDefaut) {
    this.prefixIdDefaut = prefixIdDefaut;
  }


  public ParametrageContact prefixObligatoire(Boolean prefixObligatoire) {
    
    this.prefixObligatoire = prefixObligatoire;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;préfix\&quot; est obligatoire. 
   * @return prefixObligatoire
  **/
  public @Nullable Boolean isPrefixObligatoire() {
    return prefixObligatoire;
  }

  public void setPrefixObligatoire(Boolean prefixObligatoire) {
    this.prefixObligatoire = prefixObligatoire;
  }

  /**
   * Fluent form for the type identifier; the value is stored without any check.
   */
  public ParametrageContact typeContact(String typeContact) {
    
    this.typeContact = typeContact;
    return this;
  }

   /**
   * Renvoie un identifiant de type de contact. 
   * @return typeContact
  **/
  public @Nullable String getTypeContact() {
    return typeContact;
  }


  public void setTypeContact(String typeContact) {
    this.typeContact = typeContact;
  }


  /**
   * As with the other flags, the visible setting and the mandatory setting for the same area are
   * separate fields, and nothing here forces one to agree with the other.
   */
  public ParametrageContact typeContactAffiche(Boolean typeContactAffiche) {
    
    this.typeContactAffiche = typeContactAffiche;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;type de contact\&quot; est affichée. 
   * @return typeContactAffiche
  **/
  public @Nullable Boolean isTypeContactAffiche() {
    return typeContactAffiche;
  }


  public void setTypeContactAffiche(Boolean typeContactAffiche) {
    this.typeContactAffiche = typeContactAffiche;
  }


  public ParametrageContact typeContactObligatoire(Boolean typeContactObligatoire) {
    
    this.typeContactObligatoire = typeContactObligatoire;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;type de contact\&quot; est obligatoire. 
   * @return typeContactObligatoire
  **/
  public @Nullable Boolean isTypeContactObligatoire() {
    return typeContactObligatoire;
  }


  public void setTypeContactObligatoire(Boolean typeContactObligatoire) {
    this.typeContactObligatoire = typeContactObligatoire;
  }


  public ParametrageContact usageAffiche(Boolean usageAffiche) {
    
    this.usageAffiche = usageAffiche;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;usage\&quot; est affichée. 
   * @return usageAffiche
  **/
  public @Nullable Boolean isUsageAffiche() {
    return usageAffiche;
  }


  public void setUsageAffiche(Boolean usageAffiche) {
    this.usageAffiche = usageAffiche;
  }


  public ParametrageContact usageObligatoire(Boolean usageObligatoire) {
    
    this.usageObligatoire = usageObligatoire;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;usage\&quot; est obligatoire. 
   * @return usageObligatoire
  **/
  public @Nullable Boolean isUsageObligatoire() {
    return usageObligatoire;
  }


  public void setUsageObligatoire(Boolean usageObligatoire) {
    this.usageObligatoire = usageObligatoire;
  }


  public ParametrageContact valeurContactAffiche(Boolean valeurContactAffiche) {
    
    this.valeurContactAffiche = valeurContactAffiche;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information \&quot;email, fax, mobile, téléphone\&quot; est affichée. 
   * @return valeurContactAffiche
  **/
  public @Nullable Boolean isValeurContactAffiche() {
    return valeurContactAffiche;
  }


  public void setValeurContactAffiche(Boolean valeurContactAffiche) {
    this.valeurContactAffiche = valeurContactAffiche;
  }


  /**
   * Last of the paired visible/mandatory flags; stored as given, null included.
   */
  public ParametrageContact valeurContactObligatoire(Boolean valeurContactObligatoire) {
    
    this.valeurContactObligatoire = valeurContactObligatoire;
    return this;
  }

   /**
   * Renvoie &#x60;true&#x60; si la zone d&#x27;information doit être obligatoire. 
   * @return valeurContactObligatoire
  **/
  public @Nullable Boolean isValeurContactObligatoire() {
    // Like the other flag getters, null here means the setting was never set or received.
    return valeurContactObligatoire;
  }


  public void setValeurContactObligatoire(Boolean valeurContactObligatoire) {
    this.valeurContactObligatoire = valeurContactObligatoire;
  }


  /**
   * Two instances are equal only when all thirteen fields match pairwise.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so a subclass instance never
    // equals a ParametrageContact even with identical values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParametrageContact parametrageContact = (ParametrageContact) o;
    // Objects.equals treats two nulls as equal but null and false as different, so an absent flag
    // does not match an explicit false.
    return Objects.equals(this.typeContact, parametrageContact.typeContact) &&
        Objects.equals(this.prefixAffiche, parametrageContact.prefixAffiche) &&
        Objects.equals(this.prefixIdDefaut, parametrageContact.prefixIdDefaut) &&
        Objects.equals(this.prefixObligatoire, parametrageContact.prefixObligatoire) &&
        Objects.equals(this.commentairesAffiche, parametrageContact.commentairesAffiche) &&
        Objects.equals(this.commentairesObligatoire, parametrageContact.commentairesObligatoire) &&
        Objects.equals(this.confidentielAffiche, parametrageContact.confidentielAffiche) &&
        Objects.equals(this.usageAffiche, parametrageContact.usageAffiche) &&
        Objects.equals(this.usageObligatoire, parametrageContact.usageObligatoire) &&
        Objects.equals(this.typeContactAffiche, parametrageContact.typeContactAffiche) &&
        Objects.equals(this.typeContactObligatoire, parametrageContact.typeContactObligatoire) &&
        Objects.equals(this.valeurContactAffiche, parametrageContact.valeurContactAffiche) &&
        Objects.equals(this.valeurContactObligatoire, parametrageContact.valeurContactObligatoire);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps equal objects at equal hash codes;
    // Objects.hash accepts null entries.
    return Objects.hash(typeContact, prefixAffiche, prefixIdDefaut, prefixObligatoire, commentairesAffiche, commentairesObligatoire, confidentielAffiche, usageAffiche, usageObligatoire, typeContactAffiche, typeContactObligatoire, valeurContactAffiche, valeurContactObligatoire);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in the same order equals
    // uses, closed by a brace line.
    StringBuilder sb = new StringBuilder();
    sb.append("class ParametrageContact {\n");
    sb.append("    typeContact: ").append(toIndentedString(typeContact)).append("\n");
    sb.append("    prefixAffiche: ").append(toIndentedString(prefixAffiche)).append("\n");
    sb.append("    prefixIdDefaut: ").append(toIndentedString(prefixIdDefaut)).append("\n");
    sb.append("    prefixObligatoire: ").append(toIndentedString(prefixObligatoire)).append("\n");
    sb.append("    commentairesAffiche: ").append(toIndentedString(commentairesAffiche)).append("\n");
    sb.append("    commentairesObligatoire: ").append(toIndentedString(commentairesObligatoire)).append("\n");
    sb.append("    confidentielAffiche: ").append(toIndentedString(confidentielAffiche)).append("\n");
    sb.append("    usageAffiche: ").append(toIndentedString(usageAffiche)).append("\n");
    sb.append("    usageObligatoire: ").append(toIndentedString(usageObligatoire)).append("\n");
    sb.append("    typeContactAffiche: ").append(toIndentedString(typeContactAffiche)).append("\n");
    sb.append("    typeContactObligatoire: ").append(toIndentedString(typeContactObligatoire)).append("\n");
    sb.append("    valeurContactAffiche: ").append(toIndentedString(valeurContactAffiche)).append("\n");
    sb.append("    valeurContactObligatoire: ").append(toIndentedString(valeurContactObligatoire)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so a
    // multi-line value lines up under the field lines above.
    return o.toString().replace("\n", "\n    ");
  }

}
