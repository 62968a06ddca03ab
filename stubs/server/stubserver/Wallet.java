package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN BACKEND, part of StubServer: the wallet ledger that every area of the stand-in uses
 * (grocery and shop orders paid from the wallet, money transfers, add money, bank transfers).
 * Balances are seeded from stubs/data/wallet.json ("balances": user id -> amount; "history": user
 * id -> rows, newest first); a user created at first login starts at 0. Every debit and credit writes a history row with the keys of the
 * app's WalletHistoryModel (created_at, to_username, txn_amount, txn_comment, txn_type, wallet_id).
 */
public final class Wallet {

    private static final Map<String, Double> balances = new HashMap<>();
    private static final Map<String, List<JsonObject>> history = new HashMap<>();
    private static StubServer server;
    private static final String QR_PREFIX = "obrotix-wallet:";

    private Wallet() {
    }

    static void register(StubServer s) {
        server = s;
        s.onReset(() -> {
            synchronized (Wallet.class) {
                balances.clear();
                history.clear();
                JsonObject seed = s.readData("wallet.json").getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("balances").entrySet()) {
                    balances.put(entry.getKey(), entry.getValue().getAsDouble());
                }
                s.seedLists(seed.getAsJsonObject("history"), history, "wallet_txn", "wallet_id");
            }
        });
    }

    public static synchronized double balance(String userId) {
        return balances.getOrDefault(userId, 0.0);
    }

    /** Takes the amount from the user's wallet; false, and nothing changed, when it is short. */
    public static synchronized boolean debit(String userId, double amount, String otherName, String comment) {
        double balance = balance(userId);
        if (amount <= 0 || amount > balance + 0.0001) {
            return false;
        }
        balances.put(userId, balance - amount);
        record(userId, amount, otherName, comment, "debit");
        return true;
    }

    public static synchronized void credit(String userId, double amount, String otherName, String comment) {
        balances.put(userId, balance(userId) + amount);
        record(userId, amount, otherName, comment, "credit");
    }

    /** The user's rows, newest first. */
    public static synchronized List<JsonObject> history(String userId) {
        return new ArrayList<>(history.getOrDefault(userId, new ArrayList<>()));
    }

    /** The text of the user's own wallet QR code (GetQrcode): a plain text that names the user. */
    public static String qrString(String userId) {
        return QR_PREFIX + userId;
    }

    /** The user id a wallet QR text names, or null when the text is no wallet code. */
    static String userIdOfQr(String text) {
        return text.startsWith(QR_PREFIX) ? text.substring(QR_PREFIX.length()) : null;
    }

    public static String amount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static void record(String userId, double amount, String otherName, String comment, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        row.addProperty("to_username", otherName);
        row.addProperty("txn_amount", amount(amount));
        row.addProperty("txn_comment", comment);
        row.addProperty("txn_type", type);
        row.addProperty("wallet_id", server.nextId("wallet_txn"));
        history.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, row);
    }
}
