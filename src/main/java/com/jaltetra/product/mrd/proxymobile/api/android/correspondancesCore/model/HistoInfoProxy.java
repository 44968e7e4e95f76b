/*
 * Pairs two nested objects, a TraceInfoProxy and a ConcurrentAccessProxy, stored under the JSON
 * keys traceInfo and concurrentAccess through Gson. Either may be null, and both take part in
 * equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class HistoInfoProxy {
    public static final String SERIALIZED_NAME_TRACE_INFO = "traceInfo";
    @SerializedName(SERIALIZED_NAME_TRACE_INFO)
    private TraceInfoProxy traceInfo;

    public static final String SERIALIZED_NAME_CONCURRENT_ACCESS = "concurrentAccess";
    @SerializedName(SERIALIZED_NAME_CONCURRENT_ACCESS)
    private ConcurrentAccessProxy concurrentAccess;


    public HistoInfoProxy() {
    }

    
    /**
     * Chainable setter returning this, e.g. new HistoInfoProxy().concurrentAccess(a).traceInfo(t)
     * sets both fields in one expression.
     */
    public HistoInfoProxy concurrentAccess(ConcurrentAccessProxy concurrentAccess) {
        
        this.concurrentAccess = concurrentAccess;
        return this;
    }

   /**
     * Get concurrentAccess
     * @return concurrentAccess
    **/
    @Nullable
    public ConcurrentAccessProxy getConcurrentAccess() {
        return concurrentAccess;
    }

    public void setConcurrentAccess(ConcurrentAccessProxy concurrentAccess) {
        this.concurrentAccess = concurrentAccess;
    }

    
    public HistoInfoProxy traceInfo(TraceInfoProxy traceInfo) {
        
        this.traceInfo = traceInfo;
        return this;
    }

   /**
     * Get traceInfo
     * @return traceInfo
    **/
    @Nullable
    public TraceInfoProxy getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(TraceInfoProxy traceInfo) {
        this.traceInfo = traceInfo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoInfoProxy histoInfo = (HistoInfoProxy) o;
        // Compares concurrentAccess first and then traceInfo, the reverse of their declaration
        // order; because both must match, the order changes only which comparison runs first, not
        // the result.
        return Objects.equals(this.concurrentAccess, histoInfo.concurrentAccess) &&
                Objects.equals(this.traceInfo, histoInfo.traceInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals uses, so equal objects give equal codes; a null
        // field counts as 0.
        return Objects.hash(concurrentAccess, traceInfo);
    }

    @Override
    public String toString() {
        // Prints concurrentAccess before traceInfo, with any further lines of each nested value
        // indented four spaces.
        StringBuilder sb = new StringBuilder("class HistoInfoProxy {\n    concurrentAccess: ")
                .append(toIndentedString(concurrentAccess))
                .append("\n    traceInfo: ");
        return ModelStringHelper.build(sb, toIndentedString(traceInfo), "\n}");
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
