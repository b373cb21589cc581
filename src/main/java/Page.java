import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A page of items, painted top to bottom on the background colour under its title. Down and Up
 * scroll it a text line at a time, from the top to where its last item ends at the bottom of the
 * screen. Fire chooses the command of the first item that is wholly on the screen and has one.
 */
public class Page extends Canvas {
	/**
	 * Gets the chosen command where its item has no listener of its own.
	 */
	public OnFire listener = null;
	public Vector items = new Vector();
	public int scroll = 0;

	public void addItem(TextItem item) {
		items.addElement(item);
	}

	protected void paint(Graphics g) {
		g.setColor(DisplayInfo.backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (getTitle() != null) {
			g.setColor(0);
			g.setFont(DisplayInfo.textFont);
			g.drawString(getTitle(), getWidth() / 2, -scroll, Graphics.TOP | Graphics.HCENTER);
		}
		int y = getTitleHeight() - scroll;
		for (int i = 0; i < items.size(); i++) {
			TextItem item = (TextItem) items.elementAt(i);
			if (item.visible) {
				item.paint(g, y, getWidth());
				y += item.getHeight();
			}
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == DOWN) {
			scroll = Math.max(0, Math.min(scroll + DisplayInfo.textFont.getHeight(), getContentHeight() - getHeight()));
		} else if (action == UP) {
			scroll = Math.max(0, scroll - DisplayInfo.textFont.getHeight());
		} else if (action == FIRE) {
			int y = getTitleHeight() - scroll;
			for (int i = 0; i < items.size(); i++) {
				TextItem item = (TextItem) items.elementAt(i);
				if (item.visible) {
					if (item.command != null && y >= 0 && y + item.getHeight() <= getHeight()) {
						(item.listener != null ? item.listener : listener).fire(item.command);
						return;
					}
					y += item.getHeight();
				}
			}
		}
		repaint();
	}

	private int getTitleHeight() {
		return getTitle() == null ? 0 : DisplayInfo.textFont.getHeight();
	}

	private int getContentHeight() {
		int height = getTitleHeight();
		for (int i = 0; i < items.size(); i++) {
			TextItem item = (TextItem) items.elementAt(i);
			if (item.visible) {
				height += item.getHeight();
			}
		}
		return height;
	}
}
