package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in backend routes for the start of the app: Login (OTP by "SMS", printed to the console),
 * LoginVerify, Logout, Home and GetDeliveryAddress. Keys follow the app's models: UserModel
 * (user_id, first_name, email, phone, profile_pic, is_membership, access_token), HomeData
 * (banner, category), Banner (banner_image, banner_category_id, category_title), Category
 * (category_id, category_title, category_image), DeliveryAddressList (address_id, house_no, ...).
 */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(StubServer s) {
        s.openRoute("POST", "Login", request -> {
            String phone = request.str("phone").trim();
            if (!phone.matches("[0-9]{10}")) {
                return StubServer.fail("Please enter a valid 10 digit mobile number");
            }
            s.issueOtp(phone);
            return StubServer.ok("OTP sent to " + phone, null);
        });

        s.openRoute("POST", "LoginVerify", request -> {
            String phone = request.str("phone").trim();
            String otp = request.str("otp").trim();
            if (phone.isEmpty() || !s.hasOtp(phone)) {
                return StubServer.fail("Please request an OTP first");
            }
            if (!s.takeOtp(phone, otp)) {
                return StubServer.fail("Invalid OTP");
            }
            return StubServer.ok("Login successful", s.loginUser(phone));
        });

        s.route("GET", "Logout", request -> {
            s.revokeToken(request.token);
            return StubServer.ok("Logout successfully", null);
        });

        s.route("GET", "Home", request -> {
            JsonObject core = s.coreData();
            JsonObject data = new JsonObject();
            data.add("banner", core.getAsJsonArray("banners").deepCopy());
            JsonArray categories = new JsonArray();
            for (JsonElement category : core.getAsJsonArray("categories")) {
                categories.add(category.deepCopy());
            }
            // The wallet and prime tiles sit beside the grocery categories; the app draws them
            // with its wallet picture.
            categories.add(tile("GET PAY"));
            categories.add(tile("GET NEW"));
            data.add("category", categories);
            return StubServer.ok("Home data", data);
        });

        s.route("GET", "GetDeliveryAddress", request -> {
            List<JsonObject> list = s.addresses(request.userId());
            if (list.isEmpty()) {
                return StubServer.fail(404, "Record Not Found");
            }
            return StubServer.ok("Delivery addresses", StubServer.array(list));
        });
    }

    private static JsonObject tile(String title) {
        JsonObject tile = new JsonObject();
        tile.addProperty("category_id", "");
        tile.addProperty("category_title", title);
        tile.addProperty("category_image", "");
        return tile;
    }
}
