/*
 * Keeps the typed name, password and focus, and turns each cycle's keys, clicks and wheel movement
 * from Client into edits, focus changes, account picks or a login. It paints the screen from the
 * same state. open() must run before process() or draw(), because it creates accountManager, which
 * the account-list click, scrolling and drawing all use. The layout constants are shared by
 * handleClick and draw, so the hit boxes match what is painted. On a successful login with
 * remember-me set, the encrypted name and password go to the first save slots and the saved
 * account list is updated before the game starts.
 */
package com.alrotec.client;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea.TextAlignment;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.InterfaceDrawer;

import java.awt.event.KeyEvent;

/**
 * The login screen: name and password fields, remember-me, the saved accounts (AccountManager,
 * shown through RSInterface.buildPlayerMenu) and the login itself.
 */
public final class LoginScreen {

	/**
	 * Pixel layout of the frame: FIELD_X is the left edge of both fields, the checkbox and the
	 * button, and each *_Y is a top edge.
	 */
	public static final int FIELD_X = 282;
	public static final int FIELD_WIDTH = 200;
	public static final int FIELD_HEIGHT = 22;
	public static final int USERNAME_Y = 210;
	public static final int PASSWORD_Y = 250;
	public static final int REMEMBER_Y = 284;
	public static final int BUTTON_Y = 310;
	public static final int BUTTON_HEIGHT = 30;
	public static final int ACCOUNTS_X = 540;
	public static final int ACCOUNTS_Y = 180;

	private final Client client;
	/**
	 * Plain text while the screen is open; only typed input is capped, at 12 characters for the
	 * name and 20 for the password, so an account pick can set longer values.
	 */
	public String username = "";
	public String password = "";
	/**
	 * 0 the name field has the keys, 1 the password field.
	 */
	public int focus;
	public boolean rememberMe = true;
	/**
	 * The two lines of the message shown over the fields.
	 */
	String message1 = "";
	String message2 = "";
	/**
	 * Null until open() runs.
	 */
	public AccountManager accountManager;

	public LoginScreen(Client client) {
		this.client = client;
	}

