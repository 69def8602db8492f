/*
 * Groups player-rank constants and rank checks, the per-channel chat filter modes, and a
 * sendMessage that pushes Chat entries onto the client's chat list, newest first and capped in
 * size. Each Chat strips a leading "@crN@" crown tag and an "ac::" autochat marker whenever its
 * text is set, and later uses the rank and type to decide whether it shows and where its icons
 * sit. Static helpers convert ChatMode to and from the integers 0 to 3.
 */
package com.alrotec.client;

import com.alrotec.client.content.chat.CurseWordFilter;
import com.alrotec.client.content.chat.GameMessageType;
import com.alrotec.client.interfaces.chat.ChatBoxConfig;

public class ChatHelper {

    // rights 1 and 2 server support. rights 3-7 staff.


    public static final int PLAYER_RIGHTS_SERVER_SUPPORT = 1;
    public static final int PLAYER_RIGHTS_SENIOR_SUPPORT = 2;
    /**
     * Moderator and admin are 25 and 26, so staff is not a numeric range. Rank tests must use the
     * named constants or the switch lists below.
     */
    public static final int PLAYER_RIGHTS_MODERATOR = 25;
    public static final int PLAYER_RIGHTS_SENIOR_MODERATOR = 3;
    public static final int PLAYER_RIGHTS_ADMIN = 26;
    public static final int PLAYER_RIGHTS_ELDER = 10;
    public static final int PLAYER_RIGHTS_SENIOR_ADMIN = 4;
    public static final int PLAYER_RIGHTS_COMMUNITY_MANAGER = 6;
    public static final int PLAYER_RIGHTS_ACCOUNT_SUPPORT = 7;

    public static final int PLAYER_RIGHTS_OWNER = 5;

    public static final int PLAYER_RIGHTS_YOUTUBER = 8;
    public static final int PLAYER_RIGHTS_STREAMER = 117;
    public static final int PLAYER_RIGHTS_NORMAL_DONATOR = 50;
    public static final int PLAYER_RIGHTS_SUPER_DONATOR = 51;
    public static final int PLAYER_RIGHTS_EXTREME_DONATOR = 52;
    public static final int PLAYER_RIGHTS_LEGENDARY_DONATOR = 115;
    public static final int PLAYER_RIGHTS_ROYAL_DONATOR = 12;

    /**
     * True for exactly eight ranks: 3, 4, 5, 6, 7, 10, 25 and 26. Support ranks 1 and 2 and all
     * donator and media ranks give false.
     */
    public static boolean isStaff(int p_RANK) {
        switch(p_RANK) {
        case PLAYER_RIGHTS_MODERATOR:
        case PLAYER_RIGHTS_SENIOR_MODERATOR:
        case PLAYER_RIGHTS_ADMIN:
        case PLAYER_RIGHTS_SENIOR_ADMIN:
        case PLAYER_RIGHTS_COMMUNITY_MANAGER:
        case PLAYER_RIGHTS_ACCOUNT_SUPPORT:
        case PLAYER_RIGHTS_OWNER:
        case PLAYER_RIGHTS_ELDER:
            return true;
        default:
            return false;
        }
    }

    public static boolean isDonatorOrMore(int p_RANK) {
        // Any positive rank passes, including staff, support and media ranks. Zero and negative
        // values fail.
        return p_RANK > 0;
    }

    public static boolean isYouTuber(int p_RANK) {
        return p_RANK == PLAYER_RIGHTS_YOUTUBER;
    }

    public static boolean isModOrMore(int p_RANK) {
        // Accepts the same eight ranks as isStaff.
        switch(p_RANK) {
            case PLAYER_RIGHTS_MODERATOR:
            case PLAYER_RIGHTS_SENIOR_MODERATOR:
            case PLAYER_RIGHTS_ADMIN:
            case PLAYER_RIGHTS_SENIOR_ADMIN:
            case PLAYER_RIGHTS_COMMUNITY_MANAGER:
            case PLAYER_RIGHTS_ACCOUNT_SUPPORT:
            case PLAYER_RIGHTS_OWNER:
            case PLAYER_RIGHTS_ELDER:
                return true;
            default:
                return false;
        }
    }

