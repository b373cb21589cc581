/**
 * Looks up the texts shown to the user. The application ships English only, and its keys are the
 * English texts, so each key is its own text.
 */
public final class Resources {
	public static String getText(String key) {
		return key;
	}
}
