/*
 * Gson model of a response carrying a url, a list of LargeFileInfos, uuid and ec strings, and an
 * Erreur status. Every field is nullable, and the list starts null and is replaced whole or grown
 * item by item. equals and hashCode go down into the nested models' own equals and hashCode.
 * toString nests their multi-line output with extra indentation.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class TokenCovOutput {

  public static final String SERIALIZED_NAME_URL                    = "url";

  public static final String SERIALIZED_NAME_LISTE_LARGE_FILE_INFOS = "listeLargeFileInfos";

  public static final String SERIALIZED_NAME_UUID                   = "uuid";

  public static final String SERIALIZED_NAME_EC                     = "ec";

  public static final String SERIALIZED_NAME_STATUS                 = "status";

  @SerializedName(SERIALIZED_NAME_URL)
  private String url;

  /**
   * Null until set or until the first addListeLargeFileInfosItem call.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_LARGE_FILE_INFOS)
  private List<LargeFileInfos> listeLargeFileInfos = null;

  @SerializedName(SERIALIZED_NAME_UUID)
  private String uuid;

  @SerializedName(SERIALIZED_NAME_EC)
  private String ec;

  /**
   * Nested model whose code is decoded through Erreur's enum adapter, so an unknown code fails the
   * whole parse.
   */
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Erreur status;

  public TokenCovOutput url(String url) {

    this.url = url;
    return this;
  }

  @Nullable
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  public TokenCovOutput listeLargeFileInfos(List<LargeFileInfos> listeLargeFileInfos) {

    // Keeps the caller's list object, so items added later through addListeLargeFileInfosItem land
    // in it.
    this.listeLargeFileInfos = listeLargeFileInfos;
    return this;
  }

  public TokenCovOutput addListeLargeFileInfosItem(LargeFileInfos listeLargeFileInfosItem) {
    // Creates an ArrayList only when needed, so the first added item yields a one-element list.
    if (this.listeLargeFileInfos == null) {
      this.listeLargeFileInfos = new ArrayList<>();
    }
    this.listeLargeFileInfos.add(listeLargeFileInfosItem);
    return this;
  }

  @Nullable
  public List<LargeFileInfos> getListeLargeFileInfos() {
    return listeLargeFileInfos;
  }

  public void setListeLargeFileInfos(List<LargeFileInfos> listeLargeFileInfos) {
    this.listeLargeFileInfos = listeLargeFileInfos;
  }


  public TokenCovOutput uuid(String uuid) {

    this.uuid = uuid;
    return this;
  }

  @Nullable
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  public TokenCovOutput ec(String ec) {

    this.ec = ec;
    return this;
  }

  @Nullable
  public String getEc() {
    return ec;
  }

  public void setEc(String ec) {
    this.ec = ec;
  }


  public TokenCovOutput status(Erreur status) {

    this.status = status;
    return this;
  }

  @Nullable
  public Erreur getStatus() {
    return status;
  }

  public void setStatus(Erreur status) {
    this.status = status;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenCovOutput tokenCovOutput = (TokenCovOutput) o;
    // The list compares element by element through LargeFileInfos.equals and the status through
    // Erreur.equals, so two responses with equal content are equal.
    return Objects.equals(this.url, tokenCovOutput.url)
        && Objects.equals(this.listeLargeFileInfos, tokenCovOutput.listeLargeFileInfos)
        && Objects.equals(this.uuid, tokenCovOutput.uuid)
        && Objects.equals(this.ec, tokenCovOutput.ec)
        && Objects.equals(this.status, tokenCovOutput.status);
  }

  @Override
  public int hashCode() {
    // Hashes the nested list and status through their own hashCode, so the result agrees with
    // equals.
    return Objects.hash(url, listeLargeFileInfos, uuid, ec, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenCovOutput {\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    listeLargeFileInfos: ").append(toIndentedString(listeLargeFileInfos)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    ec: ").append(toIndentedString(ec)).append("\n");
    // Erreur.toString spans several lines, and toIndentedString adds four spaces after each
    // newline. A status of OK therefore prints "status: class Erreur {", then "code: OK" eight
    // spaces in, then "}" four spaces in.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