    public static boolean isServerSupport(int p_RANK) {
        switch(p_RANK) {
            case PLAYER_RIGHTS_SERVER_SUPPORT:
            case PLAYER_RIGHTS_SENIOR_SUPPORT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Static filter modes shared by the whole client, one per channel, all starting at ANY.
     */
    public static ChatMode currentClanChatMode = ChatMode.ANY;

    public static ChatMode currentTradeChatMode = ChatMode.ANY;

    public static ChatMode currentPublicChatMode = ChatMode.ANY;

    public static ChatMode currentPrivateChatMode = ChatMode.ANY;

    public static ChatType currentChatSelected = ChatType.ALL;

    public static void sendMessage(String message) {
        sendMessage(new Chat(message));
    }

    public static void sendMessage(Chat newChat) {
        // Index 0 is the newest entry. When the list already holds 750 or more, the oldest entry
        // at the end is removed first, so a full list stays at 750.
        if (Client.getClient().getChatMessages().size() >= 750)
            Client.getClient().getChatMessages().remove(Client.getClient().getChatMessages().size() - 1);
        Client.getClient().getChatMessages().add(0, newChat);
    }

    public enum ChatType {
        ALL, GAME_CHAT, PUBLIC_CHAT, PRIVATE_CHAT, CLAN_CHAT, TRADE_DUEL
    }

    public enum ChatMode {
        ANY, FRIENDS, HIDE, OFF
    }

    public static class Chat {

    public String screenshotImageUrl;

    public String screenshotLocalLocation;

    private String chatText = "";
    private String chatSaidByPlayer = "";
    private String chatSaidByPlayerLowercase = "";
    private String clanTitle;
    private int chatSaidByPlayerRights = 0;
    private int chatSaidByGameMode = 0;

    private int clanChatRank = 0;

    private int containsTopicId = 0;

    /**
     * Game tick at creation, used to age the message.
     */
    private int sentOnProcessTick = 0;

    private ChatType chatType = ChatType.GAME_CHAT;

    public PrivateChatMode privateChatMode = PrivateChatMode.NONE;

    public RequestType requestType = RequestType.NONE;

        public GameMessageType gameMessageType = GameMessageType.NONE;

    private boolean isMyself;

    public Chat(String chatText) {
        // Going through setText strips any crown and autochat prefix as soon as the message is
        // built.
        setText(chatText);
        this.sentOnProcessTick = Client.mainGameProcessTicks;
    }

    public Chat(String chatText, ChatType chatType) {
        setText(chatText);
        this.chatType = chatType;
        this.sentOnProcessTick = Client.mainGameProcessTicks;
    }

    public int getProcessTicksSince() {
        return Client.mainGameProcessTicks - sentOnProcessTick;
    }

    public void filterCurseWordsIfNeeded() {
        if (CurseWordFilter.isFilterEnabled()) {
            setText(CurseWordFilter.filterSentence(getText()));
        }
    }

    /**
     * Hidden when the message is autochat, when its game message type's chat config is disabled,
     * or when it is a private-chat login or logout notice more than 3000 ticks old. For example, a
     * notice sent at tick 1000 still shows at tick 4000 and is hidden at 4001.
     */
    public boolean shouldDisplayMessage() {
        if (this.isAutochat())
            return false;

            if(gameMessageType != null && gameMessageType.getConfig() != null) {
                if(!gameMessageType.getConfig().isChatEnabled()) {
                    return false;
                }
            }

        if (chatType == ChatType.PRIVATE_CHAT) {
            if (privateChatMode == PrivateChatMode.LOGGED_IN || privateChatMode == PrivateChatMode.LOGGED_OUT) {
                if (Client.mainGameProcessTicks - sentOnProcessTick > 3000) {
                    return false;
                }
            }
        }

        return true;
    }

    public String getText() {
        return this.chatText;
    }

    public String getSaidByPlayerDisplay() {
        // For the player's own messages, the random username replaces the real one when that
        // setting's save key is 1.
        if (isMyself() && Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_RANDOMIZE_USERNAME) == 1)
            return Client.myRandomUsername;
        return this.chatSaidByPlayer;
    }

    public String getSaidByPlayerLowercase() {
        return this.chatSaidByPlayerLowercase;
    }

    public int getSaidByPlayerRights() {
        return this.chatSaidByPlayerRights;
    }

    public int getSaidByGameMode() {
        return this.chatSaidByGameMode;
    }

    /**
     * Staff ranks always return their rank. Any other rank returns a crown only while donator
     * icons are enabled, through the static getCrownId. For example, rights 50 with icons off
     * gives -1, while rights 25 gives 25 either way.
     */
    public int getCrownId() {
        if(isStaff(getSaidByPlayerRights()))
            return getSaidByPlayerRights();
        if (ChatBoxConfig.DONATOR_ICONS.isChatEnabled()) {
            return getCrownId(getSaidByPlayerRights());
        }
        return -1;
    }

    public boolean isMyself() {
        return isMyself;
    }

    public static int getCrownId(int playerRights) {
        // -1 means no crown; any positive rank is used as the crown id itself.
        if (playerRights > 0) {
            return playerRights;
        }
        return -1;
    }

    public ChatType getType() {
        return this.chatType;
    }

    public int getCrownOffsetY() {
        // Vertical crown offset: 2 for donators including royal (12), -1 for YouTuber and
        // streamer, 0 for support, staff and anything else.
        switch (getSaidByPlayerRights()) {
            case PLAYER_RIGHTS_SERVER_SUPPORT:
            case PLAYER_RIGHTS_SENIOR_SUPPORT:
                return 0;
            case PLAYER_RIGHTS_SENIOR_MODERATOR:
            case PLAYER_RIGHTS_ADMIN:
            case PLAYER_RIGHTS_OWNER:
            case PLAYER_RIGHTS_COMMUNITY_MANAGER:
            case PLAYER_RIGHTS_ACCOUNT_SUPPORT:
            case PLAYER_RIGHTS_MODERATOR:
            case PLAYER_RIGHTS_SENIOR_ADMIN:
            case PLAYER_RIGHTS_ELDER:
                return 0;
            case PLAYER_RIGHTS_ROYAL_DONATOR:
                return 2;
            case PLAYER_RIGHTS_STREAMER:
            case PLAYER_RIGHTS_YOUTUBER:
                return -1;
            case PLAYER_RIGHTS_NORMAL_DONATOR:
            case PLAYER_RIGHTS_SUPER_DONATOR:
            case PLAYER_RIGHTS_EXTREME_DONATOR:
            case PLAYER_RIGHTS_LEGENDARY_DONATOR:
                return 2;
            default:
                return 0;
        }
    }

    public int getCrownOffsetYSplitPrivateChat() {
        // -2 for support, staff, YouTuber and streamer. Donator and unknown ranks give 0.
        switch (getSaidByPlayerRights()) {
            case PLAYER_RIGHTS_SERVER_SUPPORT:
            case PLAYER_RIGHTS_SENIOR_SUPPORT:
                return -2;
            case PLAYER_RIGHTS_SENIOR_MODERATOR:
            case PLAYER_RIGHTS_ADMIN:
            case PLAYER_RIGHTS_OWNER:
            case PLAYER_RIGHTS_COMMUNITY_MANAGER:
            case PLAYER_RIGHTS_ACCOUNT_SUPPORT:
            case PLAYER_RIGHTS_MODERATOR:
            case PLAYER_RIGHTS_SENIOR_ADMIN:
            case PLAYER_RIGHTS_ELDER:
                return -2;
            case PLAYER_RIGHTS_YOUTUBER:
            case PLAYER_RIGHTS_STREAMER:
                return -2;
            default:
                return 0;
        }
    }
    public int getGameModeCrownOffsetYSplitPrivateChat() {
        return -2;
    }

    public int getClanChatRankImageOffsetY() {
        // Case 1 falls through to 9, so ranks 1 and 5 to 9 give -10, ranks 2 to 4 give -9, and any
        // other rank gives 0.
        switch (getClanRank()) {
            case 1:
                //owner
            case 5:
                //gen
            case 6:
                //lt gen
            case 7:
                //major gen
            case 8:
                //brig gen
            case 9:
                return -10;
            case 2:
                //vice leader
            case 3:
                //add col
            case 4:
                //col
                return -9;
        }
        return 0;
    }

    public static int getUsernameCrownOffsetX(int playerRights) {
        // Only ranks 8 and 117 shift right by 1; all others give 0.
        switch (playerRights) {
            case 1:
            case 2:
                return 0;
            case 8:
                return 1;
            case 115:
            case 51:
            case 52:
            case 50:
                return 0;
            case 117:
                return 1;
        }
        return 0;
    }

    public static int getUsernameCrownOffsetY(int playerRights) {
        // Ranks 12, 50, 51, 52 and 115 give 1. Support, staff, 8, 117 and 187 give -1. Any other
        // rank gives 0.
        switch (playerRights) {
            case 1:
            case 2:
                return -1;
            case 187:
                //Maintenance
                return -1;
            case 10:
            case 6:
            case 5:
            case 4:
            case 3:
            case 7:
            case 25:
            case 26:
                return -1;
            case 8:
                return -1;
            case 12:
                return 1;
            case 117:
                return -1;
            case 50:
            case 51:
            case 52:
            case 115:
                return 1;
        }
        return 0;
    }

    public void setText(String text) {
        // Any text change, including the curse filter's, reruns the prefix parsing on the new
        // text.
        this.chatText = text;
        setCrownFromTextAndAutochatCheck();
    }

    public void setSaidByPlayer(String saidByPlayer) {
        // A null name leaves the previous value. isMyself is set when the name equals
        // Client.myUsername ignoring case, and nothing here sets it back to false.
        if (saidByPlayer != null) {
            this.chatSaidByPlayer = saidByPlayer;
            this.chatSaidByPlayerLowercase = saidByPlayer.toLowerCase();
            if (this.chatSaidByPlayerLowercase.equals(Client.myUsername.toLowerCase())) {
                isMyself = true;
            }
        }
    }

    public void setSaidByPlayerRights(int rights) {
        this.chatSaidByPlayerRights = rights;
    }

    public void setSaidByGameMode(int mode) {
        this.chatSaidByGameMode = mode;
    }

    public void setType(ChatType type) {
        this.chatType = type;
    }

    public void setClanRank(int rank) {
        this.clanChatRank = rank;
    }

    public int getClanRank() {
        return this.clanChatRank;
    }

    public void setClanTitle(String title) {
        this.clanTitle = title;
    }

    public String getClanTitle() {
        return this.clanTitle;
    }

    public void setContainsTopicId(int containsTopicId) {
        this.containsTopicId = containsTopicId;
    }

    public int getContainsTopicId() {
        return this.containsTopicId;
    }

    public void setCrownFromTextAndAutochatCheck() {
        // Ranks 0 to 20 are tried, and the tag is 5 characters for one digit and 6 for two. For
        // example, "@cr12@hi" becomes "hi" with rights 12. "@cr10@" does not match rank 1, because
        // "@cr1@" needs "@" right after the 1.
        for (int rank = 0; rank <= 20; rank++) {
            if (getText().startsWith("@cr" + rank + "@")) {
                this.chatText = getText().substring(5 + (rank >= 10 ? 1 : 0));
                this.setSaidByPlayerRights(rank);
                break;
            }
        }
        // Checked after the crown is removed, so "@cr2@ac::hello" ends as rights 2, autochat, text
        // "hello".
        if (this.chatText.startsWith("ac::")) {
            this.gameMessageType = GameMessageType.AUTOCHAT;
            this.chatText = this.chatText.substring(4);
        }
    }

        public boolean isAutochat() {
            return gameMessageType == GameMessageType.AUTOCHAT;
}

    public void tryToGrabTopicId() {
        // The contains test ignores case, but the word itself must equal "::topic" ignoring case.
        // That word sets -1, and the next word is parsed after removing ". ! , )". For example,
        // "see ::topic 42." gives 42. A word that fails to parse is printed and leaves -1, so the
        // following word is tried: "::topic abc 7" gives 7. A trailing "::topic" stores -1.
        if (getText().toLowerCase().contains("::topic")) {
            String[] messageSplit = getText().split(" ");
            int topicId = 0;
            for (String msg : messageSplit) {
                if (msg.equalsIgnoreCase("::topic")) {
                    topicId = -1;
                } else if (topicId == -1) {
                    try {
                        topicId = Integer.parseInt(msg.replace(".", "").replace("!", "").replace(",", "").replace(")", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            setContainsTopicId(topicId);
        }
        }

    }

    public static int getChatModeIntFromMode(ChatMode mode) {
        // OFF is 2 and HIDE is 3, the reverse of their order in the enum, so ordinal() cannot
        // replace these methods. Null maps to 0.
        if (mode == ChatMode.ANY)
            return 0;
        if (mode == ChatMode.FRIENDS)
            return 1;
        if (mode == ChatMode.OFF)
            return 2;
        if (mode == ChatMode.HIDE)
            return 3;
        return 0;
    }

    /**
     * Inverse of getChatModeIntFromMode. Any integer outside 0 to 3 gives ANY.
     */
    public static ChatMode getChatModeFromIntMode(int mode) {
        if (mode == 0)
            return ChatMode.ANY;
        if (mode == 1)
            return ChatMode.FRIENDS;
        if (mode == 2)
            return ChatMode.OFF;
        if (mode == 3)
            return ChatMode.HIDE;
        return ChatMode.ANY;
    }

    public enum PrivateChatMode {
        NONE,
        LOGGED_IN,
        LOGGED_OUT,
        TO_PLAYER,
        FROM_PLAYER;

        PrivateChatMode() {

        }

    }

    public enum RequestType {
        NONE, TRADE_REQUEST, DUEL_REQUEST, DICE_REQUEST, FLOWER_POKER_REQUEST
    }
}
