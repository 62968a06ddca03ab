package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in backend routes of grocery ordering: the category tree under a home category, item lists
 * by location (an item is sold only where its vendor delivers), search, each user's cart, checkout
 * and placing an order paid by cash on delivery, from the wallet ({@link Wallet}) or online
 * ({@link PaymentGateway}); then the user's orders: the list (current = placed, not yet delivered
 * or cancelled; past = the rest), an order's detail, and cancelling a whole order (with a reason;
 * a wallet payment is refunded) or some of its items (the order priced again). The catalogue,
 * vendors, delivery charge, seeded carts and seeded orders come from stubs/data/grocery.json.
 *
 * <p>Keys follow the app's models: CategoryList (category_id, category_title, subcategory),
 * GetItemParam (category_id, latitude, longitude), ItemList (item_id, vendor_id, item_title,
 * item_image, detail), ItemDetail (price_id, qty, unit_title, selling_price, mrp, prime_price,
 * cart_qty, is_stock, item_image), GrocerySearchParameter (keyword, latitude, longitude),
 * AddCartParameter (cart_qty, item_id, vendor_id, price_id), CartCountData (count), CartData
 * (cart, total_paid_price, total_save), CartItem (item_title, paid_price, qty, unit, cart_qty,
 * total_mrp, item_image, item_id, price_id, vendor_id, is_stock), DeleteCartParameter (item_id,
 * price_id), CheckOutData (item, bill, delivery_address), CheckoutItemList (... unit_id), Bill
 * (key, value), PlaceOrderParameter (payment_type), OrderData (order_id), OnlinePaymentData,
 * MyOrderData (processing, completed), Processing/Completed (order_id, created_at, delivered_time,
 * item_count, status), OrderDetailData (order_id, delivered_time, status, paid_price,
 * delivery_charge, total_paid_price, payment_type, delivery_address, item), OrderDetailItemList
 * (order_item_id, item_name, item_qty, total_paid_price, status, item_image, item_id, price_id,
 * vendor_id, cart_qty), CancelOrderParameter (order_id, reason), CancelOrderItemParameter
 * (order_id, order_item_id[]).
 * Members (is_membership "1") pay the prime price. Amounts are sent as text.
 */
public final class GroceryRoutes {

    private static final Object LOCK = new Object();

    private static JsonObject catalogue;
    /** user id -> cart lines {price_id, cart_qty}, in the order they were added. */
    private static final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    /** Every order of every user, oldest first (each carries its user_id). */
    private static final List<JsonObject> orders = new ArrayList<>();
    private static StubServer server;

    private GroceryRoutes() {
    }

