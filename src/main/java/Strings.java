import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the images that ship in the application's resources.
 */
public final class Strings {
	/**
	 * Returns the image /name.png. A failed load is thrown unchecked, for the caller's catch.
	 */
	public static Image loadImage(String name) {
		try {
			return Image.createImage("/" + name + ".png");
		} catch (IOException e) {
			throw new RuntimeException("cannot load image " + name + ": " + e);
		}
	}
}
