/*
 * Receives one entry of a series list from JSON: Gson fills the five annotated fields by
 * reflection. The class exposes only getters, so its public methods offer no way to change values
 * after parsing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dicom.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One series of a DICOM study: its images and the thumbnail of its first image.
 */
public class SeriesItem {

  public static final String SERIALIZED_NAME_ID = "id";

  public static final String SERIALIZED_NAME_NAME = "name";

  public static final String SERIALIZED_NAME_IMAGES_INFO_LIST = "imagesInfoList";

  public static final String SERIALIZED_NAME_FIRST_IMG_ID = "firstImgId";

  public static final String SERIALIZED_NAME_FIRST_IMG_THUMBNAIL_CONTENT = "firstImgThumbnailContent";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  /**
   * Stays null when the JSON omits the key, so callers must check for null before iterating.
   */
  @SerializedName(SERIALIZED_NAME_IMAGES_INFO_LIST)
  private List<ImageInfo> imagesInfoList = null;

  @SerializedName(SERIALIZED_NAME_FIRST_IMG_ID)
  private String firstImgId;

  @SerializedName(SERIALIZED_NAME_FIRST_IMG_THUMBNAIL_CONTENT)
  private String firstImgThumbnailContent;

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public String getName() {
    return name;
  }

  @Nullable
  public List<ImageInfo> getImagesInfoList() {
    return imagesInfoList;
  }

  @Nullable
  public String getFirstImgId() {
    return firstImgId;
  }

  @Nullable
  public String getFirstImgThumbnailContent() {
    return firstImgThumbnailContent;
  }
}
