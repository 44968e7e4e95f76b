/*
 * Wraps one Gson-mapped list, resume, of SyntheseDemandeProxy entries. The list is either set
 * whole or grown one item at a time. equals, hashCode and toString depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SyntheseResponseProxy {

  public static final String SERIALIZED_NAME_RESUME = "resume";

  @SerializedName(SERIALIZED_NAME_RESUME)
  private List<SyntheseDemandeProxy> resume;

  /**
   * Creates an ArrayList only when resume is null and otherwise appends to the stored list, even
   * one supplied through resume() or setResume.
   */
  public SyntheseResponseProxy addResumeItem(SyntheseDemandeProxy resumeItem) {
    if (this.resume == null) {
      this.resume = new ArrayList<>();
    }
    this.resume.add(resumeItem);
    return this;
  }

  public SyntheseResponseProxy resume(List<SyntheseDemandeProxy> resume) {

    this.resume = resume;
    return this;
  }

  @javax.annotation.Nullable
  public List<SyntheseDemandeProxy> getResume() {
    // Returns the stored list itself, not a copy. It is null when nothing was set or received.
    return resume;
  }

  public void setResume(List<SyntheseDemandeProxy> resume) {
    this.resume = resume;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SyntheseResponseProxy syntheseResponse = (SyntheseResponseProxy) o;
    // Delegates to List.equals, so order matters. A null list and an empty list compare unequal.
    return Objects.equals(this.resume, syntheseResponse.resume);
  }

  @Override
  public int hashCode() {
    return Objects.hash(resume);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class SyntheseResponseProxy {\n");
    sb.append("    resume: ").append(toIndentedString(resume)).append("\n");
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
    // Indents each following line by four spaces, so the list's multi-line elements print nested
    // under "resume:".
    return o.toString().replace("\n", "\n    ");
  }

}
