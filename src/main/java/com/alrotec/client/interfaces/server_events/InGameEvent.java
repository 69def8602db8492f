/*
 * Holds one scheduled event: its display name, its EventType and its time of day, which
 * ServerEventsInterface sorts by and places in the hour-grouped list.
 */
package com.alrotec.client.interfaces.server_events;

public class InGameEvent {
    private String eventName;
    private EventType eventType;
    private TimeOfDay timeOfDay;

    public String getEventName() {
        return eventName;
    }

    public EventType getEventType() {
        return eventType;
    }

    public TimeOfDay getTimeOfDay() {
        return timeOfDay;
    }

    public InGameEvent(String eventName, EventType eventType, TimeOfDay timeOfDay) {
        // The name "*" means "use the type's default label". A null name throws
        // NullPointerException, because equals is called on it.
        this.eventName = eventName.equals("*") ? eventType.getDefaultString() : eventName;
        this.eventType = eventType;
        this.timeOfDay = timeOfDay;
    }

    public InGameEvent(EventType eventType, TimeOfDay timeOfDay) {
        this.eventName = eventType.getDefaultString();
        this.eventType = eventType;
        this.timeOfDay = timeOfDay;
    }
}
