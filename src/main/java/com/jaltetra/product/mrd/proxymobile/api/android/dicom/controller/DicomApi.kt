package com.jaltetra.product.mrd.proxymobile.api.android.dicom.controller

import com.jaltetra.product.mrd.proxymobile.api.android.dicom.model.ImageDicomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.dicom.model.Series
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface of the dicom endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
interface DicomApi {

    @GET("dicom/series")
    fun getSeries(
        @Query("recordId") recordId: String,
        @Query("studyId") studyId: String
    ): Call<Series>

    @GET("dicom/imageDicom")
    fun getImageDicom(
        @Query("recordId") recordId: String,
        @Query("studyId") studyId: String,
        @Query("seriesId") seriesId: String,
        @Query("imageId") imageId: String,
        @Query("hdQuality") hdQuality: Boolean
    ): Call<ImageDicomResponse>

    @GET("dicom/imageDicomMiniature")
    fun getImageDicomMiniature(
        @Query("recordId") recordId: String,
        @Query("studyId") studyId: String,
        @Query("seriesId") seriesId: String,
        @Query("imageId") imageId: String
    ): Call<ImageDicomResponse>

}