    static void register(StubServer s) {
        server = s;
        s.onReset(() -> {
            synchronized (LOCK) {
                catalogue = s.readData("grocery.json").getAsJsonObject();
                carts.clear();
                orders.clear();
                JsonObject seeded = catalogue.getAsJsonObject("carts");
                for (Map.Entry<String, JsonElement> entry : seeded.entrySet()) {
                    for (JsonElement line : entry.getValue().getAsJsonArray()) {
                        cart(entry.getKey()).add(line.getAsJsonObject().deepCopy());
                    }
                }
                for (JsonElement element : catalogue.getAsJsonArray("orders")) {
                    JsonObject order = element.getAsJsonObject().deepCopy();
                    orders.add(order);
                    s.seenId("order", StubServer.str(order, "order_id"));
                    for (JsonElement item : order.getAsJsonArray("item")) {
                        s.seenId("order_item", StubServer.str(item.getAsJsonObject(), "order_item_id"));
                    }
                }
            }
        });

        s.route("GET", "GetCategory", request -> {
            synchronized (LOCK) {
                JsonArray tabs = new JsonArray();
                for (JsonElement element : catalogue.getAsJsonArray("categories")) {
                    JsonObject category = element.getAsJsonObject();
                    if (StubServer.str(category, "parent_id").equals(request.query("category_id"))) {
                        JsonObject tab = category.deepCopy();
                        tab.remove("parent_id");
                        tabs.add(tab);
                    }
                }
                if (tabs.size() == 0) {
                    return StubServer.fail(404, "Record Not Found");
                }
                return StubServer.ok("Categories", tabs);
            }
        });

        s.route("POST", "GetItem", request -> {
            synchronized (LOCK) {
                List<String> vendors = vendorsServing(request.str("latitude"), request.str("longitude"));
                if (vendors == null) {
                    return StubServer.fail("Please choose your location");
                }
                if (vendors.isEmpty()) {
                    return StubServer.fail(404, "Sorry, we do not deliver to your location yet");
                }
                JsonArray list = itemRows(request.userId(), vendors,
                        item -> StubServer.str(item, "category_id").equals(request.str("category_id")));
                if (list.size() == 0) {
                    return StubServer.fail(404, "No items found in this category");
                }
                return StubServer.ok("Items", list);
            }
        });

        s.route("POST", "GetSearchItem", request -> {
            synchronized (LOCK) {
                String keyword = request.str("keyword").trim().toLowerCase(Locale.ROOT);
                List<String> vendors = vendorsServing(request.str("latitude"), request.str("longitude"));
                if (vendors == null) {
                    return StubServer.fail("Please choose your location");
                }
                JsonArray list = itemRows(request.userId(), vendors,
                        item -> !keyword.isEmpty() && StubServer.str(item, "item_title").toLowerCase(Locale.ROOT).contains(keyword));
                if (list.size() == 0) {
                    return StubServer.fail(404, "No item found");
                }
                return StubServer.ok("Items", list);
            }
        });

        s.route("POST", "AddItemInCart", request -> {
            synchronized (LOCK) {
                int qty;
                try {
                    qty = Integer.parseInt(request.str("cart_qty").trim());
                } catch (NumberFormatException e) {
                    qty = -1;
                }
                if (qty < 0) {
                    return StubServer.fail("Invalid quantity");
                }
                JsonObject[] pack = pack(request.str("price_id"));
                if (pack == null || !StubServer.str(pack[0], "item_id").equals(request.str("item_id"))) {
                    return StubServer.fail(404, "Item not found");
                }
                JsonObject line = line(request.userId(), request.str("price_id"));
                int had = line == null ? 0 : Integer.parseInt(StubServer.str(line, "cart_qty"));
                if (qty > had && !"1".equals(StubServer.str(pack[1], "is_stock"))) {
                    return StubServer.fail(StubServer.str(pack[0], "item_title") + " is out of stock");
                }
                Orders.setQty(cart(request.userId()), null, request.str("price_id"), qty);
                String message = qty == 0 ? "Item removed from cart" : line == null ? "Item added to cart" : "Cart updated";
                return StubServer.ok(message, null);
            }
        });

        s.route("GET", "GetCartCount", request -> {
            synchronized (LOCK) {
                JsonObject data = new JsonObject();
                data.addProperty("count", String.valueOf(cart(request.userId()).size()));
                return StubServer.ok("Cart count", data);
            }
        });

        s.route("GET", "GetCartItem", request -> {
            synchronized (LOCK) {
                List<JsonObject> lines = cart(request.userId());
                if (lines.isEmpty()) {
                    return StubServer.fail(404, "Cart is empty");
                }
                boolean member = isMember(request.user);
                JsonArray rows = new JsonArray();
                double paid = 0;
                double mrp = 0;
                for (JsonObject line : lines) {
                    JsonObject row = lineRow(line, member);
                    rows.add(row);
                    paid += StubServer.num(StubServer.str(row, "paid_price"));
                    mrp += lineMrp(line);
                }
                JsonObject data = new JsonObject();
                data.add("cart", rows);
                data.addProperty("total_paid_price", StubServer.money(paid));
                data.addProperty("total_save", StubServer.money(Math.max(0, mrp - paid)));
                return StubServer.ok("Cart items", data);
            }
        });

        s.route("POST", "DeleteItemInCart", request -> {
            synchronized (LOCK) {
                JsonObject line = line(request.userId(), request.str("price_id"));
                if (line == null || !StubServer.str(pack(request.str("price_id"))[0], "item_id").equals(request.str("item_id"))) {
                    return StubServer.fail(404, "Item is not in your cart");
                }
                cart(request.userId()).remove(line);
                return StubServer.ok("Item removed from cart", null);
            }
        });

        s.route("GET", "DeleteCart", request -> {
            synchronized (LOCK) {
                cart(request.userId()).clear();
                return StubServer.ok("Cart cleared", null);
            }
        });

        s.route("GET", "RemoveOutOfStokItem", request -> {
            synchronized (LOCK) {
                int removed = 0;
                for (JsonObject line : new ArrayList<>(cart(request.userId()))) {
                    if (!inStock(line)) {
                        cart(request.userId()).remove(line);
                        removed++;
                    }
                }
                return StubServer.ok(removed == 0 ? "No out of stock item in your cart" : "Out of stock items removed from cart", null);
            }
        });

        s.route("GET", "CheckOut", request -> {
            synchronized (LOCK) {
                List<JsonObject> lines = cart(request.userId());
                if (lines.isEmpty()) {
                    return StubServer.fail(404, "Cart is empty");
                }
                boolean member = isMember(request.user);
                JsonArray items = new JsonArray();
                for (JsonObject line : lines) {
                    JsonObject row = lineRow(line, member);
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"cart_qty", "is_stock", "item_image", "item_title", "paid_price", "qty", "total_mrp", "unit"}) {
                        item.add(key, row.get(key));
                    }
                    item.addProperty("unit_id", StubServer.str(line, "price_id"));
                    items.add(item);
                }
                return StubServer.ok("Checkout", Orders.checkout(items, bill(request.user), StubServer::money, server.defaultAddress(request.userId())));
            }
        });

        s.route("POST", "PlaceOrder", request -> {
            synchronized (LOCK) {
                String type = request.str("payment_type");
                if (!Orders.isPaymentType(type)) {
                    return StubServer.fail("Please select a payment mode");
                }
                String userId = request.userId();
                if (cart(userId).isEmpty()) {
                    return StubServer.fail("Cart is empty");
                }
                for (JsonObject line : cart(userId)) {
                    if (!inStock(line)) {
                        return StubServer.fail("Some items in your cart are out of stock");
                    }
                }
                JsonObject address = server.defaultAddress(userId);
                if (address == null) {
                    return StubServer.fail("Please add delivery address first");
                }
                double[] bill = bill(request.user);
                if (type.equals("wallet") && Wallet.balance(userId) < bill[2] - 0.0001) {
                    return Orders.walletShort(userId, bill[2]);
                }
                JsonObject order = newOrder(request.user, type, address, bill);
                String orderId = StubServer.str(order, "order_id");
                if (type.equals("wallet")) {
                    Wallet.debit(userId, bill[2], "Grocery order", "Paid for order #" + orderId);
                }
                orders.add(order);
                return Orders.pay(order, bill[2], LOCK, GroceryRoutes::placed);
            }
        });

        s.route("GET", "OrderList", request -> {
            synchronized (LOCK) {
                return StubServer.ok("Orders", Orders.orderList(orders, request.userId(), status -> true, "Placed"::equals));
            }
        });

        s.route("GET", "OrderDetail", request -> {
            synchronized (LOCK) {
                JsonObject order = Orders.usersOrder(orders, request.userId(), request.query("order_id"));
                if (order == null) {
                    return StubServer.fail(404, "Order not found");
                }
                JsonObject data = order.deepCopy();
                data.remove("user_id");
                return StubServer.ok("Order detail", data);
            }
        });

        s.route("POST", "CancelOrder", request -> {
            synchronized (LOCK) {
                JsonObject order = Orders.usersOrder(orders, request.userId(), request.str("order_id"));
                JsonObject refusal = Orders.cancelRefusal(order);
                if (refusal != null) {
                    return refusal;
                }
                order.addProperty("cancel_reason", request.str("reason").trim());
                cancel(order, Orders.activeItems(order));
                return StubServer.ok("Order cancelled successfully", null);
            }
        });

        s.route("POST", "CancelOrderItem", request -> {
            synchronized (LOCK) {
                JsonObject order = Orders.usersOrder(orders, request.userId(), request.str("order_id"));
                JsonObject refusal = Orders.cancelRefusal(order);
                if (refusal != null) {
                    return refusal;
                }
                JsonArray ids = request.body.has("order_item_id") && request.body.get("order_item_id").isJsonArray()
                        ? request.body.getAsJsonArray("order_item_id") : new JsonArray();
                List<JsonObject> chosen = new ArrayList<>();
                for (JsonObject item : Orders.activeItems(order)) {
                    for (JsonElement id : ids) {
                        if (id.getAsString().equals(StubServer.str(item, "order_item_id"))) {
                            chosen.add(item);
                        }
                    }
                }
                if (chosen.isEmpty()) {
                    return StubServer.fail("Please select item.");
                }
                cancel(order, chosen);
                return StubServer.ok(isCurrent(order) ? "Items cancelled successfully" : "Order cancelled successfully", null);
            }
        });
    }

    // ---------------------------------------------------------------- for tests

    /** Sets the quantity of a pack (price_id) in the user's cart; 0 takes it out. */
    public static void putInCart(String userId, String priceId, int qty) {
        synchronized (LOCK) {
            Orders.setQty(cart(userId), null, priceId, qty);
        }
    }

    /** The quantity of a pack in the user's cart, 0 when absent. */
    public static int cartQty(String userId, String priceId) {
        synchronized (LOCK) {
            JsonObject line = line(userId, priceId);
            return line == null ? 0 : Integer.parseInt(StubServer.str(line, "cart_qty"));
        }
    }

    /** Copies of the user's cart lines {price_id, cart_qty}. */
    public static List<JsonObject> cartLines(String userId) {
        synchronized (LOCK) {
            return StubServer.copies(cart(userId));
        }
    }

    /** A copy of the order, or null. */
    public static JsonObject order(String orderId) {
        synchronized (LOCK) {
            JsonObject order = StubServer.find(orders, "order_id", orderId);
            return order == null ? null : order.deepCopy();
        }
    }

    /** The seeded catalogue (grocery.json as last read); treat it as read-only. */
    public static JsonObject catalogue() {
        synchronized (LOCK) {
            return catalogue;
        }
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject newOrder(JsonObject user, String type, JsonObject address, double[] bill) {
        String userId = StubServer.str(user, "user_id");
        boolean member = isMember(user);
        String orderId = server.nextId("order");
        JsonArray items = new JsonArray();
        for (JsonObject line : cart(userId)) {
            JsonObject row = lineRow(line, member);
            JsonObject item = new JsonObject();
            item.addProperty("order_item_id", server.nextId("order_item"));
            item.add("item_id", row.get("item_id"));
            item.add("price_id", row.get("price_id"));
            item.add("vendor_id", row.get("vendor_id"));
            item.add("cart_qty", row.get("cart_qty"));
            item.add("item_name", row.get("item_title"));
            item.addProperty("item_qty", StubServer.str(row, "qty") + " " + StubServer.str(row, "unit") + " X " + StubServer.str(row, "cart_qty"));
            item.add("total_paid_price", row.get("paid_price"));
            item.add("item_image", row.get("item_image"));
            items.add(item);
        }
        return Orders.newOrder(orderId, userId, type, address, bill, StubServer::money, 1, items);
    }

    /** The order is placed (now, or when the gateway says the customer paid): the cart is emptied. */
    private static void placed(JsonObject order) {
        Orders.setStatus(order, "Placed");
        cart(StubServer.str(order, "user_id")).clear();
    }

    /** Placed and neither delivered nor cancelled (nor unpaid). */
    private static boolean isCurrent(JsonObject order) {
        return "Placed".equals(StubServer.str(order, "status"));
    }

    /**
     * Cancels the items and prices the order again (delivery charge by the same rule as the
     * cart); none left cancels the order. A wallet payment gets the difference back.
     */
    private static void cancel(JsonObject order, List<JsonObject> items) {
        for (JsonObject item : items) {
            item.addProperty("status", "Cancelled");
        }
        double before = StubServer.num(StubServer.str(order, "total_paid_price"));
        double subTotal = Orders.total(Orders.activeItems(order));
        double charge = subTotal == 0 ? 0 : bill(subTotal)[1];
        if (subTotal == 0) {
            order.addProperty("status", "Cancelled");
        } else {
            Orders.setAmounts(order, subTotal, charge, StubServer::money);
        }
        double refund = subTotal == 0 ? before : before - (subTotal + charge);
        if ("wallet".equals(StubServer.str(order, "payment_type")) && refund > 0) {
            Wallet.credit(StubServer.str(order, "user_id"), refund, "Grocery order", "Refund for order #" + StubServer.str(order, "order_id"));
        }
    }

    // ---------------------------------------------------------------- cart

    private static List<JsonObject> cart(String userId) {
        return carts.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private static JsonObject line(String userId, String priceId) {
        return StubServer.find(cart(userId), "price_id", priceId);
    }

    private static boolean inStock(JsonObject line) {
        return "1".equals(StubServer.str(pack(StubServer.str(line, "price_id"))[1], "is_stock"));
    }

    /** A cart line as the app's CartItem. */
    private static JsonObject lineRow(JsonObject line, boolean member) {
        JsonObject[] pack = pack(StubServer.str(line, "price_id"));
        int qty = Integer.parseInt(StubServer.str(line, "cart_qty"));
        double paid = unitPrice(pack[1], member) * qty;
        double mrp = lineMrp(line);
        JsonObject row = new JsonObject();
        row.addProperty("item_title", StubServer.str(pack[0], "item_title"));
        row.addProperty("paid_price", StubServer.money(paid));
        row.addProperty("qty", StubServer.str(pack[1], "qty"));
        row.addProperty("unit", StubServer.str(pack[1], "unit_title"));
        row.addProperty("cart_qty", String.valueOf(qty));
        row.addProperty("total_mrp", mrp > paid ? StubServer.money(mrp) : "");
        row.addProperty("item_image", StubServer.str(pack[1], "item_image"));
        row.addProperty("item_id", StubServer.str(pack[0], "item_id"));
        row.addProperty("price_id", StubServer.str(pack[1], "price_id"));
        row.addProperty("vendor_id", StubServer.str(pack[0], "vendor_id"));
        row.addProperty("is_stock", StubServer.str(pack[1], "is_stock"));
        return row;
    }

    private static double lineMrp(JsonObject line) {
        return StubServer.num(StubServer.str(pack(StubServer.str(line, "price_id"))[1], "mrp")) * Integer.parseInt(StubServer.str(line, "cart_qty"));
    }

    /** The bill of the user's cart. */
    private static double[] bill(JsonObject user) {
        boolean member = isMember(user);
        double subTotal = 0;
        for (JsonObject line : cart(StubServer.str(user, "user_id"))) {
            subTotal += StubServer.num(StubServer.str(lineRow(line, member), "paid_price"));
        }
        return bill(subTotal);
    }

    /** Sub total, delivery charge (none from the "free_from" amount up) and total. */
    private static double[] bill(double subTotal) {
        JsonObject delivery = catalogue.getAsJsonObject("delivery");
        return Orders.bill(subTotal, StubServer.num(StubServer.str(delivery, "free_from")), StubServer.num(StubServer.str(delivery, "charge")));
    }

    // ---------------------------------------------------------------- catalogue

    /** The item and the pack (detail) with this price id, or null. */
    private static JsonObject[] pack(String priceId) {
        for (JsonElement element : catalogue.getAsJsonArray("items")) {
            for (JsonElement detail : element.getAsJsonObject().getAsJsonArray("detail")) {
                if (StubServer.str(detail.getAsJsonObject(), "price_id").equals(priceId)) {
                    return new JsonObject[]{element.getAsJsonObject(), detail.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The items of the vendors that match, as ItemList rows. */
    private static JsonArray itemRows(String userId, List<String> vendors, Predicate<JsonObject> matches) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (vendors.contains(StubServer.str(item, "vendor_id")) && matches.test(item)) {
                rows.add(itemRow(userId, item));
            }
        }
        return rows;
    }

    /** An item as the app's ItemList, each pack with the user's cart quantity. */
    private static JsonObject itemRow(String userId, JsonObject item) {
        JsonObject row = item.deepCopy();
        row.remove("category_id");
        for (JsonElement detail : row.getAsJsonArray("detail")) {
            JsonObject line = line(userId, StubServer.str(detail.getAsJsonObject(), "price_id"));
            detail.getAsJsonObject().addProperty("cart_qty", line == null ? "0" : StubServer.str(line, "cart_qty"));
        }
        return row;
    }

    /** Ids of the vendors delivering to the point, or null when the point is not a position. */
    private static List<String> vendorsServing(String latitude, String longitude) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(latitude);
            lon = Double.parseDouble(longitude);
        } catch (NumberFormatException e) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("vendors")) {
            JsonObject vendor = element.getAsJsonObject();
            double km = distanceKm(lat, lon, StubServer.num(StubServer.str(vendor, "latitude")), StubServer.num(StubServer.str(vendor, "longitude")));
            if (km <= StubServer.num(StubServer.str(vendor, "radius_km"))) {
                ids.add(StubServer.str(vendor, "vendor_id"));
            }
        }
        return ids;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- helpers

    private static boolean isMember(JsonObject user) {
        return "1".equals(StubServer.str(user, "is_membership"));
    }

    private static double unitPrice(JsonObject detail, boolean member) {
        String prime = StubServer.str(detail, "prime_price");
        return member && !prime.isEmpty() ? StubServer.num(prime) : StubServer.num(StubServer.str(detail, "selling_price"));
    }
}
