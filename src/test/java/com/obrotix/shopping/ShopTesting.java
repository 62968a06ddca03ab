package com.obrotix.shopping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.StubTesting;
import com.obrotix.shopping.home.ShoppingHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Steps the shop tests share. */
public final class ShopTesting {

    public static final String ASHA_ID = "1";

    private ShopTesting() {
    }

    /** Fresh stand-in data, Asha logged in, and the shop home opened and loaded. */
    public static ShoppingHomeActivity openShop() {
        return startShop().get();
    }

    /** As openShop, with the controller that moves the shop home through its life. */
    public static ActivityController<ShoppingHomeActivity> startShop() {
        StubTesting.server();
        StubTesting.loginAs(RuntimeEnvironment.getApplication(), StubTesting.ASHA);
        ActivityController<ShoppingHomeActivity> controller = Robolectric.buildActivity(ShoppingHomeActivity.class).setup();
        ShoppingHomeActivity shop = controller.get();
        StubTesting.waitUntil("the shop home", () -> shop.findViewById(R.id.recyclerFeatureProduct) != null
                && ((AbsListView) shop.findViewById(R.id.recyclerFeatureProduct)).getAdapter() != null);
        return controller;
    }

    /** The screen shown over the shop home, once it is of the type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(ShoppingHomeActivity shop, Class<T> type) {
        StubTesting.waitUntil(type.getSimpleName(), () ->
                type.isInstance(shop.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutFragmentDashboardContainer)));
        return (T) shop.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutFragmentDashboardContainer);
    }

    /** The number of rows of a RecyclerView or a list/grid view (0 with no adapter). */
    public static int count(ViewGroup list) {
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        return ((AbsListView) list).getAdapter() == null ? 0 : ((AbsListView) list).getAdapter().getCount();
    }

    /** The text of the view with this id in each row. */
    public static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            texts.add(text(StubTesting.row(list, i), id));
        }
        return texts;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
