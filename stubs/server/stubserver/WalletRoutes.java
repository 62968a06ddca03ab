package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend routes of the wallet: balance, history, payee lookup (by phone or by the text
 * of a wallet QR code), money transfer between wallets, add money through the payment gateway
 * stand-in, and the user's own QR code. Keys follow the app's models: WalletBalanceResponse
 * (balance), WalletHistoryModel (created_at, to_username, txn_amount, txn_comment, txn_type,
 * wallet_id), WalletUserData (user_id, full_name, phone, profile_ic), SendMoneyParameter
 * (to_user_id, amount), AddMoneyParameter (amount), AddMoneyData (redirect, parameter),
 * GetQRCodeResponse (qr_string). The money itself is kept by {@link Wallet}.
 *
 * <p>Bank transfers (wallet to a bank account or UPI id): the charge rates (percent), the user's
 * saved beneficiaries and past transfers are seeded from wallet.json ("bank_transfer_charges",
 * "bank_accounts", "bank_transfers"). Keys: BankTransferDetailData (gst_charge, txn_charge,
 * bank_accounts), BankAccountModel (id, upi_id, ifsc_code, account_number, beneficiary_name),
 * TransferMoneyModel (upi_id | ifsc_code + account_number, payment_type, beneficiary_name,
 * amount), TransferMoneyData (reference_number), DMTDetailData / TransactionHistoryModel
 * (reference_number, txn_id, txn_time, settled_amount, txn_charge, payment_type, transfer_upi_id,
 * transfer_account_number, transfer_beneficiary_name, status). A transfer is PENDING when made and
 * on its first status check; a later check finds it COMPLETED.
 */
final class WalletRoutes {

    private static final Map<String, List<JsonObject>> accounts = new HashMap<>();
    private static final Map<String, List<JsonObject>> transfers = new HashMap<>();
    private static final Set<String> checkedOnce = new HashSet<>();
    private static JsonObject charges;

    private WalletRoutes() {
    }

    static void register(StubServer s) {
        s.onReset(() -> {
            synchronized (WalletRoutes.class) {
                JsonObject seed = s.readData("wallet.json").getAsJsonObject();
                charges = seed.getAsJsonObject("bank_transfer_charges");
                accounts.clear();
                transfers.clear();
                checkedOnce.clear();
                s.seedLists(seed.getAsJsonObject("bank_accounts"), accounts, "bank_account", "id");
                s.seedLists(seed.getAsJsonObject("bank_transfers"), transfers, "bank_transfer", "txn_id");
            }
        });

        s.route("GET", "GetWalletBalance", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("balance", Wallet.amount(Wallet.balance(request.userId())));
            return StubServer.ok("Wallet balance", data);
        });

        s.route("GET", "GetWalletHistory", request -> {
            List<JsonObject> rows = Wallet.history(request.userId());
            if (rows.isEmpty()) {
                return StubServer.fail(404, "Record not found");
            }
            return StubServer.ok("Wallet history", StubServer.array(rows));
        });

