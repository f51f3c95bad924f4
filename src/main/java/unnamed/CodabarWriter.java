/*
 * Encodes text as a Codabar barcode, returning one boolean per module cell, with each character's
 * pattern starting at true. It first makes sure the text has matching start and end guards, adding
 * 'A' at both ends when none are present. It then sizes the array from character widths and writes
 * each character's seven-element pattern from CodabarTables, widening an element to two cells
 * where its bit is set. Bad guards are warned about and yield null; bad inner characters throw
 * IllegalArgumentException.
 */
package unnamed;

public final class CodabarWriter extends OneDimensionalWriter {

  public static final char[] START_END_GUARDS = new char[] {'A', 'B', 'C', 'D'};
  /**
   * These map by index to START_END_GUARDS in the switch below: T to A, N to B, * to C, E to D.
   */
  public static final char[] ALT_GUARDS = new char[] {'T', 'N', '*', 'E'};
  public static final char[] EXTRA_CHARS = new char[] {'/', ':', '+', '.'};
  public static final char DEFAULT_GUARD = START_END_GUARDS[0];

  @Override
  public final boolean[] encode(String input) {
    // Text shorter than two characters, including empty, always gets default guards: "" becomes
    // "AA", "7" becomes "A7A".
    if (input.length() < 2) {
      // Add start/stop guards
      input = DEFAULT_GUARD + input + DEFAULT_GUARD;
    } else {
      // Verify the start/end guards.
      char firstChar = Character.toUpperCase(input.charAt(0));
      char lastChar = Character.toUpperCase(input.charAt(input.length() - 1));
      var guards = START_END_GUARDS;
      boolean firstIsGuard = CodabarTables.contains(guards, firstChar);
      boolean lastIsGuard = CodabarTables.contains(guards, lastChar);
      guards = ALT_GUARDS;
      boolean firstIsAltGuard = CodabarTables.contains(guards, firstChar);
      boolean lastIsAltGuard = CodabarTables.contains(guards, lastChar);
      // Guard case is ignored because both ends are uppercased, and both ends must come from the
      // same guard set: "A12B" passes, "A12T" returns null.
      if (firstIsGuard) {
        if (!lastIsGuard) {
          String prefix = "Invalid start/end guards: ";
          String text = input;
          ErrorReporter3.warn(prefix.concat(text));
          return null;
        }
      } else if (firstIsAltGuard) {
        if (!lastIsAltGuard) {
          String prefix = "Invalid start/end guards: ";
          String text = input;
          ErrorReporter3.warn(prefix.concat(text));
          return null;
        }
      } else if (!lastIsGuard && !lastIsAltGuard) {
        // Add default guards
        input = DEFAULT_GUARD + input + DEFAULT_GUARD;
      } else {
        String prefix = "Invalid start/end guards: ";
        String text = input;
        ErrorReporter3.warn(prefix.concat(text));
        return null;
      }
    }

    // Starts at 20 for the two guard characters at 10 cells each; digits, '-' and '$' add 9 and
    // the extra symbols 10. With input.length() - 1 separators, "A1A" needs 20 + 9 + 2 = 31 cells.
    int intervalCounter = 20;
    for (int i = 1; i < input.length() - 1; i++) {
      if (Character.isDigit(input.charAt(i)) || input.charAt(i) == '-' || input.charAt(i) == '$') {
        intervalCounter += 9;
      } else if (CodabarTables.contains(EXTRA_CHARS, input.charAt(i))) {
        intervalCounter += 10;
      } else {
        // Unlike guard errors, an invalid inner character throws instead of returning null.
        throw new IllegalArgumentException("Cannot encode : '" + input.charAt(i) + "'");
      }
    }
    boolean[] result = new boolean[intervalCounter + (input.length() - 1)];

    int pos = 0;
    for (int index = 0; index < input.length(); index++) {
      char charOrig = Character.toUpperCase(input.charAt(index));
      if (index == 0 || index == input.length() - 1) {
        // The start/end patterns
        switch (charOrig) {
          case '*':
            charOrig = START_END_GUARDS[2];
            break;
          case 'E':
            charOrig = START_END_GUARDS[3];
            break;
          case 'N':
            charOrig = START_END_GUARDS[1];
            break;
          case 'T':
            charOrig = START_END_GUARDS[0];
            break;
        }
      }

      // Find the mask value
      int codeIdx = 0;
      // Only the first 20 table entries are searched; a character not found keeps code 0, which
      // writes seven single cells.
      for (int i1 = 0; i1 < 20; ++i1) {
        if (charOrig == CodabarTables.CHARS[i1]) {
          codeIdx = CodabarTables.PATTERNS[i1];
          break;
        }
      }

      // Write the bits
      boolean color = true;
      int j = 0;
      int lastBit = 0;

      while (j < 7) { // 7 bits per char
        result[pos] = color;
        pos++;
        // Bits are read from bit 6 down. A 0 bit, or the second cell of a 1 bit, flips the color
        // and advances j; a 1 bit first writes one cell and stays, so it spans two cells of one
        // color.
        if (((codeIdx >> (6 - j)) & 1) == 0 || lastBit == 1) {
          color = !color; // invert color
          j++;
          lastBit = 0;
        }
        else {
          lastBit++;
        }
      }

      // No separator follows the last character, matching the length - 1 term in the array size.
      if (index < input.length() - 1) {
        // Add an extra false to separate chars.
        result[pos] = false;
        pos++;
      }
    }
    return result;
  }
}
