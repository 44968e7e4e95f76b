/*
 * Wraps a list of event groups under the JSON key "events" for Gson. The fluent method and the
 * void setter write the same field, and equality, hashing and the text form are all built from
 * that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * EventsResponse
 */
public class EventsResponse {
  public static final String SERIALIZED_NAME_EVENTS = "events";
  @SerializedName(SERIALIZED_NAME_EVENTS)
  private List<EventGroup> events;

  public EventsResponse events(List<EventGroup> events) {
    this.events = events;
    return this;
  }

  /**
   * Creates the list on the first add, so a response with no groups keeps a null field; otherwise
   * the field holds whatever reference was passed to events or setEvents.
   */
  public EventsResponse addEventsItem(EventGroup eventsItem) {
    if (this.events == null) {
      this.events = new ArrayList<>();
    }
    this.events.add(eventsItem);
    return this;
  }

   /**
   * Liste des groupes d'évènements
   * @return events
  **/
  @Nullable
  public List<EventGroup> getEvents() {
    return events;
  }

  public void setEvents(List<EventGroup> events) {
    this.events = events;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventsResponse eventsResponse = (EventsResponse) o;
    // Two responses are equal when both lists are null, or when the lists match element by element
    // in order, using EventGroup's own equals.
    return Objects.equals(this.events, eventsResponse.events);
  }

  @Override
  public int hashCode() {
    return Objects.hash(events);
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class EventsResponse {\n    events: "), toIndentedString(events), "\n}");
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
