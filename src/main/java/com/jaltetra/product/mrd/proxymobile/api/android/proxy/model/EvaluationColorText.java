/*
 * Pairs an evaluation label with a color and a color code: three optional strings that Gson maps
 * to the keys color, colorId and text. Each field can be set through a void setter or a chaining
 * method that returns this, and equals, hashCode and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Texte et couleur d&#39;une évaluation
 */
public class EvaluationColorText {
  public static final String SERIALIZED_NAME_COLOR = "color";
  @SerializedName(SERIALIZED_NAME_COLOR)
  private String color;

  public static final String SERIALIZED_NAME_COLOR_ID = "colorId";
  @SerializedName(SERIALIZED_NAME_COLOR_ID)
  private String colorId;

  public static final String SERIALIZED_NAME_TEXT = "text";
  @SerializedName(SERIALIZED_NAME_TEXT)
  private String text;


  /**
   * Turns null into the word null and pushes any embedded line breaks in by four spaces, so the
   * block stays aligned.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Couleur
   * @param color
   * @return EvaluationColorText
   */
  public EvaluationColorText color(String color) {
    // Returns this so calls chain, for example new
    // EvaluationColorText().colorId(id).color(c).text(t).
    this.color = color;
    return this;
  }

  /**
   * Code de la couleur
   * @param colorId
   * @return EvaluationColorText
   */
  public EvaluationColorText colorId(String colorId) {
    this.colorId = colorId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals an EvaluationColorText.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EvaluationColorText evaluationColorText = (EvaluationColorText) o;
    // All three strings are compared with Objects.equals, so two nulls count as equal but null and
    // a non-null string do not.
    return Objects.equals(this.colorId, evaluationColorText.colorId) &&
        Objects.equals(this.color, evaluationColorText.color) &&
        Objects.equals(this.text, evaluationColorText.text);
  }

  /**
   * Couleur
   * @return color
   */
  @javax.annotation.Nullable
   public String getColor() {
    return color;
  }

  /**
   * Code de la couleur
   * @return colorId
   */
  @javax.annotation.Nullable
   public String getColorId() {
    return colorId;
  }

  /**
   * Libellé
   * @return text
   */
  @javax.annotation.Nullable
   public String getText() {
    return text;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal objects give equal hashes.
    return Objects.hash(colorId, color, text);
  }

  /**
   * Couleur
   * @param color
   */
  public void setColor(String color) {
    this.color = color;
  }

  /**
   * Code de la couleur
   * @param colorId
   */
  public void setColorId(String colorId) {
    this.colorId = colorId;
  }

  /**
   * Libellé
   * @param text
   */
  public void setText(String text) {
    this.text = text;
  }

  /**
   * Libellé
   * @param text
   * @return EvaluationColorText
   */
  public EvaluationColorText text(String text) {
    this.text = text;
    return this;
  }

  @Override
  public String toString() {
    String sb = "class EvaluationColorText {\n" +
        "    colorId: " + toIndentedString(colorId) + "\n" +
        "    color: " + toIndentedString(color) + "\n" +
        "    text: " + toIndentedString(text) + "\n" +
        "}";
    return sb;
  }

}
