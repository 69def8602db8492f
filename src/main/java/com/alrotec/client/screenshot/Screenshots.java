/*
 * Captures client screenshots and GIFs, saves them under a folder in the user's home directory,
 * and uploads manual captures over HTTPS. Automatic captures start in handleScreenshotMessage,
 * which builds a per-user path and passes it to takeAutomaticScreenshot. Manual captures are
 * driven by processScreenshots on each tick: the button handlers only set countdowns and flags,
 * processScreenshots grabs frames and the still image, and finishRecordingGif assembles the frames
 * into a GIF. All disk and network work runs on one single-thread executor, and static atomic
 * flags and counters, shared between the tick code and that thread, block overlapping requests and
 * feed getScreenshotText.
 */
package com.alrotec.client.screenshot;

import com.alrotec.client.ChatHelper;
import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;
import com.alrotec.client.Configuration;
import com.alrotec.client.content.chat.GameMessageType;
import com.alrotec.client.misc.Misc;
import com.alrotec.client.misc.tasks.Task;
import com.alrotec.client.net.HttpHelper;

import java.awt.Desktop;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageOutputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.net.ssl.HttpsURLConnection;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.commons.io.FileUtils;

public class Screenshots {

	/**
	 * A pool of one thread runs submitted jobs one at a time in submission order. So frame writes
	 * queued during a recording finish before the GIF conversion job queued after them, and an
	 * upload never overlaps a capture.
	 */
	public static ExecutorService screenshotExecutor = Executors.newFixedThreadPool(1);

	public static final File TEMPORARY_SCREENSHOT = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/last.png");
	public static final File TEMPORARY_GIF = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/last.gif");
	public final static File TEMPORARY_MP4 = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/last.mp4");

	public final static File SCREENSHOT_FOLDER_1 = new File(System.getProperty("user.home") + "/roatpkz_screenshots");
	public final static File SCREENSHOT_FOLDER_KILLS = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/kills");
	public final static File SCREENSHOT_FOLDER_STAKES = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/stakes");
	public final static File SCREENSHOT_FOLDER_MANUAL = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/manual");
	public final static File SCREENSHOT_FOLDER_TMP = new File(
			System.getProperty("user.home") + "/roatpkz_screenshots/.tmp");

	public static String screenshotText = "Screenshot";

	public static final int GIF_FPS = 10;

	/**
	 * Both counters are cleared every 15000 ticks by processScreenshots and limit uploads for
	 * non-staff players. GIF recordings are counted when they start and still images when they are
	 * captured.
	 */
	public static int TOTAL_GIFS_RECORDED_IN_PAST_5_MINUTES = 0;
	public static int TOTAL_IMAGES_RECORDED_IN_PAST_5_MINUTES = 0;

	/**
	 * Temporary frame files for the GIF being recorded, in capture order. The list size sets the
	 * auto-stop length and the number of saves the conversion waits for.
	 */
	public static ArrayList<File> gifImages = new ArrayList<File>();

	public static void createScreenShotFoldersIfNeeded() {
		// The root folder comes first in the array because mkdir creates only one level; a
		// subfolder whose parent is missing would not be created.
		File[] screenshotFolders = new File[] { SCREENSHOT_FOLDER_1, SCREENSHOT_FOLDER_KILLS, SCREENSHOT_FOLDER_STAKES,
				SCREENSHOT_FOLDER_MANUAL, SCREENSHOT_FOLDER_TMP };
		for (File f : screenshotFolders) {
			if (!f.exists()) {
				f.mkdir();
			}
		}
	}

