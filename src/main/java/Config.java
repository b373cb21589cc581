/**
 * Holds the ids of the images. Each id names its PNG resource, as in /1.png.
 */
public final class Config {
	public static int personalityImageId = 1;
	public static int typesImageId = 2;
	public static int forecastImageId = 3;
	public static int menuImageId = 4;
	public static int menuFocusImageId = 5;
}
