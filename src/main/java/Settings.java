/**
 * The distribution's settings, read from the suite's attributes (the jar's manifest).
 */
final class Settings {

	static String url;
	static boolean hasExtras;
	static boolean showExit;
	static String aboutText;
	static String suffix;

	static void load() {
		url = Treasure.host.getAppProperty("Games-Url");
		hasExtras = "true".equals(Treasure.host.getAppProperty("Has-Extras"));
		showExit = "true".equals(Treasure.host.getAppProperty("Show-Exit"));
		aboutText = Treasure.host.getAppProperty("About-Text");
		suffix = Treasure.host.getAppProperty("Price-Suffix");
	}

	// the SMS purchase of an item, asked of the billing service
	static boolean unlocked(int item) {
		return SmsBilling.paid(item);
	}
}
