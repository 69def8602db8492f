package com.alrotec.client.draw;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Graphics Buffer made for rendering a canvas with a width and height
 */
public final class GraphicsBuffer {


	public final int[] raster;
	public final int width;
	public final int height;

	private final Image image;
	private final Component component;

	public GraphicsBuffer(int width, int height, Component component) {
		this.width = width;
		this.height = height;
		// DataBufferInt wraps this array without copying, so pixels written to raster appear in
		// image directly.
		raster = new int[width * height];
		DataBufferInt buffer = new DataBufferInt(raster, raster.length);
		// 32-bit pixels with red, green and blue masks and no alpha mask, so the top byte of each
		// int is ignored.
		DirectColorModel colorModel = new DirectColorModel(32, 0xff0000, 0xff00, 0xff);
		WritableRaster writeRaster = Raster.createWritableRaster(
				colorModel.createCompatibleSampleModel(width, height),
				buffer,
				null
		);
		image = new BufferedImage(colorModel, writeRaster, false, null);
		this.component = component;
        // Makes this raster the current drawing target. Calling initDrawingArea again re-targets
        // it after another buffer has been used.
        initDrawingArea();
	}

	public void initDrawingArea() {
		// DrawingArea takes height before width.
		DrawingArea.initDrawingArea(height, width, raster);
	}

	/**
	 * Draw the graphics onto the game canvas
	 *
	 * @param y the y positioning
	 * @param g the graphics passed in
	 * @param x the x positioning
	 */
	public void drawGraphics(int y, Graphics g, int x) {
		// The parameter order is y, then graphics, then x.
		g.drawImage(image, x, y, component);
	}
}
