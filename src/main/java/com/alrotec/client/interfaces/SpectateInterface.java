/*
 * Keeps a shared list of ongoing fights and draws up to 64 of them into fixed widget rows of the
 * spectate list. It draws either the full list or a filtered copy while search mode is on.
 * removePlayerFromInterface and updateDamageForInterface change the full list,
 * handleTournamentSearch rebuilds the filtered list from it, and refreshInterface copies whichever
 * list IS_SEARCHING selects into the row widgets and resizes the scroller. Everything is static,
 * so both lists and the search flag are shared by every caller. getFight reads the same list the
 * rows were drawn from, so a row index names the fight shown in that row as long as neither list
 * changed since the last refresh.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.InterfaceInput;
import com.alrotec.client.cache.graphics.RSInterface;

import java.util.ArrayList;
import java.util.Iterator;

public class SpectateInterface {

    /**
     * Each of the eight id arrays below holds 64 widget ids, one per row, and row r uses the r-th
     * entry of every array. Within one row the ids run from base+2 to base+9, and base steps by 10
     * per row: row 0 uses 34602 to 34609, row 1 uses 34612 to 34619.
     */
    public static final int[] PLAYER_ONE_USERNAME_LABELS = {34602, 34612, 34622, 34632, 34642, 34652, 34662, 34672, 34682, 34692, 34702,
            34712, 34722, 34732, 34742, 34752, 34762, 34772, 34782, 34792, 34802, 34812, 34822, 34832, 34842, 34852, 34862, 34872, 34882,
            34892, 34902, 34912, 34922, 34932, 34942, 34952, 34962, 34972, 34982, 34992, 35002, 35012, 35022, 35032, 35042, 35052, 35062,
            35072, 35082, 35092, 35102, 35112, 35122, 35132, 35142, 35152, 35162, 35172, 35182, 35192, 35202, 35212, 35222, 35232};
    public static final int[] PLAYER_ONE_ELO_LABELS = {34603, 34613, 34623, 34633, 34643, 34653, 34663, 34673, 34683, 34693, 34703,
            34713, 34723, 34733, 34743, 34753, 34763, 34773, 34783, 34793, 34803, 34813, 34823, 34833, 34843, 34853, 34863, 34873, 34883,
            34893, 34903, 34913, 34923, 34933, 34943, 34953, 34963, 34973, 34983, 34993, 35003, 35013, 35023, 35033, 35043, 35053, 35063,
            35073, 35083, 35093, 35103, 35113, 35123, 35133, 35143, 35153, 35163, 35173, 35183, 35193, 35203, 35213, 35223, 35233};

    public static final int[] PLAYER_ONE_DMG_LABELS = {34604, 34614, 34624, 34634, 34644, 34654, 34664, 34674, 34684, 34694, 34704,
            34714, 34724, 34734, 34744, 34754, 34764, 34774, 34784, 34794, 34804, 34814, 34824, 34834, 34844, 34854, 34864, 34874, 34884,
            34894, 34904, 34914, 34924, 34934, 34944, 34954, 34964, 34974, 34984, 34994, 35004, 35014, 35024, 35034, 35044, 35054, 35064,
            35074, 35084, 35094, 35104, 35114, 35124, 35134, 35144, 35154, 35164, 35174, 35184, 35194, 35204, 35214, 35224, 35234};

    public static final int[] PLAYER_TWO_USERNAME_LABELS = {34606, 34616, 34626, 34636, 34646, 34656, 34666, 34676, 34686, 34696, 34706,
            34716, 34726, 34736, 34746, 34756, 34766, 34776, 34786, 34796, 34806, 34816, 34826, 34836, 34846, 34856, 34866, 34876, 34886,
            34896, 34906, 34916, 34926, 34936, 34946, 34956, 34966, 34976, 34986, 34996, 35006, 35016, 35026, 35036, 35046, 35056, 35066,
            35076, 35086, 35096, 35106, 35116, 35126, 35136, 35146, 35156, 35166, 35176, 35186, 35196, 35206, 35216, 35226, 35236};

    public static final int[] PLAYER_TWO_ELO_LABELS = {34607, 34617, 34627, 34637, 34647, 34657, 34667, 34677, 34687, 34697, 34707,
            34717, 34727, 34737, 34747, 34757, 34767, 34777, 34787, 34797, 34807, 34817, 34827, 34837, 34847, 34857, 34867, 34877, 34887,
            34897, 34907, 34917, 34927, 34937, 34947, 34957, 34967, 34977, 34987, 34997, 35007, 35017, 35027, 35037, 35047, 35057, 35067,
            35077, 35087, 35097, 35107, 35117, 35127, 35137, 35147, 35157, 35167, 35177, 35187, 35197, 35207, 35217, 35227, 35237};

    public static final int[] PLAYER_TWO_DMG_LABELS = {34608, 34618, 34628, 34638, 34648, 34658, 34668, 34678, 34688, 34698, 34708,
            34718, 34728, 34738, 34748, 34758, 34768, 34778, 34788, 34798, 34808, 34818, 34828, 34838, 34848, 34858, 34868, 34878, 34888,
            34898, 34908, 34918, 34928, 34938, 34948, 34958, 34968, 34978, 34988, 34998, 35008, 35018, 35028, 35038, 35048, 35058, 35068,
            35078, 35088, 35098, 35108, 35118, 35128, 35138, 35148, 35158, 35168, 35178, 35188, 35198, 35208, 35218, 35228, 35238};

    public static final int[] SPECTATE_BUTTON_IDS = {34609, 34619, 34629, 34639, 34649, 34659, 34669, 34679, 34689, 34699, 34709,
            34719, 34729, 34739, 34749, 34759, 34769, 34779, 34789, 34799, 34809, 34819, 34829, 34839, 34849, 34859, 34869, 34879, 34889,
            34899, 34909, 34919, 34929, 34939, 34949, 34959, 34969, 34979, 34989, 34999, 35009, 35019, 35029, 35039, 35049, 35059, 35069,
            35079, 35089, 35099, 35109, 35119, 35129, 35139, 35149, 35159, 35169, 35179, 35189, 35199, 35209, 35219, 35229, 35239};

    public static final int[] VERSUS_LABELS = {34605, 34615, 34625, 34635, 34645, 34655, 34665, 34675, 34685, 34695, 34705,
            34715, 34725, 34735, 34745, 34755, 34765, 34775, 34785, 34795, 34805, 34815, 34825, 34835, 34845, 34855, 34865, 34875, 34885,
            34895, 34905, 34915, 34925, 34935, 34945, 34955, 34965, 34975, 34985, 34995, 35005, 35015, 35025, 35035, 35045, 35055, 35065,
            35075, 35085, 35095, 35105, 35115, 35125, 35135, 35145, 35155, 35165, 35175, 35185, 35195, 35205, 35215, 35225, 35235};

    /**
     * Selects which list refreshInterface draws and getFight indexes; handleTournamentSearchButton
     * flips it.
     */
    public static boolean IS_SEARCHING = false;
    /**
     * Both lists hold the same FightInSpectate objects, because the search list is filled from
     * this one. Damage set through this list therefore also shows in the search list.
     */
    public static ArrayList<FightInSpectate> spectateFights = new ArrayList<>();
    public static ArrayList<FightInSpectate> spectateFightsSearch = new ArrayList<>();

    public static ArrayList<FightInSpectate> getSpectateFights() {
        return spectateFights;
    }

    /**
     * Each call flips search mode. The two images switch between index 1 and 0, widget 34513 is
     * shown only while searching and its text resets to "*", and the dialog and tooltip follow the
     * new mode.
     */
    public static void handleTournamentSearchButton() {
        IS_SEARCHING = !IS_SEARCHING;
        RSInterface.changeInterfaceImage(34508, IS_SEARCHING ? 1 : 0);
        RSInterface.changeInterfaceImage(34510, IS_SEARCHING ? 1 : 0);
        RSInterface.interfaceCache[34513].isHidden = !IS_SEARCHING;
        RSInterface.interfaceCache[34513].defaultText = "*";
        if (IS_SEARCHING) {
            Client.getClient().openDialog(InterfaceInput.SPECTATE_SEARCH_DIALOG);
            RSInterface.interfaceCache[34508].tooltip = "Clear";
        } else {
            Client.getClient().closeDialog();
            RSInterface.interfaceCache[34508].tooltip = "Search";
        }
        // The search list is rebuilt with an empty filter, which every name contains, so on
        // entering or leaving search mode every fight is listed again and the rows are redrawn.
        handleTournamentSearch("");
    }

    /**
     * The list is cleared before filling so repeated searches do not pile up results. A fight is
     * kept when either player name contains the text case-insensitively, for example "ali" keeps
     * "Kali vs Bob". The rows are redrawn at the end.
     */
    public static void handleTournamentSearch(String username) {
        spectateFightsSearch.clear();
        for (FightInSpectate fight : getSpectateFights()) {
            if(!fight.getPlayerOne().toLowerCase().contains(username.toLowerCase()) && !fight.getPlayerTwo().toLowerCase().contains(username.toLowerCase()))
                continue;
            spectateFightsSearch.add(fight);
        }
        refreshInterface();
    }

    /**
     * Removal goes through the iterator because removing from the list inside a for-each loop
     * would throw ConcurrentModificationException. The search list and the widgets are not touched
     * here.
     */
    public static void removePlayerFromInterface(String playerName) {
        Iterator<FightInSpectate> spectateIterator = getSpectateFights().iterator();
        while (spectateIterator.hasNext()) {
            FightInSpectate spectateObject = spectateIterator.next();
            if(spectateObject.getPlayerOne().equalsIgnoreCase(playerName) || spectateObject.getPlayerTwo().equalsIgnoreCase(playerName)) {
                spectateIterator.remove();
            }
        }
    }

    /**
     * Every fight in which either player matches gets both damage strings, always in the fight's
     * own player-one, player-two order, whichever of the two names was passed.
     */
    public static void updateDamageForInterface(String playerName, String damageOne, String damageTwo) {
        for (FightInSpectate spectateObject : getSpectateFights()) {
            if(spectateObject.getPlayerOne().equalsIgnoreCase(playerName) || spectateObject.getPlayerTwo().equalsIgnoreCase(playerName)) {
                spectateObject.setPlayerOneDamage(damageOne);
                spectateObject.setPlayerTwoDamage(damageTwo);
            }
        }
    }

    /**
     * Reads from the search list while searching, otherwise from the full list. Returns null once
     * fightId reaches the list size: with 3 fights, fightId 3 gives 3 >= 4, which is false, so the
     * result is null.
     */
    public static FightInSpectate getFight(int fightId) {
        if(IS_SEARCHING) {
            if(spectateFightsSearch.size() >= fightId + 1) {
                return spectateFightsSearch.get(fightId);
            }
            return null;
        }
        if(getSpectateFights().size() >= fightId + 1) {
            return getSpectateFights().get(fightId);
        }
        return null;
    }

    /**
     * Turning search off through the button already refreshes the rows, so the second refresh only
     * matters when search was already off.
     */
    public static void resetTournamentSearch() {
        if(IS_SEARCHING) {
            handleTournamentSearchButton();
        }
        refreshInterface();
    }

    public static void refreshInterface() {
        ArrayList<FightInSpectate> fightArrayToUse = IS_SEARCHING ? spectateFightsSearch : getSpectateFights();
        // Exactly 64 rows are drawn, matching the array lengths. Rows past the end of the chosen
        // list are hidden rather than left with old text.
        for(int row = 0; row < 64; row++) {
            if(fightArrayToUse.size() >= row + 1) {
                setLabelsForRowHidden(row, false);
                FightInSpectate fight = fightArrayToUse.get(row);
                RSInterface.interfaceCache[PLAYER_ONE_USERNAME_LABELS[row]].defaultText = fight.getPlayerOne();
                // The elo value is wrapped in colour tags into "TOP x% ELO", so an elo of "5"
                // reads TOP 5% ELO.
                RSInterface.interfaceCache[PLAYER_ONE_ELO_LABELS[row]].defaultText = "<col=aa5c00>TOP <col=cd6f00>" + fight.getPlayerOneElo() + "% <col=aa5c00>ELO";
                // Damage text appears only when it is longer than one character. A one-character
                // value such as "0" or "7" leaves the label blank.
                RSInterface.interfaceCache[PLAYER_ONE_DMG_LABELS[row]].defaultText = fight.getPlayerOneDamage().length() > 1 ? fight.getPlayerOneDamage() : "";
                RSInterface.interfaceCache[PLAYER_TWO_USERNAME_LABELS[row]].defaultText = fight.getPlayerTwo();
                RSInterface.interfaceCache[PLAYER_TWO_ELO_LABELS[row]].defaultText = "<col=aa5c00>TOP <col=cd6f00>" + fight.getPlayerTwoElo() + "% <col=aa5c00>ELO";
                RSInterface.interfaceCache[PLAYER_TWO_DMG_LABELS[row]].defaultText = fight.getPlayerTwoDamage().length() > 1 ? fight.getPlayerTwoDamage() : "";
            } else {
                setLabelsForRowHidden(row, true);
            }
        }
        // The scroll height is ROW_HEIGHT times the full size of the chosen list, not capped at
        // the 64 drawn rows.
        RSInterface.setScrollerSize(getScrollInterface().id, SpectateListInterface.ROW_HEIGHT * fightArrayToUse.size());
    }

    /**
     * Shows or hides all eight widgets of one row together, so a row never appears half drawn.
     * rowId must lie in 0 to 63 to index the arrays.
     */
    public static void setLabelsForRowHidden(int rowId, boolean hidden) {
        RSInterface.interfaceCache[PLAYER_ONE_USERNAME_LABELS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[PLAYER_ONE_ELO_LABELS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[PLAYER_ONE_DMG_LABELS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[PLAYER_TWO_USERNAME_LABELS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[PLAYER_TWO_ELO_LABELS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[PLAYER_TWO_DMG_LABELS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[SPECTATE_BUTTON_IDS[rowId]].isHidden = hidden;
        RSInterface.interfaceCache[VERSUS_LABELS[rowId]].isHidden = hidden;
    }

    public static RSInterface getScrollInterface() {
        return RSInterface.interfaceCache[34507];
    }

    /**
     * Holds one fight as display-ready strings. Names and elo values are fixed at construction,
     * and only the two damage strings can be replaced later.
     */
    public static class FightInSpectate {

        private String playerOne;
        private String playerTwo;
        private String playerOneElo;
        private String playerTwoElo;
        private String playerOneDmg;
        private String playerTwoDmg;

        public FightInSpectate(String playerOne, String playerTwo, String playerOneElo, String playerTwoElo, String playerOneDmg, String playerTwoDmg) {
            this.playerOne = playerOne;
            this.playerTwo = playerTwo;
            this.playerOneElo = playerOneElo;
            this.playerTwoElo = playerTwoElo;
            this.playerOneDmg = playerOneDmg;
            this.playerTwoDmg = playerTwoDmg;
        }

        public String getPlayerOne() {
            return playerOne;
        }

        public String getPlayerTwo() {
            return playerTwo;
        }

        public String getPlayerOneElo() {
            return playerOneElo;
        }

        public String getPlayerTwoElo() {
            return playerTwoElo;
        }

        public String getPlayerOneDamage() {
            return playerOneDmg;
        }

        public String getPlayerTwoDamage() {
            return playerTwoDmg;
        }

        public void setPlayerOneDamage(String damage) {
            this.playerOneDmg = damage;
        }

        public void setPlayerTwoDamage(String damage) {
            this.playerTwoDmg = damage;
        }

    }

}
