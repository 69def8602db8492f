package com.alrotec.client;

import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.discord.DiscordRichPressance;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.GraphicsBuffer;
import com.alrotec.client.misc.Misc;
import com.alrotec.client.misc.tasks.TaskScheduler;
import com.alrotec.client.net.CacheDownloader;
import com.alrotec.client.net.CacheUpdater;
import com.alrotec.client.net.HttpHelper;
import com.alrotec.client.net.PacketHelper;
import com.alrotec.client.security.ClientEncryption;

import java.awt.Canvas;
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

	public static final int CYCLE_MILLIS = 20;

	public static Client instance;

	private static final ClientSettings clientSettings = new ClientSettings();
	private static final ClientEncryption clientEncryption = new ClientEncryption();
	private static final HttpHelper httpHelper = new HttpHelper();
	private static final TaskScheduler taskScheduler = new TaskScheduler();
	private static final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "client-worker");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Both go up by one each 20 ms cycle.
	 */
	public static int mainGameProcessTicks;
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
		Configuration.IS_RUNNING_WINDOWS = System.getProperty("os.name", "").toLowerCase().startsWith("windows");
		instance = new Client();
		if (!GraphicsEnvironment.isHeadless())
			instance.gameFrame = new GameFrame(instance);
		Thread thread = new Thread(instance, "client");
		thread.start();
	}

	public static String myUsername = "";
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
	public static java.util.Collection<Integer> blackboxIds = new java.util.HashSet<>();

	/**
	 * 15000 gives "15K"; values below 10000 stay as they are.
	 */
	public static String intToKIfNeeded(int value) {
		if (value >= 10_000_000)
			return value / 1_000_000 + "M";
		if (value >= 10_000)
			return value / 1000 + "K";
		return "" + value;
	}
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
	 * The interface shown in the chat area in place of the chat; -1 for none.
	 */
	public int openDialogID = -1;
	/**
	 * The input dialog open in the chat area: 0 none, 1 an amount, else the id its opener gave.
	 */
	private int inputDialogState;
	public String inputDialogText = "";

	public void openDialog(int state) {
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
		return true;
	}

	public boolean isInResizable() {
		return !isInFixedMode();
	}

	private final java.util.ArrayList<com.alrotec.client.content.clan.ClanMember> clanMembers = new java.util.ArrayList<>();

	public java.util.ArrayList<com.alrotec.client.content.clan.ClanMember> getClanMembersArray() {
		return clanMembers;
	}

	/**
	 * Ignored players by TextClass.longForName of their name, in the order added.
	 */
	private final java.util.LinkedHashMap<Long, com.alrotec.client.misc.friend_list.Friend> ignoreList = new java.util.LinkedHashMap<>();

	public java.util.LinkedHashMap<Long, com.alrotec.client.misc.friend_list.Friend> getIgnoreList() {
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
	 * The whole window, used by the loading and login screens.
	 */
	public GraphicsBuffer fullScreen;

	public TextDrawingArea smallText;
	public TextDrawingArea mediumText;
	public TextDrawingArea boldText;
	public TextDrawingArea fancyText;
	public TextDrawingArea titleText;
	public TextDrawingArea chatTextDrawingArea;

	private volatile boolean running = true;

	private int loadingPercent;
	private String loadingText = "";

	public Client() {
		setPreferredSize(new Dimension(Configuration.getClientWidth(), Configuration.getClientHeight()));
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
		topFrame = new GraphicsBuffer(765, 4, this);
		leftFrame = new GraphicsBuffer(4, 334, this);
		gameScreenIP = new GraphicsBuffer(512, 334, this);
		mapAreaIP = new GraphicsBuffer(249, 168, this);
		chatAreaIP = new GraphicsBuffer(516, 165, this);
		tabAreaIP = new GraphicsBuffer(249, 335, this);
	}

	@Override
	public void run() {
		startUp();
		long nextCycle = System.nanoTime();
		while (running) {
			processGameLoop();
			drawGameFrame();
			nextCycle += CYCLE_MILLIS * 1_000_000L;
			long wait = nextCycle - System.nanoTime();
			if (wait > 0) {
				try {
					Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
				} catch (InterruptedException e) {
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
		drawSmoothLoading(0, "Starting up");
		loadSettings();
		DiscordRichPressance.startDiscordIntegration();
		new CacheDownloader(this).checkOnCacheOnStartup();
		if (Configuration.SHOULD_CHECK_ON_CACHE_UPDATES)
			new CacheUpdater(this).checkOnCacheUpdate();
		drawSmoothLoading(100, "Done");
	}

	/**
	 * Reads the saved settings, counts this start and applies the values to Configuration.
	 */
	void loadSettings() {
		ClientSettings settings = getClientSettings();
		settings.readSaveKeys();
		settings.readSaveKeysString();
		settings.setSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES,
				settings.getSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES) + 1);
		if (settings.getSaveKey(ClientSettings.SAVE_KEY_DRAG) >= 100)
			Configuration.ITEM_DRAG = settings.getSaveKey(ClientSettings.SAVE_KEY_DRAG) - 100;
		// These keys hold 0 while never set, 1 for on and 2 for off, as SAVE_KEY_SNOW does.
		Configuration.SPLIT_PRIVATE_CHAT = savedToggle(ClientSettings.SAVE_KEY_PRIVATE_MESSAGE_SPLIT, Configuration.SPLIT_PRIVATE_CHAT);
		Configuration.MOVE_CAMERA_WITH_SCROLLWHEEL = savedToggle(ClientSettings.SAVE_KEY_MOUSE_CAMERA, Configuration.MOVE_CAMERA_WITH_SCROLLWHEEL);
		Configuration.SHIFT_DROPS = savedToggle(ClientSettings.SAVE_KEY_SHIFT_DROP, Configuration.SHIFT_DROPS);
		Configuration.DISPLAY_XP_DROPS = savedToggle(ClientSettings.SAVE_KEY_XP_DROPS_ENABLED, Configuration.DISPLAY_XP_DROPS);
		Configuration.DISPLAY_SIDE_ORBS = !savedToggle(ClientSettings.SAVE_KEY_ORBS_DISABLED, !Configuration.DISPLAY_SIDE_ORBS);
		Configuration.HIDE_ROOFS = savedToggle(ClientSettings.SAVE_KEY_ROOFS_HIDDEN, Configuration.HIDE_ROOFS);
	}

	private static boolean savedToggle(int key, boolean unset) {
		int value = getClientSettings().getSaveKey(key);
		return value == 0 ? unset : value == 1;
	}

	/**
	 * One 20 ms cycle of game state.
	 */
	void processGameLoop() {
		mainGameProcessTicks++;
		loopCycle++;
		getTaskScheduler().run();
	}

	void drawGameFrame() {
		drawLoadingScreen();
	}

	public void sendMessage(String message) {
		ChatHelper.sendMessage(message);
	}

	/**
	 * Messages newest first.
	 */
	public java.util.List<ChatHelper.Chat> getChatMessages() {
		return chatMessages;
	}

	private final java.util.List<ChatHelper.Chat> chatMessages = new java.util.ArrayList<>();

	/**
	 * Opens the address in the system's browser.
	 */
	public void launchURL(String url) {
		try {
			java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
		} catch (Exception e) {
			System.out.println("Could not open " + url + ": " + e);
		}
	}

	public void loadRegion() {
	}

	public void swapPrayerBook() {
	}

	public void shutdown() {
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
		DrawingArea.fillRect(centerX - 150, centerY - 16, loadingPercent * 3, 30, 0x8c1111);
		boldText.drawCenteredText(loadingText, centerX, centerY + 5, 0xffffff, true);
		blit(fullScreen, 0, 0);
	}

	/**
	 * Copies an off-screen area onto the window, when there is one.
	 */
	void blit(GraphicsBuffer area, int x, int y) {
		if (gameFrame == null)
			return;
		Graphics g = getGraphics();
		if (g != null) {
			area.drawGraphics(y, g, x);
			g.dispose();
		}
	}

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

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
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
	public void mouseWheelMoved(MouseWheelEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
	}
}