        s.route("POST", "WalletUserDetail", request -> {
            JsonObject payee;
            if (!request.str("qr_string").isEmpty()) {
                String userId = Wallet.userIdOfQr(request.str("qr_string"));
                payee = userId == null ? null : s.userById(userId);
                if (payee == null) {
                    return StubServer.fail("Invalid QR Code");
                }
            } else {
                String phone = request.str("phone").trim();
                if (phone.isEmpty()) {
                    return StubServer.fail("Enter Mobile Number");
                }
                payee = s.userByPhone(phone);
                if (payee == null) {
                    return StubServer.fail("No wallet user found with mobile number " + phone);
                }
            }
            if (StubServer.str(payee, "user_id").equals(request.userId())) {
                return StubServer.fail("You can not send money to your own wallet");
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_id", StubServer.str(payee, "user_id"));
            data.addProperty("full_name", fullName(payee));
            data.addProperty("phone", StubServer.str(payee, "phone"));
            data.addProperty("profile_ic", StubServer.str(payee, "profile_pic"));
            return StubServer.ok("Wallet user found", data);
        });

        s.route("POST", "MoneyTrasnfer", request -> {
            double amount = amount(request.str("amount"));
            if (amount <= 0) {
                return StubServer.fail("Enter a valid amount");
            }
            JsonObject payee = s.userById(request.str("to_user_id"));
            if (payee == null || request.str("to_user_id").equals(request.userId())) {
                return StubServer.fail("Invalid wallet user");
            }
            String sender = fullName(request.user);
            String receiver = fullName(payee);
            if (!Wallet.debit(request.userId(), amount, receiver, "Sent to " + receiver)) {
                return StubServer.fail("Insufficient wallet balance");
            }
            Wallet.credit(StubServer.str(payee, "user_id"), amount, sender, "Received from " + sender);
            return StubServer.ok("\u20b9 " + Wallet.amount(amount) + " sent to " + receiver, null);
        });

        s.route("POST", "AddMoney", request -> {
            double amount = amount(request.str("amount"));
            if (amount <= 0) {
                return StubServer.fail("Enter a valid amount");
            }
            String userId = request.userId();
            String orderId = "WLT" + s.nextId("add_money");
            JsonObject data = PaymentGateway.open(orderId, userId, amount,
                    () -> Wallet.credit(userId, amount, "Online payment", "Money added to wallet"),
                    () -> { });
            return StubServer.ok("Complete the payment to add money", data);
        });

        s.route("GET", "GetQrcode", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("qr_string", Wallet.qrString(request.userId()));
            return StubServer.ok("Wallet QR code", data);
        });

        s.route("GET", "BankTransferDetail", request -> {
            synchronized (WalletRoutes.class) {
                JsonObject data = new JsonObject();
                data.addProperty("gst_charge", StubServer.str(charges, "gst_charge"));
                data.addProperty("txn_charge", StubServer.str(charges, "txn_charge"));
                data.add("bank_accounts", StubServer.array(list(accounts, request.userId())));
                return StubServer.ok("Bank transfer detail", data);
            }
        });

        s.route("GET", "RemoveBankAccount", request -> {
            synchronized (WalletRoutes.class) {
                List<JsonObject> saved = list(accounts, request.userId());
                for (JsonObject account : saved) {
                    if (StubServer.str(account, "id").equals(request.query("id"))) {
                        saved.remove(account);
                        return StubServer.ok("Account removed successfully", null);
                    }
                }
                return StubServer.fail("Account not found");
            }
        });

        s.route("POST", "WalletToBankTransfer", request -> {
            synchronized (WalletRoutes.class) {
                return transfer(s, request);
            }
        });

        s.route("GET", "BankTransferHistory", request -> {
            synchronized (WalletRoutes.class) {
                List<JsonObject> done = list(transfers, request.userId());
                if (done.isEmpty()) {
                    return StubServer.fail(404, "Record not found");
                }
                return StubServer.ok("Bank transfer history", StubServer.array(done));
            }
        });

