package composition.scrip.zuowen.util;

import composition.scrip.zuowen.App;

/**
 * Whole-file access to bundled assets.
 */
public class FileUtils {

    /**
     * Returns the named asset's text, its lines joined by newlines.
     */
    public static String readFile(String name) {
        return String.join("\n", AssetUtils.readLines(App.getContext(), name));
    }
}
