package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the online payment gateway (a bank's page can't be had). Grocery and shop online
 * orders and wallet top-ups open a pending payment here; the app's PaymentActivity posts the
 * gateway form (MID, ORDER_ID, ..., CHECKSUMHASH) to the page at /pay, which checks the checksum
 * and answers with a redirect to the app's TxnSuccess or TxnFailure URL.
 *
 * <p>As a payment service it answers unpaid: every payment fails unless test code sets
 * {@link #payer} to pay. reset() puts it back.
 */
public final class PaymentGateway {

    public static final String SUCCESS_URL = "https://shop.example/payment/TxnSuccess";
    public static final String FAILURE_URL = "https://shop.example/payment/TxnFailure";

    /** Decides whether the customer pays; null (the default) means no payment is made. */
    public static volatile java.util.function.Predicate<String> payer;

    private static final Map<String, Runnable[]> pending = new HashMap<>();
    private static final byte[] SECRET = "stand-in-gateway".getBytes(StandardCharsets.UTF_8);
    private static String pageUrl;

    private PaymentGateway() {
    }

    static void register(StubServer s) {
        pageUrl = s.baseUrl().replace("/api/v2/", "/pay");
        s.context("/pay", PaymentGateway::servePage);
        s.onReset(() -> {
            synchronized (PaymentGateway.class) {
                pending.clear();
            }
            payer = null;
        });
    }

    /**
     * Opens a payment and returns the app's OnlinePaymentData: order_id, redirect (the page) and
     * parameter (the form). onPaid or onFailed runs once, when the page is posted.
     */
    public static synchronized JsonObject open(String orderId, String userId, double amount, Runnable onPaid, Runnable onFailed) {
        pending.put(orderId, new Runnable[]{onPaid, onFailed});
        JsonObject form = new JsonObject();
        form.addProperty("MID", "STANDIN0001");
        form.addProperty("ORDER_ID", orderId);
        form.addProperty("CUST_ID", userId);
        form.addProperty("INDUSTRY_TYPE_ID", "Retail");
        form.addProperty("CHANNEL_ID", "WAP");
        form.addProperty("TXN_AMOUNT", Wallet.amount(amount));
        form.addProperty("CALLBACK_URL", SUCCESS_URL);
        form.addProperty("WEBSITE", "APPSTAGING");
        form.addProperty("CHECKSUMHASH", checksum(orderId, userId, Wallet.amount(amount)));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.addProperty("redirect", pageUrl);
        data.add("parameter", form);
        return data;
    }

    private static void servePage(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            for (String pair : out.toString(StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String orderId = form.getOrDefault("ORDER_ID", "");
        Runnable[] outcome;
        synchronized (PaymentGateway.class) {
            boolean valid = checksum(orderId, form.getOrDefault("CUST_ID", ""), form.getOrDefault("TXN_AMOUNT", ""))
                    .equals(form.get("CHECKSUMHASH"));
            outcome = valid ? pending.remove(orderId) : null;
        }
        java.util.function.Predicate<String> customer = payer;
        boolean paid = outcome != null && customer != null && customer.test(orderId);
        if (outcome != null) {
            outcome[paid ? 0 : 1].run();
        }
        exchange.getResponseHeaders().add("Location", paid ? SUCCESS_URL : FAILURE_URL);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static String checksum(String orderId, String userId, String amount) {
        return StubServer.hmacHex(SECRET, orderId + "|" + userId + "|" + amount);
    }
}
