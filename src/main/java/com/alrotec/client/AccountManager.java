/*
 * Keeps up to ten remembered accounts in a fixed array of slots, reads them from accounts.dat
 * under the user's home folder when constructed, and writes them back on save. Adding or removing
 * an account rebuilds the player menu through RSInterface.buildPlayerMenu from the occupied slots,
 * then saves if asked. Each account is one line of Account.getSaveString text, which load splits
 * back into fields.
 */
package com.alrotec.client;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.misc.Misc;
import com.alrotec.client.security.ClientEncryption;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AccountManager {

    /**
     * The same path is checked in saveExists, read in load and written in save.
     */
    public static final String FILE_PATH = System.getProperty("user.home") + "/rpkzclient/accounts.dat";

    /**
     * A null slot is free. After removeAccount the occupied slots can have gaps, so lookups scan
     * all ten slots rather than the first totalAccounts.
     */
    private final Account[] accounts = new Account[10];

    /**
     * Count of occupied slots, kept by addAccount, removeAccount and load.
     */
    public int totalAccounts;

    public int accountOffset = 0;

    public AccountManager() {
        // Loading only when the file exists lets a first run start with no accounts instead of
        // failing on a missing file.
        if (saveExists())
            load();
    }

    public void addAccount(Account account, boolean save) {
        // A username that fails Misc.hasValidCharacters is dropped without any message. A full
        // array (getFreeAccountSlot returns -1) likewise changes nothing, and in both cases the
        // menu is not rebuilt and nothing is saved.
        if(!Misc.hasValidCharacters(account.getUsername()))
        return;

        int freeSlot = getFreeAccountSlot();
        if (freeSlot != -1) {
            accounts[freeSlot] = account;
            totalAccounts++;

            updateInterface();

            if(save)
                save();
        }
    }

    public void removeAccount(Account account, boolean save) {
        for(int i = 0; i < accounts.length; i++) {
            // Matches by reference, so only this exact Account object is cleared; another object
            // with the same username stays. The menu is rebuilt and the file saved even when
            // nothing matched.
            if(accounts[i] == account) {
                accounts[i] = null;
                totalAccounts--;
            }
        }

        updateInterface();

        if(save)
            save();
    }

    public void updateInterface() {
        ArrayList<Account> accountList = new ArrayList<>();

        // Gaps are dropped in slot order. For example, filled slots 0 and 3 give a two-entry list
        // in that order.
        for(Account acc : accounts) {
            if(acc != null) {
                accountList.add(acc);
            }
        }

        RSInterface.buildPlayerMenu(accountList);
    }

    private static boolean saveExists() {
        File file = new File(FILE_PATH);
        return file.exists();
    }

    public boolean doesAccountExist(final String loginName) {
        for(Account account : accounts) {
            // The username comparison ignores case, so "Bob" matches a saved "bob".
            if(account != null && account.getUsername().equalsIgnoreCase(loginName)) {
                return true;
            }
        }
        return false;
    }

    public Account getAccountWithName(String name) {
        for(Account account : accounts) {
            if(account != null && account.getUsername().equalsIgnoreCase(name)) {
                return account;
            }
        }

        return null;
    }

    @SuppressWarnings("resource")
    private void load() {
        try {
            totalAccounts = 0;
            // Cleared first so that slots fill from index 0, keeping totalAccounts equal to the
            // next free index at the accounts[totalAccounts++] below.
            Arrays.fill(accounts,null);
            String fileText = FileUtility.readFile(new File(FILE_PATH));
            // String.split drops trailing empty strings, so the newline after the last saved line
            // adds no entry, and the length check skips any blank line in between.
            String[] fullTextLineByLine = fileText.split("\n");
            for(String line : fullTextLineByLine) {
                if(line.length() > 0) {
                    String[] lineSplit = line.split("::::");
                    String username = lineSplit[0];
                    String displayName = lineSplit[1];
                    String passwordDecrypted = ClientEncryption.decryptString(lineSplit[2]);
                    int gender = Integer.parseInt(lineSplit[3]);

                    // The kit field "1:2:3" becomes {1, 2, 3}. An empty field splits to one empty
                    // string, and parseInt then throws, ending the load.
                    String[] kitSplit = lineSplit[4].split(":");
                    int[] kitSplitInt = new int[kitSplit.length];
                    for(int i = 0; i < kitSplitInt.length; i++) {
                        kitSplitInt[i] = Integer.parseInt(kitSplit[i]);
                    }

                    String[] colorSplit = lineSplit[5].split(":");
                    int[] colorSplitInt = new int[colorSplit.length];
                    for(int i = 0; i < colorSplitInt.length; i++) {
                        colorSplitInt[i] = Integer.parseInt(colorSplit[i]);
                    }

                    // A repeated username, compared without case, or one that fails the character
                    // check is skipped, so only its first valid line is kept.
                    if (!doesAccountExist(username) && Misc.hasValidCharacters(username)) {
                        Account newAccount = new Account(username, displayName, passwordDecrypted, gender, kitSplitInt, colorSplitInt);
                        accounts[totalAccounts++] =  newAccount;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save the accounts.
     */
    public void save() {
        try {
            // Writes one line per occupied slot in slot order, each ending in "\n", which is the
            // layout load expects.
            StringBuilder fullSaveString = new StringBuilder();
            for(Account account : accounts) {
                if(account != null) {
                    fullSaveString.append(account.getSaveString());
                    fullSaveString.append("\n");
                }
            }
            FileUtility.createAndWriteToFile(new File(FILE_PATH), fullSaveString.toString());

        } catch (Exception ex) {
            // Failures are only printed, so the caller cannot tell whether the file was written.
            ex.printStackTrace();
        }
    }

    /**
     * Returns the lowest free slot, or -1 when all ten are taken.
     */
    public int getFreeAccountSlot() {
        for(int i = 0; i < accounts.length; i++) {
            if(accounts[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public Account[] getAccounts() {
        // Returns the live array. Writing into it bypasses totalAccounts, the menu rebuild and
        // saving.
        return accounts;
    }
}
