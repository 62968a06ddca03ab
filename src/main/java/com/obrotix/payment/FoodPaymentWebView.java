/*
 * Empty fragment subclass that declares no members and holds no state.
 */
package com.obrotix.payment;

import androidx.fragment.app.Fragment;

public class FoodPaymentWebView  extends Fragment {
}
