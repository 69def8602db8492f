/*
 * Runs the whole client on one game thread. startUp loads the settings, the cache and the
 * interfaces. run then paces processGameLoop and drawGameFrame into one 20 ms cycle, on an
 * absolute schedule. The AWT listener methods record mouse and key events under this object's
 * lock, and takeInput moves them once a cycle into fields that ChatArea, InterfaceInput and the
 * tab key bindings read. While logged in, a cycle reads every whole packet that has arrived into
 * inBuffer and handles it, lets the game parts act, then flushes the frames they wrote into
 * buffer; a failed read or write logs out to the login screen. Drawing goes into separate
 * off-screen areas, which blit copies onto the canvas at the fixed-mode layout's positions.
 */
package com.alrotec.client;

import com.alrotec.client.cache.Decompressor;
import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.anim.Frame;
import com.alrotec.client.cache.anim.SpotAnim;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.Spellbook;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.content.chat.CurseWordFilter;
import com.alrotec.client.content.clan.ClanMember;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.entity.Player;
import com.alrotec.client.interfaces.*;
import com.alrotec.client.interfaces.Achievement.AchievementDropdown;
import com.alrotec.client.interfaces.Achievement.AchievementInterface;
import com.alrotec.client.interfaces.barrows.BarrowsRewardChestInterface;
import com.alrotec.client.interfaces.barrows.BarrowsWalkableInterface;
import com.alrotec.client.interfaces.barrows.CrateRewardInterface;
import com.alrotec.client.content.clan.ClanSort;
import com.alrotec.client.interfaces.chat.BroadcastInterface;
import com.alrotec.client.interfaces.chat.ChatBoxConfig;
import com.alrotec.client.interfaces.chat.ChatBoxConfigurationInterface;
import com.alrotec.client.interfaces.clan.ClanChatSetupInterface;
import com.alrotec.client.interfaces.clan.ClanChatTabInterface;
import com.alrotec.client.interfaces.clan_recruitment.ClanRecruitmentInterface;
import com.alrotec.client.interfaces.clan_vault.ClanVaultInterface;
import com.alrotec.client.interfaces.clancup.ClanCupInterfaceNew;
import com.alrotec.client.interfaces.clancup.ClanCupVictoryInterface;
import com.alrotec.client.interfaces.lms.LastManStandingInterface;
import com.alrotec.client.interfaces.price_estimate.PriceCategory;
import com.alrotec.client.interfaces.price_estimate.PriceEstimatesInterface;
import com.alrotec.client.interfaces.server_events.EventType;
import com.alrotec.client.interfaces.server_events.ServerEventsInterface;
import com.alrotec.client.interfaces.server_events.TimeOfDay;
import com.alrotec.client.interfaces.tob.TobInterfaces;
import com.alrotec.client.interfaces.youtube.SpinGiveawayWinner;
import com.alrotec.client.interfaces.youtube.YouTubeGiveawayInterface;
import com.alrotec.client.map.Scene;
import com.alrotec.client.misc.XpDrops;
import com.alrotec.client.misc.friend_list.Friend;
import com.alrotec.client.net.ServerPackets;
import com.alrotec.client.discord.DiscordRichPressance;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.GraphicsBuffer;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.map.BrokenMaps;
import com.alrotec.client.map.ClientSnow;
import com.alrotec.client.map.FloorDefinition;
import com.alrotec.client.map.MapData;
import com.alrotec.client.misc.Misc;
import com.alrotec.client.misc.friend_list.FriendSort;
import com.alrotec.client.misc.tasks.TaskScheduler;
import com.alrotec.client.net.CacheDownloader;
import com.alrotec.client.net.CacheUpdater;
import com.alrotec.client.net.HttpHelper;
import com.alrotec.client.net.OnDemandData;
import com.alrotec.client.net.OnDemandFetcher;
import com.alrotec.client.net.PacketHelper;
import com.alrotec.client.screenshot.Screenshots;
import com.alrotec.client.security.ClientEncryption;
import com.alrotec.client.sound.SoundEffects;
import com.alrotec.client.sound.SoundSettingsInterface;
import com.alrotec.client.sound.SoundType;

import java.awt.Canvas;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.prefs.Preferences;

/**
 * The client: one object, a canvas in the game window, run by one game thread at 50 cycles a
 * second. Each cycle processes the game state and input, then draws.
 */
