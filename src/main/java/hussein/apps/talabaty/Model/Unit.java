package hussein.apps.talabaty.Model;

import java.io.Serializable;

/**
 * The unit of a scheduled product. Serializable because ScheduledProduct is.
 */
public class Unit implements Serializable {
}
