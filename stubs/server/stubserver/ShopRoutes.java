package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend routes of the shop: the catalogue (categories, banners, products with their
 * price variants of size and colour, each with its own stock), reviews, and each user's cart,
 * wishlist and shop orders, paid by cash on delivery, from the wallet ({@link Wallet}) or online
 * ({@link PaymentGateway}). Seeded from stubs/data/shop.json.
 *
 * <p>Keys follow the app's models: ShopCategory (category_id, category_title, category_image),
 * Banner, ShopProductModel (item_id, item_title, item_image, vendor_id, price_id, mrp,
 * selling_price, item_color, avg_rating, is_stock, cart_qty, wishlist_id), ProductDetail (the
 * product fields, quick_overview, descriptions, availability, multiple_image[multi_files],
 * item_size[sizename, item_size, item_color, color_name, price_id, cart_qty, mrp, selling_price,
 * quick_overview, descriptions, availability, is_stock, color_images[color_image_id, price_id,
 * color_images]], simlar_product, comments), ProductComments (name, comments, rating,
 * created_at), WishListResponse.Datum, ShopCartData (cart, total_mrp, total_paid_price,
 * total_save), ShopCartItemModel, CheckOutData (item, bill, delivery_address), ShopProcessing and
 * ShopCompleted (order_id, created_at, delivered_time, item_count, status), OrderDetailData and
 * ShopOrderDetailItemList. Request bodies: item_id, price_id, cart_qty, keyword, category_id,
 * wishlist_id, name, email, comments, rating, payment_type, order_id, reason, order_item_id.
 * Amounts are sent as text.
 */
public final class ShopRoutes {

    private static final Object LOCK = new Object();

    private static JsonObject catalogue;
    /** price id -> units left. */
    private static final Map<String, Integer> stock = new HashMap<>();
    /** All reviews, oldest first (each with its item_id). */
    private static final List<JsonObject> comments = new ArrayList<>();
    /** user id -> cart lines {item_id, price_id, cart_qty}, in the order they were added. */
    private static final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    /** user id -> wishlist entries {wishlist_id, item_id, price_id}. */
    private static final Map<String, List<JsonObject>> wishlists = new LinkedHashMap<>();
    /** Every shop order of every user, oldest first (each carries its user_id). */
    private static final List<JsonObject> orders = new ArrayList<>();
    private static StubServer server;

    private ShopRoutes() {
    }

