/*
 * Holds a theme search response as a Gson-mapped object: a config identifier, a version number and
 * a list of DPOAThemeProxy entries under the JSON key problemes. Every field starts null, and the
 * list is created only when addProblemesItem adds its first entry. equals, hashCode and toString
 * all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOASearchThemeResponseProxy
{
    public static final String SERIALIZED_NAME_CONFIG_OID = "configOid";
    public static final String SERIALIZED_NAME_NUMERO_VERSION = "numeroVersion";
    public static final String SERIALIZED_NAME_PROBLEMES = "problemes";

    @SerializedName(SERIALIZED_NAME_CONFIG_OID)
    private String configOid;

    @SerializedName(SERIALIZED_NAME_NUMERO_VERSION)
    private Long numeroVersion;

    /**
     * Stays null until set or added to, so an absent key and an empty array read back differently.
     */
    @SerializedName(SERIALIZED_NAME_PROBLEMES)
    private List<DPOAThemeProxy> problemes;

    public DPOASearchThemeResponseProxy()
    {
    }

    /**
     * Creates the list lazily on the first add; after problemes or setProblemes it appends to the
     * caller's list, since that reference is stored as is.
     */
    public DPOASearchThemeResponseProxy addProblemesItem(DPOAThemeProxy problemesItem)
    {
        if (this.problemes == null)
        {
            this.problemes = new ArrayList<>();
        }

        this.problemes.add(problemesItem);
        return this;
    }

    public DPOASearchThemeResponseProxy configOid(String configOid)
    {
        this.configOid = configOid;
        return this;
    }

    /**
     * Same runtime class required; the problemes lists must match element by element in order.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        DPOASearchThemeResponseProxy dpoaProblemesReponse = (DPOASearchThemeResponseProxy) o;

        return Objects.equals(this.configOid, dpoaProblemesReponse.configOid) &&
                Objects.equals(this.numeroVersion, dpoaProblemesReponse.numeroVersion) &&
                Objects.equals(this.problemes, dpoaProblemesReponse.problemes);

    }

    @Nullable
    public String getConfigOid()
    {
        return this.configOid;
    }

    @Nullable
    public Long getNumeroVersion()
    {
        return this.numeroVersion;
    }

    @Nullable
    public List<DPOAThemeProxy> getProblemes()
    {
        return this.problemes;
    }

    /**
     * Hashes the three fields equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this.configOid, this.numeroVersion, this.problemes);
    }

    public DPOASearchThemeResponseProxy numeroVersion(Long numeroVersion)
    {
        this.numeroVersion = numeroVersion;
        return this;
    }

    public DPOASearchThemeResponseProxy problemes(List<DPOAThemeProxy> problemes)
    {
        this.problemes = problemes;
        return this;
    }

    public void setConfigOid(String configOid)
    {
        this.configOid = configOid;
    }

    public void setNumeroVersion(Long numeroVersion)
    {
        this.numeroVersion = numeroVersion;
    }

    /**
     * Stores the given reference, so later changes the caller makes to the list show through this
     * object.
     */
    public void setProblemes(List<DPOAThemeProxy> problemes)
    {
        this.problemes = problemes;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class DPOASearchThemeResponseProxy {\n");
        sb.append("    configOid: ").append(toIndentedString(this.configOid)).append("\n");
        sb.append("    numeroVersion: ").append(toIndentedString(this.numeroVersion)).append("\n");
        sb.append("    problemes: ").append(toIndentedString(this.problemes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts every continuation line of a nested value by four spaces so DPOAThemeProxy entries
     * print indented under problemes; null prints as null.
     */
    private String toIndentedString(Object o)
    {
        if (o == null)
        {
            return "null";
        } else
        {
            return o.toString().replace("\n", "\n    ");
        }
    }

}