public class Client extends Canvas implements Runnable, MouseListener, MouseMotionListener, MouseWheelListener,
		KeyListener, FocusListener {

	private static final long serialVersionUID = 1L;

	/**
	 * One cycle's length. run adds it, in nanoseconds, to the next cycle's start.
	 */
	public static final int CYCLE_MILLIS = 20;

	public static Client instance;

	private static final ClientSettings clientSettings = new ClientSettings();
	private static final ClientEncryption clientEncryption = new ClientEncryption();
	private static final HttpHelper httpHelper = new HttpHelper();
	private static final TaskScheduler taskScheduler = new TaskScheduler();
	/**
	 * The worker thread is a daemon, so jobs still queued on it never keep the JVM alive once
	 * other threads end.
	 */
	private static final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "client-worker");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Both go up by one each 20 ms cycle.
	 */
	public static int mainGameProcessTicks;
	/**
	 * Both start at 0 and count every cycle from the first, also while logged out.
	 */
	public static int loopCycle;

	public static Client getInstance() {
		return instance;
	}

	public static Client getClient() {
		return instance;
	}

	public static ClientSettings getClientSettings() {
		return clientSettings;
	}

	public static ClientEncryption getClientEncryption() {
		return clientEncryption;
	}

	public static HttpHelper getHttpHelper() {
		return httpHelper;
	}

	public static TaskScheduler getTaskScheduler() {
		return taskScheduler;
	}

	public static ExecutorService getSingleThreadPool() {
		return singleThreadPool;
	}

	public static void main(String[] args, Preferences preferences) {
		// Read before the client is built, so anything built in the constructor can already test
		// it.
		Configuration.IS_RUNNING_WINDOWS = System.getProperty("os.name", "").toLowerCase().startsWith("windows");
		instance = new Client();
		// Without a display no game frame is made. blit then draws nothing, but the game thread
		// still runs every cycle.
		if (!GraphicsEnvironment.isHeadless())
			instance.gameFrame = new GameFrame(instance);
		Thread thread = new Thread(instance, "client");
		thread.start();
	}

	public static String myUsername = "";
	public static Player myPlayer;
	public static int myPrivilege;
	public static boolean loggedIn;
	public static int openInterfaceID = -1;
	public static int musicVolume;
	public static int soundVolume;
	public static int areaSoundVolume;
	/**
	 * Set by the screenshot worker when a count worth a hint is reached; the game thread prints
	 * the hint and clears it.
	 */
	public static boolean sendAutomaticScreenshotMessage;
	/**
	 * Mouse-over and drawing flag that model components hand on; no part of the client sets it.
	 */
	public static boolean aBoolean994;

	/**
	 * BIT_MASK[k] has the lowest k + 1 bits set.
	 */
	public static final int[] BIT_MASK = new int[32];

	static {
		// Shifting a long keeps k = 31 defined: (1L << 32) - 1 cast to int is -1, all 32 bits.
		// BIT_MASK[0] is 1 and BIT_MASK[7] is 255.
		for (int k = 0; k < 32; k++)
			BIT_MASK[k] = (int) ((1L << (k + 1)) - 1);
	}

	/**
	 * The server's config values (varps) by id.
	 */
	public static int[] variousSettings = new int[2000];

	/**
	 * Layers drawn with a black backdrop behind them (the spell tooltips).
	 */
	public static Collection<Integer> blackboxIds = new HashSet<>();

	/**
	 * 15000 gives "15K"; values below 10000 stay as they are.
	 */
	public static String intToKIfNeeded(int value) {
		// Division truncates: 9_999_999 gives "9999K" and 10_500_000 gives "10M".
		if (value >= 10_000_000)
			return value / 1_000_000 + "M";
		if (value >= 10_000)
			return value / 1000 + "K";
		return "" + value;
	}
	/**
	 * Made once per start, so the same random name shows all session when ChatArea draws it in
	 * place of the login name.
	 */
	public static String myRandomUsername = Misc.generateRandomString(12);

	public GameFrame gameFrame;

	/**
	 * The areas of the fixed-mode game screen, drawn apart and copied onto the window.
	 */
	public GraphicsBuffer topFrame;
	public GraphicsBuffer leftFrame;
	public GraphicsBuffer gameScreenIP;
	public GraphicsBuffer mapAreaIP;
	public GraphicsBuffer chatAreaIP;
	public GraphicsBuffer tabAreaIP;

	/**
	 * Walkable overlays drawn over the game screen; -1 for none.
	 */
	public int walkableInterfaceId = -1;
	public int walkableInterfaceTwoId = -1;
	public int walkableInterfaceThreeId = -1;
	public int walkableInterfaceFourId = -1;
	public boolean isCurrentlyDrawingHpOverlay;

	/**
	 * Skill levels and experience from the server, by skill id.
	 */
	public final int[] currentStats = new int[25];
	public final int[] maxStats = new int[25];
	public final int[] currentExp = new int[25];

	/**
	 * The interface shown in the chat area in place of the chat; -1 for none.
	 */
	public int openDialogID = -1;
	/**
	 * The input dialog open in the chat area: 0 none, 1 an amount, else the id its opener gave.
	 */
	private int inputDialogState;
	/**
	 * Typed by ChatArea for the social states and by InterfaceInput for the others; openDialog and
	 * closeDialog both reset it.
	 */
	public String inputDialogText = "";

	/**
	 * The XP drops and their total, and what the game screen's features draw over it.
	 */
	public final XpDrops xpDrops = new XpDrops();
	public final GameOverlays gameOverlays = new GameOverlays(this);

	public void openDialog(int state) {
		// A new dialog starts empty even when it replaces another that was open.
		inputDialogState = state;
		inputDialogText = "";
	}

	public void closeDialog() {
		inputDialogState = 0;
		inputDialogText = "";
	}

	public int getInputDialogState() {
		return inputDialogState;
	}

	public boolean isInFixedMode() {
		// Configuration.clientSize 0 is fixed mode; every other value counts as resizable.
		return Configuration.clientSize == 0;
	}

	public boolean isInResizable() {
		return !isInFixedMode();
	}

	private final ArrayList<ClanMember> clanMembers = new ArrayList<>();

	public ArrayList<ClanMember> getClanMembersArray() {
		return clanMembers;
	}

	/**
	 * Ignored players by TextClass.longForName of their name, in the order added.
	 */
	private final LinkedHashMap<Long, Friend> ignoreList = new LinkedHashMap<>();

	public LinkedHashMap<Long, Friend> getIgnoreList() {
		return ignoreList;
	}

	/**
	 * The frames going to the server; null while there is no connection.
	 */
	public Buffer buffer;

	private final PacketHelper packetHelper = new PacketHelper(this);

	public PacketHelper getPacketHelper() {
		return packetHelper;
	}

	/**
	 * The item search (32100): every named item of the cache once the items are loaded.
	 */
	private final ItemSearchInterface itemSearchInterface = new ItemSearchInterface(this);

	public ItemSearchInterface getItemSearchInterface() {
		return itemSearchInterface;
	}

	/**
	 * The whole window, used by the loading and login screens.
	 */
	public GraphicsBuffer fullScreen;

	public TextDrawingArea smallText;
	public TextDrawingArea mediumText;
	public TextDrawingArea boldText;
	public TextDrawingArea fancyText;
	public TextDrawingArea titleText;
	public TextDrawingArea chatTextDrawingArea;

	/**
	 * Cleared by shutdown. volatile so the game loop sees the change even when shutdown runs on
	 * another thread.
	 */
	private volatile boolean running = true;

	private int loadingPercent;
	private String loadingText = "";

	public Client() {
		setPreferredSize(new Dimension(Configuration.getClientWidth(), Configuration.getClientHeight()));
		// Keeps Tab as a key press for keyPressed instead of letting AWT use it to move focus.
		setFocusTraversalKeysEnabled(false);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		addKeyListener(this);
		addFocusListener(this);
		fullScreen = new GraphicsBuffer(Configuration.getClientWidth(), Configuration.getClientHeight(), this);
		smallText = new TextDrawingArea(new Font(Font.SANS_SERIF, Font.PLAIN, 11));
		mediumText = new TextDrawingArea(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
		boldText = new TextDrawingArea(new Font(Font.SANS_SERIF, Font.BOLD, 12));
		fancyText = new TextDrawingArea(new Font(Font.SERIF, Font.BOLD, 16));
		titleText = new TextDrawingArea(new Font(Font.SANS_SERIF, Font.BOLD, 20));
		chatTextDrawingArea = mediumText;
		// The order sets each font's index in RSInterface's font array: 0 small, 1 medium, 2 bold,
		// 3 fancy, 4 title.
		RSInterface.defaultTextDrawingAreas = new TextDrawingArea[] { smallText, mediumText, boldText, fancyText,
				titleText };
		// The areas' sizes add up to the 765-wide fixed layout. A 4-pixel strip and the 512-wide
		// view make 516, the map and tab areas add 249, and 4 + 334 = 338 is where the 165-high
		// chat area starts.
		topFrame = new GraphicsBuffer(765, 4, this);
		leftFrame = new GraphicsBuffer(4, 334, this);
		gameScreenIP = new GraphicsBuffer(512, 334, this);
		mapAreaIP = new GraphicsBuffer(249, 168, this);
		chatAreaIP = new GraphicsBuffer(516, 165, this);
		tabAreaIP = new GraphicsBuffer(249, 335, this);
	}

	@Override
	public void run() {
		// Loading runs on this thread before the first cycle, so no cycle sees a half-loaded
		// cache.
		startUp();
		long nextCycle = System.nanoTime();
		while (running) {
			try {
				processGameLoop();
				drawGameFrame();
			} catch (RuntimeException e) {
				// A failing handler costs its cycle, not the game thread.
				e.printStackTrace();
			}
			// The next start is counted from the last one, not from now. A cycle that runs 5 ms
			// over is made up by shorter sleeps after it, and the average stays 20 ms.
			nextCycle += CYCLE_MILLIS * 1_000_000L;
			long wait = nextCycle - System.nanoTime();
			if (wait > 0) {
				try {
					// Sleeps in milliseconds plus the rest in nanoseconds: 15_300_000 ns becomes
					// sleep(15, 300000).
					Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
				} catch (InterruptedException e) {
					// An interrupt ends the game thread.
					return;
				}
			} else if (wait < -1_000_000_000L) {
				// More than a second behind: start counting again from now.
				nextCycle = System.nanoTime();
			}
		}
	}

	/**
	 * Everything the client loads before its first cycle, in order.
	 */
	void startUp() {
		// Settings come first: they set Configuration values, and loadGameScreenFeatures reads the
		// saved volumes. The cache is checked and downloaded before loadCache reads it. Interfaces
		// are built after the cache, since item search needs the items. startedUp, set last,
		// switches drawGameFrame from the loading screen to the login screen.
		drawSmoothLoading(0, "Starting up");
		loadSettings();
		DiscordRichPressance.startDiscordIntegration();
		new CacheDownloader(this).checkOnCacheOnStartup();
		if (Configuration.SHOULD_CHECK_ON_CACHE_UPDATES)
			new CacheUpdater(this).checkOnCacheUpdate();
		drawSmoothLoading(50, "Loading cache");
		loadCache();
		drawSmoothLoading(90, "Building interfaces");
		loadInterfaces();
		loadGameScreenFeatures();
		drawSmoothLoading(100, "Done");
		loginScreen.open();
		startedUp = true;
	}

	/**
	 * Builds every interface the client has, then adds the children the builders queued.
	 */
	void loadInterfaces() {
		TextDrawingArea[] fonts = RSInterface.defaultTextDrawingAreas;
		// The cache's interfaces are unpacked first, so the builders after it add to an existing
		// interfaceCache.
		RSInterface.unpack(new StreamLoader("config"), fonts);
		SlayerInterface.tda = fonts;
		AFKSkillingWidgetInterface.afkWidget(fonts);
		AntiBotInterface.antiBotInterface(fonts);
		BlackJackTableInterface.loadInterface(fonts);
		BlackJackTableSideInterface.loadInterface(fonts);
		BountyHunterWidgetInterface.bountyHunterWidget(fonts);
		ChambersOfXericInterfaces.coxInterfaces(fonts);
		ClanCupInterface.clanCupInterface(fonts);
		ClanCupRegisterInterface.clanCupInterface(fonts);
		ClanIslandInterface.clanIslandInterface(fonts);
		ClanWarfareWidgetInterface.clanWarfareOverlay(fonts);
		ClickableListInterface.clickableListInterface(fonts);
		ClueScrollInterface.clueScrollInterface(fonts);
		ClueScrollRewardsInterface.clueScrollRewardsInterface(fonts);
		CollectionLogInterface.collectionLogInterface(fonts);
		CrateRingInterface.loadInterface(fonts);
		CreateAccountInterface.mainInterface(fonts);
		CreditInterface.creditInterface(fonts);
		CustomItemMakerInterface.customItemMakerInterface(fonts);
		DailyHiscoresInterface.hiscoreInterface(fonts);
		DailyTaskInterface.dailyTaskInterface(fonts);
		DivineRunePouchInterface.loadInterface(fonts);
		DonatorBenefitsInterface.loadInterface(fonts);
		EventLocationsInterface.setupInterface(fonts);
		FriendsTabInterface.friendsTab(fonts);
		IgnoresTabInterface.ignoresTab(fonts);
		IncrementalDonationInterface.incrementalDonationsInterface(fonts);
		InterfaceTextInterface.customTextInterface(fonts);
		LongSelectionInterface.loadInterface(fonts);
		LotteryInsertItemsInterface.loadInterface(fonts);
		LotteryInterface.loadInterface(fonts);
		MakeXInterface.makeXInterface(fonts);
		AchievementInterface.bigInterface(fonts);
		AchievementInterface.dropDownInterface(fonts);
		BarrowsRewardChestInterface.barrowsChestInterface(fonts);
		BarrowsWalkableInterface.barrowsWalkable(fonts);
		CrateRewardInterface.crateRewardInterface(fonts);
		ChatBoxConfigurationInterface.loadInterface(fonts);
		ClanChatSetupInterface.loadInterface(fonts);
		ClanRecruitmentInterface.mainInterface(fonts);
		ClanVaultInterface.mainInterface(fonts);
		ClanCupVictoryInterface.setupInterface(fonts);
		ClanCupInterfaceNew.setupInterface(fonts);
		LastManStandingInterface.loadInterface(fonts);
		MysteryBoxSpinnerInterface.loadInterface(fonts);
		ItemRowBackgrounds.loadInterface();
		PickCustomItemInterface.loadInterface(fonts);
		RunePouchInterface.loadInterface(fonts);
		SlayerInterface.customSlayerInterface(fonts);
		TopDonatorsInterface.loadInterface(fonts);
		TradingPostInterface.customTradingPostInterface(fonts);
		TradingPostInterface.customTradingPostSearchInterface(fonts);
		TutorialIslandWalkable.loadingWalkable(fonts);
		VoteInterface.loadInterface(fonts);
		WildernessKeyInterface.wildernessKeyInterface(fonts);
		WildyBossOverlayInterface.wildyBossOverlayInterface(fonts);
		XpLampInterface.xpLampInterface(fonts);
		ServerEventsInterface.loadInterface(fonts);
		TobInterfaces.loadInterface(fonts);
		YouTubeGiveawayInterface.mainInterface(fonts);
		PriceEstimatesInterface.customPriceEstimateInterface(fonts);
		// Gets the item search object whose item list loadCache has already filled.
		ItemSearchListInterface.loadInterface(fonts, itemSearchInterface);
		SpectateListInterface.loadInterface(fonts);
		InventoryModelEditorInterface.loadInterface(fonts);
		SoundSettingsInterface.loadInterface(fonts);
		GameOverlays.buildScreenshotButtons(fonts);
		Spellbook.newSpellBook(fonts);
		ClanChatTabInterface.loadInterface(fonts);
		BroadcastInterface.loadInterface(fonts);
		RSInterface.buildSettingsTab(fonts);
		// Runs after every builder: children queued by a builder called after this line would not
		// be added.
		new RSInterface().completeInterfaceWithNewChildren();
	}

	/**
	 * What the game screen's features read at start, once the settings, the sprites and the
	 * interfaces are there: the XP drop sprites and settings, the saved volumes (level + 1; 0 when
	 * never set, which gives full volume as Music starts with), and the screenshot folders, which
	 * a kill's screenshot needs before its worker makes them.
	 */
	void loadGameScreenFeatures() {
		// The sprites are set up before the settings, which may refer to them.
		xpDrops.setUpXpDropSprites();
		xpDrops.loadXpDropSettings();
		int[] volumeKeys = { ClientSettings.SAVE_KEY_MUSIC_VOLUME, ClientSettings.SAVE_KEY_SOUND_VOLUME,
				ClientSettings.SAVE_KEY_AREA_SOUND_VOLUME };
		for (SoundType type : SoundType.values()) {
			int saved = getClientSettings().getSaveKey(volumeKeys[type.ordinal()]);
			// Saved 3 sets volume 2. Saved 0, never set, sets 4, the loudest of
			// SoundSettingsInterface's five levels 0 to 4.
			type.setVolume(saved > 0 ? saved - 1 : 4);
		}
		Screenshots.createScreenShotFoldersIfNeeded();
	}

	/**
	 * The cache's stores (Configuration.CACHE_INDICES of them): 1 models, 2 animation frame groups,
	 * 4 maps.
	 */
	public Decompressor[] decompressors;
	public OnDemandFetcher onDemandFetcher;

	/**
	 * Reads the cache: the definitions, the map index, then what rests on them, in that order.
	 */
	void loadCache() {
		// One store per index from 0 to CACHE_INDICES - 1; loadRegion reads maps from store 4.
		decompressors = new Decompressor[Configuration.CACHE_INDICES];
		for (int store = 0; store < decompressors.length; store++)
			decompressors[store] = new Decompressor(store);
		onDemandFetcher = new OnDemandFetcher(decompressors);
		StreamLoader config = new StreamLoader("config");
		Animation.init(config);
		// Frame and Model take the fetcher, so files read later can be handed to them by
		// processOnDemandQueue.
		Frame.init(onDemandFetcher);
		Model.init(onDemandFetcher);
		EntityDef.unpackConfig(config);
		ItemDef.unpackConfig(config);
		ObjectDef.unpackConfig(config);
		SpotAnim.unpackConfig(config);
		VarBit.unpackConfig(config);
		FloorDefinition.unpackConfig(config);
		// map_index: a u16 count, then per region its id, landscape file and object file (u16 each).
		Buffer mapIndex = new Buffer(config.getDataForName("map_index"));
		// Each region takes 6 bytes after the 2-byte count. A count of 0 reads nothing more.
		for (int count = mapIndex.readUnsignedShort(); count > 0; count--)
			MapData.addMapData(mapIndex.readUnsignedShort(), mapIndex.readUnsignedShort(),
					mapIndex.readUnsignedShort());
		BrokenMaps.handleBrokenMaps();
		ClientSnow.setUpSnowOnStartup();
		CurseWordFilter.loadCurseWords();
		Spellbook.setupExtraMagicSprites(new StreamLoader("sprites"));
		if (CompareModels.IS_COMPARING_MODELS)
			CompareModels.startup();
		// Needs ItemDef unpacked above to list the named items.
		itemSearchInterface.setUpItemListData();
	}

	/**
	 * Hands the model and frame files the fetcher read to their loaders.
	 */
	public void processOnDemandQueue() {
		OnDemandData data;
		// Drains the whole queue each cycle. A node of any type other than models and frames is
		// taken off and dropped.
		while ((data = onDemandFetcher.getNextNode()) != null) {
			if (data.dataType == OnDemandFetcher.MODELS)
				Model.load(data.ID, data.buffer);
			else if (data.dataType == OnDemandFetcher.FRAMES)
				Frame.load(data.ID, data.buffer);
		}
	}

	/**
	 * Reads the saved settings, counts this start and applies the values to Configuration.
	 */
	void loadSettings() {
		ClientSettings settings = getClientSettings();
		// Both saved sets are read before any key is used below.
		settings.readSaveKeys();
		settings.readSaveKeysString();
		// Counts this launch in the saved settings.
		settings.setSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES,
				settings.getSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES) + 1);
		if (settings.getSaveKey(ClientSettings.SAVE_KEY_DRAG) >= 100)
			Configuration.ITEM_DRAG = settings.getSaveKey(ClientSettings.SAVE_KEY_DRAG) - 100;
		// These keys hold 0 while never set, 1 for on and 2 for off, as SAVE_KEY_SNOW does.
		Configuration.SPLIT_PRIVATE_CHAT = savedToggle(ClientSettings.SAVE_KEY_PRIVATE_MESSAGE_SPLIT, Configuration.SPLIT_PRIVATE_CHAT);
		Configuration.MOVE_CAMERA_WITH_SCROLLWHEEL = savedToggle(ClientSettings.SAVE_KEY_MOUSE_CAMERA, Configuration.MOVE_CAMERA_WITH_SCROLLWHEEL);
		Configuration.SHIFT_DROPS = savedToggle(ClientSettings.SAVE_KEY_SHIFT_DROP, Configuration.SHIFT_DROPS);
		Configuration.DISPLAY_XP_DROPS = savedToggle(ClientSettings.SAVE_KEY_XP_DROPS_ENABLED, Configuration.DISPLAY_XP_DROPS);
		// The key stores "orbs disabled", so it is negated twice: saved 1 hides the orbs, saved 2
		// shows them, and unset keeps the default.
		Configuration.DISPLAY_SIDE_ORBS = !savedToggle(ClientSettings.SAVE_KEY_ORBS_DISABLED, !Configuration.DISPLAY_SIDE_ORBS);
		Configuration.HIDE_ROOFS = savedToggle(ClientSettings.SAVE_KEY_ROOFS_HIDDEN, Configuration.HIDE_ROOFS);
	}

	private static boolean savedToggle(int key, boolean unset) {
		int value = getClientSettings().getSaveKey(key);
		// Saved 1 gives true, 0 keeps the default passed in, and any other value (2 for off) gives
		// false.
		return value == 0 ? unset : value == 1;
	}

	/**
	 * One 20 ms cycle of game state.
	 */
	void processGameLoop() {
		mainGameProcessTicks++;
		// Counts while logged out too, so timers that use it keep going on the login screen.
		loopCycle++;
		getTaskScheduler().run();
		processOnDemandQueue();
		// Input is taken before the login screen's branch, so the login screen gets this cycle's
		// clicks and keys too.
		takeInput();
		if (!loggedIn) {
			loginScreen.process();
			return;
		}
		readPackets();
		// Checked again because a read error logs out in the middle of readPackets. The game parts
		// then don't run for a connection that is gone.
		if (!loggedIn)
			return;
		processGame();
		// Runs after the game parts, so the frames they write this cycle leave this cycle.
		flushOutgoing();
	}

	/**
	 * The game's part of a cycle, between the packets read and the frames sent.
	 */
	void processGame() {
		interfaceInput.process();
		chatArea.processTyping();
		scene.process();
		gameOverlays.processXpDrops();
		AchievementDropdown.processDropdowns();
		SoundEffects.processSoundEffects();
		Screenshots.processScreenshots();
		if (sendAutomaticScreenshotMessage) {
			// Cleared before the message goes out, so one flag set by the worker gives one
			// message.
			sendAutomaticScreenshotMessage = false;
			sendMessage("Your screenshots are saved in " + Screenshots.SCREENSHOT_FOLDER_1.getAbsolutePath()
					+ "; the ... button under Screenshot turns automatic ones off.");
		}
		chatArea.processClicks();
		SocialLists.processFriendsTab();
		for (KeyEvent key : keysThisCycle)
			openBoundTab(key.getKeyCode());
		MysteryBoxHelper.handleMysteryBoxSpinner();
		SpinGiveawayWinner.pulse();
		refreshEventsOnTheMinute();
	}

	/**
	 * F1 to F12 and Esc open the side tab bound to them: ClientSettings.SAVE_KEY_F1 to
	 * SAVE_KEY_ESC hold the tab index plus one, 0 for a key left unbound.
	 */
	void openBoundTab(int keyCode) {
		// F3 reads SAVE_KEY_F1 + 2. A saved 4 selects tab 3 (Inv). Every other key gives -1 and is
		// ignored.
		int saveKey = keyCode >= KeyEvent.VK_F1 && keyCode <= KeyEvent.VK_F12
				? ClientSettings.SAVE_KEY_F1 + keyCode - KeyEvent.VK_F1
				: keyCode == KeyEvent.VK_ESCAPE ? ClientSettings.SAVE_KEY_ESC : -1;
		if (saveKey == -1)
			return;
		int tab = getClientSettings().getSaveKey(saveKey) - 1;
		// A tab with no interface, or a value out of range, leaves the current tab.
		if (tab >= 0 && tab < tabInterfaceIDs.length && tabInterfaceIDs[tab] != -1)
			tabID = tab;
	}

	/**
	 * The server time's hour and minute the events list (19800) was last drawn up for.
	 */
	private int eventsMinuteOfDay = -1;

	/**
	 * Draws up the events list again when the server time reaches another minute, so that the
	 * current hour and the events already over are marked.
	 */
	void refreshEventsOnTheMinute() {
		// Minutes since midnight: 13:05 gives 785. The field starts at -1, so the first cycle
		// always refreshes.
		int minuteOfDay = TimeOfDay.getTimeOfDay().getHour() * 60 + TimeOfDay.getTimeOfDay().getMinute();
		if (minuteOfDay != eventsMinuteOfDay) {
			eventsMinuteOfDay = minuteOfDay;
			ServerEventsInterface.refreshEventInterface();
		}
	}

	/**
	 * The server opened interface id (packet 2): the screens of the client's own logic start
	 * afresh.
	 */
	public void interfaceOpened(int id) {
		// Called with the id the server opened; ids not listed need nothing from the client.
		if (id == MysteryBoxSpinnerInterface.interfaceId)
			MysteryBoxHelper.hideVictoryScreen();
		else if (id == PriceEstimatesInterface.interfaceId)
			PriceEstimatesInterface.refreshInterfaceOnOpening();
		else if (id == SpectateListInterface.interfaceId)
			SpectateInterface.resetTournamentSearch();
		else if (id == InventoryModelEditorInterface.interfaceId)
			InventoryModelEditor.refreshModelViewer();
	}

	/**
	 * A click on an interface button (atActionType 1, a ButtonWithHover, a clickable text): the
	 * client's own handler when it has one, else packet 185 to the server.
	 */
	public void buttonClicked(int id) {
		// A button the client handles itself never reaches the server, unless its handler sends
		// the click too.
		if (!handleButton(id))
			getPacketHelper().sendClickingButton(id);
	}

	/**
	 * Runs the client's own handler of a button; false when the client has none for it.
	 */
	boolean handleButton(int id) {
		// Friends tab 5065: add or delete a friend by name; sort by name (48071) or online (48074).
		if (id == 5068 || id == 5069) {
			// Opens ChatArea's social dialog. Enter there sends the name or removes the friend.
			openDialog(id == 5068 ? ChatArea.DIALOG_ADD_FRIEND : ChatArea.DIALOG_DELETE_FRIEND);
			return true;
		}
		if (id == 48071 || id == 48074) {
			SocialLists.sortFriends(id == 48071 ? FriendSort.SORT_BY_NAME_HIGH : FriendSort.SORT_BY_ONLINE_HIGH);
			return true;
		}
		// Ignores tab 5715: add or delete a name.
		if (id == 5718 || id == 5719) {
			openDialog(id == 5718 ? ChatArea.DIALOG_ADD_IGNORE : ChatArea.DIALOG_DELETE_IGNORE);
			return true;
		}
		// Chat filters 20100: each row turns its messages on or off.
		if (ChatBoxConfig.buttonToConfig.containsKey(id)) {
			ChatBoxConfig.buttonToConfig.get(id).onButtonClick();
			return true;
		}
		// Clan chat tab 18128: sort by rank, name, location or join time.
		if (id == 19220 || id == 19223 || id == 19226 || id == 19229) {
			ClanSort[] sorts = { ClanSort.SORT_BY_RANK_HIGH, ClanSort.SORT_BY_NAME_HIGH, ClanSort.SORT_BY_LOCATION_HIGH,
					ClanSort.SORT_BY_TIME_JOINED_HIGH };
			// The sort buttons are 3 ids apart: 19220 gives index 0 (rank) and 19229 gives (19229
			// - 19220) / 3 = 3 (join time).
			SocialLists.sortClan(sorts[(id - 19220) / 3]);
			return true;
		}
		// Clan setup 29200: the members sorted by name or by rank.
		if (id == 29290) {
			ClanChatSetupInterface.handleSortByNameButton();
			return true;
		}
		if (id == 29291) {
			ClanChatSetupInterface.handleSortByRankButton();
			return true;
		}
		// Broadcast banners 29900, 29905, 29910: the link and the hide button.
		if (BroadcastInterface.handleButton(id))
			return true;
		// Settings tab: each row changes its setting.
		for (RSInterface.QuestTabData setting : RSInterface.QuestTabData.values()) {
			if (setting.buttonId == id) {
				getClientSettings().handleSettingButtonPressed(setting);
				return true;
			}
		}
		// Trading post 45000: the list-for-sale panel 45900 closes from its close button and from
		// a click beside it.
		if (id == 45902 || id == 45906) {
			// The panel is only hidden here; the server is not told.
			setHidden(true, TradingPostInterface.sellItemInterfaceId);
			return true;
		}
		// Trading post search 45400: a sort button goes to image 1, then toggles between 1 and 2
		// (the two orders) while the other sorts go back to 0; the best-price box toggles between
		// 0 and 1. The server sorts and filters.
		if (id >= 45460 && id <= 45463) {
			// A button on image 1 goes to 2. One on 0 or 2 goes to 1, so a new sort always starts
			// in its first order.
			int order = RSInterface.interfaceCache[id].currentImage == 1 ? 2 : 1;
			for (int sort = 45460; sort <= 45463; sort++)
				RSInterface.changeInterfaceImage(sort, sort == id ? order : 0);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		if (id == 45448) {
			// 1 - image flips 0 and 1.
			RSInterface.changeInterfaceImage(id, 1 - RSInterface.interfaceCache[id].currentImage);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		// Blackjack 30800: 30815 swaps the opaque and the see-through background; Rules (30816)
		// shows the rules panel over its backdrop and the panel's close button (30902) hides them.
		if (id == 30815) {
			// The opaque background is on when 30801 shows. The click shows whichever of 30801 and
			// 30817 was hidden and hides the other.
			boolean opaque = RSInterface.interfaceCache[30801].isHidden;
			setHidden(!opaque, 30801);
			setHidden(opaque, 30817);
			return true;
		}
		if (id == 30816 || id == 30902) {
			// 30816 shows the rules and its backdrop, and 30902 hides both.
			setHidden(id == 30902, 30900, 30920);
			return true;
		}
		// Clan cup 20200: the tabs show the details, earning points and clan progress panels. A
		// team's "edit team" shows the team panel in place of the team list (the server fills it)
		// and the team panel's close button (20655) shows the list again.
		if (id >= 20206 && id <= 20208) {
			// Buttons 20206 to 20208 pick panels 20250, 20400 and 20500 in that order: 20207 shows
			// 20400.
			showPanel(id, 20206, 1, 20250, 20400, 20500);
			return true;
		}
		// Six team buttons, 3 apart: 20604, 20607 and so on up to 20619. The ids in between are
		// not handled here.
		if (id >= 20604 && id <= 20619 && (id - 20604) % 3 == 0) {
			setHidden(true, 20600);
			setHidden(false, 20650);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		if (id == 20655) {
			setHidden(true, 20650);
			setHidden(false, 20600);
			return true;
		}
		// Clan cup winners 21900: a row shows the details panel over the dimmed list (the server
		// fills it); the panel's close button (21752) hides both.
		if (id >= 21916 && id < 21916 + 50 * 6 && (id - 21916) % 6 == 0) {
			// Fifty rows, 6 ids apart: 21916, 21922 and so on up to 21916 + 49 * 6 = 22210.
			setHidden(false, 21910, 21750);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		if (id == 21752) {
			setHidden(true, 21910, 21750);
			return true;
		}
		// Clan vault 31550: the nav buttons show the vault or the perks. "Add Items" (31585)
		// opens the items overlay (the server fills its grid); its close button (31644) hides it.
		if (id == 31554 || id == 31555) {
			// 31554 shows the vault (31570) and 31555 the perks (31670).
			showPanel(id, 31554, 1, 31570, 31670);
			return true;
		}
		if (id == 31585) {
			setHidden(false, 31640);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		if (id == 31644) {
			setHidden(true, 31640);
			return true;
		}
		// Clan recruitment 22300: the nav buttons show the recruiting clans, the auction or my
		// clan.
		if (id >= 22304 && id <= 22306) {
			// 22304, 22305 and 22306 show 22320, 22560 and 22600.
			showPanel(id, 22304, 1, 22320, 22560, 22600);
			return true;
		}
		// Daily tasks 24000: the tabs show the tasks, the task shop or the streak.
		if (id == 24020 || id == 24023 || id == 24026) {
			// Tab ids are 3 apart: 24023 gives index 1, the task shop 24300.
			showPanel(id, 24020, 3, 24050, 24300, 24500);
			return true;
		}
		// Daily hiscores 44520: a score tab shows the category list (the server fills it for that
		// tab) and the personal tab (44528) the user panel; a category row shows the right panel,
		// which the server fills.
		if (id >= 44524 && id <= 44528) {
			selectButton(id, 44524, 1, 5);
			// The personal tab hides the category list and shows the user panel; any other tab
			// does the reverse. The right panel stays hidden until a category row is clicked.
			setHidden(id == 44528, 44540);
			setHidden(id != 44528, 44800);
			setHidden(true, 44620);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		if (id >= 44541 && id <= 44599 && (id - 44541) % 2 == 0) {
			// Thirty rows on odd ids, 2 apart: 44541 up to 44541 + 29 * 2 = 44599.
			selectButton(id, 44541, 2, 30);
			setHidden(false, 44620);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		// Lottery 32700: the winner panel, which the server shows over its backdrop 32769, closes
		// from both its close buttons.
		if (id == 32774 || id == 32779) {
			setHidden(true, 32769, 32770);
			return true;
		}
		// Wilderness key 25200: Discard (25206) asks first. The destroy overlay shows, Cancel
		// (25252) hides it, and Destroy (25251) hides it and goes to the server.
		if (id == 25206 || id == 25252) {
			// 25206 shows the destroy overlay and 25252 hides it; neither reaches the server.
			setHidden(id == 25252, WildernessKeyInterface.destroyOverlayId);
			return true;
		}
		if (id == 25251) {
			setHidden(true, WildernessKeyInterface.destroyOverlayId);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		// XP lamp 28300: a skill button marks the chosen skill. Confirm (28304) sends the chosen
		// skill's button id, or its own id while none is chosen.
		if (id >= 28311 && id <= 28326) {
			selectButton(id, 28311, 1, 16);
			return true;
		}
		if (id == 28304) {
			// Starts at Confirm's own id. selectButton leaves at most one skill on image 1, and
			// that one replaces it.
			int chosen = id;
			for (int skill = 28311; skill <= 28326; skill++)
				if (((ButtonWithHover) RSInterface.interfaceCache[skill]).currentButtonImage == 1)
					chosen = skill;
			getPacketHelper().sendClickingButton(chosen);
			return true;
		}
		// Event locations 27150: a location button is marked and the picture 27175 shows that
		// location (images 0-2).
		if (id == 27157 || id == 27160 || id == 27163) {
			selectButton(id, 27157, 3, 3);
			// Buttons are 3 apart, so 27160 shows image (27160 - 27157) / 3 = 1.
			RSInterface.changeInterfaceImage(27175, (id - 27157) / 3);
			return true;
		}
		// Account creation 26580: a game mode or a starter kit is marked (the server fills its
		// details and items); the nav buttons show the character or the kit's items.
		if (id >= 26608 && id <= 26626 && (id - 26608) % 2 == 0
				|| id >= 26633 && id <= 26651 && (id - 26633) % 2 == 0) {
			// Two rows of ten on even offsets: game modes 26608 to 26626 and kits 26633 to 26651.
			// Each row is marked on its own.
			selectButton(id, id <= 26626 ? 26608 : 26633, 2, 10);
			getPacketHelper().sendClickingButton(id);
			return true;
		}
		if (id == 26655 || id == 26656) {
			selectButton(id, 26655, 1, 2);
			// 26655 (character) shows 26659 to 26661 and 26664 and hides 26662 and 26663; 26656
			// (items) does the reverse.
			setHidden(id == 26656, 26659, 26660, 26661, 26664);
			setHidden(id == 26655, 26662, 26663);
			return true;
		}
		// Font preview 39350: "Set New Text" asks for the text (InterfaceTextInterface.handleNewText).
		if (id == InterfaceInput.INTERFACE_TEXT_DIALOG) {
			// The dialog state is the button's own id; InterfaceInput takes the text.
			openDialog(InterfaceInput.INTERFACE_TEXT_DIALOG);
			return true;
		}
		// Game screen: screenshots, the walkable overlays' minimize buttons, the achievement
		// pop-up, the volume screen.
		if (id == GameOverlays.SCREENSHOT_BUTTON) {
			Screenshots.handleManualScreenshotButton();
			return true;
		}
		if (id == GameOverlays.GIF_BUTTON) {
			Screenshots.handleManualGifButton();
			return true;
		}
		if (id == GameOverlays.SCREENSHOT_SETTINGS_BUTTON) {
			Screenshots.openScreenshotSettings();
			return true;
		}
		if (id == 28130) {
			AFKSkillingWidgetInterface.handleHidingAndDisplayingInterface();
			return true;
		}
		if (id == 28013) {
			BountyHunterWidgetInterface.handleHidingAndDisplayingBountyHunter();
			return true;
		}
		if (id == 28032) {
			ClanWarfareWidgetInterface.handleHidingAndDisplayingClanWarfare();
			return true;
		}
		if (id == 46510) {
			// Dismiss: the pop-up slides up at once, faster.
			AchievementDropdown.dropDownStage = 3;
			return true;
		}
		if (id == 46507 && AchievementDropdown.currentAchievementDropdown != null) {
			// View: the server gets the achievement's id, as ClientBroadcast sends its id.
			getPacketHelper().sendInterfaceItemClick(46507, 0,
					AchievementDropdown.currentAchievementDropdown.achievementId, 0);
			// Returns true even before a pop-up exists? No: without a current pop-up the test
			// above fails, and the click falls through to the later handlers.
			return true;
		}
		if (id >= SoundSettingsInterface.FIRST_BUTTON && id < SoundSettingsInterface.FIRST_BUTTON + 15) {
			int button = id - SoundSettingsInterface.FIRST_BUTTON;
			// Fifteen buttons, five levels for each sound type: button 7 sets type 7 / 5 = 1 to
			// level 7 % 5 = 2.
			SoundType.values()[button / 5].setVolume(button % 5);
			return true;
		}
		// Make-X 37500: a quantity (X asks for the amount), or an item, sent as packet 123.
		for (MakeXInterface.MakeXValue value : MakeXInterface.MakeXValue.values()) {
			if (value.getButtonInterfaceId() == id) {
				if (value == MakeXInterface.MakeXValue.X)
					interfaceInput.askAmountForMakeX();
				else
					MakeXInterface.handleMakeAmountButtonSelection(value);
				return true;
			}
		}
		for (MakeXInterface.MakeButton button : MakeXInterface.MakeButton.VALUES) {
			if (button.getButtonInterfaceId() == id) {
				MakeXInterface.handleButtonPress(button.getButtonId());
				return true;
			}
		}
		// Mystery box 33000: claiming the prize hides it.
		if (id == 33031) {
			MysteryBoxHelper.hideVictoryScreen();
			return true;
		}
		// Slayer rewards 38800: the tabs, the options (cancel 39158, block 39162, unblock 39179
		// + 4k), and the confirm panel's Back (39262) and Confirm (39266).
		for (SlayerInterface.SlayerTab tab : SlayerInterface.SlayerTab.values()) {
			if (tab.getButtonId() == id) {
				SlayerInterface.handleTabSelection(tab);
				return true;
			}
		}
		for (SlayerInterface.SlayerUnlock unlock : SlayerInterface.SlayerUnlock.values()) {
			// Cancel and block have fixed ids. The unblock entries are 4 ids apart from 39179:
			// UNBLOCK_TASK_1 is 39179, the next one 39183. All other unlocks use their own
			// buttonId.
			int button = unlock == SlayerInterface.SlayerUnlock.CANCEL_TASK ? 39158
					: unlock == SlayerInterface.SlayerUnlock.BLOCK_TASK ? 39162
					: unlock.isUnblockTask() ? 39179 + 4 * (unlock.ordinal() - SlayerInterface.SlayerUnlock.UNBLOCK_TASK_1.ordinal())
					: unlock.buttonId;
			if (button == id) {
				SlayerInterface.handleSelectSlayerUnlock(unlock);
				return true;
			}
		}
		if (id == 39262) {
			SlayerInterface.setConfirmWindowHidden(true);
			return true;
		}
		if (id == 39266) {
			SlayerInterface.handleConfirmSlayerUnlock();
			return true;
		}
		// Price estimates 34000: the search button (dialog 34) and the categories.
		if (id == PriceCategory.SEARCH_CATEGORY.getButtonId()) {
			PriceEstimatesInterface.handleSearchButton(!PriceEstimatesInterface.isSearching);
			return true;
		}
		for (PriceCategory category : PriceCategory.values()) {
			if (category.getButtonId() == id) {
				PriceEstimatesInterface.selectCategory(category);
				return true;
			}
		}
		// Item search 32100: a result sends its item (packet 209), to spawn or for the kit.
		Integer row = itemSearchInterface.getItemButtonToItemRowId().get(id);
		if (row != null) {
			// A row past the results of the current search does nothing, but the click is still
			// used up here and never reaches the server.
			if (row < itemSearchInterface.getItemsFoundFromSearchQuery().size()) {
				int item = itemSearchInterface.getItemsFoundFromSearchQuery().get(row).getId();
				if (ItemSearchInterface.searchType == ItemSearchInterface.SearchType.CUSTOM_KIT_ADD
						|| ItemSearchInterface.searchType == ItemSearchInterface.SearchType.CUSTOM_KIT_EDIT)
					getPacketHelper().sendAddOrEditCustomKitItem(item, 1,
							ItemSearchInterface.searchType == ItemSearchInterface.SearchType.CUSTOM_KIT_ADD, false);
				else
					getPacketHelper().sendSpawnItem(item, 1, false);
			}
			return true;
		}
		// Spectate list 34500: the search button (dialog 36), and a row's Spectate names the
		// fight to the server.
		if (id == 34508) {
			SpectateListInterface.query = "";
			SpectateInterface.handleTournamentSearchButton();
			return true;
		}
		for (int fightRow = 0; fightRow < SpectateInterface.SPECTATE_BUTTON_IDS.length; fightRow++) {
			if (SpectateInterface.SPECTATE_BUTTON_IDS[fightRow] == id) {
				SpectateInterface.FightInSpectate fight = SpectateInterface.getFight(fightRow);
				if (fight != null)
					getPacketHelper().sendCommandString("spectate:" + fight.getPlayerOne());
				return true;
			}
		}
		// Server events 19800: a filter tick hides or shows its type's events; an event sends its
		// id as a button.
		EventType eventType = EventType.buttonIdToType.get(id);
		if (eventType != null) {
			// remove returns false when the type was not filtered, so the type is added then: the
			// click toggles it. Image 1 marks a filtered type.
			if (!ServerEventsInterface.eventsFiltered.remove(eventType))
				ServerEventsInterface.eventsFiltered.add(eventType);
			int image = ServerEventsInterface.eventsFiltered.contains(eventType) ? 1 : 0;
			RSInterface.changeInterfaceImageButton(id, image, image);
			ServerEventsInterface.refreshEventInterface();
			return true;
		}
		Integer eventId = ServerEventsInterface.buttonIdToEventId.get(id);
		if (eventId != null) {
			getPacketHelper().sendClickingButton(eventId);
			return true;
		}
		// Giveaways 42600: the four tabs, a modal's Close (with the backdrop 42612), Spin 43518.
		if (id >= 42604 && id <= 42607) {
			int[] tabs = { 42650, 42900, 43120, 43200 };
			for (int tab = 0; tab < tabs.length; tab++) {
				// Only the clicked tab's panel shows, and only its button is on image 1.
				RSInterface.interfaceCache[tabs[tab]].isHidden = 42604 + tab != id;
				RSInterface.changeInterfaceImage(42604 + tab, 42604 + tab == id ? 1 : 0);
			}
			return true;
		}
		for (int modal : new int[] { 42850, 43380, 43410, 43440, 43510 }) {
			// Each modal's Close is its id + 3: 42853 hides 42850 and the backdrop 42612.
			if (id == modal + 3) {
				RSInterface.interfaceCache[modal].isHidden = true;
				RSInterface.interfaceCache[42612].isHidden = true;
				return true;
			}
		}
		if (id == 43518) {
			SpinGiveawayWinner.startSpin();
			return true;
		}
		// Custom item maker 48000 (dialog 49 takes the numbers).
		if (id == 48005 || id == 48008 || id == 48009 || id >= 48030 && id <= 48059) {
			CustomItemMakerInterface.handleConfigButtonId(id);
			return true;
		}
		// Inventory model editor 37000.
		if (id >= 37013 && id <= 37042) {
			InventoryModelEditor.handleClickingButton(id);
			InventoryModelEditor.refreshModelViewer();
			return true;
		}
		// No handler matched, so buttonClicked sends the id to the server.
		return false;
	}

	/**
	 * Shows or hides components; an id with no component is skipped.
	 */
	private static void setHidden(boolean hidden, int... ids) {
		for (int id : ids)
			if (RSInterface.interfaceCache[id] != null)
				RSInterface.interfaceCache[id].isHidden = hidden;
	}

	/**
	 * Of a screen's panels that share one place, shows the one of this nav button and hides the
	 * others; the nav buttons are firstButton, firstButton + step... in the panels' order.
	 */
	private static void showPanel(int button, int firstButton, int step, int... panels) {
		for (int i = 0; i < panels.length; i++)
			setHidden(firstButton + i * step != button, panels[i]);
		selectButton(button, firstButton, step, panels.length);
	}

	/**
	 * Puts the chosen one of count buttons (firstButton, firstButton + step...) on its selected
	 * image (1) and the others on their first (0).
	 */
	private static void selectButton(int chosen, int firstButton, int step, int count) {
		for (int i = 0; i < count; i++) {
			int id = firstButton + i * step;
			int image = id == chosen ? 1 : 0;
			// Buttons are also set back to 0, so at most one of the count stays on image 1.
			RSInterface.changeInterfaceImage(id, image);
			RSInterface rsi = RSInterface.interfaceCache[id];
			// A button of addButtonWithHover shows the same image in its hover sprite (id + 2).
			if (rsi != null && !(rsi instanceof ButtonWithHover) && rsi.mOverInterToTrigger == id + 1)
				RSInterface.changeInterfaceImage(id + 2, image);
		}
	}

	void drawGameFrame() {
		// Until startUp is done, only the loading screen is drawn; then, while logged out, the
		// login screen.
		if (!startedUp)
			drawLoadingScreen();
		else if (!loggedIn)
			loginScreen.draw();
		else
			drawGameScreen();
	}

	/*
	 * The game screen in fixed mode: the game view at (4, 4), the minimap area to its right, the
	 * side tabs under it, the chat area at the bottom left.
	 */

	public static final int GAME_SCREEN_X = 4;
	public static final int GAME_SCREEN_Y = 4;
	public static final int MAP_AREA_X = 516;
	public static final int MAP_AREA_Y = 0;
	public static final int TAB_AREA_X = 516;
	public static final int TAB_AREA_Y = 168;
	public static final int CHAT_AREA_X = 0;
	public static final int CHAT_AREA_Y = 338;
	/**
	 * The side interface's place inside the tab area, and the tab buttons' rows.
	 */
	public static final int SIDE_INTERFACE_X = 37;
	public static final int SIDE_INTERFACE_Y = 37;
	public static final int TAB_BUTTON_WIDTH = 33;
	public static final int TAB_BUTTON_HEIGHT = 36;
	public static final int TAB_BOTTOM_ROW_Y = 298;

	/**
	 * The interface shown in each of the 14 side tabs; -1 for none.
	 */
	public final int[] tabInterfaceIDs = new int[14];
	public int tabID = 3;

	public final ChatArea chatArea = new ChatArea(this);
	/**
	 * The world around my player: the renderer's stand-in.
	 */
	public final Scene scene = new Scene();
	public final InterfaceInput interfaceInput = new InterfaceInput(this);
	public final LoginScreen loginScreen = new LoginScreen(this);

	private boolean startedUp;

	void drawGameScreen() {
		InterfaceDrawer.startFrame();
		// initDrawingArea points DrawingArea at that off-screen area, so each fill and draw below
		// lands in the last area set.
		topFrame.initDrawingArea();
		DrawingArea.fillRect(0, 0, topFrame.width, topFrame.height, FRAME_COLOR);
		leftFrame.initDrawingArea();
		DrawingArea.fillRect(0, 0, leftFrame.width, leftFrame.height, FRAME_COLOR);

		gameScreenIP.initDrawingArea();
		drawGameView();

		mapAreaIP.initDrawingArea();
		DrawingArea.fillRect(0, 0, mapAreaIP.width, mapAreaIP.height, FRAME_COLOR);
		drawMapArea();
		gameOverlays.drawScreenshotButtons();

		tabAreaIP.initDrawingArea();
		drawTabArea();

		chatAreaIP.initDrawingArea();
		chatArea.draw();
		// Drawn after the chat so the input dialog covers it.
		interfaceInput.drawInputDialog();
		InterfaceDrawer.endFrame();
		// Drawn after endFrame, over the areas drawn so far.
		interfaceInput.drawOnTop();

		// Copied onto the canvas only after all areas are drawn: the strip at the top, the 4-pixel
		// strip at (0, 4) left of the game view, then each area at its layout position.
		blit(topFrame, 0, 0);
		blit(leftFrame, 0, 4);
		blit(gameScreenIP, GAME_SCREEN_X, GAME_SCREEN_Y);
		blit(mapAreaIP, MAP_AREA_X, MAP_AREA_Y);
		blit(chatAreaIP, CHAT_AREA_X, CHAT_AREA_Y);
		blit(tabAreaIP, TAB_AREA_X, TAB_AREA_Y);
	}

	public static final int FRAME_COLOR = 0x3e3529;

	/**
	 * The game view: the world, the walkable overlays, then the open interface, centred.
	 */
	void drawGameView() {
		// Drawn bottom to top: the world, walkable overlays, XP drops and timers, banners, split
		// private chat, then the open interface over all of them.
		DrawingArea.fillRect(0, 0, gameScreenIP.width, gameScreenIP.height, 0x2b4a1e);
		scene.draw();
		int[] walkables = { walkableInterfaceId, walkableInterfaceTwoId, walkableInterfaceThreeId,
				walkableInterfaceFourId };
		for (int walkable : walkables) {
			// The achievement pop-up slides at its own place.
			boolean dropdown = walkable == AchievementDropdown.interfaceId;
			if (walkable != -1 && RSInterface.interfaceCache[walkable] != null)
				InterfaceDrawer.drawInterface(RSInterface.interfaceCache[walkable],
						dropdown ? AchievementDropdown.getInterfaceX() : InterfaceOffsets.getInterfaceOffsetX(walkable),
						dropdown ? (int) AchievementDropdown.currentAchievementY : InterfaceOffsets.getInterfaceOffsetY(walkable),
						GAME_SCREEN_X, GAME_SCREEN_Y);
		}
		gameOverlays.drawXpDrops();
		gameOverlays.drawTimers();
		BroadcastInterface.drawBanners();
		chatArea.drawSplitPrivateChat();
		if (openInterfaceID != -1 && RSInterface.interfaceCache[openInterfaceID] != null) {
			RSInterface open = RSInterface.interfaceCache[openInterfaceID];
			InterfaceDrawer.drawInterface(open, getOpenInterfaceX(), getOpenInterfaceY(), GAME_SCREEN_X, GAME_SCREEN_Y);
		}
	}

	/**
	 * Where the open interface sits on the game view: centred, and never left or above it.
	 */
	public int getOpenInterfaceX() {
		// A 400-wide interface sits at (512 - 400) / 2 = 56. One wider than 512 gives 0, so it
		// sticks out to the right and never to the left.
		return Math.max(0, (gameScreenIP.width - RSInterface.interfaceCache[openInterfaceID].width) / 2);
	}

	public int getOpenInterfaceY() {
		return Math.max(0, (gameScreenIP.height - RSInterface.interfaceCache[openInterfaceID].height) / 2);
	}

	void drawMapArea() {
		scene.drawMinimap();
	}

	/**
	 * The tab buttons in two rows of seven, the selected one lit, and the selected tab's interface.
	 */
	void drawTabArea() {
		DrawingArea.fillRect(0, 0, tabAreaIP.width, tabAreaIP.height, FRAME_COLOR);
		DrawingArea.fillRect(SIDE_INTERFACE_X - 6, SIDE_INTERFACE_Y - 1, 203, 262, 0x2d2820);
		// Tabs 0 to 6 go on the top row and 7 to 13 on the row at 298, in the same columns: tab 9
		// is at x = 9 + 2 * 33 = 75, y = 298.
		for (int tab = 0; tab < 14; tab++) {
			int x = getTabButtonX(tab);
			int y = tab < 7 ? 0 : TAB_BOTTOM_ROW_Y;
			// A tab with no interface leaves its place the frame colour and gets no button.
			if (tabInterfaceIDs[tab] == -1)
				continue;
			DrawingArea.fillRect(x, y, TAB_BUTTON_WIDTH - 1, TAB_BUTTON_HEIGHT - 1, tab == tabID ? 0x7b2f1d : 0x4d4233);
			DrawingArea.drawRect(x, y, TAB_BUTTON_WIDTH - 1, TAB_BUTTON_HEIGHT - 1, 0x2d2820);
			smallText.drawText(TAB_NAMES[tab], x + TAB_BUTTON_WIDTH / 2, y + 22, 0xff981f, true,
					TextDrawingArea.TextAlignment.CENTER);
		}
		// If the selected tab has no interface, only the buttons are drawn.
		int sideInterface = tabInterfaceIDs[tabID];
		if (sideInterface != -1 && RSInterface.interfaceCache[sideInterface] != null)
			InterfaceDrawer.drawInterface(RSInterface.interfaceCache[sideInterface], SIDE_INTERFACE_X,
					SIDE_INTERFACE_Y, TAB_AREA_X, TAB_AREA_Y);
	}

	public static final String[] TAB_NAMES = { "Atk", "Skl", "Qst", "Inv", "Eqp", "Pra", "Mag", "Cln", "Frd", "Ign",
			"Out", "Set", "Emo", "Mus" };

	public static int getTabButtonX(int tab) {
		return 9 + (tab % 7) * TAB_BUTTON_WIDTH;
	}

	/*
	 * Network: one socket to the game server. buffer collects a cycle's frames and is flushed at
	 * the end of the cycle; a packet from the server is read whole before it is handled.
	 */

	private Socket socket;
	private InputStream socketIn;
	private OutputStream socketOut;
	/**
	 * The packet being read: its opcode and size, -1 until known.
	 */
	private int packetOpcode = -1;
	/**
	 * Kept across cycles: a packet whose bytes have not all arrived is taken up again next cycle
	 * from where its header left off.
	 */
	private int packetSize = -1;
	public final Buffer inBuffer = new Buffer(new byte[65536]);

	public static final int LOGIN_OK = 2;

	/**
	 * The game server's address: the saved override, else the live server.
	 */
	public static String getServerAddress() {
		String override = getClientSettings().get_setting_ip();
		// A saved override that is empty counts as none.
		return override != null && override.length() > 0 ? override : Configuration.LIVE_SERVER;
	}

	/**
	 * Connects and logs in; gives the server's answer code (LOGIN_OK when in). On LOGIN_OK the
	 * connection stays open and the rights are set.
	 */
	int connectAndLogin(String name, String password) throws IOException {
		Socket connection = new Socket();
		// Gives up after 5 seconds with an IOException, which the caller gets.
		connection.connect(new InetSocketAddress(getServerAddress(), Configuration.SERVER_PORT), 5000);
		connection.setTcpNoDelay(true);
		Buffer login = new Buffer(new byte[512]);
		// The login frame is byte 16, the client version as a u16, then the name and password as
		// strings that each end in byte 10.
		login.writeUnsignedByte(16);
		login.writeUnsignedShort(Configuration.CLIENT_VERSION);
		login.writeString(name);
		login.writeString(password);
		OutputStream out = connection.getOutputStream();
		out.write(login.buffer, 0, login.currentOffset);
		out.flush();
		DataInputStream in = new DataInputStream(connection.getInputStream());
		int response = in.readUnsignedByte();
		// Any code other than LOGIN_OK closes the socket and is returned, and no field of the
		// client changes.
		if (response != LOGIN_OK) {
			connection.close();
			return response;
		}
		// After LOGIN_OK, one more byte gives the player's rights.
		myPrivilege = in.readUnsignedByte();
		socket = connection;
		socketIn = connection.getInputStream();
		socketOut = out;
		// A fresh outgoing buffer for each session. It holds one cycle's frames, since
		// flushOutgoing sets its offset back to 0.
		buffer = new Buffer(new byte[5000]);
		// Any half-read packet of an earlier session is forgotten.
		packetOpcode = -1;
		packetSize = -1;
		return response;
	}

	/**
	 * Starts the game after a successful login.
	 */
	void startGame(String name) {
		myUsername = name;
		loggedIn = true;
		// Every side tab starts empty until the server sets it; tab 3 (Inv) is selected.
		Arrays.fill(tabInterfaceIDs, -1);
		tabID = 3;
		openInterfaceID = -1;
		openDialogID = -1;
		walkableInterfaceId = walkableInterfaceTwoId = walkableInterfaceThreeId = walkableInterfaceFourId = -1;
		closeDialog();
		interfaceInput.closeMenu();
		chatMessages.clear();
		myPlayer = new Player();
		myPlayer.name = name;
		scene.reset();
		// Sends the volumes to the server at the start of each session.
		for (SoundType type : SoundType.values())
			type.sendPacket();
		SocialLists.clear(this);
		DiscordRichPressance.setInGame();
	}

	/**
	 * Reads and handles every whole packet that has arrived.
	 */
	void readPackets() {
		// Kept outside the loop, so the error message below can name the packet that threw.
		int opcode = -1;
		try {
			while (loggedIn) {
				int available = socketIn.available();
				if (packetOpcode == -1) {
					if (available < 1)
						return;
					packetOpcode = socketIn.read();
					// A size of -1 means a one-byte size follows and -2 a two-byte size. Bytes
					// 0x01 0x2C give 300.
					packetSize = ServerPackets.PACKET_SIZES[packetOpcode];
					available--;
				}
				if (packetSize == -1) {
					if (available < 1)
						return;
					packetSize = socketIn.read();
					available--;
				} else if (packetSize == -2) {
					if (available < 2)
						return;
					packetSize = (socketIn.read() << 8) + socketIn.read();
					available -= 2;
				}
				// Returns while the body has not all arrived. The opcode and size stay in the
				// fields, so the header is not read again.
				if (available < packetSize)
					return;
				inBuffer.currentOffset = 0;
				// At least packetSize bytes are already available, so readFully does not wait.
				new DataInputStream(socketIn).readFully(inBuffer.buffer, 0, packetSize);
				opcode = packetOpcode;
				// Cleared before the handler runs. A handler that throws then ends only this
				// cycle's reading, and the next cycle starts at the next packet.
				packetOpcode = -1;
				ServerPackets.handle(this, opcode, inBuffer, packetSize);
			}
		} catch (IOException e) {
			// Any read error logs out and ends the loop, since loggedIn is then false.
			connectionLost();
		} catch (RuntimeException e) {
			System.out.println("Packet " + opcode + " failed: " + e);
			e.printStackTrace();
		}
	}

	/**
	 * Sends this cycle's frames.
	 */
	void flushOutgoing() {
		if (buffer == null || buffer.currentOffset == 0)
			return;
		try {
			socketOut.write(buffer.buffer, 0, buffer.currentOffset);
			socketOut.flush();
			// The offset is reset only after a write that succeeded; a failed write logs out, and
			// that drops the buffer.
			buffer.currentOffset = 0;
		} catch (IOException e) {
			connectionLost();
		}
	}

	private void connectionLost() {
		logout();
		// Logs out first, then puts the reason on the login screen.
		loginScreen.setMessage("Connection lost.", "Please log in again.");
	}

	/**
	 * Closes the connection and goes back to the login screen.
	 */
	public void logout() {
		try {
			// Clearing buffer makes every send that checks it do nothing, and loggedIn false stops
			// readPackets and the game part of the cycle.
			if (socket != null)
				socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		socket = null;
		buffer = null;
		loggedIn = false;
		openInterfaceID = -1;
		SocialLists.clear(this);
		loginScreen.resetAfterLogout();
		DiscordRichPressance.setInLobby();
	}

	public void sendMessage(String message) {
		ChatHelper.sendMessage(message);
	}

	/**
	 * Messages newest first.
	 */
	public List<ChatHelper.Chat> getChatMessages() {
		// The live list, not a copy: ChatArea walks it every frame.
		return chatMessages;
	}

	private final List<ChatHelper.Chat> chatMessages = new ArrayList<>();

	/**
	 * Opens the address in the system's browser.
	 */
	public void launchURL(String url) {
		try {
			// Any failure, including a system with no desktop browsing, is printed and ignored.
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			System.out.println("Could not open " + url + ": " + e);
		}
	}

	/**
	 * Reads the region the server put my player in into the scene: its landscape and object files
	 * (MapData's answer, BrokenMaps' included) from store 4. Nothing while no region is named.
	 */
	public void loadRegion() {
		// A negative region x means no region has been named; decompressors is null before
		// loadCache.
		if (scene.regionX < 0 || decompressors == null)
			return;
		int[] mapFiles = MapData.getMapData(scene.regionX, scene.regionY);
		// mapFiles[0] is the landscape file and mapFiles[1] the object file, both read from store
		// 4.
		scene.loadRegion(decompressors[4].decompress(mapFiles[0]), decompressors[4].decompress(mapFiles[1]));
	}

	/**
	 * The raid prayer swap (SAVE_KEY_PRAYER_SWAP, 0-3) is the server's to apply, as the volumes
	 * are: it gets the saved value as the command "::raidprayers N" and answers with the prayer
	 * book for the prayer tab (side tab 5).
	 */
	public void swapPrayerBook() {
		// Only while logged in, since the command is written into buffer, which exists only then.
		if (loggedIn)
			getPacketHelper().sendCommandString("::raidprayers "
					+ getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_PRAYER_SWAP));
	}

	public void shutdown() {
		// Stops the game loop, then exits the JVM, which also ends the worker threads.
		running = false;
		getTaskScheduler().terminate();
		if (gameFrame != null)
			gameFrame.dispose();
		System.exit(0);
	}

	/**
	 * Sets the loading bar at once and draws it.
	 */
	public void drawHarshLoadingText(int percent, String text) {
		loadingPercent = percent;
		loadingText = text;
		drawLoadingScreen();
	}

	/**
	 * Moves the loading bar up to percent over a few frames, then draws the text.
	 */
	public void drawSmoothLoading(int percent, String text) {
		loadingText = text;
		// Moves 4 percent a step with a 5 ms sleep: 50 to 90 takes 10 steps. A lower target skips
		// the loop, and the bar is set straight to it.
		while (loadingPercent < percent) {
			loadingPercent = Math.min(percent, loadingPercent + 4);
			drawLoadingScreen();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				return;
			}
		}
		loadingPercent = percent;
		drawLoadingScreen();
	}

	private void drawLoadingScreen() {
		fullScreen.initDrawingArea();
		DrawingArea.setAllPixelsToZero();
		int centerX = Configuration.getClientWidth() / 2;
		int centerY = Configuration.getClientHeight() / 2;
		titleText.drawCenteredText("Roat Pkz", centerX, centerY - 40, 0xff981f, true);
		DrawingArea.drawRect(centerX - 152, centerY - 18, 304, 34, 0x8c1111);
		// 3 pixels per percent: 300 at 100, inside the 304-wide outline with 2 pixels to spare on
		// each side.
		DrawingArea.fillRect(centerX - 150, centerY - 16, loadingPercent * 3, 30, 0x8c1111);
		boldText.drawCenteredText(loadingText, centerX, centerY + 5, 0xffffff, true);
		blit(fullScreen, 0, 0);
	}

	/**
	 * Copies an off-screen area onto the window, when there is one.
	 */
	void blit(GraphicsBuffer area, int x, int y) {
		// Headless, nothing is copied onto the canvas.
		if (gameFrame == null)
			return;
		Graphics g = getGraphics();
		if (g != null) {
			// drawGraphics takes y before the Graphics and x after it.
			area.drawGraphics(y, g, x);
			g.dispose();
		}
	}

	/**
	 * Left empty so AWT repaints neither clear the canvas nor draw on it; only the game thread
	 * draws.
	 */
	@Override
	public void update(Graphics g) {
	}

	@Override
	public void paint(Graphics g) {
	}

	/*
	 * Input: the AWT thread records events here, and the game thread reads them each cycle.
	 */

	public int mouseX = -1;
	public int mouseY = -1;

	/**
	 * The last press not yet handled: 1 left, 2 right, 0 none, at (pendingClickX, pendingClickY).
	 */
	private int pendingClickMode;
	private int pendingClickX;
	private int pendingClickY;
	/**
	 * The press handled this cycle; 0 when there was none.
	 */
	public int clickMode;
	public int clickX;
	public int clickY;
	/**
	 * Mouse-wheel notches not yet handled (down is positive), and those of this cycle.
	 */
	private int pendingWheelRotation;
	public int wheelRotation;
	/**
	 * True while the left button is held, for dragging scroll bars.
	 */
	public volatile boolean mouseButtonHeld;

	private final ArrayDeque<KeyEvent> pendingKeys = new ArrayDeque<>();
	/**
	 * The key presses of this cycle, in order.
	 */
	public final ArrayList<KeyEvent> keysThisCycle = new ArrayList<>();
	public volatile boolean shiftDown;

	/**
	 * Moves the input that arrived since the last cycle into this cycle's fields.
	 */
	private synchronized void takeInput() {
		// Runs under the same lock as the listener methods, so no event is lost or counted twice
		// between reading and clearing. Presses that came between two cycles leave only the last
		// one; the wheel notches add up; the keys keep their order.
		clickMode = pendingClickMode;
		clickX = pendingClickX;
		clickY = pendingClickY;
		pendingClickMode = 0;
		wheelRotation = pendingWheelRotation;
		pendingWheelRotation = 0;
		keysThisCycle.clear();
		keysThisCycle.addAll(pendingKeys);
		pendingKeys.clear();
	}

	@Override
	public synchronized void mousePressed(MouseEvent e) {
		requestFocus();
		mouseX = e.getX();
		mouseY = e.getY();
		pendingClickX = e.getX();
		pendingClickY = e.getY();
		// Right button, or meta held with a press, gives 2. Only a left press marks the button as
		// held.
		pendingClickMode = (e.isMetaDown() || e.getButton() == MouseEvent.BUTTON3) ? 2 : 1;
		mouseButtonHeld = pendingClickMode == 1;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		mouseButtonHeld = false;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// -1 puts the pointer outside every area, so nothing stays hovered after the mouse leaves.
		mouseX = -1;
		mouseY = -1;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
	}

	@Override
	public synchronized void mouseWheelMoved(MouseWheelEvent e) {
		// Notches add up until takeInput takes them, so fast scrolling is not lost between cycles.
		pendingWheelRotation += e.getWheelRotation();
	}

	@Override
	public synchronized void keyPressed(KeyEvent e) {
		// Follows every press and release, so it also follows Shift's own events.
		shiftDown = e.isShiftDown();
		pendingKeys.add(e);
	}

	@Override
	public void keyReleased(KeyEvent e) {
		shiftDown = e.isShiftDown();
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
		// A release outside the focused window may never arrive, so losing focus ends any drag.
		mouseButtonHeld = false;
	}
}
