/*
 * Wraps a Gson-mapped list of CleVenueProxy keys for a stay search. The list is null until Gson,
 * cleVenues, setCleVenues or addCleVenuesItem supplies it. The getter returns that same list.
 * equals, hashCode and toString use only this one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Information de séjour
 */

public class SejourRechercheProxy {
  public static final String SERIALIZED_NAME_CLE_VENUES = "cleVenues";
  @SerializedName(SERIALIZED_NAME_CLE_VENUES)
  private List<CleVenueProxy> cleVenues = null;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
}

  public SejourRechercheProxy addCleVenuesItem(CleVenueProxy cleVenuesItem) {
    // Creates the list on the first add, since it starts null; the item goes at the end of any
    // existing list.
    if (this.cleVenues == null) {
      this.cleVenues = new ArrayList<>();
    }
    this.cleVenues.add(cleVenuesItem);
    return this;
  }


   /**
   * Get cleVenues
   * @return cleVenues
  **/
  @Nullable
  public List<CleVenueProxy> getCleVenues() {
    // Returns the live list, so outside changes also alter this object's equality and hash.
    return cleVenues;
  }


  public void setCleVenues(List<CleVenueProxy> cleVenues) {
    this.cleVenues = cleVenues;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    SejourRechercheProxy venueRechercheRequest = (SejourRechercheProxy) o;
    // Follows List.equals, so equality depends on both the elements and their order.
    return Objects.equals(cleVenues, venueRechercheRequest.cleVenues);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cleVenues);
  }

  public SejourRechercheProxy cleVenues(List<CleVenueProxy> cleVenues) {
    this.cleVenues = cleVenues;
    return this;
  }



  @Override
  public String toString() {

    String sb = "class SejourRechercheProxy {\n" +
            "    cleVenues: " + toIndentedString(cleVenues) + "\n" +
            "}";
    return sb;
  }
}
