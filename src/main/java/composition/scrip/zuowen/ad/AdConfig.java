package composition.scrip.zuowen.ad;

/**
 * Build-wide ad switch: when set, MainActivity binds no AdManager and shows no banner.
 */
public class AdConfig {
    public static boolean adDisabled = false;
}
