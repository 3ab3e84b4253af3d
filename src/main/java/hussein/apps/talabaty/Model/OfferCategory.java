package hussein.apps.talabaty.Model;

/**
 * The offer category of a promotion entry.
 */
public class OfferCategory {
}
