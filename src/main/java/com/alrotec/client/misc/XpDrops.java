/*
 * Holds experience-drop display state for the client: the running XP total, a queue of pending
 * drops, per-skill icons, and the user's size, location, speed and colour choices. Drops enter
 * through addToCounter, which filters them and wraps each in an XPDrop whose constructor also adds
 * its amount to the total. The queue is handed out live by getPendingXpDrops for other code to
 * read and update. Settings arrive as colon-separated server commands, are applied, then written
 * to the client's settings store, and loadXpDropSettings reads them back. setUpXpDropSprites must
 * run before any XPDrop sprite getter is used, or those getters return null.
 */
package com.alrotec.client.misc;

import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;
import com.alrotec.client.Configuration;
import com.alrotec.client.Sprite;

import java.util.ArrayList;

public class XpDrops {

    /**
     * Grows by each drop's amount as XPDrop objects are built; setXp replaces it outright.
     */
    private int totalXp;
    /**
     * Packed RGB colour, white by default; it is saved and loaded as a decimal string, not hex.
     */
    private int colorCode = 0xFFFFFF;

    /**
     * The same mutable instance is returned by getPendingXpDrops, so callers add to and remove
     * from this list directly.
     */
    private ArrayList<XPDrop> pendingXpDrops = new ArrayList<>();

    /**
     * Indexed by skill ID 0-24; slots whose ID is not in XP_DROPS_AVAILABLE stay null.
     */
    private Sprite[] smallXpSprites = new Sprite[25];
    private Sprite[] bigXpSprites = new Sprite[25];
    /**
     * Skill IDs that have icon files; the order does not matter because isXpDropAvailable scans
     * the whole array.
     */
    private int[] XP_DROPS_AVAILABLE = new int[]{2, 4, 6, 18, 14, 13, 7, 8, 9, 10, 11, 12, 15, 16, 17, 19, 20, 21, 22};

    private DropSize dropSize = DropSize.MEDIUM;
    private DropLocation dropLocation = DropLocation.RIGHT;
    private DropSpeed dropSpeed = DropSpeed.NORMAL;


    public enum DropSize {
        SMALL, MEDIUM, LARGE;
    }

    public enum DropLocation {
        LEFT, CENTER, RIGHT;
    }

    public enum DropSpeed {
        SLOW, NORMAL, FAST;
    }

    /**
     * Loads both icon variants for every available ID below 25, e.g. ID 7 loads
     * "XpDropInterface/new_7" as small and "XpDropInterface/7" as big.
     */
    public void setUpXpDropSprites() {
        for (int i = 0; i < smallXpSprites.length; i++) {
            if (isXpDropAvailable(i)) {
                smallXpSprites[i] = new Sprite("XpDropInterface/new_" + i);
                bigXpSprites[i] = new Sprite("XpDropInterface/" + i);
            }
        }
    }

    /**
     * Linear search over the 19-entry list; any ID not listed, including negatives, returns false.
     */
    public boolean isXpDropAvailable(int xpID) {
        for (int i = 0; i < XP_DROPS_AVAILABLE.length; i++)
            if (XP_DROPS_AVAILABLE[i] == xpID)
                return true;
        return false;
    }

    public int getXpColor() {
        return colorCode;
    }

    public void setXpColor(int color) {
        colorCode = color;
    }

    public DropSize getDropSize() {
        return dropSize;
    }

    public void setDropSize(DropSize size) {
        dropSize = size;
    }

    public DropSpeed getDropSpeed() {
        return dropSpeed;
    }

    public void setDropSpeed(DropSpeed speed) {
        dropSpeed = speed;
    }

    public DropLocation getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(DropLocation location) {
        dropLocation = location;
    }

    public ArrayList<XPDrop> getPendingXpDrops() {
        return pendingXpDrops;
    }

    public int getTotalXp() {
        return totalXp;
    }

