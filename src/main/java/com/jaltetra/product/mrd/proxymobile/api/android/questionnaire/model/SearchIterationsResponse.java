/*
 * Wraps the list of iterations returned by a search, for Gson to read from JSON. The list is null
 * until it is set or until addIterationsItem creates it on the first add.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIterationsResponse {
   public static final String SERIALIZED_NAME_ITERATIONS = "iterations";
   @SerializedName("iterations")
   private List<IterationResponse> iterations;

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   /**
    * Changes the current list in place. That list may be one a caller passed to iterations(...)
    * and still holds.
    */
   public SearchIterationsResponse addIterationsItem(IterationResponse iterationsItem) {
      if (this.iterations == null) {
         this.iterations = new ArrayList<>();
      }

      this.iterations.add(iterationsItem);
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Equal only to the same class with an equal list in the same order. Two null lists count
         // as equal.
         return o != null && this.getClass() == o.getClass() ? Objects.equals(this.iterations, ((SearchIterationsResponse)o).iterations) : false;
      }
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   @Nullable
   public List<IterationResponse> getIterations() {
      return this.iterations;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.iterations);
   }

   public SearchIterationsResponse iterations(List<IterationResponse> iterations) {
      this.iterations = iterations;
      return this;
   }

   public void setIterations(List<IterationResponse> iterations) {
      this.iterations = iterations;
   }

   @Override
   public String toString() {
      return ModelStringHelper.build(
         new StringBuilder()
            .append("class SearchIterationsResponse {\n    iterations: "),
         this.toIndentedString(this.iterations),
         "\n}"
      );
   }
}
