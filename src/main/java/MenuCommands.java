/*
 * Holds the section's menu commands and English menu labels as public static fields that any class
 * can read or replace. Every Command field starts null, so each has to be assigned before it is
 * used. RoosterContent.createCommandItem assigns exitCommand anew for every page it builds.
 */
import javax.microedition.lcdui.Command;

public final class MenuCommands {
	public static Command cancelCommand = null;
	public static Command exitCommand = null;
	public static String menuText = "Menu";
	public static String characteristicsText = "Characteristics";
	public static String typesText = "Types of Rooster";
	public static String rooster2009Text = "Rooster in 2009";
	public static String personalityText = "Personality";
	public static String metalWaterText = "Metal & Water Rooster";
    public static String loveText = "Love"; 
    public static Command helpCommand = null;
    public static Command aboutCommand = null;
    public static Command detailsCommand = null;
    public static Command backCommand = null;
    public static Command nextCommand = null;
    public static Command fullVersionCommand = null;
    public static Command purchaseCommand = null;
    public static String fullVersionText = "Full Version";
    public static Command menuCommand = null;
}