    static void register(StubServer s) {
        server = s;
        s.onReset(() -> {
            synchronized (LOCK) {
                catalogue = s.readData("shop.json").getAsJsonObject();
                stock.clear();
                comments.clear();
                carts.clear();
                wishlists.clear();
                orders.clear();
                for (JsonElement product : catalogue.getAsJsonArray("products")) {
                    for (JsonElement variant : product.getAsJsonObject().getAsJsonArray("variants")) {
                        JsonObject v = variant.getAsJsonObject();
                        stock.put(StubServer.str(v, "price_id"), v.get("stock").getAsInt());
                    }
                }
                for (JsonElement comment : catalogue.getAsJsonArray("comments")) {
                    comments.add(comment.getAsJsonObject().deepCopy());
                }
                for (JsonElement seed : catalogue.getAsJsonArray("orders")) {
                    orders.add(seededOrder(seed.getAsJsonObject()));
                }
            }
        });

        // ------------------------------------------------------------ browsing

        s.route("GET", "ProductHome", request -> {
            synchronized (LOCK) {
                JsonArray products = new JsonArray();
                for (JsonObject product : products()) {
                    if (product.get("featured").getAsBoolean()) {
                        products.add(productRow(request.userId(), product));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("category", catalogue.getAsJsonArray("categories").deepCopy());
                data.add("banner", catalogue.getAsJsonArray("banners").deepCopy());
                data.add("product", products);
                return StubServer.ok("Shop home", data);
            }
        });

        s.route("GET", "GetAllCategory", request -> {
            synchronized (LOCK) {
                return StubServer.ok("Categories", catalogue.getAsJsonArray("categories").deepCopy());
            }
        });

        s.route("GET", "GetAllProduct", request -> {
            synchronized (LOCK) {
                JsonArray rows = new JsonArray();
                for (JsonObject product : products()) {
                    rows.add(productRow(request.userId(), product));
                }
                return StubServer.ok("Products", rows);
            }
        });

        s.route("POST", "GetProduct", request -> {
            synchronized (LOCK) {
                String categoryId = request.str("category_id");
                JsonObject category = category(categoryId);
                if (category == null) {
                    return StubServer.fail("No such category");
                }
                JsonArray rows = new JsonArray();
                for (JsonObject product : products()) {
                    if (StubServer.str(product, "category_id").equals(categoryId)) {
                        rows.add(productRow(request.userId(), product));
                    }
                }
                if (rows.size() == 0) {
                    return StubServer.ok("No products in " + StubServer.str(category, "category_title") + " yet", null);
                }
                return StubServer.ok("Products", rows);
            }
        });

        s.route("POST", "GetSearchProduct", request -> {
            synchronized (LOCK) {
                String keyword = request.str("keyword").trim().toLowerCase(Locale.ROOT);
                if (keyword.isEmpty()) {
                    return StubServer.fail("Please enter a product to search for");
                }
                JsonArray rows = new JsonArray();
                for (JsonObject product : products()) {
                    String categoryTitle = StubServer.str(category(StubServer.str(product, "category_id")), "category_title");
                    if (StubServer.str(product, "item_title").toLowerCase(Locale.ROOT).contains(keyword)
                            || categoryTitle.toLowerCase(Locale.ROOT).contains(keyword)) {
                        rows.add(productRow(request.userId(), product));
                    }
                }
                if (rows.size() == 0) {
                    return StubServer.ok("No product found for \"" + request.str("keyword").trim() + "\"", null);
                }
                return StubServer.ok("Products", rows);
            }
        });

        s.route("POST", "GetProductDetails", request -> {
            synchronized (LOCK) {
                JsonObject product = product(request.str("item_id"));
                if (product == null) {
                    return StubServer.fail("Product not found");
                }
                JsonArray data = new JsonArray();
                data.add(productDetail(request.userId(), product));
                return StubServer.ok("Product detail", data);
            }
        });

        // ------------------------------------------------------------ cart (browsing side)

        s.route("POST", "AddProductInCart", request -> {
            synchronized (LOCK) {
                JsonObject variant = variant(request.str("price_id"));
                if (variant == null || !StubServer.str(variant, "item_id").equals(request.str("item_id"))) {
                    return StubServer.fail("Product not found");
                }
                int qty;
                try {
                    qty = Integer.parseInt(request.str("cart_qty").trim());
                } catch (NumberFormatException e) {
                    return StubServer.fail("Please give a quantity");
                }
                if (qty < 0) {
                    return StubServer.fail("Please give a quantity");
                }
                String userId = request.userId();
                String priceId = StubServer.str(variant, "price_id");
                int before = cartQty(userId, priceId);
                if (qty == 0) {
                    setQty(userId, StubServer.str(variant, "item_id"), priceId, 0);
                    return StubServer.ok(before == 0 ? "Product is not in the cart" : "Product removed from cart", null);
                }
                int left = stock.getOrDefault(priceId, 0);
                if (left == 0) {
                    return StubServer.fail("This product is out of stock");
                }
                if (qty > left) {
                    return StubServer.fail("Only " + left + " left in stock");
                }
                setQty(userId, StubServer.str(variant, "item_id"), priceId, qty);
                return StubServer.ok(before == 0 ? "Product added to cart" : "Cart updated", null);
            }
        });

        s.route("GET", "GetCartProductCount", request -> {
            synchronized (LOCK) {
                JsonObject data = new JsonObject();
                data.addProperty("count", cart(request.userId()).size());
                return StubServer.ok("Cart count", data);
            }
        });

        // ------------------------------------------------------------ wishlist

        s.route("POST", "AddWishLisht", request -> {
            synchronized (LOCK) {
                JsonObject variant = variant(request.str("price_id"));
                if (variant == null || !StubServer.str(variant, "item_id").equals(request.str("item_id"))) {
                    return StubServer.fail("Product not found");
                }
                String userId = request.userId();
                JsonObject entry = wish(userId, request.str("item_id"));
                String message = "Already in your wishlist";
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("wishlist_id", server.nextId("wishlist"));
                    entry.addProperty("item_id", request.str("item_id"));
                    entry.addProperty("price_id", request.str("price_id"));
                    wishlist(userId).add(entry);
                    message = "Added to wishlist";
                }
                JsonObject data = new JsonObject();
                data.addProperty("wishlist_id", StubServer.str(entry, "wishlist_id"));
                return StubServer.ok(message, data);
            }
        });

        s.route("POST", "DeleteWishLishtProduct", request -> {
            synchronized (LOCK) {
                String wishlistId = request.str("wishlist_id");
                List<JsonObject> list = wishlist(request.userId());
                for (JsonObject entry : list) {
                    if (StubServer.str(entry, "wishlist_id").equals(wishlistId)) {
                        list.remove(entry);
                        return StubServer.ok("Removed from wishlist", null);
                    }
                }
                return StubServer.fail("This product is not in your wishlist");
            }
        });

        s.route("GET", "GetWishLisht", request -> {
            synchronized (LOCK) {
                String userId = request.userId();
                if (wishlist(userId).isEmpty()) {
                    return StubServer.fail(404, "Your wishlist is empty");
                }
                JsonArray rows = new JsonArray();
                for (JsonObject entry : wishlist(userId)) {
                    JsonObject product = product(StubServer.str(entry, "item_id"));
                    JsonObject variant = variant(StubServer.str(entry, "price_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("wishlist_id", StubServer.str(entry, "wishlist_id"));
                    row.addProperty("item_id", StubServer.str(product, "item_id"));
                    row.addProperty("price_id", StubServer.str(variant, "price_id"));
                    row.addProperty("item_title", StubServer.str(product, "item_title"));
                    row.addProperty("item_image", StubServer.str(product, "item_image"));
                    row.addProperty("selling_price", money(num(variant, "selling_price")));
                    row.addProperty("mrp", money(num(variant, "mrp")));
                    row.addProperty("avg_rating", avgRating(StubServer.str(product, "item_id")));
                    row.addProperty("cart_qty", String.valueOf(cartQty(userId, StubServer.str(variant, "price_id"))));
                    rows.add(row);
                }
                return StubServer.ok("Wishlist", rows);
            }
        });

        s.route("GET", "GetWishLishtCount", request -> {
            synchronized (LOCK) {
                JsonObject data = new JsonObject();
                data.addProperty("count", wishlist(request.userId()).size());
                return StubServer.ok("Wishlist count", data);
            }
        });

        // ------------------------------------------------------------ reviews

        s.route("POST", "AddProductComments", request -> {
            synchronized (LOCK) {
                String itemId = request.str("item_id");
                if (product(itemId) == null) {
                    return StubServer.fail("Product not found");
                }
                String name = request.str("name").trim();
                if (name.isEmpty()) {
                    return StubServer.fail("Please enter name");
                }
                double rating;
                try {
                    rating = Double.parseDouble(request.str("rating"));
                } catch (NumberFormatException e) {
                    return StubServer.fail("Please give a rating");
                }
                if (rating < 0 || rating > 5) {
                    return StubServer.fail("A rating is from 0 to 5 stars");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("item_id", itemId);
                comment.addProperty("user_id", request.userId());
                comment.addProperty("name", name);
                comment.addProperty("email", request.str("email").trim());
                comment.addProperty("comments", request.str("comments").trim());
                comment.addProperty("rating", rating == Math.rint(rating) ? String.valueOf((long) rating) : String.valueOf(rating));
                comment.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                comments.add(comment);
                return StubServer.ok("Thank you for your review", null);
            }
        });

        s.route("POST", "GetProductComments", request -> {
            synchronized (LOCK) {
                String itemId = request.str("item_id");
                if (product(itemId) == null) {
                    return StubServer.fail("Product not found");
                }
                return StubServer.ok("Reviews", commentRows(itemId));
            }
        });

        // ------------------------------------------------------------ cart and checkout

        s.route("GET", "GetCartProduct", request -> {
            synchronized (LOCK) {
                JsonArray rows = new JsonArray();
                double mrp = 0;
                double paid = 0;
                for (JsonObject line : cart(request.userId())) {
                    JsonObject row = cartRow(line);
                    mrp += num(row, "total_mrp");
                    paid += num(row, "paid_price");
                    rows.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("cart", rows);
                data.addProperty("total_mrp", Wallet.amount(mrp));
                data.addProperty("total_paid_price", Wallet.amount(paid));
                data.addProperty("total_save", Wallet.amount(mrp - paid));
                return StubServer.ok(rows.size() == 0 ? "Your cart is empty" : "Cart", data);
            }
        });

        s.route("POST", "DeleteProductInCart", request -> {
            synchronized (LOCK) {
                JsonObject line = line(request.userId(), request.str("price_id"));
                if (line == null || !StubServer.str(line, "item_id").equals(request.str("item_id"))) {
                    return StubServer.fail("This product is not in your cart");
                }
                cart(request.userId()).remove(line);
                return StubServer.ok("Product removed from cart", null);
            }
        });

        s.route("GET", "DeleteProductCart", request -> {
            synchronized (LOCK) {
                cart(request.userId()).clear();
                return StubServer.ok("Cart cleared", null);
            }
        });

        s.route("GET", "CheckOutProduct", request -> {
            synchronized (LOCK) {
                List<JsonObject> lines = cart(request.userId());
                if (lines.isEmpty()) {
                    return StubServer.fail(404, "Your cart is empty");
                }
                JsonArray items = new JsonArray();
                for (JsonObject line : lines) {
                    JsonObject row = cartRow(line);
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"cart_qty", "is_stock", "item_image", "item_title", "paid_price", "total_mrp"}) {
                        item.add(key, row.get(key));
                    }
                    String size = StubServer.str(row, "item_size");
                    String colour = StubServer.str(row, "color_name");
                    item.addProperty("qty", size.isEmpty() ? "1" : size);
                    item.addProperty("unit", colour.isEmpty() ? "pc" : colour);
                    item.addProperty("unit_id", StubServer.str(line, "price_id"));
                    items.add(item);
                }
                double[] bill = bill(request.userId());
                JsonArray rows = new JsonArray();
                rows.add(billRow("Sub Total", bill[0]));
                rows.add(billRow("Delivery Charge", bill[1]));
                rows.add(billRow("Total", bill[2]));
                JsonArray address = new JsonArray();
                JsonObject defaultAddress = defaultAddress(request.userId());
                if (defaultAddress != null) {
                    address.add(defaultAddress);
                }
                JsonObject data = new JsonObject();
                data.add("item", items);
                data.add("bill", rows);
                data.add("delivery_address", address);
                return StubServer.ok("Checkout", data);
            }
        });

        // ------------------------------------------------------------ orders

        s.route("POST", "PlaceOrderProduct", request -> {
            synchronized (LOCK) {
                return place(request.userId(), request.str("payment_type"));
            }
        });

        s.route("GET", "ProductOrderList", request -> {
            synchronized (LOCK) {
                JsonArray processing = new JsonArray();
                JsonArray completed = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject order = orders.get(i);
                    String status = StubServer.str(order, "status");
                    if (!StubServer.str(order, "user_id").equals(request.userId())
                            || status.equals("Awaiting Payment") || status.equals("Payment Failed")) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"order_id", "created_at", "delivered_time", "status"}) {
                        row.addProperty(key, StubServer.str(order, key));
                    }
                    row.addProperty("item_count", String.valueOf(order.getAsJsonArray("item").size()));
                    (status.equals("Delivered") || status.equals("Cancelled") ? completed : processing).add(row);
                }
                JsonObject data = new JsonObject();
                data.add("processing", processing);
                data.add("completed", completed);
                return StubServer.ok("Orders", data);
            }
        });

        s.route("GET", "ProductOrderDetail", request -> {
            synchronized (LOCK) {
                JsonObject order = usersOrder(request.userId(), request.query("order_id"));
                if (order == null) {
                    return StubServer.fail(404, "Order not found");
                }
                JsonObject data = new JsonObject();
                for (String key : new String[]{"order_id", "status", "delivered_time", "paid_price", "delivery_charge", "total_paid_price"}) {
                    data.addProperty(key, StubServer.str(order, key));
                }
                String type = StubServer.str(order, "payment_type");
                data.addProperty("payment_type", type.equals("cod") ? "Cash on Delivery" : type.equals("wallet") ? "Wallet" : "Online");
                data.add("delivery_address", order.get("delivery_address").deepCopy());
                JsonArray items = new JsonArray();
                for (JsonElement element : order.getAsJsonArray("item")) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"order_item_id", "item_name", "item_image", "item_qty", "total_paid_price", "status"}) {
                        item.addProperty(key, StubServer.str(element.getAsJsonObject(), key));
                    }
                    items.add(item);
                }
                data.add("item", items);
                return StubServer.ok("Order detail", data);
            }
        });

        s.route("POST", "ProductCancelOrder", request -> {
            synchronized (LOCK) {
                JsonObject order = usersOrder(request.userId(), request.str("order_id"));
                if (order == null) {
                    return StubServer.fail(404, "Order not found");
                }
                if (!StubServer.str(order, "status").equals("Placed")) {
                    return StubServer.fail("This order can no longer be cancelled");
                }
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement item : order.getAsJsonArray("item")) {
                    items.add(item.getAsJsonObject());
                }
                order.addProperty("cancel_reason", request.str("reason").trim());
                cancelItems(order, items);
                return StubServer.ok("Order cancelled", null);
            }
        });

        s.route("POST", "CancelOrderProduct", request -> {
            synchronized (LOCK) {
                JsonObject order = usersOrder(request.userId(), request.str("order_id"));
                if (order == null) {
                    return StubServer.fail(404, "Order not found");
                }
                if (!StubServer.str(order, "status").equals("Placed")) {
                    return StubServer.fail("This order can no longer be cancelled");
                }
                JsonElement ids = request.body.get("order_item_id");
                List<JsonObject> items = new ArrayList<>();
                if (ids != null && ids.isJsonArray()) {
                    for (JsonElement id : ids.getAsJsonArray()) {
                        JsonObject item = orderItem(order, id.getAsString());
                        if (item == null || StubServer.str(item, "status").equals("Cancelled")) {
                            return StubServer.fail("This product is not in the order or is already cancelled");
                        }
                        items.add(item);
                    }
                }
                if (items.isEmpty()) {
                    return StubServer.fail("Please select the products to cancel");
                }
                cancelItems(order, items);
                return StubServer.ok(StubServer.str(order, "status").equals("Cancelled") ? "Order cancelled" : "Products cancelled", null);
            }
        });
    }

    // ---------------------------------------------------------------- for tests

    /** Sets the quantity of a price variant in the user's cart; 0 takes it out. */
    public static void putInCart(String userId, String priceId, int qty) {
        synchronized (LOCK) {
            setQty(userId, StubServer.str(variant(priceId), "item_id"), priceId, qty);
        }
    }

    /** The quantity of a price variant in the user's cart, 0 when absent. */
    public static int cartQty(String userId, String priceId) {
        synchronized (LOCK) {
            JsonObject line = line(userId, priceId);
            return line == null ? 0 : Integer.parseInt(StubServer.str(line, "cart_qty"));
        }
    }

    /** Copies of the user's cart lines {item_id, price_id, cart_qty}. */
    public static List<JsonObject> cartLines(String userId) {
        synchronized (LOCK) {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : cart(userId)) {
                lines.add(line.deepCopy());
            }
            return lines;
        }
    }

    /** Copies of the user's wishlist entries {wishlist_id, item_id, price_id}. */
    public static List<JsonObject> wishlistEntries(String userId) {
        synchronized (LOCK) {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject entry : wishlist(userId)) {
                entries.add(entry.deepCopy());
            }
            return entries;
        }
    }

    /** Puts a product (with this price variant) on the user's wishlist and returns the entry id. */
    public static String addToWishlist(String userId, String itemId, String priceId) {
        synchronized (LOCK) {
            JsonObject entry = new JsonObject();
            entry.addProperty("wishlist_id", server.nextId("wishlist"));
            entry.addProperty("item_id", itemId);
            entry.addProperty("price_id", priceId);
            wishlist(userId).add(entry);
            return StubServer.str(entry, "wishlist_id");
        }
    }

    /** The product's average rating as sent to the app ("4.0", "0" with no reviews). */
    public static String averageRating(String itemId) {
        synchronized (LOCK) {
            return avgRating(itemId);
        }
    }

    /** Units left of a price variant. */
    public static int stockOf(String priceId) {
        synchronized (LOCK) {
            return stock.getOrDefault(priceId, 0);
        }
    }

    /** Places the user's cart as PlaceOrderProduct does and returns the answer. */
    public static JsonObject placeOrder(String userId, String paymentType) {
        synchronized (LOCK) {
            return place(userId, paymentType);
        }
    }

    /** A copy of the shop order, or null. */
    public static JsonObject order(String orderId) {
        synchronized (LOCK) {
            for (JsonObject order : orders) {
                if (StubServer.str(order, "order_id").equals(orderId)) {
                    return order.deepCopy();
                }
            }
            return null;
        }
    }

    /** Copies of the user's shop orders, oldest first. */
    public static List<JsonObject> ordersOf(String userId) {
        synchronized (LOCK) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders) {
                if (StubServer.str(order, "user_id").equals(userId)) {
                    list.add(order.deepCopy());
                }
            }
            return list;
        }
    }

    // ---------------------------------------------------------------- catalogue

    private static List<JsonObject> products() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement product : catalogue.getAsJsonArray("products")) {
            list.add(product.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject product(String itemId) {
        for (JsonObject product : products()) {
            if (StubServer.str(product, "item_id").equals(itemId)) {
                return product;
            }
        }
        return null;
    }

    private static JsonObject category(String categoryId) {
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            if (StubServer.str(category.getAsJsonObject(), "category_id").equals(categoryId)) {
                return category.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> variants(JsonObject product) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement variant : product.getAsJsonArray("variants")) {
            list.add(variant.getAsJsonObject());
        }
        return list;
    }

    /** The price variant with this id, with its product's item_id added, or null. */
    private static JsonObject variant(String priceId) {
        for (JsonObject product : products()) {
            for (JsonObject variant : variants(product)) {
                if (StubServer.str(variant, "price_id").equals(priceId)) {
                    JsonObject copy = variant.deepCopy();
                    copy.addProperty("item_id", StubServer.str(product, "item_id"));
                    return copy;
                }
            }
        }
        return null;
    }

    /** The variant a product card shows and adds: the first one in stock, else the first. */
    private static JsonObject cardVariant(JsonObject product) {
        for (JsonObject variant : variants(product)) {
            if (stock.getOrDefault(StubServer.str(variant, "price_id"), 0) > 0) {
                return variant;
            }
        }
        return variants(product).get(0);
    }

    /** A product as the app's ShopProductModel, with the user's cart and wishlist state. */
    private static JsonObject productRow(String userId, JsonObject product) {
        JsonObject variant = cardVariant(product);
        String priceId = StubServer.str(variant, "price_id");
        String itemId = StubServer.str(product, "item_id");
        JsonObject wish = wish(userId, itemId);
        JsonObject row = new JsonObject();
        row.addProperty("item_id", itemId);
        row.addProperty("item_title", StubServer.str(product, "item_title"));
        row.addProperty("item_image", StubServer.str(product, "item_image"));
        row.addProperty("vendor_id", StubServer.str(product, "vendor_id"));
        row.addProperty("price_id", priceId);
        row.addProperty("item_color", StubServer.str(variant, "item_color"));
        row.addProperty("mrp", money(num(variant, "mrp")));
        row.addProperty("selling_price", money(num(variant, "selling_price")));
        row.addProperty("avg_rating", avgRating(itemId));
        row.addProperty("is_stock", stock.getOrDefault(priceId, 0) > 0 ? "1" : "0");
        row.addProperty("cart_qty", String.valueOf(cartQty(userId, priceId)));
        row.addProperty("wishlist_id", wish == null ? "" : StubServer.str(wish, "wishlist_id"));
        return row;
    }

    /** A product as the app's ProductDetail: every variant, similar products and reviews. */
    private static JsonObject productDetail(String userId, JsonObject product) {
        JsonObject detail = productRow(userId, product);
        JsonObject main = cardVariant(product);
        detail.addProperty("quick_overview", StubServer.str(product, "quick_overview"));
        detail.addProperty("descriptions", StubServer.str(product, "descriptions"));
        detail.addProperty("availability", availability(StubServer.str(main, "price_id")));
        JsonArray images = new JsonArray();
        for (JsonElement image : product.getAsJsonArray("multiple_image")) {
            JsonObject row = new JsonObject();
            row.addProperty("multi_files", image.getAsString());
            images.add(row);
        }
        detail.add("multiple_image", images);
        JsonArray sizes = new JsonArray();
        for (JsonObject variant : variants(product)) {
            String priceId = StubServer.str(variant, "price_id");
            JsonObject size = new JsonObject();
            size.addProperty("sizename", StubServer.str(variant, "sizename"));
            size.addProperty("item_size", StubServer.str(variant, "item_size"));
            size.addProperty("item_color", StubServer.str(variant, "item_color"));
            size.addProperty("color_name", StubServer.str(variant, "color_name"));
            size.addProperty("price_id", priceId);
            size.addProperty("cart_qty", String.valueOf(cartQty(userId, priceId)));
            size.addProperty("mrp", money(num(variant, "mrp")));
            size.addProperty("selling_price", money(num(variant, "selling_price")));
            size.addProperty("quick_overview", StubServer.str(product, "quick_overview"));
            size.addProperty("descriptions", StubServer.str(product, "descriptions"));
            size.addProperty("availability", availability(priceId));
            size.addProperty("is_stock", stock.getOrDefault(priceId, 0) > 0 ? "1" : "0");
            JsonArray colorImages = new JsonArray();
            int n = 0;
            for (JsonElement image : variant.getAsJsonArray("color_images")) {
                JsonObject row = new JsonObject();
                row.addProperty("color_image_id", priceId + "-" + (++n));
                row.addProperty("price_id", priceId);
                row.addProperty("color_images", image.getAsString());
                colorImages.add(row);
            }
            size.add("color_images", colorImages);
            sizes.add(size);
        }
        detail.add("item_size", sizes);
        JsonArray similar = new JsonArray();
        for (JsonObject other : products()) {
            if (other != product && StubServer.str(other, "category_id").equals(StubServer.str(product, "category_id"))) {
                similar.add(productRow(userId, other));
            }
        }
        detail.add("simlar_product", similar);
        detail.add("comments", commentRows(StubServer.str(product, "item_id")));
        return detail;
    }

    private static String availability(String priceId) {
        int left = stock.getOrDefault(priceId, 0);
        if (left == 0) {
            return "Out of Stock";
        }
        return left <= 3 ? "Only " + left + " left" : "In Stock";
    }

    /** The product's reviews as ProductComments, newest first. */
    private static JsonArray commentRows(String itemId) {
        JsonArray rows = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject comment = comments.get(i);
            if (StubServer.str(comment, "item_id").equals(itemId)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"name", "comments", "rating", "created_at"}) {
                    row.addProperty(key, StubServer.str(comment, key));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The mean of the product's review ratings with one decimal, "0" when it has none. */
    private static String avgRating(String itemId) {
        double sum = 0;
        int count = 0;
        for (JsonObject comment : comments) {
            if (StubServer.str(comment, "item_id").equals(itemId)) {
                try {
                    sum += Double.parseDouble(StubServer.str(comment, "rating"));
                    count++;
                } catch (NumberFormatException ignored) {
                    // a review without stars does not count
                }
            }
        }
        return count == 0 ? "0" : String.format(Locale.US, "%.1f", sum / count);
    }

    // ---------------------------------------------------------------- cart and wishlist

    private static List<JsonObject> cart(String userId) {
        return carts.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private static JsonObject line(String userId, String priceId) {
        for (JsonObject line : cart(userId)) {
            if (StubServer.str(line, "price_id").equals(priceId)) {
                return line;
            }
        }
        return null;
    }

    private static void setQty(String userId, String itemId, String priceId, int qty) {
        JsonObject line = line(userId, priceId);
        if (qty <= 0) {
            if (line != null) {
                cart(userId).remove(line);
            }
            return;
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("item_id", itemId);
            line.addProperty("price_id", priceId);
            cart(userId).add(line);
        }
        line.addProperty("cart_qty", String.valueOf(qty));
    }

    private static List<JsonObject> wishlist(String userId) {
        return wishlists.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** The user's wishlist entry for a product (whatever its variant), or null. */
    private static JsonObject wish(String userId, String itemId) {
        for (JsonObject entry : wishlist(userId)) {
            if (StubServer.str(entry, "item_id").equals(itemId)) {
                return entry;
            }
        }
        return null;
    }

    /** A cart line as the app's ShopCartItemModel. */
    private static JsonObject cartRow(JsonObject line) {
        String priceId = StubServer.str(line, "price_id");
        JsonObject variant = variant(priceId);
        JsonObject product = product(StubServer.str(line, "item_id"));
        int qty = Integer.parseInt(StubServer.str(line, "cart_qty"));
        String size = StubServer.str(variant, "item_size");
        JsonObject row = new JsonObject();
        row.addProperty("item_id", StubServer.str(product, "item_id"));
        row.addProperty("price_id", priceId);
        row.addProperty("vendor_id", StubServer.str(product, "vendor_id"));
        row.addProperty("item_title", StubServer.str(product, "item_title"));
        row.addProperty("item_image", StubServer.str(product, "item_image"));
        row.addProperty("cart_qty", String.valueOf(qty));
        row.addProperty("paid_price", money(num(variant, "selling_price") * qty));
        row.addProperty("total_mrp", money(num(variant, "mrp") * qty));
        row.addProperty("is_stock", qty <= stock.getOrDefault(priceId, 0) ? "1" : "0");
        row.addProperty("item_size", size.equals("No Size") ? "" : size);
        row.addProperty("item_color", StubServer.str(variant, "item_color"));
        row.addProperty("color_name", StubServer.str(variant, "color_name"));
        row.addProperty("avg_rating", avgRating(StubServer.str(product, "item_id")));
        return row;
    }

    /** Sub total, delivery charge (none from "free_delivery_above" up) and total of the cart. */
    private static double[] bill(String userId) {
        double subTotal = 0;
        for (JsonObject line : cart(userId)) {
            subTotal += num(cartRow(line), "paid_price");
        }
        double charge = subTotal >= num(catalogue, "free_delivery_above") ? 0 : num(catalogue, "delivery_charge");
        return new double[]{subTotal, charge, subTotal + charge};
    }

    private static JsonObject billRow(String key, double value) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", Wallet.amount(value));
        return row;
    }

    private static JsonObject defaultAddress(String userId) {
        for (JsonObject address : server.addresses(userId)) {
            if ("true".equalsIgnoreCase(StubServer.str(address, "default_location"))) {
                return address.deepCopy();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    /** PlaceOrderProduct for the user: the answer the app gets. */
    private static JsonObject place(String userId, String type) {
        if (!type.equals("cod") && !type.equals("wallet") && !type.equals("online")) {
            return StubServer.fail("Please select a payment mode");
        }
        if (cart(userId).isEmpty()) {
            return StubServer.fail("Your cart is empty");
        }
        for (JsonObject line : cart(userId)) {
            if (Integer.parseInt(StubServer.str(line, "cart_qty")) > stock.getOrDefault(StubServer.str(line, "price_id"), 0)) {
                return StubServer.fail("Some products in your cart are out of stock");
            }
        }
        JsonObject address = defaultAddress(userId);
        if (address == null) {
            return StubServer.fail("Please add delivery address first");
        }
        double[] bill = bill(userId);
        String orderId = server.nextId("shop_order");
        if (type.equals("wallet") && !Wallet.debit(userId, bill[2], "Shop order", "Paid for shop order #" + orderId)) {
            return StubServer.fail("Insufficient wallet balance: you have \u20b9 " + Wallet.amount(Wallet.balance(userId))
                    + " and the order is \u20b9 " + Wallet.amount(bill[2]));
        }
        JsonObject order = newOrder(userId, orderId, type, address, bill);
        orders.add(order);
        JsonObject data;
        if (type.equals("online")) {
            setStatus(order, "Awaiting Payment");
            data = PaymentGateway.open(orderId, userId, bill[2], () -> paid(order), () -> paymentFailed(order));
        } else {
            placed(order);
            data = new JsonObject();
            data.addProperty("order_id", orderId);
        }
        return StubServer.ok("Order placed successfully", data);
    }

    private static JsonObject newOrder(String userId, String orderId, String type, JsonObject address, double[] bill) {
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("user_id", userId);
        order.addProperty("created_at", time(now));
        order.addProperty("delivered_time", time(new Date(now.getTime() + 3L * 24 * 60 * 60 * 1000)));
        order.addProperty("payment_type", type);
        order.addProperty("paid_price", Wallet.amount(bill[0]));
        order.addProperty("delivery_charge", Wallet.amount(bill[1]));
        order.addProperty("total_paid_price", Wallet.amount(bill[2]));
        order.add("delivery_address", address);
        JsonArray items = new JsonArray();
        for (JsonObject line : cart(userId)) {
            items.add(orderItemRow(line));
        }
        order.add("item", items);
        setStatus(order, "Placed");
        return order;
    }

    private static JsonObject orderItemRow(JsonObject line) {
        JsonObject row = cartRow(line);
        String options = StubServer.str(row, "item_size");
        if (!StubServer.str(row, "color_name").isEmpty()) {
            options = options.isEmpty() ? StubServer.str(row, "color_name") : options + ", " + StubServer.str(row, "color_name");
        }
        JsonObject item = new JsonObject();
        item.addProperty("order_item_id", server.nextId("shop_order_item"));
        item.add("item_id", row.get("item_id"));
        item.add("price_id", row.get("price_id"));
        item.add("cart_qty", row.get("cart_qty"));
        item.add("item_name", row.get("item_title"));
        item.add("item_image", row.get("item_image"));
        item.addProperty("item_qty", options.isEmpty() ? "Qty " + StubServer.str(row, "cart_qty") : options + " X " + StubServer.str(row, "cart_qty"));
        item.add("total_paid_price", row.get("paid_price"));
        return item;
    }

    /** A delivered order from shop.json, its lines priced from the catalogue. */
    private static JsonObject seededOrder(JsonObject seed) {
        String userId = StubServer.str(seed, "user_id");
        server.seenId("shop_order", StubServer.str(seed, "order_id"));
        JsonArray items = new JsonArray();
        double subTotal = 0;
        for (JsonElement element : seed.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.addProperty("item_id", StubServer.str(variant(StubServer.str(line, "price_id")), "item_id"));
            JsonObject item = orderItemRow(line);
            subTotal += num(item, "total_paid_price");
            items.add(item);
        }
        double charge = subTotal >= num(catalogue, "free_delivery_above") ? 0 : num(catalogue, "delivery_charge");
        JsonObject order = new JsonObject();
        for (String key : new String[]{"order_id", "user_id", "created_at", "delivered_time", "payment_type"}) {
            order.addProperty(key, StubServer.str(seed, key));
        }
        order.addProperty("paid_price", Wallet.amount(subTotal));
        order.addProperty("delivery_charge", Wallet.amount(charge));
        order.addProperty("total_paid_price", Wallet.amount(subTotal + charge));
        JsonObject address = defaultAddress(userId);
        order.add("delivery_address", address == null ? new JsonObject() : address);
        order.add("item", items);
        setStatus(order, StubServer.str(seed, "status"));
        return order;
    }

    /** The order is placed: its units leave the stock and the cart is emptied. */
    private static void placed(JsonObject order) {
        setStatus(order, "Placed");
        for (JsonElement element : order.getAsJsonArray("item")) {
            JsonObject item = element.getAsJsonObject();
            String priceId = StubServer.str(item, "price_id");
            stock.put(priceId, Math.max(0, stock.getOrDefault(priceId, 0) - Integer.parseInt(StubServer.str(item, "cart_qty"))));
        }
        cart(StubServer.str(order, "user_id")).clear();
    }

    /** The gateway says the customer paid: the order is placed. */
    private static void paid(JsonObject order) {
        synchronized (LOCK) {
            placed(order);
        }
    }

    /** The gateway says the payment failed: the order stays unplaced and the cart is kept. */
    private static void paymentFailed(JsonObject order) {
        synchronized (LOCK) {
            setStatus(order, "Payment Failed");
        }
    }

    /**
     * Cancels the items: their units go back to the stock, the order's amounts are worked out
     * again from the items left (no delivery charge once all are cancelled), and an order paid
     * from the wallet or online gets the difference back in the wallet.
     */
    private static void cancelItems(JsonObject order, List<JsonObject> items) {
        for (JsonObject item : items) {
            item.addProperty("status", "Cancelled");
            String priceId = StubServer.str(item, "price_id");
            stock.put(priceId, stock.getOrDefault(priceId, 0) + Integer.parseInt(StubServer.str(item, "cart_qty")));
        }
        double before = num(order, "total_paid_price");
        double subTotal = 0;
        boolean allCancelled = true;
        for (JsonElement element : order.getAsJsonArray("item")) {
            if (!StubServer.str(element.getAsJsonObject(), "status").equals("Cancelled")) {
                subTotal += num(element.getAsJsonObject(), "total_paid_price");
                allCancelled = false;
            }
        }
        double charge = allCancelled ? 0 : num(order, "delivery_charge");
        order.addProperty("paid_price", Wallet.amount(subTotal));
        order.addProperty("delivery_charge", Wallet.amount(charge));
        order.addProperty("total_paid_price", Wallet.amount(subTotal + charge));
        if (allCancelled) {
            order.addProperty("status", "Cancelled");
        }
        double refund = before - (subTotal + charge);
        if (!StubServer.str(order, "payment_type").equals("cod") && refund > 0.0001) {
            Wallet.credit(StubServer.str(order, "user_id"), refund, "Shop order", "Refund for shop order #" + StubServer.str(order, "order_id"));
        }
    }

    /** Gives the order and each of its items the status. */
    private static void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        for (JsonElement item : order.getAsJsonArray("item")) {
            item.getAsJsonObject().addProperty("status", status);
        }
    }

    private static JsonObject usersOrder(String userId, String orderId) {
        for (JsonObject order : orders) {
            if (StubServer.str(order, "order_id").equals(orderId) && StubServer.str(order, "user_id").equals(userId)) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject orderItem(JsonObject order, String orderItemId) {
        for (JsonElement item : order.getAsJsonArray("item")) {
            if (StubServer.str(item.getAsJsonObject(), "order_item_id").equals(orderItemId)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
    }

    // ---------------------------------------------------------------- helpers

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(StubServer.str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whole amounts without decimals ("449"), others with two ("12.50"). */
    static String money(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : Wallet.amount(rounded);
    }
}
