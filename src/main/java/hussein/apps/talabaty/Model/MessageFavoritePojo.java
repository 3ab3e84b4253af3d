package hussein.apps.talabaty.Model;

/**
 * The favourite change an event carries.
 */
public class MessageFavoritePojo {
}