	public static void takeAutomaticScreenshot(String fileName) {
		// The capture runs on the screenshot executor, so the calling thread does not wait for the
		// screen grab and PNG encode. Any failure, such as there being no focused window to
		// measure, is caught and printed inside the job.
		screenshotExecutor.submit(() -> {

			try {

				System.out.println("Saving Screenshot @ " + fileName);

				// make the folders if they don't exist
				createScreenShotFoldersIfNeeded();

				// The capture rectangle is the focused window's on-screen bounds, so whatever
				// covers that area on screen ends up in the image.
				Window window = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();
				Point point = window.getLocationOnScreen();
				int x = (int) point.getX();
				int y = (int) point.getY();
				int w = window.getWidth();
				int h = window.getHeight();
				Robot robot = new Robot(window.getGraphicsConfiguration().getDevice());
				Rectangle captureSize = new Rectangle(x, y, w, h);
				BufferedImage bufferedimage = robot.createScreenCapture(captureSize);
				File file = new File(fileName);
				ImageIO.write(bufferedimage, "png", file);

				// The persisted count is read and incremented before saving, so the first
				// automatic screenshot gives 1.
				int current_screenshot_count = Client.getClientSettings()
						.getSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_COUNT)
						+ 1;

				// The flag is raised on the 1st, 10th, 20th, 30th and 40th screenshots and on
				// every multiple of 100. For example, 60 matches neither branch, while 200 matches
				// the modulo-100 test.
				if ((current_screenshot_count < 50 && current_screenshot_count % 10 == 0)
						|| current_screenshot_count == 1 || current_screenshot_count % 100 == 0) {
					Client.sendAutomaticScreenshotMessage = true;
				}

				Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_COUNT,
						current_screenshot_count);

			} catch (Exception e) {
				e.printStackTrace();
			}

		});
	}

	public static void openScreenshotSettings() {
		JFrame frame = new JFrame("Roat Pkz Screenshot Settings");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(250, 250);
		JPanel container = new JPanel();
		container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
		container.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		/*
		 * Manual Screenshots
		 */
		JPanel manualScreenshotPanel = new JPanel();
		manualScreenshotPanel.setBorder(
				BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Manual Screenshot"));
		// Manual screenshots are always saved and uploaded.
		JCheckBox uploadScreenshotSetting = new JCheckBox(
				"<html>Upload photo to <a>screenshot.game.example</a></html>", true);
		JCheckBox saveLocalScreenshot = new JCheckBox("<html>Save screenshot locally</html>", true);

		uploadScreenshotSetting.setEnabled(false);
		saveLocalScreenshot.setEnabled(false);

		manualScreenshotPanel.add(uploadScreenshotSetting);
		manualScreenshotPanel.add(saveLocalScreenshot);

		/*
		 * Automatic Screenshots
		 */
		JPanel automaticScreenshotPanel = new JPanel();
		automaticScreenshotPanel.setBorder(
				BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Automatic Screenshots"));
		// Each setting is stored as 0 for enabled and 1 for disabled, so a box starts ticked only
		// when its key reads 0.
		JCheckBox killPics = new JCheckBox("Kill Pics",
				Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_KILLS) == 0);
		JCheckBox duelWins = new JCheckBox("Duel Victories",
				Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_DUELS) == 0);
		automaticScreenshotPanel.add(killPics);
		automaticScreenshotPanel.add(duelWins);

		JPanel saveButtonPanel = new JPanel();
		JButton okButton = new JButton("SAVE");
		JButton openButton = new JButton("OPEN FOLDER");
		saveButtonPanel.add(okButton);
		saveButtonPanel.add(openButton);

		container.add(manualScreenshotPanel);
		container.add(automaticScreenshotPanel);
		container.add(saveButtonPanel);
		frame.add(container);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		frame.setResizable(false);
		// Toggling a box writes the save key right away. The SAVE button only closes the frame and
		// does not apply anything.
		killPics.addActionListener((e) -> {
			if (killPics.isSelected()) {
				Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_KILLS, 0);
				System.out.println("Client will take kill screenshots.");
			} else {
				Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_KILLS, 1);
				System.out.println("Client will not take kill screenshots.");
			}
		});
		duelWins.addActionListener((e) -> {
			if (duelWins.isSelected()) {
				Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_DUELS, 0);
				System.out.println("Client will take duel screenshots.");
			} else {
				Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_DUELS, 1);
				System.out.println("Client will not take duel screenshots.");
			}
		});
		okButton.addActionListener((e) -> {
			frame.dispose();
		});
		// If the desktop cannot open the folder, a dialog shows its path so the user can find it
		// by hand.
		openButton.addActionListener((e) -> {
			try {
				Desktop.getDesktop().open(SCREENSHOT_FOLDER_1);
			} catch (IOException e1) {
				JOptionPane.showMessageDialog(null,
						"Something went wrong while trying to open the folder, it's stored at "
								+ SCREENSHOT_FOLDER_1);
				e1.printStackTrace();
			}
		});

	}

	/**
	 * Expects data of the form type---username---opponent---timestamp and ignores anything that
	 * does not split into exactly four parts. A type of "kill", in any case, uses the kills folder
	 * and the kills setting; any other type uses the stakes folder and the duels setting. The
	 * method returns early when that setting is non-zero.
	 */
	public static void handleScreenshotMessage(String data) {
		if (data.length() > 0) {
			String[] screenshot_parts = data.split("---");
			if (screenshot_parts.length == 4) {
				String kill_type = screenshot_parts[0];

				String my_username = screenshot_parts[1];
				String my_opponent = screenshot_parts[2];
				String timestamp = screenshot_parts[3];

				String final_place = "";
				File base_folder;

				if (kill_type.equalsIgnoreCase("kill")) {
					base_folder = SCREENSHOT_FOLDER_KILLS;
					final_place = SCREENSHOT_FOLDER_KILLS.getAbsolutePath();
					if (Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_KILLS) != 0) {
						return;
					}
				} else {
					base_folder = SCREENSHOT_FOLDER_STAKES;
					final_place = SCREENSHOT_FOLDER_STAKES.getAbsolutePath();
					if (Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_SCREENSHOT_DUELS) != 0) {
						return;
					}
				}

				// they've enabled screenshots, so we need to get their
				// username at the end of the file name
				final_place = final_place + "/" + my_username;

				// save screenshot to this folder - make it if it doesn't
				// exist
				File user_folder = new File(final_place);
				// The username comes from the message, so the resolved user folder must lie
				// strictly inside the base folder. A name such as "../x" resolves next to the
				// kills folder and is rejected. An empty name resolves to the base folder itself,
				// which fails the trailing-separator test.
				if (!isInsideFolder(base_folder, user_folder)) {
					return;
				}
				if (!user_folder.exists()) {
					user_folder.mkdir();
				}
				
				Date date = new Date();
				// Hyphens stand in for the colons of the time, so the timestamp can be used in a
				// file name on every platform.
				String time = new SimpleDateFormat("(MMMM dd, yyyy) - (HH-mm-ss)").format(date);
				final_place = final_place + "/" + my_opponent + " (" + time + ").png";

				// The opponent name is checked the same way, so it cannot move the file out of the
				// user folder.
				if (!isInsideFolder(user_folder, new File(final_place))) {
					return;
				}

				takeAutomaticScreenshot(final_place);
				
			}
		}
	}

	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved before the prefix
	 * test. Appending the separator stops a sibling folder such as "kills2" from matching "kills".
	 * Any IOException during resolution counts as outside.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String folderPath = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(folderPath);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Builds the image from the client's own drawing areas rather than from the screen, so
	 * overlapping windows do not appear. In fixed mode the six areas are drawn into one
	 * client-sized image, with offsets taken from the game screen's width and height plus a
	 * 4-pixel margin. In other modes only the game screen area is drawn.
	 */
	public static BufferedImage capture() {
		if (Client.instance.isInFixedMode()) {
			BufferedImage image = new BufferedImage(Configuration.getClientWidth(), Configuration.getClientHeight(),
					BufferedImage.TYPE_INT_RGB);

			int off = 4;

			Graphics g = image.getGraphics();  

			Client.instance.topFrame.drawGraphics(0, g, 0);
			Client.instance.leftFrame.drawGraphics(4, g, 0);

			Client.instance.gameScreenIP.drawGraphics(off, g, off);
			Client.instance.mapAreaIP.drawGraphics(0, g, Client.instance.gameScreenIP.width + off);
			Client.instance.chatAreaIP.drawGraphics(Client.instance.gameScreenIP.height + off, g, 0);
			Client.instance.tabAreaIP.drawGraphics(Client.instance.mapAreaIP.height, g,
					Client.instance.gameScreenIP.width + off);
			g.dispose();
			return image;
		} else {

			BufferedImage image = new BufferedImage(Configuration.getClientWidth(), Configuration.getClientHeight(),
					BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			Client.instance.gameScreenIP.drawGraphics(0, g, 0);
			g.dispose();
			return image;

		}

	}

	/*
	 * Manual screenshots
	 */
	public static AtomicBoolean isTakingManualScreenshot = new AtomicBoolean(false);
	/**
	 * These flags are read and written from both the tick code and the executor thread. Together
	 * they decide whether a new screenshot or GIF request is accepted.
	 */
	public static AtomicBoolean isTakingManualGif = new AtomicBoolean(false);
	public static AtomicBoolean isConvertingGif = new AtomicBoolean(false);
	public static AtomicInteger totalGifFramesConverted = new AtomicInteger(0);
	public static AtomicInteger totalGifFramesToConvert = new AtomicInteger(0);
	public static AtomicInteger totalGifFramesSavedLocally = new AtomicInteger();
	public static AtomicBoolean isUploadingScreenshot = new AtomicBoolean(false);
	public static AtomicBoolean isUploadingGif = new AtomicBoolean(false);

	/**
	 * Countdown in ticks until a manual screenshot is taken. -1 means none is pending, and
	 * processScreenshots takes the picture on the tick that moves it from 0 to -1.
	 */
	public static int ticksUntilScreenshotIsTaken = -1;

	public static void handleManualScreenshotButton() {

		// if gif recording, stop, don't take screenshot.
		if (isTakingManualGif.get()) {
			// Stopping the recording sets isConvertingGif, so the check below then returns. A
			// press during recording therefore only ends the GIF and takes no still image.
			finishRecordingGif();
		}

		// if still processing screenshot, stop here. don't allow.
		if (isTakingManualScreenshot.get() || isConvertingGif.get() || isTakingManualGif.get()) {
			return;
		}

		// make folders if necessary for screenshots
		createScreenShotFoldersIfNeeded();

		/*
		 * If we already have a screenshot queued, set the count down to 1 - if we
		 * don't, start 3 seconds (150 ticks)
		 */
		if (ticksUntilScreenshotIsTaken > 0) {
			// A second press during a countdown sets it to 1, so the picture is taken two ticks
			// later (1 to 0, then 0 to -1). A fresh press gives 150 ticks, which the existing
			// comment counts as three seconds, so 50 ticks make one second.
			ticksUntilScreenshotIsTaken = 1;
		} else {
			ticksUntilScreenshotIsTaken = 150;
		}


	}

	public static void handleManualGifButton() {

		// on the beta server everyone may record gifs
		if (!ChatHelper.isDonatorOrMore(Client.myPrivilege) && !Configuration.IS_BETA_SERVER) {
			Client.instance.sendMessage("You must be a donator to record a GIF directly in-game.");
			return;
		}

		// A pending screenshot countdown (any value from 0 up) also blocks a recording, so a still
		// image and a GIF are never captured together.
		if (isTakingManualGif.get() || isTakingManualScreenshot.get() || isConvertingGif.get()
				|| ticksUntilScreenshotIsTaken >= 0) {
			return;
		}

		// Frames come from capture(), whose fixed-mode branch lays out every area, so recording is
		// limited to fixed mode.
		if (!Client.instance.isInFixedMode()) {
			Client.instance.sendMessage("You can only record GIF's in fixed screen mode!");
			return;
		}

		TOTAL_GIFS_RECORDED_IN_PAST_5_MINUTES++;

		isTakingManualGif.set(true);

		createScreenShotFoldersIfNeeded();

		// Resets the frame list, the tick counter that sets frame timing, and the saved-frame
		// count that the conversion waits on, then empties the temp folder so old frames are not
		// mixed in.
		gifImages.clear();
		gifRecordingTick = 0;
		totalGifFramesSavedLocally.set(0);

		// clean out the temporary screenshot folder so we have it empty
		try {
			FileUtils.cleanDirectory(SCREENSHOT_FOLDER_TMP);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The checks run in priority order: GIF upload, conversion progress, recording time,
	 * screenshot countdown, screenshot upload, then the default label. The countdown shows
	 * ceil(ticks/5)/10 seconds, for example 150 gives ceil(30.0)/10 = 3.0 and 73 gives
	 * ceil(14.6)/10 = 1.5. At 1 or 0 it shows "Taking...".
	 */
	public static String getScreenshotText() {
		if (isUploadingGif.get()) {
			screenshotText = "Uploading GIF...";
		} else if (isConvertingGif.get()) {
			screenshotText = "Converting: "
					+ (int) Misc.getPercentageBetweenTwoNumbers(totalGifFramesConverted.get(),
							totalGifFramesToConvert.get())
					+ "%";
		} else if (isTakingManualGif.get()) {
			// At 50 ticks per second, 250 ticks of recording reads as 5 seconds.
			double secondsRecorded = gifRecordingTick / 50.0;
			screenshotText = "REC: " + Misc.getDoubleVisual(secondsRecorded);
		} else if (ticksUntilScreenshotIsTaken >= 0) {
			if (ticksUntilScreenshotIsTaken <= 1) {
				screenshotText = "Taking...";
			} else {
				screenshotText = String.valueOf(Math.ceil(ticksUntilScreenshotIsTaken / 5.0) / 10.0);
			}
		} else if (isUploadingScreenshot.get()) {
			screenshotText = "Uploading...";
		} else {
			screenshotText = "Screenshot";
		}
		return screenshotText;
	}

	static int gifRecordingTick = 0;

	/**
	 * Meant to be called once per client tick. It advances the GIF tick, resets the rate-limit
	 * counters, captures GIF frames and runs the manual screenshot countdown.
	 */
	public static void processScreenshots() {

		gifRecordingTick++;

		// At 50 ticks per second, 15000 ticks is the five minutes that the counter names refer to.
		if ((Client.mainGameProcessTicks % 15000) == 0) {
			// we'll reset this every 5 minutes, then the next time they try
			// to take a gif, they're allowed again.
			TOTAL_GIFS_RECORDED_IN_PAST_5_MINUTES = 0;
			TOTAL_IMAGES_RECORDED_IN_PAST_5_MINUTES = 0;
		}

		if (isTakingManualGif.get()) {

			// One frame every 5 ticks gives 10 frames per second at 50 ticks per second, which
			// matches GIF_FPS.
			if (gifRecordingTick % 5 == 0) {
				// The image is captured on the tick thread, and only the PNG write is handed to
				// the executor.
				final BufferedImage imageCapture = Screenshots.capture();
				final File fileName = new File(Screenshots.SCREENSHOT_FOLDER_TMP + "/" + gifRecordingTick + ".png");
				gifImages.add(fileName);
				screenshotExecutor.submit(() -> {
					try {
						ImageIO.write(imageCapture, "png", fileName);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// The count rises in finally, so a failed write still counts.
						// finishRecordingGif waits for this count to equal the list size, and
						// would never finish waiting if a failure were left uncounted.
						totalGifFramesSavedLocally.addAndGet(1);
					}
				});

			}

			// The operator precedence gives (10 or 20) * 10 frames. Ordinary players stop at 100
			// frames (500 ticks, 10 seconds) and staff or YouTubers at 200 frames (20 seconds).
			boolean autoClose = gifImages.size() >= ((!ChatHelper.isStaff(Client.myPrivilege)
					&& !ChatHelper.isYouTuber(Client.myPrivilege) ? 10 : 20) * 10);
			if (autoClose) {
				finishRecordingGif();
			}

		}

		if (ticksUntilScreenshotIsTaken >= 0) {
			ticksUntilScreenshotIsTaken--;

			// screenshot time!
			if (ticksUntilScreenshotIsTaken == -1) {

				try {

					// The flag stays set until the upload job's finally block, so a countdown that
					// ends while the previous image is still uploading is dropped.
					if (!isTakingManualScreenshot.get()) {

						// set true so that can wait until it's done
						isTakingManualScreenshot.set(true);
						TOTAL_IMAGES_RECORDED_IN_PAST_5_MINUTES++;

						final BufferedImage capturedImage = capture();

						// first make a temporary copy so we can upload screenshot with it
						if (TEMPORARY_SCREENSHOT.exists()) {
							TEMPORARY_SCREENSHOT.delete();
						}
						// The fixed temp file is the one that gets uploaded. The dated copy below
						// stays as the player's permanent local file.
						ImageIO.write(capturedImage, "png", TEMPORARY_SCREENSHOT);

						// now they've screenshot, save a file in their folder
						String localImageName = new SimpleDateFormat(" (MMMM dd, yyyy) - (HH-mm-ss)").format(new Date());
						// The name is the player name plus a date and time suffix, so repeat shots
						// land in separate files unless they fall in the same second.
						final File imageFile = new File(
								SCREENSHOT_FOLDER_MANUAL.getAbsolutePath() + "/" + Client.myPlayer.name + localImageName + ".png");
						ImageIO.write(capturedImage, "png", imageFile);

						// upload this image on a separate thread
						isUploadingScreenshot.set(true);
						screenshotExecutor.submit(() -> {
							try {

								// skip the upload when too many images were taken recently
								boolean autoClose = TOTAL_IMAGES_RECORDED_IN_PAST_5_MINUTES >= 25
										&& !ChatHelper.isStaff(Client.myPrivilege);
								if (autoClose) {
									Client.getTaskScheduler().schedule(new Task() {
										@Override
										protected void execute() {
											Client.instance.sendMessage(
													"You've taken a lot of images recently - image not uploaded - available at: "
															+ imageFile.getAbsolutePath());
										}
									});
									return;
								}

								final String imageUrl = uploadScreenshot(TEMPORARY_SCREENSHOT, "png");
								System.out.println(imageUrl);

								Client.getTaskScheduler().schedule(new Task() {
									@Override
									protected void execute() {

										// The server response counts as a URL only when it starts
										// with "http". The error string returned by
										// uploadScreenshot and any other reply fall to the failure
										// message.
										if (imageUrl.startsWith("http")) {
											ChatHelper.Chat chat = new ChatHelper.Chat(
													"<item=10600> Screenshot taken and uploaded - URL copied to clipboard - @dbl@click here to view@bla@!",
													ChatHelper.ChatType.GAME_CHAT);
											chat.screenshotImageUrl = imageUrl;
											chat.gameMessageType = GameMessageType.SCREENSHOT_ONLINE;
											ChatHelper.sendMessage(chat);
											Misc.copyToClipboard(imageUrl);
										} else {
											Client.instance.sendMessage(
													"<item=10600> Failed to upload screenshot, please try again later.");
										}
									}
								});

							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								isUploadingScreenshot.set(false);
								isTakingManualScreenshot.set(false);
							}
						});

					}

				} catch (Exception e) {
					e.printStackTrace();
					Client.instance.sendMessage(
							"Something went wrong while taking your screenshot, please try again later.");
				}

			}

		}

	}

	/**
	 * Runs on the caller's thread only to switch state from recording to converting and to record
	 * the frame total. The conversion and upload then run as one executor job, which reads the
	 * same gifImages list.
	 */
	private static void finishRecordingGif() {
		isTakingManualGif.set(false);
		isConvertingGif.set(true);

		/*
		 * Convert frames into GIF
		 */
		try {

			totalGifFramesToConvert.set(gifImages.size());
			totalGifFramesConverted.set(0);

			screenshotExecutor.submit(() -> {

				if (gifImages.size() > 0) {
					try {

						if (TEMPORARY_GIF.exists()) {
							TEMPORARY_GIF.delete();
						}

						// wait until all screenshots have been saved to disk before
						// we continue
						while (gifImages.size() != totalGifFramesSavedLocally.get()) {
							System.out.println("waiting for all screenshots to save");
							Thread.sleep(100l);
						}

						// Each saved frame is read back from disk in capture order and appended,
						// and the converted count drives the percentage shown by
						// getScreenshotText.
						ImageOutputStream output = new FileImageOutputStream(TEMPORARY_GIF);
						GifSequenceWriter writer = new GifSequenceWriter(output, BufferedImage.TYPE_INT_RGB, 100, true);
						int frameId = 1;
						for (File screenshotFile : gifImages) {
							writer.writeToSequence(ImageIO.read(screenshotFile));
							totalGifFramesConverted.addAndGet(1);
							System.out
									.println("Writing frame number " + frameId++ + " out of " + gifImages.size() + ".");
						}
						writer.close();
						output.close();

					} catch (Exception e) {
						e.printStackTrace();
					} finally {

						// This block runs whether or not the encode succeeded. It ends the
						// converting state, starts the upload state and empties the frame list
						// before any upload.
						isConvertingGif.set(false);
						isUploadingGif.set(true);
						gifImages.clear();
						try {

							// skip the upload when too many gifs were recorded recently
							boolean autoClose = TOTAL_GIFS_RECORDED_IN_PAST_5_MINUTES >= 10
									&& !ChatHelper.isStaff(Client.myPrivilege);
							if (autoClose) {
								Client.getTaskScheduler().schedule(new Task() {
									@Override
									protected void execute() {
										Client.instance.sendMessage(
												"You've taken a lot of gifs recently - gif not uploaded - available at: "
														+ TEMPORARY_GIF.getAbsolutePath());
									}
								});
								return;
							}

							System.out.println("starting upload");
							final String imageUrl = uploadScreenshot(TEMPORARY_GIF, "gif");
							System.out.println("upload done");
							System.out.println(imageUrl);
							Client.getTaskScheduler().schedule(new Task() {
								@Override
								protected void execute() {

									if (imageUrl.startsWith("http")) {
										ChatHelper.Chat chat = new ChatHelper.Chat(
												"<item=10600> GIF taken and uploaded - URL copied to clipboard - @dbl@click here to view@bla@!",
												ChatHelper.ChatType.GAME_CHAT);
										chat.screenshotImageUrl = imageUrl;
										chat.gameMessageType = GameMessageType.SCREENSHOT_ONLINE;
										ChatHelper.sendMessage(chat);
										Misc.copyToClipboard(imageUrl);
									} else {
										Client.instance.sendMessage(
												"<item=10600> Failed to upload GIF, please try again later.");
									}
								}
							});

							// when we finish converting the screenshots to the gif, we should go ahead
							// and delete all of the generated screenshots in the temp folder
							FileUtils.cleanDirectory(SCREENSHOT_FOLDER_TMP);

						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							isUploadingGif.set(false);
						}

					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the whole file as base64 text in a form-encoded POST, together with the extension and
	 * the player name, and returns the response body trimmed, with its lines joined without
	 * separators. Any exception returns a fixed error string instead of being thrown, so callers
	 * tell success apart only by the "http" prefix.
	 */
	private static String uploadScreenshot(File file, String extension) throws Exception {
		HttpsURLConnection con = null;
		OutputStream os = null;
		BufferedWriter writer = null;
		try {
			byte[] fileContent = FileUtils.readFileToByteArray(file);
			String encodedString = Base64.getEncoder().encodeToString(fileContent);
			URL obj = new URL("https://upload.game.example/upload_image.php");

			con = (HttpsURLConnection) obj.openConnection();

			con.setRequestMethod("POST");
			con.setRequestProperty("User-Agent", "roatpkz-client");
			con.setRequestProperty("Connection", "Keep-Alive");
			// Both timeouts are two minutes, which leaves time for a large GIF encoded as base64.
			con.setConnectTimeout(120000);
			con.setReadTimeout(120000);

			con.setDoInput(true);
			con.setDoOutput(true);

			HashMap<String, String> postDataParams = new HashMap<String, String>();
			postDataParams.put("image", encodedString);
			postDataParams.put("extension", extension);
			postDataParams.put("username", Client.myPlayer.name);

			os = con.getOutputStream();
			writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
			writer.write(HttpHelper.getPostDataString(postDataParams));
			writer.flush();
			StringBuilder response = new StringBuilder();
			BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
			String line;
			while ((line = br.readLine()) != null) {
				response.append(line);
			}

			return response.toString().trim();
		} catch (Exception e) {
			e.printStackTrace();
			return "error uploading.";
		} finally {
			if (os != null) {
				os.close();
			}
			if (writer != null) {
				writer.close();
			}
		}
	}

}
