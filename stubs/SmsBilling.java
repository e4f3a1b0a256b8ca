/**
 * STAND-IN for the SMS billing service that sold the game's extras: no such
 * service can be had here. It answers unpaid; only a test's own call to
 * setPaid may say otherwise.
 */
public final class SmsBilling {

	private static boolean paid = false;

	static boolean paid(int item) {
		return paid;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}
}
