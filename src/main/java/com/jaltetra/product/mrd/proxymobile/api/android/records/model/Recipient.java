/*
 * Describes one recipient as mapped by Gson: an unavailability object, two Boolean favourite
 * flags, a login, an idnat string, a card and an establishment name. Every field except
 * favoriteUsers has a chaining setter, a plain setter and a getter. favoriteUsers has only a
 * getter, so it gets a value only from JSON that is read in. The Boolean flags use is-prefixed
 * getters that return the boxed value, which may be null. equals, hashCode and toString cover all
 * seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Recipient {

  public static final String SERIALIZED_NAME_UNAVAILABILITY     = "unavailability";

  public static final String SERIALIZED_NAME_FAVORITE_GROUP     = "favoriteGroup";

  /**
   * This is the key for favoriteUsers; the field it names is declared further down, beside its
   * getter.
   */
  public static final String SERIALIZED_NAME_FAVORITE_USERS = "favoriteUsers";

  public static final String SERIALIZED_NAME_LOGIN              = "login";

  public static final String SERIALIZED_NAME_IDNAT              = "idnat";

  public static final String SERIALIZED_NAME_ODS_CARD           = "odsCard";

  public static final String SERIALIZED_NAME_ESTABLISHMENT_NAME = "establishmentName";

  @SerializedName(SERIALIZED_NAME_UNAVAILABILITY)
  private RecipientUnavailability unavailability;

  /**
   * A boxed Boolean has three states: true, false, or null when absent. Unboxing null in a
   * condition throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_FAVORITE_GROUP)
  private Boolean favoriteGroup;

  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  @SerializedName(SERIALIZED_NAME_IDNAT)
  private String idnat;

  @SerializedName(SERIALIZED_NAME_ODS_CARD)
  private Card odsCard;

  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_NAME)
  private String establishmentName;

  public Recipient unavailability(RecipientUnavailability unavailability) {

    this.unavailability = unavailability;
    return this;
  }

  @Nullable
  public RecipientUnavailability getUnavailability() {
    return unavailability;
  }

  public void setUnavailability(RecipientUnavailability unavailability) {
    this.unavailability = unavailability;
  }


  public Recipient favoriteGroup(Boolean favoriteGroup) {

    this.favoriteGroup = favoriteGroup;
    return this;
  }

  /**
   * Returns the Boolean itself, so if (recipient.isFavoriteGroup()) throws when the flag is null;
   * Boolean.TRUE.equals(...) treats null as false.
   */
  @Nullable
  public Boolean isFavoriteGroup() {
    return favoriteGroup;
  }

  public void setFavoriteGroup(Boolean favoriteGroup) {
    this.favoriteGroup = favoriteGroup;
  }

  /**
   * Gson sets private fields reflectively, so this is filled from JSON even without a setter; in
   * an instance built in code it stays null.
   */
  @SerializedName(SERIALIZED_NAME_FAVORITE_USERS)
  private Boolean favoriteUsers;

  /**
   * Like isFavoriteGroup, this returns the boxed flag, which is null when it was never received.
   */
  @Nullable
  public Boolean isFavoriteUsers() {
    return favoriteUsers;
  }


  public Recipient login(String login) {

    this.login = login;
    return this;
  }

  @Nullable
  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }


  public Recipient idnat(String idnat) {

    this.idnat = idnat;
    return this;
  }

  @Nullable
  public String getIdnat() {
    return idnat;
  }

  public void setIdnat(String idnat) {
    this.idnat = idnat;
  }


  public Recipient odsCard(Card odsCard) {

    this.odsCard = odsCard;
    return this;
  }

  @Nullable
  public Card getOdsCard() {
    return odsCard;
  }

  public void setOdsCard(Card odsCard) {
    this.odsCard = odsCard;
  }


  public Recipient establishmentName(String establishmentName) {

    this.establishmentName = establishmentName;
    return this;
  }

  @Nullable
  public String getEstablishmentName() {
    return establishmentName;
  }

  public void setEstablishmentName(String establishmentName) {
    this.establishmentName = establishmentName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Recipient recipient = (Recipient) o;
    // Includes favoriteUsers, so two recipients that differ only in that JSON-supplied flag are
    // unequal.
    return Objects.equals(this.unavailability, recipient.unavailability)
        && Objects.equals(this.favoriteGroup, recipient.favoriteGroup)
        && Objects.equals(this.favoriteUsers, recipient.favoriteUsers)
        && Objects.equals(this.login, recipient.login)
        && Objects.equals(this.idnat, recipient.idnat)
        && Objects.equals(this.odsCard, recipient.odsCard)
        && Objects.equals(this.establishmentName, recipient.establishmentName);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares.
    return Objects.hash(unavailability, favoriteGroup, favoriteUsers, login, idnat, odsCard, establishmentName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Recipient {\n");
    sb.append("    unavailability: ").append(toIndentedString(unavailability)).append("\n");
    sb.append("    favoriteGroup: ").append(toIndentedString(favoriteGroup)).append("\n");
    sb.append("    favoriteUsers: ").append(toIndentedString(favoriteUsers)).append("\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    idnat: ").append(toIndentedString(idnat)).append("\n");
    sb.append("    odsCard: ").append(toIndentedString(odsCard)).append("\n");
    sb.append("    establishmentName: ").append(toIndentedString(establishmentName)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
