package hussein.apps.talabaty.Model;

/**
 * One item of an offer products list.
 */
public class OfferProductsItem {
}
