/*
 * Defines the fixed set of scheduled event kinds the events window can show. Each one pairs a
 * numeric event id with a full label, a shorter filter-list label and the id of its filter tick
 * button. A map built once when the class loads turns a clicked button id back into its type.
 * getTypeFromId finds a type from an event id by scanning the constants.
 */
package com.alrotec.client.interfaces.server_events;

import java.util.HashMap;

public enum EventType {
    /**
     * Button ids step by 4 from 19810 in declaration order, which matches the 19810 + a * 4 layout
     * ServerEventsInterface builds for ordinal a. Reordering constants or changing ids must keep
     * both sides in step.
     */
    AUTOMATIC_TOURNAMENT(1, "<img=88> Automatic Tournament", "<img=88> Tourney", 19810),
    OSRS_LMS(2, "<img=250> Crate or OSRS LMS", "<img=250:-1> Lms", 19814),
    SHOOTING_STAR(3, "<img=143> Shooting Star", "<img=144> Star", 19818),
    CLAN_WARFARE(4, "<img=133> Clan Warfare", "<img=148> Clan", 19822),
    CRATE_FRENZY(5, "<img=244> Crate Frenzy", "<img=244:-1> Frenzy", 19826),
    WILDERNESS_CHEST(6 , "<img=238> Wilderness Chest", "<img=238> Chest", 19830),
    BLOODLUST(7, "<img=149> Bloodlust", "<img=150> Bloodlust", 19834);

    private int eventId;
    private String defaultString;
    private String interfaceFilterString;
    private int buttonId;
    /**
     * Holds one array from values(), so getTypeFromId can scan it without taking a fresh copy on
     * each call.
     */
    public static EventType[] values = values();
    public static HashMap<Integer, EventType> buttonIdToType;

    static {
        buttonIdToType = new HashMap<>();
        for(EventType eventType : values()) {
            // Each constant has its own button id, so there are no collisions; a repeated id would
            // overwrite the earlier entry.
            buttonIdToType.put(eventType.getButtonId(), eventType);
        }
    }

    EventType(int eventId, String defaultString, String interfaceFilterString, int buttonId) {
        this.eventId = eventId;
        this.defaultString = defaultString;
        this.interfaceFilterString = interfaceFilterString;
        this.buttonId = buttonId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getDefaultString() {
        return defaultString;
    }

    public String getInterfaceFilterString() {
        return interfaceFilterString;
    }

    public int getButtonId() {
        return buttonId;
    }

    public static EventType getTypeFromId(int eventId) {
        for(EventType type : values) {
            if(type.getEventId() == eventId) {
                return type;
            }
        }
        // An unknown id falls back to AUTOMATIC_TOURNAMENT instead of null, so callers cannot tell
        // an unknown id from id 1.
        return AUTOMATIC_TOURNAMENT;
    }

}
