import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;

/**
 * Holds what the pages need to know of the screen. There is one shared instance: the MIDlet asks
 * for it first with its Display, and the pages then pass null. The width is measured on a page.
 */
public final class DisplayInfo {
	public static Font textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * This is an RGB value, white.
	 */
	public static int backgroundColor = 0xFFFFFF;
	private static DisplayInfo instance = null;
	private int width;

	public static DisplayInfo getInstance(Display display) {
		if (instance == null) {
			instance = new DisplayInfo();
			instance.width = new Page().getWidth();
		}
		return instance;
	}

	public int getWidth() {
		return width;
	}
}
