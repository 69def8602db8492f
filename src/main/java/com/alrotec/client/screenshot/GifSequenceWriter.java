/*
 * Builds one set of GIF metadata in the constructor (frame delay, disposal and repeat count) and
 * passes that same metadata with every frame, so all frames share one timing. The constructor
 * binds the writer to the stream and opens the sequence; writeToSequence may then be called any
 * number of times, and close must come last. The stream itself is never closed here.
 */
package com.alrotec.client.screenshot;

import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/**
 * Writes frames one after another into an animated GIF through ImageIO's GIF writer: every frame
 * shows for msPerFrame, and the animation repeats forever when loop is set.
 */
public class GifSequenceWriter {

	private static final String FORMAT = "javax_imageio_gif_image_1.0";

	private final ImageWriter writer;
	private final ImageWriteParam param;
	private final IIOMetadata metadata;

	/**
	 * imageType is the BufferedImage type of the frames (for example BufferedImage.TYPE_INT_RGB).
	 */
	public GifSequenceWriter(ImageOutputStream out, int imageType, int msPerFrame, boolean loop) throws IOException {
		writer = ImageIO.getImageWritersBySuffix("gif").next();
		param = writer.getDefaultWriteParam();
		// Every frame is written with this one metadata object, so one frame's settings are every
		// frame's settings.
		metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromBufferedImageType(imageType), param);

		// getAsTree gives a tree to edit; the edits take effect only when setFromTree writes it
		// back below.
		IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(FORMAT);
		IIOMetadataNode control = child(root, "GraphicControlExtension");
		// Each frame is drawn over the previous one without clearing, and with the transparent
		// flag off, the index 0 set below is not used.
		control.setAttribute("disposalMethod", "none");
		control.setAttribute("userInputFlag", "FALSE");
		control.setAttribute("transparentColorFlag", "FALSE");
		// The GIF delay is in hundredths of a second.
		control.setAttribute("delayTime", Integer.toString(msPerFrame / 10));
		control.setAttribute("transparentColorIndex", "0");

		// The application extension NETSCAPE2.0 holds the repeat count: 0 repeats forever.
		IIOMetadataNode application = new IIOMetadataNode("ApplicationExtension");
		application.setAttribute("applicationID", "NETSCAPE");
		application.setAttribute("authenticationCode", "2.0");
		int repeats = loop ? 0 : 1;
		// A leading 1, then the repeat count as two little-endian bytes: loop gives 1, 0, 0,
		// otherwise 1, 1, 0.
		application.setUserObject(new byte[] { 1, (byte) (repeats & 0xff), (byte) ((repeats >> 8) & 0xff) });
		child(root, "ApplicationExtensions").appendChild(application);

		metadata.setFromTree(FORMAT, root);
		writer.setOutput(out);
		writer.prepareWriteSequence(null);
	}

	public void writeToSequence(RenderedImage image) throws IOException {
		writer.writeToSequence(new IIOImage(image, null, metadata), param);
	}

	/**
	 * Ends the sequence; the stream stays open for its owner to close.
	 */
	public void close() throws IOException {
		writer.endWriteSequence();
	}

	/**
	 * The node of that name under root, added when there is none.
	 */
	private static IIOMetadataNode child(IIOMetadataNode root, String name) {
		// Names compare without regard to case, so an existing node is reused rather than added a
		// second time.
		for (int i = 0; i < root.getLength(); i++)
			if (root.item(i).getNodeName().equalsIgnoreCase(name))
				return (IIOMetadataNode) root.item(i);
		IIOMetadataNode node = new IIOMetadataNode(name);
		root.appendChild(node);
		return node;
	}
}
