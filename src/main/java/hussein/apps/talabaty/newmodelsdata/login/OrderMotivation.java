package hussein.apps.talabaty.newmodelsdata.login;

import java.io.Serializable;

/**
 * The login answer's "order_motivation" object, passed on to HomeActivity as an intent extra.
 */
public class OrderMotivation implements Serializable {

    private static final long serialVersionUID = 1L;
}
