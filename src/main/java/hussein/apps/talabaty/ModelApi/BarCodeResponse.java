package hussein.apps.talabaty.ModelApi;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.realm.Product;

/**
 * The answer to a barcode look-up: the product when one was found, else the server's message.
 */
public class BarCodeResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("product")
    private Product product;

    public String getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }
}
