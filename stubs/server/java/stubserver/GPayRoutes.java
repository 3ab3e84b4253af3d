package stubserver;

import static stubserver.StubServer.envelope;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Locale;
import java.util.Map;

/**
 * Bill and service payments from the wallet: categories, providers and their services, inquiries
 * with their fees, payments against the user's balance, and the wallet's payment records.
 */
final class GPayRoutes {

    private final StubServer server;

    GPayRoutes(StubServer server) {
        this.server = server;
        server.on("GET", "paymob/categories", r -> envelope(true, catalogue(), null));
        server.on("GET", "paymob/categories/{id}/providers", this::providers);
        server.on("POST", "paymob/inquire", r -> inquire(r, false));
        server.on("POST", "paymob/fees_inquiry", r -> inquire(r, true));
        server.on("POST", "paymob/payment", this::pay);
        server.on("POST", "paymob/billInquiry", this::billInquiry);
        server.on("POST", "paymob/billConfirmation", this::billConfirmation);
        server.on("POST", "paymob/billPaymentDetails", this::billPaymentDetails);
        server.on("GET", "paymob/wallet/transaction/{walletId}", this::walletTransaction);
    }

    private JsonObject gpay() {
        return server.data.getAsJsonObject("gpay");
    }

    private JsonObject catalogue() {
        JsonObject body = new JsonObject();
        body.add("status", gpay().get("status"));
        body.add("banners", gpay().get("banners"));
        body.add("categories", gpay().get("categories"));
        return body;
    }

    private StubServer.Reply providers(Request request) {
        JsonElement providers = gpay().getAsJsonObject("providers").get(request.pathParams.get("id"));
        return providers == null
                ? envelope(false, JsonNull.INSTANCE, "this category has no providers")
                : envelope(true, providers, null);
    }

