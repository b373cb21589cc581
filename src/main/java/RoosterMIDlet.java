import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the application: shows the menu, builds the page of the chosen entry, and asks the phone
 * to open the home page for the full version.
 */
public class RoosterMIDlet extends MIDlet implements CommandListener {
	private Display display = null;
	private List menu = null;
	/**
	 * Gets the commands chosen on the pages. The Menu item's EXIT command shows the menu again.
	 */
	private OnFire fire = new OnFire() {
		public void fire(Command command) {
			if (command == MenuCommands.exitCommand) {
				display.setCurrent(menu);
			}
		}
	};

	protected void startApp() {
		display = Display.getDisplay(this);
		DisplayInfo.getInstance(display);
		OnFire.listener = fire;
		menu = new List(RoosterContent.roosterTitle, List.IMPLICIT);
		menu.append(MenuCommands.characteristicsText, null);
		menu.append(MenuCommands.typesText, null);
		menu.append(MenuCommands.rooster2009Text, null);
		MenuCommands.fullVersionCommand = new Command(MenuCommands.fullVersionText, Command.SCREEN, 1);
		menu.addCommand(MenuCommands.fullVersionCommand);
		menu.setCommandListener(this);
		display.setCurrent(menu);
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == MenuCommands.fullVersionCommand) {
			try {
				platformRequest(RoosterContent.homeUrl);
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		} else if (command == List.SELECT_COMMAND) {
			switch (menu.getSelectedIndex()) {
				case 0:
					display.setCurrent(RoosterContent.buildPage(fire, 1, 0, MenuCommands.personalityText));
					break;
				case 1:
					display.setCurrent(RoosterContent.buildPage(fire, 4, 0, MenuCommands.metalWaterText));
					break;
				case 2:
					display.setCurrent(RoosterContent.buildPage(fire, 7, 0, MenuCommands.loveText));
					break;
			}
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
