import javax.microedition.lcdui.Command;

/**
 * Receives the command of the item that the user chooses on a page. The program sets listener
 * before it builds pages.
 */
public abstract class OnFire {
	public static OnFire listener = null;

	public abstract void fire(Command command);
}
