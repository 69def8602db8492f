/*
 * Holds one remembered login (username, display name, password, gender, and kit and colour arrays)
 * and turns it into the single text line that AccountManager writes to its save file. Apart from
 * getSaveString, every member is a plain getter or setter over these fields.
 */
package com.alrotec.client;

import com.alrotec.client.misc.Misc;
import com.alrotec.client.security.ClientEncryption;

import java.io.Serializable;

public class Account implements Serializable {
    private static final long serialVersionUID = 1L;
    private String username;
    private String displayName;
    private String displayNameInterface;
    private String password;
    private int box;
    private int gender;
    /**
     * Kit and colours are stored as the caller passed them, not copied, so later changes to those
     * arrays show in this account and in its next save string.
     */
    private int[] kit;
    private int[] colors;

    public Account(String username, String displayName, String password, int gender, int[] kit, int[] colors) {
        this.username = username;
        this.displayName = displayName;
        this.password = password;
        this.gender = gender;
        this.kit = kit;
        this.colors = colors;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameInterface() {
        return displayNameInterface;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameInterface(String name) {
        this.displayNameInterface = name;
    }

    public int[] getKit() {
        return kit;
    }

    public void setKit(final int[] kit) {
        this.kit = kit;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Joins six fields with "::::" in the order AccountManager.load reads them back: username,
     * display name, the password passed through ClientEncryption.encryptString, gender, then kit
     * and colours through Misc.getIntArrayToString. displayNameInterface and box are left out, so
     * they do not survive a save and load. A field that itself contains "::::" would shift every
     * later field when the line is read back.
     */
    public String getSaveString() {
        return getUsername() + "::::" + getDisplayName() + "::::" + ClientEncryption.encryptString(getPassword()) + "::::" + getGender() + "::::" + Misc.getIntArrayToString(getKit()) + "::::" + Misc.getIntArrayToString(getColors());
    }
}
