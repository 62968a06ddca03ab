package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.DoubleFunction;
import java.util.function.Predicate;

/**
 * STAND-IN BACKEND, part of StubServer: what grocery ordering (GroceryRoutes) and the shop
 * (ShopRoutes) do alike with a user's cart and the orders made of it: a cart line's quantity, the
 * bill (no delivery charge from a threshold up), the checkout data (CheckOutData: item, bill,
 * delivery_address), a new order and its payment (cash on delivery, wallet, or online through
 * {@link PaymentGateway}), an order's status and amounts, the user's orders as processing and
 * completed, and whether an order can still be cancelled. Each area keeps its own carts, orders,
 * lock and amount format (it passes them in) and calls these under its lock.
 */
final class Orders {

    static final String ONLINE = "online";

    private Orders() {
    }

    // ---------------------------------------------------------------- cart and checkout

    /**
     * Sets the quantity of the cart line with this price id; 0 takes it out. A new line holds
     * item_id (left out when itemId is null), price_id and cart_qty.
     */
    static void setQty(List<JsonObject> cart, String itemId, String priceId, int qty) {
        JsonObject line = StubServer.find(cart, "price_id", priceId);
        if (qty <= 0) {
            if (line != null) {
                cart.remove(line);
            }
            return;
        }
        if (line == null) {
            line = new JsonObject();
            if (itemId != null) {
                line.addProperty("item_id", itemId);
            }
            line.addProperty("price_id", priceId);
            cart.add(line);
        }
        line.addProperty("cart_qty", String.valueOf(qty));
    }

    /** Sub total, delivery charge (none from freeFrom up) and total. */
    static double[] bill(double subTotal, double freeFrom, double deliveryCharge) {
        double charge = subTotal >= freeFrom ? 0 : deliveryCharge;
        return new double[]{subTotal, charge, subTotal + charge};
    }

    /** The app's CheckOutData: the items, the bill as Sub Total, Delivery Charge and Total, and the address (if any). */
    static JsonObject checkout(JsonArray items, double[] bill, DoubleFunction<String> format, JsonObject address) {
        JsonArray rows = new JsonArray();
        rows.add(billRow("Sub Total", bill[0], format));
        rows.add(billRow("Delivery Charge", bill[1], format));
        rows.add(billRow("Total", bill[2], format));
        JsonArray addresses = new JsonArray();
        if (address != null) {
            addresses.add(address);
        }
        JsonObject data = new JsonObject();
        data.add("item", items);
        data.add("bill", rows);
        data.add("delivery_address", addresses);
        return data;
    }

    private static JsonObject billRow(String key, double value, DoubleFunction<String> format) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", format.apply(value));
        return row;
    }

    // ---------------------------------------------------------------- placing and paying

    static boolean isPaymentType(String type) {
        return type.equals("cod") || type.equals("wallet") || type.equals(ONLINE);
    }

    /** The failure when the user's wallet holds less than the order's total. */
    static JsonObject walletShort(String userId, double total) {
        return StubServer.fail("Insufficient wallet balance: you have \u20b9 " + Wallet.amount(Wallet.balance(userId))
                + " and the order is \u20b9 " + Wallet.amount(total));
    }

    /**
     * A new order, status "Placed" (and each item), made now and to be delivered in the given days,
     * with the bill's amounts in the area's format.
     */
    static JsonObject newOrder(String orderId, String userId, String type, JsonObject address, double[] bill,
                               DoubleFunction<String> format, int days, JsonArray items) {
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("user_id", userId);
        order.addProperty("created_at", StubServer.time(now));
        order.addProperty("delivered_time", StubServer.time(new Date(now.getTime() + days * 24L * 60 * 60 * 1000)));
        order.addProperty("payment_type", type);
        setAmounts(order, bill[0], bill[1], format);
        order.add("delivery_address", address);
        order.add("item", items);
        setStatus(order, "Placed");
        return order;
    }

    /**
     * Settles a new order as its payment type asks and gives the app's answer. Online, the order
     * awaits the gateway: paid, placed runs (under lock); failed, it is "Payment Failed" and stays
     * unplaced (the cart is kept); the answer is the OnlinePaymentData. Otherwise placed runs now and
     * the answer is the OrderData (order_id).
     */
    static JsonObject pay(JsonObject order, double total, Object lock, Consumer<JsonObject> placed) {
        String orderId = StubServer.str(order, "order_id");
        JsonObject data;
        if (StubServer.str(order, "payment_type").equals(ONLINE)) {
            setStatus(order, "Awaiting Payment");
            data = PaymentGateway.open(orderId, StubServer.str(order, "user_id"), total, () -> {
                synchronized (lock) {
                    placed.accept(order);
                }
            }, () -> {
                synchronized (lock) {
                    setStatus(order, "Payment Failed");
                }
            });
        } else {
            placed.accept(order);
            data = new JsonObject();
            data.addProperty("order_id", orderId);
        }
        return StubServer.ok("Order placed successfully", data);
    }

    // ---------------------------------------------------------------- orders

    /** Gives the order and each of its items the status. */
    static void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        for (JsonElement item : order.getAsJsonArray("item")) {
            item.getAsJsonObject().addProperty("status", status);
        }
    }

    /** Sets the order's paid_price (the sub total), delivery_charge and total_paid_price. */
    static void setAmounts(JsonObject order, double subTotal, double charge, DoubleFunction<String> format) {
        order.addProperty("paid_price", format.apply(subTotal));
        order.addProperty("delivery_charge", format.apply(charge));
        order.addProperty("total_paid_price", format.apply(subTotal + charge));
    }

    /** The order's items that are not cancelled. */
    static List<JsonObject> activeItems(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : order.getAsJsonArray("item")) {
            if (!"Cancelled".equals(StubServer.str(item.getAsJsonObject(), "status"))) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /** The sum of the items' total_paid_price. */
    static double total(List<JsonObject> items) {
        double total = 0;
        for (JsonObject item : items) {
            total += StubServer.num(StubServer.str(item, "total_paid_price"));
        }
        return total;
    }

    /** The order with this id if it is the user's, else null. */
    static JsonObject usersOrder(List<JsonObject> orders, String userId, String orderId) {
        JsonObject order = StubServer.find(orders, "order_id", orderId);
        return order != null && StubServer.str(order, "user_id").equals(userId) ? order : null;
    }

    /** Why the order (null: not found) can not be cancelled, or null when it can: only a placed one can. */
    static JsonObject cancelRefusal(JsonObject order) {
        if (order == null) {
            return StubServer.fail(404, "Order not found");
        }
        if (!StubServer.str(order, "status").equals("Placed")) {
            return StubServer.fail("This order can no longer be cancelled");
        }
        return null;
    }

    /**
     * The user's orders, newest first, as the app's order list: processing and completed rows
     * (order_id, created_at, delivered_time, status, item_count). Only orders whose status is
     * listed appear; those whose status is processing go under processing.
     */
    static JsonObject orderList(List<JsonObject> orders, String userId, Predicate<String> listed, Predicate<String> processing) {
        JsonArray processingRows = new JsonArray();
        JsonArray completedRows = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String status = StubServer.str(order, "status");
            if (!StubServer.str(order, "user_id").equals(userId) || !listed.test(status)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"order_id", "created_at", "delivered_time", "status"}) {
                row.addProperty(key, StubServer.str(order, key));
            }
            row.addProperty("item_count", String.valueOf(order.getAsJsonArray("item").size()));
            (processing.test(status) ? processingRows : completedRows).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("processing", processingRows);
        data.add("completed", completedRows);
        return data;
    }
}