    /** The service with this id, with its provider and category beside it. */
    private JsonObject[] service(String id) {
        for (Map.Entry<String, JsonElement> category : gpay().getAsJsonObject("providers").entrySet()) {
            for (JsonElement provider : category.getValue().getAsJsonArray()) {
                JsonObject service = find(provider.getAsJsonObject().getAsJsonArray("services"), "id", id);
                if (service != null) {
                    JsonObject categoryItem = find(gpay().getAsJsonArray("categories"), "id", category.getKey());
                    return new JsonObject[]{service, provider.getAsJsonObject(), categoryItem};
                }
            }
        }
        return null;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private StubServer.Reply inquire(Request request, boolean feesOnly) {
        JsonObject body = request.json();
        JsonObject[] found = service(body.has("service_id") ? body.get("service_id").getAsString() : null);
        if (found == null) {
            return envelope(false, JsonNull.INSTANCE, "unknown service");
        }
        JsonObject service = found[0];
        JsonObject params = body.has("service_params") && body.get("service_params").isJsonObject()
                ? body.getAsJsonObject("service_params") : new JsonObject();
        String invalid = checkInputs(service, params);
        if (invalid != null) {
            return envelope(false, JsonNull.INSTANCE, invalid);
        }
        JsonObject values = new JsonObject();
        params.entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
        double amount;
        if (service.has("bills") && !feesOnly) {
            JsonObject bill = service.getAsJsonObject("bills").getAsJsonObject(string(params, "bill_reference"));
            if (bill == null) {
                return envelope(false, JsonNull.INSTANCE, "no bill was found for this reference");
            }
            // the bill fills in what the user did not give (the month asked stays)
            bill.entrySet().stream().filter(e -> string(params, e.getKey()).isEmpty())
                    .forEach(e -> values.add(e.getKey(), e.getValue()));
            amount = bill.get("amount").getAsDouble();
        } else if (params.has("amount")) {
            amount = params.get("amount").getAsDouble();
        } else {
            return envelope(false, JsonNull.INSTANCE, "the amount is required");
        }
        double fees = service.get("fee_fixed").getAsDouble() + amount * service.get("fee_percent").getAsDouble() / 100;
        long id = server.nextId("inquiry");
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("service_id", service.get("id").getAsString());
        inquiry.addProperty("amount", money(amount));
        inquiry.addProperty("fees", money(fees));
        inquiry.add("values", values);
        server.data.getAsJsonObject("inquiries").add(String.valueOf(id), inquiry);

        JsonObject output = new JsonObject();
        output.addProperty("inquiry_id", String.valueOf(id));
        output.addProperty("amount", money(amount));
        output.addProperty("fees", money(fees));
        output.addProperty("date_created", Instant.now().toString());
        for (JsonElement out : service.getAsJsonArray("inquiry_outputs")) {
            String name = out.getAsJsonObject().get("name").getAsString();
            if (values.has(name) && !output.has(name)) {
                output.add(name, values.get(name));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", "200");
        data.addProperty("request_id", "inq-" + id);
        data.add("data", output);
        return envelope(true, data, feesOnly ? "fees calculated" : "inquiry done");
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The first rule the inputs break, as the message to show, or null when they are valid. */
    private static String checkInputs(JsonObject service, JsonObject params) {
        for (JsonElement item : service.getAsJsonArray("inputs")) {
            JsonObject input = item.getAsJsonObject();
            String name = input.get("name").getAsString();
            String label = input.get("description").getAsString();
            String value = string(params, name);
            if (value.isEmpty()) {
                if (input.has("mandatory") && input.get("mandatory").getAsBoolean()) {
                    return label + " is required";
                }
                continue;
            }
            if (input.has("char_limit") && value.length() > input.get("char_limit").getAsInt()) {
                return label + " is too long";
            }
            if (input.has("choices") && !input.getAsJsonArray("choices").contains(params.get(name))) {
                return label + " is not one of the choices";
            }
            if (input.has("min_amount") || input.has("max_amount")) {
                double amount;
                try {
                    amount = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return label + " must be a number";
                }
                if ((input.has("min_amount") && amount < input.get("min_amount").getAsDouble())
                        || (input.has("max_amount") && amount > input.get("max_amount").getAsDouble())) {
                    return label + " must be between " + string(input, "min_amount") + " and " + string(input, "max_amount");
                }
            }
        }
        return null;
    }

    private StubServer.Reply pay(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject body = request.json();
        String inquiryId = string(body, "inquiry_id");
        JsonObject inquiry = server.data.getAsJsonObject("inquiries").getAsJsonObject(inquiryId);
        if (inquiry == null || inquiry.has("paid") || !string(inquiry, "service_id").equals(string(body, "service_id"))) {
            return envelope(false, JsonNull.INSTANCE, "this inquiry is not valid any more, please inquire again");
        }
        double amount = inquiry.get("amount").getAsDouble();
        double fees = inquiry.get("fees").getAsDouble();
        if (Math.abs(amount - body.get("amount").getAsDouble()) > 0.001 || Math.abs(fees - body.get("fees").getAsDouble()) > 0.001) {
            return envelope(false, JsonNull.INSTANCE, "the amount does not match the inquiry");
        }
        double balance = user.get("balance").getAsDouble();
        if (balance - ShopRoutes.pendingValue(user) < amount + fees) {
            return envelope(false, JsonNull.INSTANCE, "your balance is not enough for this payment");
        }
        user.addProperty("balance", balance - amount - fees);
        inquiry.addProperty("paid", true);

        JsonObject[] found = service(string(body, "service_id"));
        long walletId = server.nextId("transaction");
        String rrn = "RRN" + walletId;
        JsonObject receipt = new JsonObject();
        JsonObject values = inquiry.getAsJsonObject("values");
        values.addProperty("transaction_id", rrn);
        values.addProperty("amount", money(amount));
        values.addProperty("fees", money(fees));
        values.addProperty("total_amount", money(amount + fees));
        for (JsonElement out : found[0].getAsJsonArray("payment_outputs")) {
            String name = out.getAsJsonObject().get("name").getAsString();
            if (values.has(name)) {
                receipt.add(name, values.get(name));
            }
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("wallet_id", String.valueOf(walletId));
        transaction.addProperty("type", 30);
        transaction.addProperty("status", "success");
        transaction.addProperty("rrn", rrn);
        transaction.addProperty("amount", money(amount));
        transaction.addProperty("fees", money(fees));
        transaction.addProperty("date", Instant.now().toString());
        transaction.addProperty("service_id", found[0].get("id").getAsString());
        transaction.add("receipt_data", receipt);
        user.getAsJsonArray("transactions").add(transaction);

        JsonObject data = new JsonObject();
        data.addProperty("code", "200");
        data.addProperty("request_id", "pay-" + walletId);
        data.add("data", receipt);
        data.addProperty("status", "success");
        data.addProperty("rrn", rrn);
        data.addProperty("merchant_commission", "0.00");
        data.addProperty("date_created", transaction.get("date").getAsString());
        data.addProperty("balance_after_transaction", money(user.get("balance").getAsDouble()));
        return envelope(true, data, "payment done");
    }

    private StubServer.Reply walletTransaction(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject transaction = find(user.getAsJsonArray("transactions"), "wallet_id", request.pathParams.get("walletId"));
        JsonObject[] found = transaction == null ? null : service(string(transaction, "service_id"));
        if (found == null) {
            return envelope(false, JsonNull.INSTANCE, "transaction not found");
        }
        JsonObject service = new JsonObject();
        service.add("id", found[0].get("id"));
        service.add("name", found[0].get("name"));
        service.add("payment_outputs", found[0].get("payment_outputs"));
        JsonObject provider = new JsonObject();
        provider.add("id", found[1].get("id"));
        provider.add("name", found[1].get("name"));
        JsonObject history = new JsonObject();
        for (String key : new String[]{"status", "rrn", "amount", "fees", "receipt_data"}) {
            history.add(key, transaction.get(key));
        }
        history.add("service", service);
        history.add("provider", provider);
        history.add("category", found[2]);
        return envelope(true, history, null);
    }

    private StubServer.Reply billInquiry(Request request) {
        JsonObject body = request.json();
        JsonObject[] found = service(string(body, "service_id"));
        if (found == null || !found[0].has("bills")) {
            return ok(status(false, "this service has no bills"));
        }
        JsonObject bill = found[0].getAsJsonObject("bills").getAsJsonObject(string(body, "bill_reference"));
        if (bill == null) {
            return ok(status(false, "no bill was found for this reference"));
        }
        JsonObject reply = status(true, "bill found");
        reply.add("data", new JsonObject());
        return ok(reply);
    }

    /** The confirmation of the user's last payment of this service. */
    private StubServer.Reply billConfirmation(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        String serviceId = string(request.json(), "service_id");
        JsonObject last = null;
        for (JsonElement t : user.getAsJsonArray("transactions")) {
            if (serviceId.equals(string(t.getAsJsonObject(), "service_id"))) {
                last = t.getAsJsonObject();
            }
        }
        return ok(last == null ? status(false, "there is no payment of this service to confirm") : confirmation(last));
    }

    private StubServer.Reply billPaymentDetails(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject transaction = find(user.getAsJsonArray("transactions"), "wallet_id", request.param("wallet_id"));
        return ok(transaction == null ? status(false, "transaction not found") : confirmation(transaction));
    }

    private JsonObject confirmation(JsonObject transaction) {
        JsonObject[] found = service(string(transaction, "service_id"));
        JsonObject values = transaction.getAsJsonObject("receipt_data");
        double amount = transaction.get("amount").getAsDouble();
        double fees = transaction.get("fees").getAsDouble();
        JsonObject reply = status(true, null);
        reply.add("service_name", found[0].get("name"));
        reply.addProperty("ref_id", string(transaction, "rrn"));
        reply.addProperty("bill_amount", money(amount));
        reply.addProperty("service_fee", money(fees));
        reply.addProperty("total_amount", money(amount + fees));
        reply.addProperty("customer_name", string(values, "customer_name"));
        reply.addProperty("service_description", found[1].get("name").getAsString() + " - " + found[0].get("name").getAsString());
        reply.addProperty("bill_months", string(values, "bill_month"));
        reply.addProperty("mobile_number", string(values, "mobile_number"));
        reply.addProperty("voucher_code", string(values, "voucher_code"));
        reply.addProperty("date_string", string(transaction, "date"));
        return reply;
    }
}
