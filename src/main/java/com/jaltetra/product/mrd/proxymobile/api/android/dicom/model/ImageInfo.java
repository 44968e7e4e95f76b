package com.jaltetra.product.mrd.proxymobile.api.android.dicom.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * An image of a DICOM series, named by its id.
 */
public class ImageInfo {

  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @Nullable
  public String getId() {
    return id;
  }
}