        s.route("POST", "BankTransferStatus", request -> {
            synchronized (WalletRoutes.class) {
                for (JsonObject transfer : list(transfers, request.userId())) {
                    String reference = StubServer.str(transfer, "reference_number");
                    if (reference.equals(request.str("reference_number"))) {
                        if ("PENDING".equals(StubServer.str(transfer, "status")) && !checkedOnce.add(reference)) {
                            transfer.addProperty("status", "COMPLETED");
                        }
                        return StubServer.ok("Transfer status", transfer.deepCopy());
                    }
                }
                return StubServer.fail("Transfer not found");
            }
        });
    }

    /**
     * WalletToBankTransfer: checks the form, debits amount plus charges (txn_charge percent of the
     * amount, and gst_charge percent of that), saves a new beneficiary, and opens the transfer.
     */
    private static JsonObject transfer(StubServer s, StubServer.Request request) {
        double amount = amount(request.str("amount"));
        if (amount <= 0) {
            return StubServer.fail("Please Enter Amount");
        }
        String type = request.str("payment_type");
        String name = request.str("beneficiary_name").trim();
        boolean upi = "UPI".equals(type);
        if (!upi && !"IMPS".equals(type) && !"RTGS".equals(type) && !"NEFT".equals(type)) {
            return StubServer.fail("Select Payment Mode");
        }
        if (upi && !request.str("upi_id").trim().matches("[\\w.\\-]+@[\\w.\\-]+")) {
            return StubServer.fail("Enter a valid upi id");
        }
        if (!upi && !request.str("account_number").trim().matches("[0-9]{6,18}")) {
            return StubServer.fail("Enter a valid account number");
        }
        if (!upi && !request.str("ifsc_code").trim().toUpperCase(Locale.US).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return StubServer.fail("Enter a valid IFSC code");
        }
        if (name.isEmpty()) {
            return StubServer.fail("Enter beneficiary name");
        }
        double txn = amount * amount(StubServer.str(charges, "txn_charge")) / 100;
        double fee = Math.round((txn + txn * amount(StubServer.str(charges, "gst_charge")) / 100) * 100) / 100.0;
        if (!Wallet.debit(request.userId(), amount + fee, name, "Bank transfer to " + name)) {
            return StubServer.fail("Insufficient wallet balance");
        }
        String upiId = upi ? request.str("upi_id").trim() : "";
        String accountNumber = upi ? "" : request.str("account_number").trim();
        String ifsc = upi ? "" : request.str("ifsc_code").trim().toUpperCase(Locale.US);
        List<JsonObject> saved = list(accounts, request.userId());
        boolean known = false;
        for (JsonObject account : saved) {
            known |= upi ? upiId.equalsIgnoreCase(StubServer.str(account, "upi_id"))
                    : accountNumber.equals(StubServer.str(account, "account_number")) && ifsc.equals(StubServer.str(account, "ifsc_code"));
        }
        if (!known) {
            JsonObject account = new JsonObject();
            account.addProperty("id", s.nextId("bank_account"));
            if (upi) {
                account.addProperty("upi_id", upiId);
            } else {
                account.addProperty("account_number", accountNumber);
                account.addProperty("ifsc_code", ifsc);
            }
            account.addProperty("beneficiary_name", name);
            saved.add(account);
        }
        String number = String.format(Locale.US, "%06d", Integer.parseInt(s.nextId("bank_transfer")));
        JsonObject transfer = new JsonObject();
        transfer.addProperty("reference_number", "DMT" + number);
        transfer.addProperty("txn_id", "TXN" + number);
        transfer.addProperty("txn_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        transfer.addProperty("settled_amount", Wallet.amount(amount));
        transfer.addProperty("txn_charge", Wallet.amount(fee));
        transfer.addProperty("payment_type", type);
        transfer.addProperty("transfer_upi_id", upiId);
        transfer.addProperty("transfer_account_number", accountNumber);
        transfer.addProperty("transfer_beneficiary_name", name);
        transfer.addProperty("status", "PENDING");
        list(transfers, request.userId()).add(0, transfer);
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", "DMT" + number);
        return StubServer.ok("Transfer initiated", data);
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> lists, String userId) {
        return lists.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** "First Last", or the phone when the user has no name yet. */
    static String fullName(JsonObject user) {
        String name = (StubServer.str(user, "first_name") + " " + StubServer.str(user, "last_name")).trim();
        return name.isEmpty() ? StubServer.str(user, "phone") : name;
    }

    /** The amount the app sent as text, or -1 when it is not a number. */
    static double amount(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            return Double.isNaN(value) || Double.isInfinite(value) ? -1 : Math.round(value * 100) / 100.0;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
