/*
 * Times successive inventory clicks on different slots and counts those arriving within 70 ms of
 * the previous one. It also keeps the ten smallest intervals below one second. Once the count
 * reaches the threshold it sends those intervals to the server as a command string, then clears
 * both. All state is static and carries over between calls.
 */
package com.alrotec.client.security;

import com.alrotec.client.Client;
import com.alrotec.client.Configuration;

import java.util.Arrays;

public class AhkDetection {

    static long lastSwitchMilliSecond = -1;
    static int lastSwitchSlot = 0;
    static int totalSketchySwitches = 0;
    static int[] lowestSketchySwitches = new int[10];

    public static void handleClickInventoryItem(int itemId, int itemSlot, int interfaceId) {

        // A repeated click on the same slot returns before the timestamp is updated, so the next
        // interval is measured from the last click on a different slot.
        if (lastSwitchSlot == itemSlot)
            return;

        int timeDifferenceInMilliSeconds = (int) (System.currentTimeMillis() - lastSwitchMilliSecond);

        /**
         * Check for instant inventory switches
         */
        if (timeDifferenceInMilliSeconds <= 70) {
            totalSketchySwitches++;
        }

        /**
         * Save top 10 lowest inventory switch times
         */
        if (timeDifferenceInMilliSeconds < 1000 && timeDifferenceInMilliSeconds >= 0) {
            // Picks the first empty (0) entry, or else the largest stored interval. Example: [50,
            // 30, 0, ...] picks index 2. In a full array whose maximum is 400, a new 120 replaces
            // the 400.
            int highestNumberInArray = -1, highestNumberInArrayId = -1;
            for (int i = 0; i < lowestSketchySwitches.length; i++) {

                if (lowestSketchySwitches[i] == 0) {
                    highestNumberInArray = lowestSketchySwitches[i];
                    highestNumberInArrayId = i;
                    break;
                } else if (lowestSketchySwitches[i] > highestNumberInArray) {
                    highestNumberInArray = lowestSketchySwitches[i];
                    highestNumberInArrayId = i;
                }
            }
            if (highestNumberInArray > timeDifferenceInMilliSeconds || highestNumberInArray == 0) {
                lowestSketchySwitches[highestNumberInArrayId] = timeDifferenceInMilliSeconds;
            }
        }

        // The threshold is 25 on the beta server and 40 otherwise. reportAhkIfPossible checks
        // again for at least 25, which holds in both cases.
        if (totalSketchySwitches >= (Configuration.IS_BETA_SERVER ? 25 : 40))
            reportAhkIfPossible();

        lastSwitchMilliSecond = System.currentTimeMillis();
        lastSwitchSlot = itemSlot;
    }

    private static void reportAhkIfPossible() {

        if (totalSketchySwitches >= 25) {

            totalSketchySwitches = 0;

            // Example: [42, 55, 0, 0, 0, 0, 0, 0, 0, 0] becomes "42:55:0:0:0:0:0:0:0:0", and is
            // sent prefixed with "::ahk-".
            String fullReportCommand = Arrays.toString(lowestSketchySwitches).replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(", ", ":");

            Client.getClient().getPacketHelper().sendCommandString("::ahk-" + fullReportCommand);

            // Clearing both the counter and the array makes the next report reflect only switches
            // made after this one.
            Arrays.fill(lowestSketchySwitches, 0);

        }

    }

}
