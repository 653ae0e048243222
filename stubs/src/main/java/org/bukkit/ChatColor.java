// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit;

public enum ChatColor {
    ;

    /** Turns the given char followed by a colour or format code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < text.length; i++) {
            if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
                text[i] = '\u00a7';
                text[i + 1] = Character.toLowerCase(text[i + 1]);
            }
        }
        return new String(text);
    }
}
