/*
 * Declares a Retrofit service with four GET endpoints under the contentFactory/ path, fetching
 * content configuration, content listings, cooking recipes and metadata. Each method only builds a
 * Call; no request is sent until the caller executes or enqueues it, and the response body is
 * converted into the named Return…Proxy type by whatever converter the Retrofit instance was built
 * with. Every argument becomes a query parameter named by its @Query value, and Retrofit leaves
 * out any parameter whose value is null, so callers pass null for filters they do not use.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnConfigProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnCookingRecipeMultiProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * For the List parameters of getCookingRecipe and getMetadata, Retrofit adds one repeated query
 * parameter per non-null element, so a component list of "a" and "b" sends
 * component=a&component=b, and an empty list adds none. The long getContent signature is
 * positional, so adding or reordering a parameter changes every call site.
 */
public interface ContentFactoryApi {
    /**
     * Get the config for Content Factory
     * 
     * @param config The config type asked
     * @return Call&lt;ReturnConfigProxy&gt;
     */
    @GET("contentFactory/getConfig")
    Call<ReturnConfigProxy> getConfig(
        @Query("config") String config
    );

    /**
     * Return the contents selected
     * 
     * @return Call&lt;ReturnContentFactoryProxy&gt;
     */
    @GET("contentFactory/getContent")
    Call<ReturnContentFactoryProxy> getContent(
        @Query("displayMetadata") Integer displayMetadata,
        @Query("component") String component,
        @Query("last_modified") Long lastModified,
        @Query("publication_date_begin") Long publicationDateBegin,
        @Query("publication_date_end") Long publicationDateEnd,
        @Query("title") String title,
        @Query("crecipe_diet_id") String crecipeDietId,
        @Query("crecipe_dish_type_id") String crecipeDishTypeId,
        @Query("crecipe_nutritional_characteristics_id") String crecipeNutritionalCharacteristicsId,
        @Query("crecipe_seasonality_id") String crecipeSeasonalityId,
        @Query("crecipe_pathology_id") String crecipePathologyId,
        @Query("statut") String statut,
        @Query("fields") String fields,
        @Query("limit") Integer limit,
        @Query("per") Integer per,
        @Query("page") Integer page,
        @Query("metadatasArray") String metadatasArray,
        @Query("metadatasValues") String metadatasValues,
        @Query("query") String query,
        @Query("idContent") String idContent,
        @Query("random") String random
    );

    /**
     * Return the cooking recipes for the given components
     * 
     * @return Call&lt;ReturnCookingRecipeMultiProxy&gt;
     */
    @GET("contentFactory/getCookingRecipe")
    Call<ReturnCookingRecipeMultiProxy> getCookingRecipe(
        @Query("component") List<String> component
    );

    /**
     * Get Metadata
     * 
     * @return Call&lt;ReturnMetadataProxy&gt;
     */
    @GET("contentFactory/getMetadata")
    Call<ReturnMetadataProxy> getMetadata(
        @Query("catalog") Integer catalog,
        @Query("id") List<String> id
    );

}
