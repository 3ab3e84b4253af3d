package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.realm.Product;

import java.util.List;

/**
 * One wallet day: its entries, their total and the day's rating.
 */
public class WalletDayDetails {

    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Computed by the server over the day's entries.
         */
        @SerializedName("day_total")
        private double dayTotal;
        @SerializedName("wallet")
        private List<Wallet> wallet;
        /**
         * Null for a day that can't carry a rating.
         */
        @SerializedName("rating")
        private Rating rating;

        public double getDayTotal() {
            return dayTotal;
        }

        public List<Wallet> getWallet() {
            return wallet;
        }

        public Rating getRating() {
            return rating;
        }
    }

    public static class Rating {
        @SerializedName("rating")
        private float rating;
        @SerializedName("is_rateable")
        private boolean rateable;

        public float getRating() {
            return rating;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        public boolean isRateable() {
            return rateable;
        }
    }

    /**
     * One wallet entry: an order's charge, a payment or a charge of the wallet.
     */
    public static class Wallet {
        @SerializedName("id")
        private String id;
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("price")
        private double price;
        @SerializedName("transaction_type")
        private TransactionType transactionType;
        /**
         * Null for entries that are not about a product.
         */
        @SerializedName("product")
        private Product product;
        @SerializedName("order_date")
        private String orderDate;
        @SerializedName("wallet_id")
        private String walletId;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getPrice() {
            return price;
        }

        public TransactionType getTransactionType() {
            return transactionType;
        }

        public Product getProduct() {
            return product;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getWalletId() {
            return walletId;
        }
    }

    /**
     * What kind of entry it is: 18 is a bill payment, 30 a service payment with a receipt.
     */
    public static class TransactionType {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
