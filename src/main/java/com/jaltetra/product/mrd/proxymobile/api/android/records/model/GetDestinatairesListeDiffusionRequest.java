/*
 * Holds two strings, listeDiffusionId and login, as a request body that Gson maps to JSON through
 * the @SerializedName keys. Values are filled by chaining the fluent methods or by the setters,
 * and equals, hashCode and toString all cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class GetDestinatairesListeDiffusionRequest
{
  public static final String SERIALIZED_NAME_LISTE_DIFFUSION_ID = "listeDiffusionId";
  @SerializedName("listeDiffusionId")
  private String listeDiffusionId;

  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName("login")
  private String login;

  public GetDestinatairesListeDiffusionRequest listeDiffusionId(final String pListeDiffusionId)
  {
    listeDiffusionId = pListeDiffusionId;
    return this;
  }

  /**
   * Returns the field as stored; nothing in the class gives it a default, so the value is whatever
   * listeDiffusionId or setListeDiffusionId last assigned.
   */
  @Nonnull
  public String getListeDiffusionId()
  {
    return listeDiffusionId;
  }

  public void setListeDiffusionId(final String pListeDiffusionId)
  {
    listeDiffusionId = pListeDiffusionId;
  }

  public GetDestinatairesListeDiffusionRequest login(final String pLogin)
  {
    login = pLogin;
    return this;
  }

  @Nonnull
  public String getLogin()
  {
    return login;
  }

  public void setLogin(final String pLogin)
  {
    login = pLogin;
  }

  @Override
  public boolean equals(final Object pO)
  {
    boolean result = false;
    if (this == pO)
    {
      result = true;
    }
    else if ((pO != null) && (getClass() == pO.getClass()))
    {
      // Reached only when the classes match exactly, so the cast cannot fail and a subclass
      // instance never compares equal.
      final GetDestinatairesListeDiffusionRequest getDestinatairesListeDiffusionRequest = (GetDestinatairesListeDiffusionRequest) pO;
      // Both fields are compared null-safely with Objects.equals; two requests that have never
      // been filled are therefore equal to each other.
      result = ((Objects.equals(login, getDestinatairesListeDiffusionRequest.login)) && (Objects.equals(
        listeDiffusionId, getDestinatairesListeDiffusionRequest.listeDiffusionId)));
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(login, listeDiffusionId);
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class GetDestinatairesListeDiffusionRequest {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    listeDiffusionId: ").append(toIndentedString(listeDiffusionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Writes "null" for a missing value and indents the later lines of a multi-line value by four
   * spaces.
   */
  private String toIndentedString(final Object pO)
  {
    if (pO == null)
    {
      return "null";
    }
    return pO.toString().replace("\n", "\n    ");
  }
}
