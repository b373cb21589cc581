/*
 * Starts the MIDlet once in a headless MicroEmulator and drives it as a user would, by choosing
 * menu entries, pressing game keys and firing commands, then checks the pages that come up. The
 * display, its access object and the menu are caught once in start and shared by every test, and
 * showMenu makes the menu current again before each one. Key presses and menu choices are followed
 * by settle, because the emulator handles events on its own thread and state read earlier would be
 * stale. The last tests build pages directly to check a missing image and the listener fallback.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;

/**
 * Runs the MIDlet in MicroEmulator, in-process and headless, and drives it as a user does.
 */
public class RoosterMIDletTest {
	private static Display display;
	private static DisplayAccess access;
	private static List menu;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		// The memory record store keeps nothing on disk, and the system class loader makes the
		// MIDlet's classes those of the test classpath, which the assertSame checks on static
		// fields such as OnFire.listener rely on.
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "RoosterMIDlet" });
		display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		access = MIDletBridge.getMIDletAccess().getDisplayAccess();
		settle();
		// startApp sets the menu through the display, so the current screen is read only after the
		// queue has been run.
		menu = (List) display.getCurrent();
	}

	@Before
	public void showMenu() throws Exception {
		// Earlier tests leave pages or other screens current; choose works on the menu, so each
		// test starts from it.
		display.setCurrent(menu);
		settle();
	}

	/** Waits until the display has handled the events queued so far, and those that they queued. */
	private static void settle() throws InterruptedException {
		// Two rounds: the first callSerially runs after the events already queued, and those may
		// queue more, such as a repaint or a setCurrent, which the second round waits out. A
		// five-second timeout fails the test instead of hanging it.
		for (int i = 0; i < 2; i++) {
			CountDownLatch done = new CountDownLatch(1);
			display.callSerially(done::countDown);
			assertTrue(done.await(5, TimeUnit.SECONDS));
		}
	}

	private static Page choose(int entry) throws InterruptedException {
		// commandAction reads getSelectedIndex, so the entry is selected before SELECT_COMMAND is
		// sent.
		menu.setSelectedIndex(entry, true);
		access.commandAction(List.SELECT_COMMAND, menu);
		settle();
		return (Page) display.getCurrent();
	}

	private static void press(int gameAction) throws InterruptedException {
		// Page.keyPressed turns the code back into a game action with getGameAction, so the
		// device's own code for the action is sent.
		access.keyPressed(((Canvas) display.getCurrent()).getKeyCode(gameAction));
		settle();
	}

	/** Presses Down until the page stops scrolling, and returns where it stopped. */
	private static int scrollToEnd(Page page) throws InterruptedException {
		int last = -1;
		// Down clamps scroll at content height minus screen height, so once there scroll stops
		// changing and the loop ends; the cap of 500 presses stops a page that never settles.
		for (int i = 0; i < 500 && page.scroll != last; i++) {
			last = page.scroll;
			press(Canvas.DOWN);
		}
		assertEquals("stops at the end", last, page.scroll);
		return last;
	}

	private static String joined(TextItem item) {
		StringBuffer text = new StringBuffer();
		String[] lines = item.getLines();
		for (int i = 0; i < lines.length; i++) {
			// The wrap split at single spaces, so joining with one space gives back the trimmed
			// text.
			text.append(i == 0 ? "" : " ").append(lines[i]);
		}
		return text.toString();
	}

	/** Checks the title, and the first paragraph with the image after it. */
	private static void assertPage(Page page, String title, String[] texts) {
		assertEquals(title, page.getTitle());
		assertEquals(texts.length + 2, page.items.size());
		assertEquals(texts[0].trim(), joined((TextItem) page.items.elementAt(0)));
		assertNotNull(((TextItem) page.items.elementAt(1)).image);
	}

	@Test
	public void startShowsTheMenu() {
		assertEquals(RoosterContent.roosterTitle, menu.getTitle());
		assertEquals(3, menu.size());
		assertEquals(MenuCommands.characteristicsText, menu.getString(0));
		assertEquals(MenuCommands.typesText, menu.getString(1));
		assertEquals(MenuCommands.rooster2009Text, menu.getString(2));
		assertEquals(MenuCommands.fullVersionText, MenuCommands.fullVersionCommand.getLabel());
	}

	@Test
	public void characteristicsShowsPersonalityWrappedToTheScreen() throws Exception {
		Page page = choose(0);
		assertPage(page, MenuCommands.personalityText, RoosterContent.personalityTexts);
		// i takes 0 and 2, the two paragraphs around the image at item 1, and i / 2 picks their
		// texts 0 and 1.
		for (int i = 0; i < 3; i += 2) {
			TextItem paragraph = (TextItem) page.items.elementAt(i);
			assertEquals(page.getWidth(), paragraph.width);
			assertEquals(RoosterContent.personalityTexts[i / 2].trim(), joined(paragraph));
			String[] lines = paragraph.getLines();
			assertTrue(lines.length > 1);
			for (int j = 0; j < lines.length; j++) {
				assertTrue(lines[j], DisplayInfo.textFont.stringWidth(lines[j]) <= paragraph.width - 2 * paragraph.margin);
			}
		}
		TextItem menuItem = (TextItem) page.items.lastElement();
		assertEquals(MenuCommands.menuText, menuItem.getLines()[0]);
		assertSame(MenuCommands.exitCommand, menuItem.command);
		assertSame(OnFire.listener, menuItem.listener);
		assertSame(OnFire.listener, page.listener);
	}

	@Test
	public void typesShowsMetalAndWater() throws Exception {
		assertPage(choose(1), MenuCommands.metalWaterText, RoosterContent.elementTexts);
	}

	@Test
	public void rooster2009ShowsLove() throws Exception {
		assertPage(choose(2), MenuCommands.loveText, RoosterContent.loveForecasts);
	}

	@Test
	public void downAndUpScrollToTheEndAndStopAtTheTop() throws Exception {
		Page page = choose(0);
		press(Canvas.UP);
		assertEquals(0, page.scroll);
		int end = scrollToEnd(page);
		// Starting at the title height minus scroll and adding each item height gives where the
		// last item ends on the screen.
		int bottom = DisplayInfo.textFont.getHeight() - end;
		for (int i = 0; i < page.items.size(); i++) {
			bottom += ((TextItem) page.items.elementAt(i)).getHeight();
		}
		assertEquals(page.getHeight(), bottom);
		for (int i = 0; i < 500 && page.scroll > 0; i++) {
			press(Canvas.UP);
		}
		// One more Up at the top checks that scroll is clamped at 0 and does not go negative.
		press(Canvas.UP);
		assertEquals(0, page.scroll);
	}

	@Test
	public void menuItemShowsTheMenuAndTheNextEntryIsBuiltAfresh() throws Exception {
		Page page = choose(0);
		// At scroll 0 the Menu item is not wholly on the screen, so Fire chooses nothing and the
		// page stays.
		press(Canvas.FIRE);
		assertSame("the Menu item is off the screen", page, display.getCurrent());
		scrollToEnd(page);
		press(Canvas.FIRE);
		assertSame(menu, display.getCurrent());
		Command first = MenuCommands.exitCommand;
		Page next = choose(0);
		assertNotSame(page, next);
		assertNotSame(first, MenuCommands.exitCommand);
		assertEquals(0, next.scroll);
	}

	@Test
	public void fullVersionAsksTheHostToOpenTheHomeUrl() throws Exception {
		Vector messages = new Vector();
		Logger.addAppender(event -> messages.addElement(event.getMessage()));
		access.commandAction(MenuCommands.fullVersionCommand, menu);
		// The outcome of platformRequest is seen only in the emulator's log, so the log is polled
		// for up to five seconds.
		for (int i = 0; i < 50 && messages.toString().indexOf(RoosterContent.homeUrl) < 0; i++) {
			Thread.sleep(100);
		}
		assertTrue(messages.toString(), messages.toString().indexOf(RoosterContent.homeUrl) >= 0);
	}

	@Test
	public void imageAfterOutOfRangeAddsNoImage() {
		Page page = RoosterContent.buildPage(OnFire.listener, 1, 2, "t");
		assertEquals(3, page.items.size());
		assertNull(((TextItem) page.items.elementAt(1)).image);
	}

	@Test
	public void failedImageLoadIsPrintedAndItsItemStillAdded() {
		int id = Config.personalityImageId;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// No resource has id 99, so loadImage throws; the finally restores the id so later tests
		// load the real image.
		Config.personalityImageId = 99;
		System.setErr(new PrintStream(printed, true));
		try {
			Page page = RoosterContent.buildPage(OnFire.listener, 1, 0, "t");
			assertEquals(4, page.items.size());
			assertNull(((TextItem) page.items.elementAt(1)).image);
			assertTrue(printed.toString().indexOf("99") >= 0);
		} finally {
			System.setErr(err);
			Config.personalityImageId = id;
		}
	}

	@Test
	public void itemWithoutListenerHandsItsCommandToThePage() throws Exception {
		// The page is built with a null listener, so its items have none and Page hands Fire to
		// page.listener.
		Page page = RoosterContent.buildPage(null, 7, 0, "t");
		Vector fired = new Vector();
		page.listener = new OnFire() {
			public void fire(Command command) {
				fired.addElement(command);
			}
		};
		display.setCurrent(page);
		settle();
		scrollToEnd(page);
		press(Canvas.FIRE);
		assertEquals(1, fired.size());
		assertSame(MenuCommands.exitCommand, fired.elementAt(0));
	}
}