	/**
	 * Opens the screen at start: the saved accounts, and the remembered name and password.
	 */
	public void open() {
		ClientSettings settings = Client.getClientSettings();
		// When the first name slot holds the text "null", the older password file is read first; a
		// failure is only printed, and the screen opens with whatever the slots hold.
		if (settings.getSaveKeyString(ClientSettings.SAVE_KEY_USERNAME_1).equals("null")) {
			try {
				settings.readAndGetOldPassFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		username = savedText(ClientSettings.SAVE_KEY_USERNAME_1);
		password = savedText(ClientSettings.SAVE_KEY_PASSWORD_1);
		// Focus starts on the password when a name was remembered.
		focus = username.length() > 0 ? 1 : 0;
		accountManager = new AccountManager();
		// Builds the menu rows that handleAccountClick and draw read.
		accountManager.updateInterface();
		setMessage("Enter your username & password.", "");
	}

	/**
	 * Returns "" for an absent, "null", empty or undecryptable slot, so a corrupt slot never stops
	 * the screen from opening.
	 */
	private static String savedText(int key) {
		String saved = Client.getClientSettings().getSaveKeyString(key);
		if (saved == null || saved.equals("null") || saved.isEmpty())
			return "";
		try {
			return Client.getClientEncryption().decryptString(saved);
		} catch (RuntimeException e) {
			return "";
		}
	}

	public void setMessage(String line1, String line2) {
		message1 = line1;
		message2 = line2;
	}

	public void resetAfterLogout() {
		setMessage("Enter your username & password.", "");
	}

	/**
	 * Runs keys first, then the click, then the wheel; only clickMode 1 counts as a click.
	 */
	public void process() {
		for (KeyEvent key : client.keysThisCycle)
			handleKey(key);
		if (client.clickMode == 1)
			handleClick(client.clickX, client.clickY);
		if (client.wheelRotation != 0)
			scrollAccounts(client.wheelRotation);
	}

	private void handleKey(KeyEvent key) {
		int code = key.getKeyCode();
		// Tab flips focus 0↔1 via 1 - focus, and Enter in the name field moves to the password
		// instead of logging in.
		if (code == KeyEvent.VK_TAB || (code == KeyEvent.VK_ENTER && focus == 0)) {
			focus = 1 - focus;
		} else if (code == KeyEvent.VK_ENTER) {
			login();
		} else if (code == KeyEvent.VK_BACK_SPACE) {
			// Backspace on an empty field does nothing.
			if (focus == 0 && username.length() > 0)
				username = username.substring(0, username.length() - 1);
			else if (focus == 1 && password.length() > 0)
				password = password.substring(0, password.length() - 1);
		} else {
			char c = key.getKeyChar();
			// Only printable ASCII from 32 to 126 is typed, which leaves out keys with no
			// character, such as arrows; characters past the cap are dropped.
			if (c >= 32 && c < 127) {
				if (focus == 0 && username.length() < 12)
					username += c;
				else if (focus == 1 && password.length() < 20)
					password += c;
			}
		}
	}

	private static boolean inside(int x, int y, int left, int top, int width, int height) {
		// Half-open box: with FIELD_X 282 and width 200, x from 282 to 481 hits and 482 misses.
		return x >= left && y >= top && x < left + width && y < top + height;
	}

	/**
	 * Boxes are tried in order and the first hit wins; a click outside all four goes to the
	 * account list, which decides by hover state rather than by these coordinates.
	 */
	private void handleClick(int x, int y) {
		if (inside(x, y, FIELD_X, USERNAME_Y, FIELD_WIDTH, FIELD_HEIGHT))
			focus = 0;
		else if (inside(x, y, FIELD_X, PASSWORD_Y, FIELD_WIDTH, FIELD_HEIGHT))
			focus = 1;
		else if (inside(x, y, FIELD_X, REMEMBER_Y, FIELD_WIDTH, 16))
			rememberMe = !rememberMe;
		else if (inside(x, y, FIELD_X, BUTTON_Y, FIELD_WIDTH, BUTTON_HEIGHT))
			login();
		else
			handleAccountClick();
	}

	/**
	 * A click on the account list: a name picks that account, its "Delete" removes it.
	 */
	private void handleAccountClick() {
		Account[] accounts = accountManager.getAccounts();
		for (int row = 0; row < accounts.length; row++) {
			// Each row takes two consecutive ids after ACCOUNT_MENU_ID, the name and then its
			// Delete: row 0 is +1 and +2, row 1 is +3 and +4.
			int nameId = RSInterface.ACCOUNT_MENU_ID + 1 + row * 2;
			// Stops at the first row with no component.
			if (RSInterface.interfaceCache[nameId] == null)
				break;
			String name = RSInterface.interfaceCache[nameId].defaultText;
			// Maps the row's text back to an Account; a row whose text names no account is
			// skipped.
			Account account = accountManager.getAccountWithName(name);
			if (account == null)
				continue;
			// Uses the ids InterfaceDrawer marked as hovered while the last frame was drawn.
			if (InterfaceDrawer.hoveredIds.contains(nameId)) {
				username = account.getUsername();
				password = account.getPassword();
				focus = 1;
				return;
			}
			if (InterfaceDrawer.hoveredIds.contains(nameId + 1)) {
				accountManager.removeAccount(account, true);
				return;
			}
		}
	}

	private void scrollAccounts(int rows) {
		// Keeps the offset in range: if ACCOUNT_MENU_ROWS were 4, seven accounts would allow
		// offsets 0 to 3, and three accounts would pin it at 0.
		int max = Math.max(0, accountManager.totalAccounts - RSInterface.ACCOUNT_MENU_ROWS);
		accountManager.accountOffset = Math.max(0, Math.min(max, accountManager.accountOffset + rows));
		// The menu scrolls in pixels, one row height per offset step.
		RSInterface menu = RSInterface.interfaceCache[RSInterface.ACCOUNT_MENU_ID];
		if (menu != null)
			menu.scrollPosition = accountManager.accountOffset * RSInterface.ACCOUNT_MENU_ROW_HEIGHT;
	}

	/**
	 * Logs in with the typed name and password: an empty field is refused with a message.
	 */
	public void login() {
		// The name is trimmed for this check but the password is not, so a password made only of
		// spaces is accepted.
		if (username.trim().isEmpty() || password.isEmpty()) {
			setMessage("Please enter a username", "and a password.");
			return;
		}
		setMessage("Connecting to server...", "");
		// Paints the "Connecting" message before the connection call runs.
		client.drawGameFrame();
		int response;
		try {
			response = client.connectAndLogin(username.trim(), password);
		} catch (java.io.IOException e) {
			setMessage("Error connecting to server.", "");
			return;
		}
		// Any response other than LOGIN_OK stays on this screen: code 3 gets the credentials
		// message, and every other code is shown as its number.
		if (response != Client.LOGIN_OK) {
			setMessage(response == 3 ? "Invalid username or password." : "Login refused (" + response + ").", "");
			return;
		}
		// Only a successful login is remembered, always under the trimmed name.
		if (rememberMe) {
			Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_USERNAME_1,
					Client.getClientEncryption().encryptString(username.trim()));
			Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_PASSWORD_1,
					Client.getClientEncryption().encryptString(password));
			Account saved = accountManager.getAccountWithName(username.trim());
			// A new entry uses the trimmed name for both name arguments, with zeroed arrays; an
			// existing entry is rewritten and saved only when its password changed.
			if (saved == null)
				accountManager.addAccount(new Account(username.trim(), username.trim(), password, 0, new int[7],
						new int[5]), true);
			else if (!saved.getPassword().equals(password)) {
				saved.setPassword(password);
				accountManager.save();
			}
		}
		// Runs only after the save steps, so the remembered data is already stored when the game
		// starts.
		client.startGame(username.trim());
	}

