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
import java.util.function.Predicate;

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
                JsonObject data = new JsonObject();
                data.add("category", catalogue.getAsJsonArray("categories").deepCopy());
                data.add("banner", catalogue.getAsJsonArray("banners").deepCopy());
                data.add("product", productRows(request.userId(), product -> product.get("featured").getAsBoolean()));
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
                return StubServer.ok("Products", productRows(request.userId(), product -> true));
            }
        });

        s.route("POST", "GetProduct", request -> {
            synchronized (LOCK) {
                String categoryId = request.str("category_id");
                JsonObject category = category(categoryId);
                if (category == null) {
                    return StubServer.fail("No such category");
                }
                JsonArray rows = productRows(request.userId(), product -> StubServer.str(product, "category_id").equals(categoryId));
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
                JsonArray rows = productRows(request.userId(), product -> {
                    String categoryTitle = StubServer.str(category(StubServer.str(product, "category_id")), "category_title");
                    return StubServer.str(product, "item_title").toLowerCase(Locale.ROOT).contains(keyword)
                            || categoryTitle.toLowerCase(Locale.ROOT).contains(keyword);
                });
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
                    Orders.setQty(cart(userId), StubServer.str(variant, "item_id"), priceId, 0);
                    return StubServer.ok(before == 0 ? "Product is not in the cart" : "Product removed from cart", null);
                }
                int left = stock.getOrDefault(priceId, 0);
                if (left == 0) {
                    return StubServer.fail("This product is out of stock");
                }
                if (qty > left) {
                    return StubServer.fail("Only " + left + " left in stock");
                }
                Orders.setQty(cart(userId), StubServer.str(variant, "item_id"), priceId, qty);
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
                    entry = addWish(userId, request.str("item_id"), request.str("price_id"));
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
                    row.addProperty("selling_price", StubServer.money(num(variant, "selling_price")));
                    row.addProperty("mrp", StubServer.money(num(variant, "mrp")));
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
                return StubServer.ok("Checkout", Orders.checkout(items, bill(request.userId()), Wallet::amount, server.defaultAddress(request.userId())));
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
                return StubServer.ok("Orders", Orders.orderList(orders, request.userId(),
                        status -> !status.equals("Awaiting Payment") && !status.equals("Payment Failed"),
                        status -> !status.equals("Delivered") && !status.equals("Cancelled")));
            }
        });

        s.route("GET", "ProductOrderDetail", request -> {
            synchronized (LOCK) {
                JsonObject order = Orders.usersOrder(orders, request.userId(), request.query("order_id"));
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
                JsonObject order = Orders.usersOrder(orders, request.userId(), request.str("order_id"));
                JsonObject refusal = Orders.cancelRefusal(order);
                if (refusal != null) {
                    return refusal;
                }
                order.addProperty("cancel_reason", request.str("reason").trim());
                // Items cancelled earlier have already gone back to stock.
                cancelItems(order, Orders.activeItems(order));
                return StubServer.ok("Order cancelled", null);
            }
        });

        s.route("POST", "CancelOrderProduct", request -> {
            synchronized (LOCK) {
                JsonObject order = Orders.usersOrder(orders, request.userId(), request.str("order_id"));
                JsonObject refusal = Orders.cancelRefusal(order);
                if (refusal != null) {
                    return refusal;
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
            Orders.setQty(cart(userId), StubServer.str(variant(priceId), "item_id"), priceId, qty);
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
            return StubServer.copies(cart(userId));
        }
    }

    /** Copies of the user's wishlist entries {wishlist_id, item_id, price_id}. */
    public static List<JsonObject> wishlistEntries(String userId) {
        synchronized (LOCK) {
            return StubServer.copies(wishlist(userId));
        }
    }

    /** Puts a product (with this price variant) on the user's wishlist and returns the entry id. */
    public static String addToWishlist(String userId, String itemId, String priceId) {
        synchronized (LOCK) {
            return StubServer.str(addWish(userId, itemId, priceId), "wishlist_id");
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
            JsonObject order = StubServer.find(orders, "order_id", orderId);
            return order == null ? null : order.deepCopy();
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
        return StubServer.find(products(), "item_id", itemId);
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

    /** The products that match, as ShopProductModel rows. */
    private static JsonArray productRows(String userId, Predicate<JsonObject> matches) {
        JsonArray rows = new JsonArray();
        for (JsonObject product : products()) {
            if (matches.test(product)) {
                rows.add(productRow(userId, product));
            }
        }
        return rows;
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
        row.addProperty("mrp", StubServer.money(num(variant, "mrp")));
        row.addProperty("selling_price", StubServer.money(num(variant, "selling_price")));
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
            size.addProperty("mrp", StubServer.money(num(variant, "mrp")));
            size.addProperty("selling_price", StubServer.money(num(variant, "selling_price")));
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
        detail.add("simlar_product", productRows(userId,
                other -> other != product && StubServer.str(other, "category_id").equals(StubServer.str(product, "category_id"))));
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
        return StubServer.find(cart(userId), "price_id", priceId);
    }

    private static List<JsonObject> wishlist(String userId) {
        return wishlists.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** The user's wishlist entry for a product (whatever its variant), or null. */
    private static JsonObject wish(String userId, String itemId) {
        return StubServer.find(wishlist(userId), "item_id", itemId);
    }

    /** Puts a new entry {wishlist_id, item_id, price_id} on the user's wishlist and returns it. */
    private static JsonObject addWish(String userId, String itemId, String priceId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("wishlist_id", server.nextId("wishlist"));
        entry.addProperty("item_id", itemId);
        entry.addProperty("price_id", priceId);
        wishlist(userId).add(entry);
        return entry;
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
        row.addProperty("paid_price", StubServer.money(num(variant, "selling_price") * qty));
        row.addProperty("total_mrp", StubServer.money(num(variant, "mrp") * qty));
        row.addProperty("is_stock", qty <= stock.getOrDefault(priceId, 0) ? "1" : "0");
        row.addProperty("item_size", size.equals("No Size") ? "" : size);
        row.addProperty("item_color", StubServer.str(variant, "item_color"));
        row.addProperty("color_name", StubServer.str(variant, "color_name"));
        row.addProperty("avg_rating", avgRating(StubServer.str(product, "item_id")));
        return row;
    }

    /** The bill of the user's cart. */
    private static double[] bill(String userId) {
        double subTotal = 0;
        for (JsonObject line : cart(userId)) {
            subTotal += num(cartRow(line), "paid_price");
        }
        return bill(subTotal);
    }

    /** Sub total, delivery charge (none from "free_delivery_above" up) and total. */
    private static double[] bill(double subTotal) {
        return Orders.bill(subTotal, num(catalogue, "free_delivery_above"), num(catalogue, "delivery_charge"));
    }

    // ---------------------------------------------------------------- orders

    /** PlaceOrderProduct for the user: the answer the app gets. */
    private static JsonObject place(String userId, String type) {
        if (!Orders.isPaymentType(type)) {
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
        JsonObject address = server.defaultAddress(userId);
        if (address == null) {
            return StubServer.fail("Please add delivery address first");
        }
        double[] bill = bill(userId);
        String orderId = server.nextId("shop_order");
        if (type.equals("wallet") && !Wallet.debit(userId, bill[2], "Shop order", "Paid for shop order #" + orderId)) {
            return Orders.walletShort(userId, bill[2]);
        }
        JsonArray items = new JsonArray();
        for (JsonObject line : cart(userId)) {
            items.add(orderItemRow(line));
        }
        JsonObject order = Orders.newOrder(orderId, userId, type, address, bill, Wallet::amount, 3, items);
        orders.add(order);
        return Orders.pay(order, bill[2], LOCK, ShopRoutes::placed);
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
        double[] bill = bill(subTotal);
        JsonObject order = new JsonObject();
        for (String key : new String[]{"order_id", "user_id", "created_at", "delivered_time", "payment_type"}) {
            order.addProperty(key, StubServer.str(seed, key));
        }
        Orders.setAmounts(order, bill[0], bill[1], Wallet::amount);
        JsonObject address = server.defaultAddress(userId);
        order.add("delivery_address", address == null ? new JsonObject() : address);
        order.add("item", items);
        Orders.setStatus(order, StubServer.str(seed, "status"));
        return order;
    }

    /**
     * The order is placed (now, or when the gateway says the customer paid): its units leave the
     * stock and the cart is emptied.
     */
    private static void placed(JsonObject order) {
        Orders.setStatus(order, "Placed");
        for (JsonElement element : order.getAsJsonArray("item")) {
            JsonObject item = element.getAsJsonObject();
            String priceId = StubServer.str(item, "price_id");
            stock.put(priceId, Math.max(0, stock.getOrDefault(priceId, 0) - Integer.parseInt(StubServer.str(item, "cart_qty"))));
        }
        cart(StubServer.str(order, "user_id")).clear();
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
        List<JsonObject> left = Orders.activeItems(order);
        double subTotal = Orders.total(left);
        boolean allCancelled = left.isEmpty();
        double charge = allCancelled ? 0 : num(order, "delivery_charge");
        Orders.setAmounts(order, subTotal, charge, Wallet::amount);
        if (allCancelled) {
            order.addProperty("status", "Cancelled");
        }
        double refund = before - (subTotal + charge);
        if (!StubServer.str(order, "payment_type").equals("cod") && refund > 0.0001) {
            Wallet.credit(StubServer.str(order, "user_id"), refund, "Shop order", "Refund for shop order #" + StubServer.str(order, "order_id"));
        }
    }

    private static JsonObject orderItem(JsonObject order, String orderItemId) {
        for (JsonElement item : order.getAsJsonArray("item")) {
            if (StubServer.str(item.getAsJsonObject(), "order_item_id").equals(orderItemId)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static double num(JsonObject o, String key) {
        return StubServer.num(StubServer.str(o, key));
    }
}
