/*
 * Holds the fields of a request about events, and Gson reads and writes each private field
 * directly under the JSON key given by its SerializedName annotation. Callers build an instance
 * either by chaining the fluent methods or with the void setters. Each fluent method stores its
 * argument and returns the same object. Equality, hashing and the text form all read the same five
 * fields, so a change to any field alters all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class EventRequest {

	/**
	 * The annotation below uses its own literal rather than this constant, so editing the constant
	 * alone leaves the JSON key unchanged.
	 */
	public static final String SERIALIZED_NAME_IDNAT = "idnat";
	@SerializedName("idnat")
	private String idnat;

	public static final String SERIALIZED_NAME_DATE = "date";
	@SerializedName("date")
	private Long date;

	public static final String SERIALIZED_NAME_SEARCH_RECIPIENTS = "searchRecipients";
	@SerializedName("searchRecipients")
	private List<String> searchRecipients;

	public static final String SERIALIZED_NAME_PATIENTS_ID = "patientsId";
	@SerializedName("patientsId")
	private List<String> patientsId;

	public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
	@SerializedName("parcoursId")
	private Long parcoursId;


	/**
	 * Stores the value as given and returns this, so calls can chain, e.g. new
	 * EventRequest().idnat(a).date(b), leaving the other fields null.
	 */
	public EventRequest idnat(String idnat) {

		this.idnat = idnat;
		return this;
	}

	 /**
	 * Un idnat
	 * @return idnat
	**/
	@Nullable
	public String getIdnat() {
		return idnat;
	}

	public void setIdnat(String idnat) {
		this.idnat = idnat;
	}

	public EventRequest date(Long date) {

		this.date = date;
		return this;
	}

	 /**
	 * Get date
	 * @return date
	**/
	@Nullable
	public Long getDate() {
		return date;
	}

	public void setDate(Long date) {
		this.date = date;
	}

	/**
	 * The list is kept by reference, not copied: later addSearchRecipientsItem calls write into
	 * the caller's list, and throw if that list is unmodifiable.
	 */
	public EventRequest searchRecipients(List<String> searchRecipients) {

		this.searchRecipients = searchRecipients;
		return this;
	}

	public EventRequest addSearchRecipientsItem(String searchRecipientsItem) {
		// Creates the list only on the first add, so a request that never gets a recipient keeps a
		// null field, and equals treats null and an empty list as different.
		if (this.searchRecipients == null) {
			this.searchRecipients = new ArrayList<>();
		}
		this.searchRecipients.add(searchRecipientsItem);
		return this;
	}

	 /**
	 * Get searchRecipients
	 * @return searchRecipients
	**/
	@Nullable
	public List<String> getSearchRecipients() {
		return searchRecipients;
	}

	public void setSearchRecipients(List<String> searchRecipients) {
		this.searchRecipients = searchRecipients;
	}

	public EventRequest patientsId(List<String> patientsId) {

		this.patientsId = patientsId;
		return this;
	}

	/**
	 * Same lazy creation as addSearchRecipientsItem; items keep their insertion order, which
	 * matters because list equality compares element by element in order.
	 */
	public EventRequest addPatientsIdItem(String patientsIdItem) {
		if (this.patientsId == null) {
			this.patientsId = new ArrayList<>();
		}
		this.patientsId.add(patientsIdItem);
		return this;
	}

	 /**
	 * Get patientsId
	 * @return patientsId
	**/
	@Nullable
	public List<String> getPatientsId() {
		return patientsId;
	}

	public void setPatientsId(List<String> patientsId) {
		this.patientsId = patientsId;
	}

	public EventRequest parcoursId(Long parcoursId) {

		this.parcoursId = parcoursId;
		return this;
	}

	 /**
	 * ID de parcours
	 * @return parcoursId
	**/
	@Nullable
	public Long getParcoursId() {
		return parcoursId;
	}

	public void setParcoursId(Long parcoursId) {
		this.parcoursId = parcoursId;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Because this uses getClass rather than instanceof, a subclass instance never equals an
		// EventRequest, even with identical fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EventRequest eventRequest = (EventRequest) o;
        return Objects.equals(this.idnat, eventRequest.idnat) &&
        Objects.equals(this.date, eventRequest.date) &&
        Objects.equals(this.searchRecipients, eventRequest.searchRecipients) &&
        Objects.equals(this.patientsId, eventRequest.patientsId) &&
        Objects.equals(this.parcoursId, eventRequest.parcoursId);
    }

    @Override
    public int hashCode() {
		// Built from the same five fields as equals, so equal objects hash equally; changing a
		// field after the object goes into a hash set or map changes its hash.
		return Objects.hash(idnat, date, searchRecipients, patientsId, parcoursId);
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class EventRequest {\n    idnat: ").append(toIndentedString(idnat))
                .append("\n    date: ").append(toIndentedString(date)).append("\n    searchRecipients: ")
                .append(toIndentedString(searchRecipients)).append("\n    patientsId: ")
                .append(toIndentedString(patientsId)).append("\n    parcoursId: "), toIndentedString(parcoursId), "\n}");
    }

    /**
     * Returns "null" for null, and puts four spaces after every line break in a nested value's
     * text, so a multi-line list or object stays aligned under its field name.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
