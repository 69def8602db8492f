/*
 * Opens the client's fixed-size window with the client canvas in its centre. The window is sized
 * to the canvas by pack and centred on the screen. Closing the window does not dispose of it: the
 * close button only calls client.shutdown. The icon is read from the cache folder and skipped
 * while the file is not there, so setFrameImage can be called again later.
 */
package com.alrotec.client;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

/**
 * The window that holds the client's canvas.
 */
public final class GameFrame extends JFrame {

	public static final String FRAME_ICON = "sprites/Frame/icon 0.png";

	public GameFrame(Client client) {
		super("Roat Pkz");
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setResizable(false);
		setLayout(new BorderLayout());
		add(client, BorderLayout.CENTER);
		setFrameImage();
		pack();
		setLocationRelativeTo(null);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				client.shutdown();
			}
		});
		// Focus is requested only after the window is shown, so keys go to the canvas.
		setVisible(true);
		client.requestFocus();
	}

	/**
	 * Takes the window icon from the cache, once the cache holds it.
	 */
	public void setFrameImage() {
		File icon = new File(Signlink.findcachedir() + FRAME_ICON);
		if (icon.isFile()) {
			try {
				setIconImage(ImageIO.read(icon));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
