/*
 * Shows an image fetched from a URL inside a fixed-size interface entry. setImageUrl blanks the
 * sprite at once. On the client's single-thread pool, it then reads the image, resizes it to the
 * entry's width and height with Thumbnailator, and flattens it row by row into ARGB ints. Copying
 * those ints into the sprite is handed to the client's task scheduler as a task rather than done
 * on the loader thread.
 */
package com.alrotec.client.cache.graphics.types;

import com.alrotec.client.Client;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.misc.tasks.Task;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import net.coobird.thumbnailator.Thumbnails;

/**
 * Displays online image
 *
 */
public class OnlineImage extends RSInterface {

	public Sprite onlineSprite;

	public OnlineImage(int interfaceId, int width, int height) {
		parentID = interfaceId;
		id = interfaceId;
		type = 101;
		this.width = width;
		this.height = height;
		mOverInterToTrigger = -1;
		// Created at the entry's size, the same size the loaded image is forced to later.
		onlineSprite = new Sprite(width, height);
		interfaceCache[id] = this;
	}

	protected String imageUrl;

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		// Clears the previous pixels first so an old image is not shown while the new one loads.
		for (int i = 0; i < onlineSprite.myPixels.length; i++)
			onlineSprite.myPixels[i] = 0;
		Runnable loadImageRunnable = () -> {
			try {
				BufferedImage bufferedImage = ImageIO.read(new URL(imageUrl));
				// forceSize ignores the aspect ratio and yields exactly width by height pixels.
				bufferedImage = Thumbnails.of(bufferedImage).forceSize(width, height).asBufferedImage();
				int[] pixels = new int[bufferedImage.getHeight() * bufferedImage.getWidth()];
				int arrayId = 0;
				for (int i = 0; i < bufferedImage.getHeight(); i++) {
					for (int j = 0; j < bufferedImage.getWidth(); j++) {
						int pixel = bufferedImage.getRGB(j, i);
						// getRGB returns ARGB, where -1 is opaque white; such pixels are stored as
						// -65794 instead.
						if (pixel == -1)
							pixel = -65794;
						pixels[arrayId++] = pixel;
					}
				}
				// The loader thread only fills a local array; writing into onlineSprite happens
				// when the scheduled task executes.
				Client.getTaskScheduler().schedule(new Task() {
					@Override
					protected void execute() {
						for (int i = 0; i < pixels.length; i++) {
							onlineSprite.myPixels[i] = pixels[i];
						}
					}
				});
			} catch (Exception e) {
				// Any failure, such as a bad URL, an unreadable image or a network error, is only
				// printed, and the sprite stays blank from the earlier clear.
				e.printStackTrace();
			}
		};
		Client.getSingleThreadPool().execute(loadImageRunnable);
	}
}