    /**
     * Overwrites the total, whereas addXp accumulates.
     */
    public void setXp(int xp) {
        this.totalXp = xp;
    }

    public void addXp(int xp) {
        this.totalXp += xp;
    }

    /**
     * Skill 3 with 2500 xp is discarded, while skill 9 with 2500 xp is queued. Because the total
     * is updated inside the XPDrop constructor, a discarded drop does not count toward totalXp.
     */
    public void addToCounter(int skill, int xp) {
        //Skip negative drops, or all drops when they are disabled
        if (xp < 0 || !Configuration.DISPLAY_XP_DROPS)
            return;

        //Drops for skills 0-6 are only shown below 2K
        if (skill != 0 && skill != 1 && skill != 2 && skill != 3 && skill != 4 && skill != 5 && skill != 6) {

            // Building the XPDrop also adds xp to totalXp as a side effect.
            getPendingXpDrops().add(new XPDrop(skill, xp));

        } else if (xp < 2000) {
            getPendingXpDrops().add(new XPDrop(skill, xp));
        }
    }

    /**
     * Expects "<prefix>:<setting>:<value>" with the first part ignored, e.g. "x:size:large" sets
     * LARGE. Input with fewer than three parts is ignored, and parts after the third are dropped.
     * Names and values match case-insensitively, and unknown ones change nothing. Settings are
     * still saved on every call that gets past the length check.
     */
    public void handleXpDropCommandFromServer(String fullCommand) {
        String[] splitString = fullCommand.split(":");
        if (splitString.length < 3) {
            return;
        }

        String commandOne = splitString[1];
        String commandTwo = splitString[2];

        if (commandOne.equalsIgnoreCase("pos")) {
            if (commandTwo.equalsIgnoreCase("right")) {
                setDropLocation(DropLocation.RIGHT);
            } else if (commandTwo.equalsIgnoreCase("center")) {
                setDropLocation(DropLocation.CENTER);
            } else if (commandTwo.equalsIgnoreCase("left")) {
                setDropLocation(DropLocation.LEFT);
            }
        }

        if (commandOne.equalsIgnoreCase("size")) {
            if (commandTwo.equalsIgnoreCase("medium")) {
                setDropSize(DropSize.MEDIUM);
            } else if (commandTwo.equalsIgnoreCase("small")) {
                setDropSize(DropSize.SMALL);
            } else if (commandTwo.equalsIgnoreCase("large")) {
                setDropSize(DropSize.LARGE);
            }
        }

        if (commandOne.equalsIgnoreCase("speed")) {
            if (commandTwo.equalsIgnoreCase("normal")) {
                setDropSpeed(DropSpeed.NORMAL);
            } else if (commandTwo.equalsIgnoreCase("fast")) {
                setDropSpeed(DropSpeed.FAST);
            } else if (commandTwo.equalsIgnoreCase("slow")) {
                setDropSpeed(DropSpeed.SLOW);
            }
        }

        if (commandOne.equalsIgnoreCase("color")) {
            if (commandTwo.length() > 0) {
                try {
                    // Decimal parse, so a hex string such as "ff0000" fails, the stack trace is
                    // printed and the old colour stays.
                    int myColor = Integer.parseInt(commandTwo);
                    setXpColor(myColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs even when nothing matched, rewriting all four stored values from the current state.
        saveXpDropSettings();

    }

    /**
     * Stores enum constant names such as "RIGHT" and the colour as a decimal string, which are the
     * forms loadXpDropSettings matches against.
     */
    public void saveXpDropSettings() {
        Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_XP_BAR_POSITION, getDropLocation().toString());
        Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_XP_BAR_SIZE, getDropSize().toString());
        Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_XP_BAR_SPEED, getDropSpeed().toString());
        Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_XP_BAR_COLOR, getXpColor() + "");
    }

