package hussein.apps.talabaty.Model.userStatus;

/**
 * The fast charge settings kept in preferences under "fast_charge_settings".
 */
public class FastChargeSettings {
}
