/*
 * Wires account handlers into the given server: register keeps it, derives the picture host by
 * dropping "/api/v2/" from its base URL, and adds a reset hook, two raw path handlers and five
 * named routes. Picture bytes and their content types live in two maps keyed by a generated file
 * name, and the pages object is replaced on each reset; all three are read and written only inside
 * blocks synchronized on the class. Address edits check every key and the location type before
 * writing anything, so a refused request leaves the stored address as it was. An upload stores the
 * bytes before pointing the user's profile_pic at them, so the URL handed back already resolves.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN BACKEND, part of StubServer: the account side of the app.
 * <ul>
 * <li>Delivery addresses: AddDeliveryAdderss?address_id= (0 adds, an id edits the keys given;
 * default_location "true" makes that address the user's only default) and
 * RemoveDevileryAddress?address_id= (the default one is refused). They work on the same
 * StubServer.addresses(userId) lists that CoreRoutes' GetDeliveryAddress reads.</li>
 * <li>Profile: UpdateProfile (first_name, email) and UpdateProfilePic (multipart part
 * "profile_pic"); the picture is kept in memory and served at /profile-pics/NAME, and the user's
 * profile_pic becomes that URL.</li>
 * <li>Static pages at /pages/NAME, rendered from "pages" in stubs/data/account.json.</li>
 * <li>GetPrime: prime membership is a purchase, so every user is "not a member" (is_membership
 * "0", prime_amount "0"); only test code makes a user a member, by setting is_membership "1" and
 * prime_amount on the user record.</li>
 * </ul>
 */
public final class AccountRoutes {

    private static final String PICTURES_PATH = "/profile-pics/";
    private static final String PAGES_PATH = "/pages/";
    /** Keys of an address, each required when adding; location_type and default_location aside. */
    private static final String[] ADDRESS_KEYS = {"house_no", "apartment_name", "landmark", "zip_code",
            "first_name", "last_name", "mobile_number", "latitude", "longitude"};

    private static final Map<String, byte[]> pictures = new HashMap<>();
    private static final Map<String, String> pictureTypes = new HashMap<>();
    private static JsonObject pages = new JsonObject();
    private static StubServer server;

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        server = s;
        String host = s.baseUrl().replace("/api/v2/", "");
        s.onReset(() -> {
            synchronized (AccountRoutes.class) {
                pictures.clear();
                pictureTypes.clear();
                pages = s.readData("account.json").getAsJsonObject().getAsJsonObject("pages");
            }
        });
        s.context(PICTURES_PATH, AccountRoutes::servePicture);
        s.context(PAGES_PATH, AccountRoutes::servePage);

        s.route("POST", "AddDeliveryAdderss", request -> {
            List<JsonObject> list = s.addresses(request.userId());
            String id = request.query("address_id").trim();
            if (id.isEmpty()) {
                return StubServer.fail("address_id is required");
            }
            boolean adding = "0".equals(id);
            JsonObject address = adding ? new JsonObject() : StubServer.find(list, "address_id", id);
            if (address == null) {
                return StubServer.fail("Address not found");
            }
            for (String key : ADDRESS_KEYS) {
                if ((adding || request.body.has(key)) && request.str(key).trim().isEmpty()) {
                    return StubServer.fail(missing(key));
                }
            }
            String type = request.str("location_type").trim().toUpperCase();
            if ((adding || request.body.has("location_type")) && !type.equals("HOME") && !type.equals("WORK")) {
                return StubServer.fail("location_type must be HOME or WORK");
            }
            for (String key : ADDRESS_KEYS) {
                if (request.body.has(key)) {
                    address.addProperty(key, request.str(key).trim());
                }
            }
            if (!type.isEmpty()) {
                address.addProperty("location_type", type);
            }
            if (adding) {
                address.addProperty("address_id", s.nextId("address"));
                address.addProperty("default_location", "false");
                list.add(address);
            }
            if (request.body.has("default_location")) {
                boolean makeDefault = "true".equalsIgnoreCase(request.str("default_location").trim());
                if (makeDefault) {
                    for (JsonObject other : list) {
                        other.addProperty("default_location", "false");
                    }
                }
                address.addProperty("default_location", makeDefault ? "true" : "false");
            }
            return StubServer.ok(adding ? "Address added successfully" : "Address updated successfully", null);
        });

        s.route("GET", "RemoveDevileryAddress", request -> {
            List<JsonObject> list = s.addresses(request.userId());
            JsonObject address = StubServer.find(list, "address_id", request.query("address_id").trim());
            if (address == null) {
                return StubServer.fail("Address not found");
            }
            if ("true".equalsIgnoreCase(StubServer.str(address, "default_location"))) {
                return StubServer.fail("You can not delete default address.");
            }
            list.remove(address);
            return StubServer.ok("Address removed successfully", null);
        });

        s.route("POST", "UpdateProfile", request -> {
            String name = request.str("first_name").trim();
            String email = request.str("email").trim();
            if (name.isEmpty()) {
                return StubServer.fail("Please enter your name");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StubServer.fail("Please enter a valid email");
            }
            request.user.addProperty("first_name", name);
            request.user.addProperty("email", email);
            return StubServer.ok("Profile updated successfully", null);
        });

        s.route("POST", "UpdateProfilePic", request -> {
            StubServer.Part part = request.part("profile_pic");
            if (part == null || part.data.length == 0) {
                return StubServer.fail("Please choose a picture");
            }
            String type = part.contentType == null ? "" : part.contentType.toLowerCase();
            if (!type.startsWith("image/")) {
                return StubServer.fail("The picture must be an image");
            }
            String name = request.userId() + "-" + s.nextId("picture") + "." + type.substring("image/".length()).replace("jpeg", "jpg");
            synchronized (AccountRoutes.class) {
                pictures.put(name, part.data);
                pictureTypes.put(name, type);
            }
            request.user.addProperty("profile_pic", host + PICTURES_PATH + name);
            return StubServer.ok("Profile picture updated successfully", request.user.deepCopy());
        });

        s.route("GET", "GetPrime", request -> {
            boolean member = "1".equals(StubServer.str(request.user, "is_membership"));
            JsonObject data = new JsonObject();
            data.addProperty("is_membership", member ? "1" : "0");
            data.addProperty("prime_amount", member ? Wallet.amount(request.user.has("prime_amount") ? request.user.get("prime_amount").getAsDouble() : 0) : "0");
            return StubServer.ok("Prime details", data);
        });
    }

    private static String missing(String key) {
        if (key.equals("latitude") || key.equals("longitude")) {
            return "Please select location for exact delivery";
        }
        return key.replace('_', ' ') + " is required";
    }

    private static void servePicture(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PICTURES_PATH.length());
        byte[] data;
        String type;
        synchronized (AccountRoutes.class) {
            data = pictures.get(name);
            type = pictureTypes.get(name);
        }
        if (data == null) {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
        } else {
            StubServer.send(exchange, 200, type, data);
        }
    }

    private static void servePage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PAGES_PATH.length());
        JsonObject page;
        synchronized (AccountRoutes.class) {
            page = pages.has(name) ? pages.getAsJsonObject(name) : null;
        }
        if (page == null) {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String title = escape(StubServer.str(page, "title"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        for (JsonElement paragraph : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        html.append("</body></html>");
        StubServer.send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