    /**
     * Stored values are applied only when the position entry is non-empty and is not the text
     * "null"; that one check also gates size, speed and colour. Unmatched strings leave the
     * current value, and a bad colour skips only the colour. Any other exception, such as a
     * NullPointerException from a null stored string, is printed and skips the rest.
     */
    public void loadXpDropSettings() {
        try {
            String saveKeyXpBarPosition = Client.getClientSettings().getSaveKeyString(ClientSettings.SAVE_KEY_XP_BAR_POSITION);
            String saveKeyXpBarSize = Client.getClientSettings().getSaveKeyString(ClientSettings.SAVE_KEY_XP_BAR_SIZE);
            String saveKeyXpBarSpeed = Client.getClientSettings().getSaveKeyString(ClientSettings.SAVE_KEY_XP_BAR_SPEED);
            String saveKeyXpBarColor = Client.getClientSettings().getSaveKeyString(ClientSettings.SAVE_KEY_XP_BAR_COLOR);

            if (saveKeyXpBarPosition.length() > 0 && !saveKeyXpBarPosition.equalsIgnoreCase("null")) {

                if (saveKeyXpBarPosition.equalsIgnoreCase(DropLocation.CENTER.toString())) {
                    setDropLocation(DropLocation.CENTER);
                } else if (saveKeyXpBarPosition.equalsIgnoreCase(DropLocation.LEFT.toString())) {
                    setDropLocation(DropLocation.LEFT);
                } else if (saveKeyXpBarPosition.equalsIgnoreCase(DropLocation.RIGHT.toString())) {
                    setDropLocation(DropLocation.RIGHT);
                }

                if (saveKeyXpBarSize.equalsIgnoreCase(DropSize.SMALL.toString())) {
                    setDropSize(DropSize.SMALL);
                } else if (saveKeyXpBarSize.equalsIgnoreCase(DropSize.MEDIUM.toString())) {
                    setDropSize(DropSize.MEDIUM);
                } else if (saveKeyXpBarSize.equalsIgnoreCase(DropSize.LARGE.toString())) {
                    setDropSize(DropSize.LARGE);
                }

                if (saveKeyXpBarSpeed.equalsIgnoreCase(DropSpeed.SLOW.toString())) {
                    setDropSpeed(DropSpeed.SLOW);
                } else if (saveKeyXpBarSpeed.equalsIgnoreCase(DropSpeed.NORMAL.toString())) {
                    setDropSpeed(DropSpeed.NORMAL);
                } else if (saveKeyXpBarSpeed.equalsIgnoreCase(DropSpeed.FAST.toString())) {
                    setDropSpeed(DropSpeed.FAST);
                }

                try {
                    int myHexCode = Integer.parseInt(saveKeyXpBarColor);
                    setXpColor(myHexCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static inner class, so each drop is tied to one XpDrops and reaches its totalXp and
     * sprite arrays.
     */
    public class XPDrop {

        //SkillID and the Amount
        private int skill, xpAmount;

        //The current tick of the drop
        private double xp_tick;

        public XPDrop(int skill, int xpAmount) {
            this.skill = skill;
            this.xpAmount = xpAmount;
            // Every drop starts at tick 100; any later value comes through setXpTick.
            this.xp_tick = 100;
            // Each constructed drop counts toward totalXp exactly once, whether or not it is ever
            // queued.
            addXp(getXpAmount());
        }

        public int getSkill() {
            return skill;
        }

        public int getXpAmount() {
            return xpAmount;
        }

        public double getXpTick() {
            return xp_tick;
        }

        public void setXpTick(double tick) {
            this.xp_tick = tick;
        }

        /**
         * Throws ArrayIndexOutOfBoundsException for skills outside 0-24, and returns null for
         * unlisted IDs or before setUpXpDropSprites has run.
         */
        public Sprite getSmallSprite() {
            return smallXpSprites[getSkill()];
        }

        public Sprite getBigSprite() {
            return bigXpSprites[getSkill()];
        }
    }

}
