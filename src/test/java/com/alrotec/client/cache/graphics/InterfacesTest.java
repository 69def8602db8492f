/*
 * Tests interface building, text markup and drawing on the started client. They check that the
 * listed root screens exist in interfaceCache after start, that the pass adding queued children
 * changes nothing when repeated, and that building the clan member list leaves another screen in
 * place. Markup tags must add no width except item icons, and colour codes must override the base
 * colour. A scroll pane must clip its children to its view and shift them by scrollPosition. Pixel
 * checks draw on the game thread into a fresh array so only that test's output is seen.
 */
package com.alrotec.client.cache.graphics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.alrotec.client.InterfaceInputTest;
import com.alrotec.client.StartedClient;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.interfaces.ClickableListInterface;

import org.junit.jupiter.api.Test;

class InterfacesTest {

	@Test
	void everyScreenIsBuiltAtStartWithTheQueuedChildrenAdded() {
		StartedClient.get();
		// Ids of the root screens that must exist once the client has started.
		int[] roots = { 28120, 33800, 30800, 33600, 28000, 34245, 34490, 37100, 37200, 30650, 28020, 47100, 19100,
				47200, 21400, 34310, 26580, 24800, 24000, 44500, 56000, 27150, 5065, 5715, 33900, 39350, 28900, 32800,
				32700, 46000, 46500, 46600, 36700, 36720, 36750, 20100, 29200, 22300, 31550, 21900, 20200, 41050,
				33000, 30500, 41700, 38800, 32600, 45000, 45400, 36740, 39600, 25200, 19400, 28300, 19800, 23000,
				42600 };
		for (int root : roots)
			assertNotNull(RSInterface.interfaceCache[root], "interface " + root);
		RSInterface spinner = RSInterface.interfaceCache[33010];
		assertNotNull(spinner.children, "newChild children are added by the completion pass");
		// After the completion pass, the spinner's child x positions still match their recorded
		// originals.
		assertArrayEquals(spinner.childX, spinner.originalChildX);

		int[] before = RSInterface.interfaceCache[32600].children.clone();
		// A second completion pass, run from a throwaway instance, must not append children again.
		new RSInterface().completeInterfaceWithNewChildren();
		assertArrayEquals(before, RSInterface.interfaceCache[32600].children, "a second pass adds nothing");

		RSInterface clueRewards = RSInterface.interfaceCache[47200];
		ClickableListInterface.createClanMembersScrollable(RSInterface.defaultTextDrawingAreas);
		assertSame(clueRewards, RSInterface.interfaceCache[47200], "the clan member list takes ids of its own");
	}

	@Test
	void markupTakesNoWidthAndColoursTheText() throws Exception {
		TextDrawingArea font = StartedClient.get().boldText;
		assertEquals(font.getTextWidth("Hello"), font.getTextWidth("@red@He<col=00ff00>l</col>lo"));
		// An item tag widens the text by ITEM_ICON_SIZE, while colour tags and codes add nothing.
		assertEquals(font.getTextWidth("a") + TextDrawingArea.ITEM_ICON_SIZE, font.getTextWidth("a<item=4151:-2>"));
		assertEquals(font.getTextWidth("<") + font.getTextWidth("col=zz>"), font.getTextWidth("<col=zz>"),
				"a malformed tag is text");

		InterfaceInputTest.onGameThread(() -> {
			int[] pixels = new int[60 * 20];
			// Text is drawn into a private pixel array so the colour scan sees only this string.
			DrawingArea.initDrawingArea(20, 60, pixels);
			// The base colour is red and @gre@ comes first, so every drawn pixel should be green.
			font.drawText("@gre@II", 0, 15, 0xff0000, false);
			boolean green = false, red = false;
			for (int pixel : pixels) {
				green |= pixel == 0x00ff00;
				red |= pixel == 0xff0000;
			}
			assertEquals(true, green, "the colour code wins over the base colour");
			assertEquals(false, red);
		});
	}

	@Test
	void aScrollPaneClipsItsChildrenToItsView() throws Exception {
		StartedClient.get();
		RSInterface pane = RSInterface.addTabInterface(59980);
		pane.width = 20;
		pane.height = 20;
		pane.scrollMax = 100;
		// The box is 20 wide and 100 tall, five times the pane's 20-pixel height, so most of it
		// lies outside the view.
		RSInterface box = RSInterface.drawRoundedRectangle(59981, 20, 100, 0xffffff, (byte) 0, true, false);
		pane.totalChildren(1);
		pane.child(0, box.id, 0, 0);
		RSInterface root = RSInterface.addTabInterface(59982);
		root.totalChildren(1);
		// Placing the pane at 10,10 makes its view cover x and y from 10 to 29.
		root.child(0, pane.id, 10, 10);

		InterfaceInputTest.onGameThread(() -> {
			int[] pixels = new int[60 * 60];
			DrawingArea.initDrawingArea(60, 60, pixels);
			InterfaceDrawer.drawInterface(root, 0, 0, 0, 0);
			// (15,15) lies inside the view and (15,35) lies five rows below it.
			assertEquals(0xffffff, pixels[15 + 15 * 60]);
			assertEquals(0, pixels[15 + 35 * 60], "below the view nothing is drawn");
			pane.scrollPosition = 90;
			java.util.Arrays.fill(pixels, 0);
			InterfaceDrawer.drawInterface(root, 0, 0, 0, 0);
			// Scrolled by 90, box rows 90 to 99 appear at y 10 to 19, so y 25 is past the end of
			// the content.
			assertEquals(0xffffff, pixels[15 + 15 * 60], "the bottom of the content shows at the top");
			assertEquals(0, pixels[15 + 25 * 60], "the content ends ten pixels into the view");
		});
	}
}