	/**
	 * Paints a whole 765x503 frame into fullScreen and blits it; the account menu is drawn between
	 * startFrame and endFrame, which is where the hover ids used by clicks are gathered.
	 */
	public void draw() {
		client.fullScreen.initDrawingArea();
		InterfaceDrawer.startFrame();
		DrawingArea.fillRect(0, 0, 765, 503, 0x1a1510);
		DrawingArea.fillRect(FIELD_X - 40, 120, FIELD_WIDTH + 80, 260, 0x2d2820);
		DrawingArea.drawRect(FIELD_X - 40, 120, FIELD_WIDTH + 80, 260, 0x5a5245);
		client.titleText.drawText("Roat Pkz", 382, 100, 0xff981f, true, TextAlignment.CENTER);
		client.boldText.drawText(message1, 382, 155, 0xffff00, true, TextAlignment.CENTER);
		client.boldText.drawText(message2, 382, 172, 0xffff00, true, TextAlignment.CENTER);
		// The caret shows for 20 of every 40 loop cycles, so it blinks in the field that has
		// focus.
		drawField("Username:", username + (focus == 0 && Client.loopCycle % 40 < 20 ? "|" : ""), USERNAME_Y);
		// One asterisk per password character.
		drawField("Password:", "*".repeat(password.length()) + (focus == 1 && Client.loopCycle % 40 < 20 ? "|" : ""),
				PASSWORD_Y);
		DrawingArea.drawRect(FIELD_X, REMEMBER_Y, 14, 14, 0xff981f);
		if (rememberMe)
			DrawingArea.fillRect(FIELD_X + 3, REMEMBER_Y + 3, 8, 8, 0xff981f);
		client.smallText.drawText("Remember me", FIELD_X + 20, REMEMBER_Y + 11, 0xffffff, true);
		DrawingArea.fillRect(FIELD_X, BUTTON_Y, FIELD_WIDTH, BUTTON_HEIGHT, 0x7b2f1d);
		DrawingArea.drawRect(FIELD_X, BUTTON_Y, FIELD_WIDTH, BUTTON_HEIGHT, 0xff981f);
		client.boldText.drawText("Login", 382, BUTTON_Y + 20, 0xffffff, true, TextAlignment.CENTER);
		RSInterface accounts = RSInterface.interfaceCache[RSInterface.ACCOUNT_MENU_ID];
		// The account list and its heading appear only when at least one account is saved.
		if (accounts != null && accountManager.totalAccounts > 0) {
			client.boldText.drawText("Saved accounts", ACCOUNTS_X, ACCOUNTS_Y - 8, 0xff981f, true);
			InterfaceDrawer.drawInterface(accounts, ACCOUNTS_X, ACCOUNTS_Y, 0, 0);
		}
		InterfaceDrawer.endFrame();
		client.blit(client.fullScreen, 0, 0);
	}

	private void drawField(String label, String text, int y) {
		// The label is right-aligned to end 4 pixels left of the field, and the text is inset 5
		// pixels.
		client.boldText.drawText(label, FIELD_X - 4, y + 15, 0xffffff, true, TextAlignment.RIGHT);
		DrawingArea.fillRect(FIELD_X, y, FIELD_WIDTH, FIELD_HEIGHT, 0x0d0d0b);
		DrawingArea.drawRect(FIELD_X, y, FIELD_WIDTH, FIELD_HEIGHT, 0x5a5245);
		client.boldText.drawText(text, FIELD_X + 5, y + 16, 0xffffff, true);
	}
}
