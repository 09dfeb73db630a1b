package app.home.sections;

/**
 * Letter labels for positions, behind a global flag.
 */
public class AlphabetUtils {
	public static boolean enabled = false;

	public static boolean isEnabled() {
		return enabled;
	}

	// letter of the alphabet at the given index, null past 'Z'
	public static String letterAt(int position) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		char[] characters = alphabet.toCharArray();

		// A negative position still throws, since it indexes the array directly.
		if (position > 'Z' - 'A') return null;

		return java.lang.Character.toString(characters[position]);
	}
}
