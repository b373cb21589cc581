import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One item of a page: a paragraph wrapped to the item's width, a one-line label, an image, or an
 * image with a label on it. The aligns are 0 for left, 1 for centre and 2 for right.
 */
public class TextItem {
	public Image image = null;
	public Image focusedImage = null;
	/**
	 * This is an RGB value, the colour of the text.
	 */
	public Integer color = null;
	public int textAlign = 0;
	public int horizontalAlign = 0;
	public int verticalAlign = 0;
	public int imageAlign = 0;
	public int margin = 0;
	/**
	 * The width of the item; 0 makes it as wide as its image.
	 */
	public int width = 0;
	public boolean visible = false;
	public boolean focusable = false;
	public Command command = null;
	public OnFire listener = null;
	private Font font = null;
	private int lineSpacing = 0;
	private String text = null;
	private String[] lines = null;

	/**
	 * Sets the paragraph. It is wrapped when the page first lays it out, so that margin can still
	 * be set. A null color keeps the item's colour.
	 */
	public void setText(String text, Font font, Integer color, int lineSpacing) {
		this.text = text;
		this.font = font;
		if (color != null) {
			this.color = color;
		}
		this.lineSpacing = lineSpacing;
		lines = null;
	}

	public void setLabel(String label) {
		lines = new String[] { label };
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setCommand(Command command) {
		this.command = command;
	}

	public void setListener(OnFire listener) {
		this.listener = listener;
	}

	/**
	 * Returns the lines of the text or label, the text wrapped to the width inside the margins.
	 */
	public String[] getLines() {
		if (lines == null && text != null) {
			lines = wrap(text, font, getWidth() - 2 * margin);
		}
		return lines == null ? new String[0] : lines;
	}

	public int getWidth() {
		return width > 0 || image == null ? width : image.getWidth();
	}

	public int getHeight() {
		int textHeight = getLines().length * (font == null ? 0 : font.getHeight() + lineSpacing);
		return Math.max(image == null ? 0 : image.getHeight(), textHeight) + 2 * margin;
	}

	/**
	 * Paints the item with its top at y, placed across a page of pageWidth by horizontalAlign. A
	 * label is drawn over the image.
	 */
	public void paint(Graphics g, int y, int pageWidth) {
		int x = align(horizontalAlign, pageWidth, getWidth());
		if (image != null) {
			g.drawImage(image, x + align(imageAlign, getWidth(), image.getWidth()), y + margin, Graphics.TOP | Graphics.LEFT);
		}
		String[] lines = getLines();
		if (lines.length > 0) {
			g.setFont(font);
			g.setColor(color.intValue());
		}
		for (int i = 0; i < lines.length; i++) {
			int lineX = x + margin + align(textAlign, getWidth() - 2 * margin, font.stringWidth(lines[i]));
			g.drawString(lines[i], lineX, y + margin + i * (font.getHeight() + lineSpacing), Graphics.TOP | Graphics.LEFT);
		}
	}

	private static int align(int align, int space, int size) {
		return align * (space - size) / 2;
	}

	/**
	 * Breaks text at its spaces into lines no wider than width in font.
	 */
	private static String[] wrap(String text, Font font, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			String longer = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && font.stringWidth(longer) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = longer;
			}
			start = end + 1;
		}
		if (line.length() > 0) {
			lines.addElement(line);
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
