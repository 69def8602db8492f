/*
 * Builds the server events window and fills its scrolling schedule. loadInterface registers the
 * background, the close button, the header texts, and one tick button with a label for each
 * EventType. It also creates a container (19900) holding 90 event lines and 90 hour labels, then
 * calls refreshEventInterface. refreshEventInterface reads the static todaysEvents list, the
 * eventsFiltered set and the shared current TimeOfDay. It hides every line, then shows and
 * positions lines hour by hour, starting at the current hour and wrapping round, and records in
 * buttonIdToEventId the event id behind each shown line. Refreshing needs loadInterface to have
 * run first, so the interfaceCache entries exist.
 */
package com.alrotec.client.interfaces.server_events;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.misc.Misc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

public class ServerEventsInterface extends RSInterface {

    public static final int interfaceId = 19800;
    /**
     * Ids 20001 to 20090, i.e. 19900 + 100 + 1 + a for a in 0..89. At most 24 are ever used, one
     * per hour that has events.
     */
    private static final int[] HOUR_TEXT_IDS = {20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 20009, 20010,
            20011, 20012, 20013, 20014, 20015, 20016, 20017, 20018, 20019, 20020,
            20021, 20022, 20023, 20024, 20025, 20026, 20027, 20028, 20029, 20030,
            20031, 20032, 20033, 20034, 20035, 20036, 20037, 20038, 20039, 20040,
            20041, 20042, 20043, 20044, 20045, 20046, 20047, 20048, 20049, 20050,
            20051, 20052, 20053, 20054, 20055, 20056, 20057, 20058, 20059, 20060,
            20061, 20062, 20063, 20064, 20065, 20066, 20067, 20068, 20069, 20070,
            20071, 20072, 20073, 20074, 20075, 20076, 20077, 20078, 20079, 20080,
            20081, 20082, 20083, 20084, 20085, 20086, 20087, 20088, 20089, 20090};
    /**
     * Ids 19901 to 19990, one per event line. More than 90 unfiltered events would index past this
     * array and throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] EVENT_TEXT_IDS = {19901, 19902, 19903, 19904, 19905, 19906, 19907, 19908, 19909, 19910,
            19911, 19912, 19913, 19914, 19915, 19916, 19917, 19918, 19919, 19920,
            19921, 19922, 19923, 19924, 19925, 19926, 19927, 19928, 19929, 19930,
            19931, 19932, 19933, 19934, 19935, 19936, 19937, 19938, 19939, 19940,
            19941, 19942, 19943, 19944, 19945, 19946, 19947, 19948, 19949, 19950,
            19951, 19952, 19953, 19954, 19955, 19956, 19957, 19958, 19959, 19960,
            19961, 19962, 19963, 19964, 19965, 19966, 19967, 19968, 19969, 19970,
            19971, 19972, 19973, 19974, 19975, 19976, 19977, 19978, 19979, 19980,
            19981, 19982, 19983, 19984, 19985, 19986, 19987, 19988, 19989, 19990};
    /**
     * refreshEventInterface sorts this list in place, so callers see it reordered afterwards.
     */
    public static ArrayList<InGameEvent> todaysEvents = new ArrayList<>();
    /**
     * Types in this set are left out of the list.
     */
    public static HashSet<EventType> eventsFiltered = new HashSet<>();
    /**
     * Maps a shown event line's id to its type's event id, which getTypeFromId can turn back into
     * an EventType. It is rebuilt on every refresh.
     */
    public static HashMap<Integer, Integer> buttonIdToEventId = new HashMap<>();

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);
        addSprite(19801, 0, "ServerEventsInterface/background");
        addHoverButton(19802, "PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 19803, 3);
        addHoveredButton(19803, "PriceCheckerInterface/close", 2, 21, 21, 19804);
        addText(19805, "Events - 25 August 2020", tda, 2, 0xff981f, true, true);
        addText(19806, "Filter", tda, 2, 0xff981f, true, true);
        addText(19807, "04:40", tda, 2, 0xffc55c, true, true);

        // Each type owns a block of four ids from 19810 + a * 4: the button at the base and its
        // label at base + 3. For SHOOTING_STAR (a = 2) that gives 19818 and 19821, matching its
        // getButtonId.
        for(int a = 0; a < EventType.values().length; a++) {
            EventType eventType = EventType.values()[a];
            addButtonWithHover(19810 + a * 4, "Select", "/ServerEventsInterface/tick", 0, 1);
            addText(19813 + a * 4, eventType.getInterfaceFilterString(), tda, 0, 0xff981f, false, true);
            setExtraImageForInterfaceButton(19810 + a * 4, 1, "/ServerEventsInterface/tick 2");
        }

        // The initial scrollMax of 600 is replaced by the laid-out height when the list is
        // refreshed.
        RSInterface scrollInterface = addTabInterface(19900);
        scrollInterface.width = 223;
        scrollInterface.height = 252;
        scrollInterface.scrollMax = 600;
        // Text and positions here are placeholders; refreshEventInterface rewrites the text,
        // colour and y of every line it shows.
        for(int a = 0; a < 90; a++) {
            addClickableText(scrollInterface.id + 1 + a, "<col=ff981f><img=143> Shooting Star (22:00)","Select", tda, 1, 0xe0e0e0, 150, 15, true);
        }
        for(int a = 0; a < 90; a++) {
            addText(scrollInterface.id + 100 + 1 + a,a+":00", tda, 2, 0xffc55c, true, true);
        }
        // 180 children = 90 event lines + 90 hour labels. The child indices must stay unique,
        // because refresh finds them through getChildId.
        scrollInterface.totalChildren(180);
        int id = 0;
        for(int a = 0; a < 90; a++) {
            scrollInterface.child(id++, scrollInterface.id + 1 + a, 36, 20 + 15 * a);
        }
        for(int a = 0; a < 90; a++) {
            scrollInterface.child(id++, scrollInterface.id + 100 + 1 + a, 111, 20 + 15 * a);
        }

        // 7 fixed children plus 3 per event type, which is 28 with the seven current types. The
        // id++ calls below must add exactly that many.
        tab.totalChildren(7 + EventType.values().length * 3);
        id = 0;
        tab.child(id++, 19801, 100, 20);
        tab.child(id++, 19802, 323, 27);
        tab.child(id++, 19803, 323, 27);
        tab.child(id++, 19805, 218, 30);
        tab.child(id++, 19806, 395, 67);
        tab.child(id++, 19807, 405, 253);
        tab.child(id++, scrollInterface.id, 106, 55);

        for(int a = 0; a < EventType.values().length; a++) {
            // Rows sit 19 px apart from y 97. The button and its hover share a spot, and the label
            // sits 20 px right and 1 px lower.
            tab.child(id++, 19810 + a * 4, 355, 97 + a * 19);
            tab.child(id++, 19811 + a * 4, 355, 97 + a * 19);
            tab.child(id++, 19813 + a * 4, 375, 98 + a * 19);
        }

        // Fills the list straight away, so the window has content even before any server data
        // arrives.
        refreshEventInterface();
    }

    public static void refreshEventInterface() {
        // Sorts by seconds since midnight, so events within one hour appear in clock order.
        // List.sort is stable, so ties keep their insertion order.
        todaysEvents.sort(Comparator.comparingInt(item -> item.getTimeOfDay().getTotalSeconds()));
        // Clearing the map and hiding every line stops lines from a longer previous list from
        // staying visible or clickable.
        buttonIdToEventId.clear();
        for(int hourTextId : HOUR_TEXT_IDS) {
            RSInterface.interfaceCache[hourTextId].isHidden = true;
        }
        for(int eventTextId : EVENT_TEXT_IDS) {
            RSInterface.interfaceCache[eventTextId].isHidden = true;
        }

        RSInterface scrollInterface = RSInterface.interfaceCache[19900];
        ArrayList<InGameEvent> eventsDuringHour = new ArrayList<>();
        // Each hour label takes 15 px, each event 16 px, and each hour block is followed by a 10
        // px gap. For example, one hour with two events puts the label at 6 and the events at 21
        // and 37, ending at 63.
        int currentY = 6;
        int currentHourLabelId = 0;
        int currentEventLabelId = 0;
        // The first pass runs from the current hour to 23, and the second from 0 up to the hour
        // before, so the list wraps. At 22:xx the order is 22, 23, 0, 1, ..., 21.
        for(int a = TimeOfDay.getTimeOfDay().getHour(); a <= 23; a++) {
            eventsDuringHour.clear();
            for(InGameEvent event : todaysEvents) {
                // An hour whose only events are filtered out gets no label at all.
                if(event.getTimeOfDay().getHour() == a && !eventsFiltered.contains(event.getEventType())) {
                    eventsDuringHour.add(event);
                }
            }
            if(eventsDuringHour.size() > 0) {
                // Label slots are handed out from the front on every refresh, so the shown ones
                // are always the first few ids.
                int hourLabelId = HOUR_TEXT_IDS[currentHourLabelId++];
                RSInterface.interfaceCache[hourLabelId].isHidden = false;
                // Only the current hour gets the green colour tag. Hours are zero-padded, so 7
                // becomes "07:00".
                RSInterface.interfaceCache[hourLabelId].defaultText = (a == TimeOfDay.getTimeOfDay().getHour() ? "<col=00b900>" : "") + (a < 10 ? "0" + a : a) + ":00";
                scrollInterface.childY[scrollInterface.getChildId(hourLabelId)] = currentY;
                currentY += 15;
                for(InGameEvent event : eventsDuringHour) {
                    // Only events in the current hour whose minute has already passed are marked,
                    // and seconds are ignored. An event at 14:30 is not marked at 14:30:45.
                    boolean isEventOver = event.getTimeOfDay().getHour() == TimeOfDay.getTimeOfDay().getHour() &&
                                            event.getTimeOfDay().getMinute() < TimeOfDay.getTimeOfDay().getMinute();
                    int eventLabelId = EVENT_TEXT_IDS[currentEventLabelId++];
                    RSInterface.interfaceCache[eventLabelId].isHidden = false;
                    // A finished event gets a strike tag and a grey colour; all others use the
                    // normal light colour.
                    RSInterface.interfaceCache[eventLabelId].defaultText = (isEventOver ? "<str>" : "") + event.getEventName() + " (" + Misc.addZero(event.getTimeOfDay().getHour()) + ":" + Misc.addZero(event.getTimeOfDay().getMinute()) + ")";
                    RSInterface.interfaceCache[eventLabelId].textColor = isEventOver ? 0x979797 : 0xe0e0e0;
                    scrollInterface.childY[scrollInterface.getChildId(eventLabelId)] = currentY;
                    // Stores the type's event id, not the event itself, so a click resolves only
                    // to a type.
                    buttonIdToEventId.put(eventLabelId, event.getEventType().getEventId());
                    currentY += 16;
                }
                currentY += 10;
            }
        }

        // These earlier hours are placed after 23:00. Their hour never equals the current hour, so
        // no green tag or strike-through applies in this pass.
        for(int a = 0; a < TimeOfDay.getTimeOfDay().getHour(); a++) {
            eventsDuringHour.clear();
            for(InGameEvent event : todaysEvents) {
                if(event.getTimeOfDay().getHour() == a && !eventsFiltered.contains(event.getEventType())) {
                    eventsDuringHour.add(event);
                }
            }
            if(eventsDuringHour.size() > 0) {
                int hourLabelId = HOUR_TEXT_IDS[currentHourLabelId++];
                RSInterface.interfaceCache[hourLabelId].isHidden = false;
                RSInterface.interfaceCache[hourLabelId].defaultText = (a == TimeOfDay.getTimeOfDay().getHour() ? "<col=00b900>" : "") + (a < 10 ? "0" + a : a) + ":00";
                scrollInterface.childY[scrollInterface.getChildId(hourLabelId)] = currentY;
                currentY += 15;
                for(InGameEvent event : eventsDuringHour) {
                    boolean isEventOver = event.getTimeOfDay().getHour() == TimeOfDay.getTimeOfDay().getHour() &&
                            event.getTimeOfDay().getMinute() < TimeOfDay.getTimeOfDay().getMinute();
                    int eventLabelId = EVENT_TEXT_IDS[currentEventLabelId++];
                    RSInterface.interfaceCache[eventLabelId].isHidden = false;
                    RSInterface.interfaceCache[eventLabelId].defaultText = (isEventOver ? "<str>" : "") + event.getEventName() + " (" + Misc.addZero(event.getTimeOfDay().getHour()) + ":" + Misc.addZero(event.getTimeOfDay().getMinute()) + ")";
                    RSInterface.interfaceCache[eventLabelId].textColor = isEventOver ? 0x979797 : 0xe0e0e0;
                    scrollInterface.childY[scrollInterface.getChildId(eventLabelId)] = currentY;
                    buttonIdToEventId.put(eventLabelId, event.getEventType().getEventId());
                    currentY += 16;
                }
                currentY += 10;
            }
        }
        // Sets the scroll range to the height actually laid out, so it shrinks or grows with the
        // number of events shown.
        scrollInterface.scrollMax = currentY;
    }

}
