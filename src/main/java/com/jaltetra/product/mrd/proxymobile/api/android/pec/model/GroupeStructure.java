/*
 * Models a group with a type choice, a label, an id and a list of Member entries, mapped to JSON
 * keys by Gson through the serialized-name constants. The nested enum controls how the type choice
 * is written and read. Its adapter puts the enum's wire string in the JSON and turns an incoming
 * string back into a constant, rejecting anything else. The members list stays null until it is
 * set or until the first addMembersItem call creates it. equals, hashCode and toString all walk
 * the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GroupeStructure {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(TypeChoiceEnum.Adapter.class)
  public enum TypeChoiceEnum {
    /**
     * INDIV is the only constant, so fromValue accepts just the exact string INDIV; matching is
     * case-sensitive, so "indiv" is rejected.
     */
    INDIV("INDIV");

    private String value;

    TypeChoiceEnum(String value) {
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
     * Linear search over the constants comparing each stored value with equals; a null argument
     * matches none and ends in the IllegalArgumentException.
     */
    public static TypeChoiceEnum fromValue(String value) {
      for (TypeChoiceEnum b : TypeChoiceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeChoiceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeChoiceEnum enumeration) throws IOException {
        // Writes the stored wire string rather than the constant name; the two happen to be the
        // same text for INDIV.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeChoiceEnum read(final JsonReader jsonReader) throws IOException {
        // nextString reads the current token as a string; an unknown value makes fromValue throw
        // IllegalArgumentException, which propagates out of the read instead of leaving the field
        // null.
        String value = jsonReader.nextString();
        return TypeChoiceEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE_CHOICE = "typeChoice";

  public static final String SERIALIZED_NAME_LIBELLE     = "libelle";

  public static final String SERIALIZED_NAME_MEMBERS     = "members";

  public static final String SERIALIZED_NAME_ID          = "id";

  @SerializedName(SERIALIZED_NAME_TYPE_CHOICE)
  private TypeChoiceEnum typeChoice;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  /**
   * Null, not an empty list, until members or setMembers supplies a list or addMembersItem creates
   * one, so callers of getMembers must handle null.
   */
  @SerializedName(SERIALIZED_NAME_MEMBERS)
  private List<Member> members = null;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public GroupeStructure typeChoice(TypeChoiceEnum typeChoice) {

    this.typeChoice = typeChoice;
    return this;
  }

  @Nullable
  public TypeChoiceEnum getTypeChoice() {
    return typeChoice;
  }

  public void setTypeChoice(TypeChoiceEnum typeChoice) {
    this.typeChoice = typeChoice;
  }


  public GroupeStructure libelle(String libelle) {

    this.libelle = libelle;
    return this;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object and through getMembers.
   */
  public GroupeStructure members(List<Member> members) {

    this.members = members;
    return this;
  }

  public GroupeStructure addMembersItem(Member membersItem) {
    // The first add on a null list makes a new ArrayList; if a supplied list is unmodifiable, add
    // throws UnsupportedOperationException instead.
    if (this.members == null) {
      this.members = new ArrayList<>();
    }
    this.members.add(membersItem);
    return this;
  }

  @Nullable
  public List<Member> getMembers() {
    return members;
  }

  public void setMembers(List<Member> members) {
    this.members = members;
  }


  public GroupeStructure id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupeStructure groupeStructure = (GroupeStructure) o;
    // List equality is element by element in order, so two groups with the same members in a
    // different order are not equal.
    return Objects.equals(this.typeChoice, groupeStructure.typeChoice)
        && Objects.equals(this.libelle, groupeStructure.libelle)
        && Objects.equals(this.members, groupeStructure.members)
        && Objects.equals(this.id, groupeStructure.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(typeChoice, libelle, members, id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupeStructure {\n");
    sb.append("    typeChoice: ").append(toIndentedString(typeChoice)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    members: ").append(toIndentedString(members)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
