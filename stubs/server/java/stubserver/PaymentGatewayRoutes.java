package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in for the payment gateway, the billing service that hosts the page where a wallet
 * recharge is paid (not rebuilt here). Its pay page sends the browser on to its return page with
 * the outcome in the "success" and "data.message" query parameters. It answers unpaid unless a
 * test sets "gateway.paid" in the server's data to true; nothing else sets it.
 */
final class PaymentGatewayRoutes {

    private final StubServer server;

    PaymentGatewayRoutes(StubServer server) {
        this.server = server;
        server.on("GET", "gateway/pay", this::pay);
        server.on("GET", "gateway/return", r -> page(r.param("data.message"), ""));
    }

    /** The pay page for the amount asked: it sends the browser on to the return page at once. */
    private StubServer.Reply pay(Request request) {
        String amount = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(request.param("amount")));
        boolean paid = server.data.getAsJsonObject("gateway").get("paid").getAsBoolean();
        String message = paid ? "Paid " + amount + " EGP" : "The payment of " + amount + " EGP was declined";
        String next = server.baseUrl() + "api/gateway/return?success=" + paid
                + "&amp;data.message=" + URLEncoder.encode(message, StandardCharsets.UTF_8);
        return page("Paying " + amount + " EGP", "<meta http-equiv=\"refresh\" content=\"0;url=" + next + "\">");
    }

    private static StubServer.Reply page(String text, String head) {
        return new StubServer.Reply(200, "<html><head>" + head + "</head><body>" + text + "</body></html>", "text/html");
    }
}
